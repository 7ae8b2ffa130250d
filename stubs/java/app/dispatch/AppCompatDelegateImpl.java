// Stand-in for AppCompat AppCompatDelegateImpl (panel state and key dispatch of the base activity).
package app.dispatch;

import android.app.Activity;
import android.util.SparseArray;
import android.view.KeyEvent;

public class AppCompatDelegateImpl {
    final Activity host;
    private final SparseArray<PanelState> panels = new SparseArray<>();

    public AppCompatDelegateImpl(Activity host) {
        this.host = host;
    }

    public boolean dispatchKeyEvent(KeyEvent event) {
        // Always false here; AppCompat consumes keys such as Back and Menu.
        return false;
    }

    public PanelState getPanelState(int featureId) {
        PanelState state = panels.get(featureId);
        if (state == null) {
            state = new PanelState(featureId);
            panels.put(featureId, state);
        }
        return state;
    }

    public void closePanel(PanelState state, boolean doCallback) {
        if (state != null) {
            state.isOpen = false;
        }
    }
}
