// Stand-in for the Google Mobile Ads request (AdRequest); ads are not rebuilt.
package ads;

public class AdRequestParams {
    public final Object request;

    public AdRequestParams(AdRequestBuilder builder) {
        this.request = builder;
    }
}
