// Stand-in for the Google Mobile Ads ad loader builder creator (R8-renamed); builds a loader that reports no fill.
package app.parcel;

import android.content.Context;
import android.support.v4.media.b_2;

import app.ads.AdCallback;
import com.google.android.gms.internal.ads.hl;
import com.google.android.gms.internal.ads.xn;

public class j_2 {
    public j_2(b_2 clientFactory, Context context, String adUnitId, xn adapterCreator) {
    }

    public Object d(Context context, boolean remote) {
        return new Builder();
    }

    private static final class Builder implements e0_2 {
        private u2_2 adListener;

        @Override
        public void r0(u2_2 adListener) {
            this.adListener = adListener;
        }

        @Override
        public void L2(hl nativeListener) {
        }

        @Override
        public b0_2 b() {
            Object listener = adListener == null ? null : adListener.listener;
            return request -> AdCallback.postNoFill(listener);
        }
    }
}
