package app.model;

/**
 * One country of the sign-up country list.
 */
public class ListEntry {
    public int id;
    public String name;

    public ListEntry(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
