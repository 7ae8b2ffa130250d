// Stand-in for the Play services OnSuccessListener.
package tasks;

public interface OnSuccessCallback {
    void onSuccess(Object result);
}
