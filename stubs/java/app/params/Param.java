// Stand-in for the app's HTTP form parameter (name, value).
package app.params;

public class Param {
    public final String name;
    public final String value;

    public Param(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
