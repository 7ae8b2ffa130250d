// Stand-in for the Google Mobile Ads full-screen content callback (FullScreenContentCallback).
package com.google.android.gms.ads;

import adcore.AdFailure;

public abstract class FullScreenContentCallback {
    public FullScreenContentCallback() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdFailure failure) {
    }

    public void b() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
