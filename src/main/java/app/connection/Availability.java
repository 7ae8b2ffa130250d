/*
 * Single-method contract reporting whether something is currently available.
 */
package app.connection;

public interface Availability {
   boolean isAvailable();
}
