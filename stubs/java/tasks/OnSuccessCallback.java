// Stand-in for the Play services OnSuccessListener (R8-renamed).
package tasks;

public interface OnSuccessCallback {
    void b(Object result);
}
