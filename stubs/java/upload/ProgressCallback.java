// Stand-in for the app's upload progress callback handed to http.HttpRequest.
package upload;

public class ProgressCallback {
    public final int kind;

    public ProgressCallback(int kind) {
        this.kind = kind;
    }
}
