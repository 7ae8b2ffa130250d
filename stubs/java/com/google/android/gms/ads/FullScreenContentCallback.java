// Stand-in for the Google Mobile Ads full-screen content callback (FullScreenContentCallback).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public FullScreenContentCallback() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError failure) {
    }

    public void b() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
