// Stand-in for the Google Mobile Ads search-ad WebView loader (fields as the app reads them).
package ads;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.SearchAdData;
import com.google.android.gms.internal.ads.SearchAdRequestInfo;

import java.util.concurrent.Future;

public class AdLoader {
    public Context context;
    public WebView webView;
    public SearchAdRequestInfo requestInfo;
    public Future adDataFuture;
    public SearchAdData adData;
    public String baseUrl = "";

    public String getBaseUrl() {
        return baseUrl;
    }
}
