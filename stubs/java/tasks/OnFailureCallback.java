// Stand-in for the Play services OnFailureListener.
package tasks;

public interface OnFailureCallback {
    void onFailure(Exception e);
}
