// Stand-in for the Facebook WebDialog; never shown.
package com.facebook.internal;

import android.os.Bundle;

import com.facebook.FacebookException;

public class WebDialog {
    public void cancel() {
    }

    public interface OnCompleteListener {
        void onComplete(Bundle values, FacebookException error);
    }
}
