// Stand-in for the Play services app-measurement service connection (R8-renamed members as the app calls them).
package measurement;

public class ServiceConnector {
    public ServiceClient v;
}
