// Stand-in for Material CollapsingTextHelper as the app names it.
package textlayout;

import android.graphics.Typeface;

public class TitleTextHelper {
    private Typeface typeface;

    // Returns whether the typeface changed.
    public boolean setTypefaces(Typeface newTypeface) {
        boolean changed = typeface != newTypeface;
        typeface = newTypeface;
        return changed;
    }

    public void recalculate(boolean force) {
    }
}
