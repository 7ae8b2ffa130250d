// Stand-in for the Play services Tasks listener record interface (R8-renamed).
package tasks;

public interface TaskListener {
}
