// Stand-in for AndroidX WebKit WebViewFeatureInternal (R8-renamed): no support-library WebView here, so unsupported.
package h2;

public class m_2 {
    public static final m_2 a = new m_2();

    public boolean b() {
        return false;
    }
}
