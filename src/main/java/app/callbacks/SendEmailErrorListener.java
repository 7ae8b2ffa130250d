package app.callbacks;

import android.widget.Toast;

import com.belvenor.jobsingermany.SendEmail;

import common.AppSession;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The send-email reply: shows the server's message; on "ok" with a resume it downloads the resume
 * and offers it as a mail attachment (JsonTask 8), without one it closes the screen.
 */
public class SendEmailErrorListener extends common.BaseCallback {
    public final int kind;
    public final SendEmail activity;

    public SendEmailErrorListener(int kind, SendEmail activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONObject reply) throws JSONException {
        JSONObject response = ReplyHandler.read(reply);
        Toast.makeText(activity, AppSession.message, Toast.LENGTH_LONG).show();
        if (!AppSession.status.equals("ok")) {
            return;
        }
        if (Boolean.TRUE.equals(activity.hasResume)) {
            String name = AppSession.resumePath.substring(AppSession.resumePath.lastIndexOf('/') + 1);
            if (name.toLowerCase().endsWith(".pdf")) {
                name = name.substring(0, name.length() - 4);
            }
            new JsonTask(activity).execute(new String[]{AppSession.resumePath, name});
        } else {
            activity.finish();
        }
    }
}
