// Stand-in for AppCompat Toolbar (R8-renamed fields as the app reads them), built on android.widget.Toolbar.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar extends android.widget.Toolbar {
    // Menu host helper; its providers list v stays empty.
    public final MenuHost c0 = new MenuHost();
    // Menu item click listener.
    public y3_2 e0;
    // Expanded action-view presenter.
    public w3_2 i0;
    // Menu view.
    public ActionMenuView t;

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static final class MenuHost {
        public final CopyOnWriteArrayList<Object> v = new CopyOnWriteArrayList<>();
    }
}
