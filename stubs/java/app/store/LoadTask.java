// Stand-in for the Google Mobile Ads app-open background load task; it reports no fill.
package app.store;

import android.content.Context;

import ads.AdRequestParams;
import ads.BannerSize;
import app.ads.AdCallback;
import com.google.android.gms.internal.ads.AppOpenAdLoader;

public class LoadTask implements Runnable {
    private final Context context;
    private final BannerSize size;
    private final AdRequestParams request;
    private final String adUnitId;
    private final AdCallback callback;
    private final int format;

    public LoadTask(Context context, BannerSize size, AdRequestParams request, String adUnitId, AdCallback callback, int format) {
        this.context = context;
        this.size = size;
        this.request = request;
        this.adUnitId = adUnitId;
        this.callback = callback;
        this.format = format;
    }

    @Override
    public void run() {
        new AppOpenAdLoader(context, size, request == null ? null : request.request, adUnitId, format).load(callback);
    }
}
