// Stand-in for the Apache HttpClient RequestConfig (cz.msebera names).
package httpconfig;

public class ClientConfig {
}
