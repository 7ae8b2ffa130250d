// Stand-in for AndroidX Core OnApplyWindowInsetsListener (second name).
package view;

import android.view.View;

public interface InsetsListener {
    WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets);
}
