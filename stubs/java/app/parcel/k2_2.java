// Stand-in for the Google Mobile Ads no-op ad loader used when building fails (R8-renamed).
package app.parcel;

import ads.AdRequestParams;

public class k2_2 implements b0_2 {
    public k2_2(l2_2 stub) {
    }

    @Override
    public void a(AdRequestParams request) {
    }
}
