// Stand-in for the Play services app-measurement string preference (in memory) (R8-renamed members as the app calls them).
package measurement;

public class StringPref {
    private String value;

    public String a() {
        return value;
    }

    public void b(String value) {
        this.value = value;
    }
}
