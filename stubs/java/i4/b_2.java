// Stand-in for the Google Mobile Ads native-ad loaded listener (R8-renamed).
package i4;

import com.google.android.gms.internal.ads.yp;

public interface b_2 {
    void i(yp nativeAd);
}
