// Stand-in for the Play services SuccessContinuation.
package tasks;

public interface SuccessMapper {
    TaskImpl then(Object result) throws Exception;
}
