// Stand-in for the Google Mobile Ads ad-listener wrapper (R8-renamed).
package app.parcel;

public class u2_2 {
    public final Object listener;

    public u2_2(Object listener) {
        this.listener = listener;
    }
}
