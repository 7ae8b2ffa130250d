// Stand-in for the Google Mobile Ads native ad loader (AdLoader, R8-renamed).
package t3;

import android.content.Context;

import ads.AdRequestParams;
import app.parcel.b0_2;

public class e_2 {
    private final b0_2 loader;

    public e_2(Context context, b0_2 loader) {
        this.loader = loader;
    }

    public void a(AdRequestParams request) {
        loader.a(request);
    }
}
