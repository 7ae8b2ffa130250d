package app.events;

/**
 * A pending dialog of the sign-up screen.
 */
public class Callback {
}
