// Stand-in for the Play services SuccessContinuation under its second R8 name.
package async;

public interface ResultContinuation {
    AsyncResult convertVoid(Object value);
}
