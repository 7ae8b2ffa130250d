// Stand-in for the Google Mobile Ads banner size (AdSize); banners stay empty, so no size is computed.
package ads;

import android.content.Context;

public class BannerSize {
    public static final BannerSize BANNER = new BannerSize();

    public static BannerSize adaptive(Context context, int widthDp) {
        return new BannerSize();
    }
}
