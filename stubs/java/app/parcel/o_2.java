// Stand-in for the Google Mobile Ads client singleton holding the client factory (R8-renamed).
package app.parcel;

import android.support.v4.media.b_2;

public class o_2 {
    public static final o_2 f = new o_2();

    public final b_2 b = new b_2();
}
