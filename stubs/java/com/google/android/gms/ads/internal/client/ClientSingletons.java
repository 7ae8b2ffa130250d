// Stand-in for the Google Mobile Ads client singleton holding the client factory.
package com.google.android.gms.ads.internal.client;

import android.support.v4.media.b_2;

public class ClientSingletons {
    public static final ClientSingletons instance = new ClientSingletons();

    public final b_2 clientFactory = new b_2();
}
