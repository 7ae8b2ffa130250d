// Stand-in for AndroidX WebKit WebViewFeatureInternal (R8-renamed members): no support-library WebView here, so unsupported.
package androidx.webkit.internal;

public class WebViewFeatureInternal {
    public static final WebViewFeatureInternal a = new WebViewFeatureInternal();

    public boolean isSupportedByWebView() {
        return false;
    }
}
