package app.callbacks;

/**
 * A fragment that handles the host activity's back press.
 */
public interface BackPressHandler {
    boolean onBackPressed();
}
