package observe;

/**
 * Removes the row it was made for.
 */
public interface Observer {
    void removeItem();
}
