// Stand-in for AppCompat AlertDialog, only its Builder, which builds an android.app.AlertDialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog {
    public static class Builder {
        private final Context context;
        // Alert params.
        public final AlertController.AlertParams P = new AlertController.AlertParams();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            P.mTitle = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            P.mMessage = message;
            return this;
        }

        // The button reads "OK".
        public Builder setPositiveButton(DialogInterface.OnClickListener listener) {
            P.mPositiveButtonText = context.getText(android.R.string.ok);
            P.mPositiveButtonListener = listener;
            return this;
        }

        // The button reads "Cancel".
        public Builder setNegativeButton(DialogInterface.OnClickListener listener) {
            P.mNegativeButtonText = context.getText(android.R.string.cancel);
            P.mNegativeButtonListener = listener;
            return this;
        }

        /**
         * create hands the params to a platform android.app.AlertDialog.Builder and returns a
         * platform dialog; AppCompat's Builder returns its own androidx AlertDialog.
         */
        public android.app.AlertDialog create() {
            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
            if (P.mTitle != null) {
                builder.setTitle(P.mTitle);
            }
            if (P.mMessage != null) {
                builder.setMessage(P.mMessage);
            }
            if (P.mPositiveButtonText != null) {
                builder.setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener);
            }
            if (P.mNegativeButtonText != null) {
                builder.setNegativeButton(P.mNegativeButtonText, P.mNegativeButtonListener);
            }
            return builder.create();
        }

        public android.app.AlertDialog show() {
            android.app.AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
