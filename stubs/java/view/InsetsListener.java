// Stand-in for AndroidX Core OnApplyWindowInsetsListener (second R8-renamed name).
package view;

import android.view.View;

public interface InsetsListener {
    WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets);
}
