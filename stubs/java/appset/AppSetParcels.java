// Stand-in for the Play services AppSet parcel helper (R8-renamed).
package appset;

public final class AppSetParcels {
    public static int marker;

    private AppSetParcels() {
    }
}
