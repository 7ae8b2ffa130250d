// Stand-in for the native-ads TemplateView: a FrameLayout that takes the style's background; the
// native ad itself stays empty.
package com.library.nativeAd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.template.StyleConfig;
import com.google.android.gms.internal.ads.NativeAdImpl;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(StyleConfig styles) {
        if (styles != null && styles.background != null) {
            setBackground(styles.background);
        }
    }

    public void setNativeAd(NativeAdImpl nativeAd) {
    }
}
