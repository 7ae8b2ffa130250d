// Stand-in for the Google Mobile Ads request builder (AdRequest.Builder); ads are not rebuilt.
package ads;

public class AdRequestBuilder {
}
