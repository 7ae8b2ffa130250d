// Stand-in for the Play services RuntimeExecutionException (R8-renamed).
package tasks;

public class TaskExecutionException extends RuntimeException {
}
