// Stand-in for the Play services internal parcel helper (static field read as a class-init marker).
package binder;

public final class ParcelCodec {
    public static int marker;

    private ParcelCodec() {
    }
}
