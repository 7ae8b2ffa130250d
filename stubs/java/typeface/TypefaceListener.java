// Stand-in for Material CancelableFontCallback.ApplyFont as the app names it.
package typeface;

import android.graphics.Typeface;

public interface TypefaceListener {
    void applyTypeface(Typeface typeface);
}
