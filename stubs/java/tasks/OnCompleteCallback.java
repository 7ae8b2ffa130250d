// Stand-in for the Play services OnCompleteListener.
package tasks;

public interface OnCompleteCallback {
    void onComplete(BaseTask task);
}
