// Stand-in for the Google Mobile Ads search-ad WebView loader (fields as the app reads them).
package ads;

import android.content.Context;
import android.webkit.WebView;

import com.facebook.internal.h_2;
import com.google.android.gms.internal.ads.eb_2;

import java.util.concurrent.Future;

public class AdLoader {
    public Context context;
    public WebView webView;
    public h_2 requestInfo;
    public Future adDataFuture;
    public eb_2 adData;
    public String baseUrl = "";

    public String getBaseUrl() {
        return baseUrl;
    }
}
