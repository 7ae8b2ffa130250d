// Stand-in for the Play services OnFailureListener (R8-renamed).
package tasks;

public interface OnFailureCallback {
    void v(Exception e);
}
