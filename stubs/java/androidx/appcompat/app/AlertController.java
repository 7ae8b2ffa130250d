// Stand-in for AppCompat AlertController: the button fields its click handler reads, and AlertParams.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;

public class AlertController {
    public View mButtonPositive;
    public Message mButtonPositiveMessage;
    public View mButtonNegative;
    public Message mButtonNegativeMessage;
    public View mButtonNeutral;
    public Message mButtonNeutralMessage;
    public Handler mHandler;
    public DialogInterface mDialogInterface;

    public static class AlertParams {
        public CharSequence mTitle;
        public CharSequence mMessage;
        // Positive button text and listener.
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        // Negative button text and listener.
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
    }
}
