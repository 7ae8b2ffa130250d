// Stand-in for the Google Mobile Ads banner view (AdView): an empty view; a load reports no fill.
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import app.ads.AdCallback;

public class BannerView extends FrameLayout {
    private Object listener;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(BannerSize adSize) {
    }

    public void setAdListener(Object listener) {
        this.listener = listener;
    }

    // The listener is read when the post runs, so one set right after load() still hears of it.
    public void load(AdRequestParams request) {
        new Handler(Looper.getMainLooper()).post(() -> AdCallback.postNoFill(listener));
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
