// Stand-in for the Play services Api.AnyClient marker interface.
package app.connection;

public interface ApiClient {
}
