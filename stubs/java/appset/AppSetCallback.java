// Stand-in for the Play services AppSet result callback binder (R8-renamed).
package appset;

import android.os.Binder;

import async.ResultSource;

public class AppSetCallback extends Binder {
    public final ResultSource source;

    public AppSetCallback(ResultSource source) {
        this.source = source;
    }
}
