package app.menu;

/**
 * Told which entry of the country picker was chosen.
 */
public interface MenuListener {
    void onCountrySelected(int index, String name);
}
