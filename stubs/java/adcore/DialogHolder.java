// Stand-in for the Google Mobile Ads load error (LoadAdError), passed to ad-load callbacks.
package adcore;

public class DialogHolder extends AdFailure {
    public DialogHolder(int code, String message) {
        super(code, message);
    }
}
