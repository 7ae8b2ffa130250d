// Stand-in for the Facebook DeviceAuthDialog (R8-renamed members); never shown.
package com.facebook.login;

public class DeviceAuthDialog {
    // ~ onCancel
    public void j0() {
    }
}
