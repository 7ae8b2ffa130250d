// Stand-in for the UMP OnConsentFormLoadSuccessListener (renamed).
package consent;

public interface FormLoadListener {
    void showConsentForm(ConsentForm form);
}
