// Stand-in for the Google Mobile Ads native ad (NativeAd, R8-renamed).
package i4;

public abstract class c_2 {
    public abstract void a();
}
