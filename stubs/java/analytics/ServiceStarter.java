// Stand-in for a Firebase component starter.
package analytics;

public class ServiceStarter {
    public Service service;

    public interface Service {
        void initialize();
    }
}
