// Stand-in for the Play services Api.AbstractClientBuilder.
package callbacks;

public class ClientBuilder {
}
