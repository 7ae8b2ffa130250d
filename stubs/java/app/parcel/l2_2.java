// Stand-in for the Google Mobile Ads no-op loader's helper (R8-renamed).
package app.parcel;

public class l2_2 {
}
