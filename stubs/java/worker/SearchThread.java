// Stand-in for an R8-merged library Thread started on each search submit; it does no work here.
package worker;

public class SearchThread extends Thread {
    public SearchThread(int kind, String query) {
        super("SearchThread");
    }
}
