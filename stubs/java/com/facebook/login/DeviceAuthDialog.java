// Stand-in for the Facebook DeviceAuthDialog; never shown.
package com.facebook.login;

public class DeviceAuthDialog {
    public void onCancel() {
    }
}
