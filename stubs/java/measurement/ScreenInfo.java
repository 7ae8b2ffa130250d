// Stand-in for the Play services app-measurement current screen info (R8-renamed members as the app calls them).
package measurement;

public class ScreenInfo {
    public String a;
    public String b;
    public long c;
}
