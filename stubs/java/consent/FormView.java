// Stand-in for the UMP consent form web view (R8-renamed); shows nothing.
package consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class FormView extends View {
    public android.support.v4.media.b_2 client;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public FormView(Context context) {
        super(context);
    }

    // No form page is loaded, so events go nowhere.
    public void sendEvent(String name, String args) {
    }
}
