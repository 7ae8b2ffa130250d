package results;

/**
 * Told the position of a search result to act on.
 */
public interface ResultListener {
    void postSearchResult(int position);
}
