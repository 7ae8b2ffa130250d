// Stand-in for a UMP consent internal Application wrapper (R8-renamed).
package consent;

import android.app.Application;

public class ApplicationHolder {
    public final Application application;

    public ApplicationHolder(Application application) {
        this.application = application;
    }
}
