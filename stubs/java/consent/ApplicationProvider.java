// Stand-in for a UMP consent internal Application provider (R8-renamed).
package consent;

import android.app.Application;

public class ApplicationProvider {
    private final Application application;

    public ApplicationProvider(Application application) {
        this.application = application;
    }

    public Object get() {
        return application;
    }
}
