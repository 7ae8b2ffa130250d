// Stand-in for the Play services app-measurement string preference (in memory).
package measurement;

public class StringPref {
    private String value;

    public String get() {
        return value;
    }

    public void set(String value) {
        this.value = value;
    }
}
