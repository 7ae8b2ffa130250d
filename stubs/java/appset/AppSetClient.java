// Stand-in for the Play services AppSet client (R8-renamed); only used as a cast target.
package appset;

import app.connection.RemoteClient;

public abstract class AppSetClient extends RemoteClient {
}
