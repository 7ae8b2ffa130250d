// Stand-in for the Play services app-measurement flag constants (R8-renamed members as the app calls them).
package measurement;

public final class Flags {
    public static final Flag C0 = new Flag();
    public static final Flag W0 = new Flag();
    public static final Flag Z0 = new Flag();
    public static final Flag T0 = new Flag();
    public static final Flag L0 = new Flag();
    public static final Flag G0 = new Flag();

    private Flags() {
    }
}
