// Stand-in for AndroidX Core OnApplyWindowInsetsListener (R8-renamed).
package n0;

import android.view.View;

public interface t_2 {
    h2_2 e(View view, h2_2 insets);
}
