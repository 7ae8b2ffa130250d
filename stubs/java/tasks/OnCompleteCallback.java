// Stand-in for the Play services OnCompleteListener (R8-renamed).
package tasks;

public interface OnCompleteCallback {
    void e(BaseTask task);
}
