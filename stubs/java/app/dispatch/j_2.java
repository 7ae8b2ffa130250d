// Stand-in for AppCompat AlertController.AlertParams (R8-renamed button fields).
package app.dispatch;

import android.content.DialogInterface;

public class j_2 {
    public CharSequence title;
    public CharSequence message;
    // Positive button text and listener.
    public CharSequence h;
    public DialogInterface.OnClickListener i;
    // Negative button text and listener.
    public CharSequence j;
    public DialogInterface.OnClickListener k;
}
