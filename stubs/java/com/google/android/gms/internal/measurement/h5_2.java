// Stand-in for the Google Mobile Ads full-screen content callback (FullScreenContentCallback).
package com.google.android.gms.internal.measurement;

import adcore.AdFailure;

public abstract class h5_2 {
    public h5_2() {
    }

    public void c() {
    }

    public void d(AdFailure failure) {
    }

    public void b() {
    }

    public void f() {
    }
}
