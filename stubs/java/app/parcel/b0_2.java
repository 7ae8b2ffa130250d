// Stand-in for the Google Mobile Ads remote ad loader (IAdLoader, R8-renamed).
package app.parcel;

import ads.AdRequestParams;

public interface b0_2 {
    void a(AdRequestParams request);
}
