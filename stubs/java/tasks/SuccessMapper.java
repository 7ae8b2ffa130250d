// Stand-in for the Play services SuccessContinuation (R8-renamed).
package tasks;

public interface SuccessMapper {
    TaskImpl n(Object result) throws Exception;
}
