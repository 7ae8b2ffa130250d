// Stand-in for AppCompat AlertController (button fields the click handler reads).
package app.dispatch;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.View;

public class DialogHolder {
    public View positiveButton;
    public Message positiveMessage;
    public View negativeButton;
    public Message negativeMessage;
    public View neutralButton;
    public Message neutralMessage;
    public Handler handler;
    public DialogInterface dialog;
}
