// Stand-in for the Play services SafeParcelable CloudMessage (built by app.parcel.ServiceParcelCreator; holds nothing the app reads).
package com.google.android.gms.cloudmessaging;

import android.content.Intent;

public class CloudMessage {
    public CloudMessage(Intent intent) {
    }
}
