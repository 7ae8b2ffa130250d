// Stand-in for an AppCompat widget (SearchView's show-keyboard owner) as the app reads it.
package app.widgets;

import android.content.Context;

public class Callback {
    public Context context;
}
