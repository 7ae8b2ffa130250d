// Stand-in for the Google Mobile Ads native ad view helper (R8-renamed members).
package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.ImageView;

import java.util.Map;

public class NativeAdViewHelper {
    public Views u;
    public Tracker l;

    public ImageView.ScaleType p() {
        return null;
    }

    public interface Views {
        View g();

        Map m();

        Map n();
    }

    public interface Tracker {
        void d(Object target, View view, Map assets, Map clickables, boolean flag, ImageView.ScaleType scaleType, int mode);
    }
}
