/*
 * Reacts to the upload reply after ReplyHandler.read has parsed it. The toast shows
 * AppSession.message whatever the status, and the rest runs only when the status is ok.
 */
package callbacks;

import android.view.View;
import android.widget.Toast;

import app.callbacks.ReplyHandler;

import com.belvenor.jobsingermany.UploadResume;

import common.AppSession;
import prefs.PrefsWriter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The resume upload reply: shows the server's message; on "ok" the new resume URL becomes the
 * session's resume and the screen shows the CV image.
 */
public class UploadResponseListener extends common.BaseCallback {
    public final int kind;
    public final UploadResume activity;

    public UploadResponseListener(int kind, UploadResume activity) {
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
        JSONArray data = response.getJSONArray("data");
        // An empty data array keeps the previous resume path but still switches to the CV image.
        if (data.length() > 0) {
            AppSession.resumePath = data.getJSONObject(0).getString("user_resume");
            // The path is also written to preferences under user_resume, besides being kept in the
            // session.
            PrefsWriter.saveString("user_resume", AppSession.resumePath);
        }
        activity.cvImageView.setVisibility(View.VISIBLE);
        activity.noCvImageView.setVisibility(View.GONE);
    }
}
