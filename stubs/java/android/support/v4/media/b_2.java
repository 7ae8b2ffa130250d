// Stand-in for the Google Mobile Ads client factory (R8-renamed into this package).
package android.support.v4.media;

public class b_2 {
}
