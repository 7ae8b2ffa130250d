// Stand-in for the Facebook WebDialog (R8-renamed); never shown.
package com.facebook.internal;

public class e0_2 {
    public void cancel() {
    }
}
