// Stand-in for the Play services remote AppSet service proxy (R8-renamed).
package appset;

import android.os.IBinder;

public class AppSetService {
    public IBinder remote;
}
