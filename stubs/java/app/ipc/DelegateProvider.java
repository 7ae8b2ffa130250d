// Stand-in for a Play services binder-proxy marker interface.
package app.ipc;

public interface DelegateProvider {
}
