/*
 * Runs the sign-in as an AsyncTask. onPreExecute blocks the screen with the activity's progress
 * dialog, and doInBackground fetches params[0] off the main thread. onPostExecute closes the
 * dialog and handles the reply back on the main thread. The reply passes through
 * ReplyHandler.read, so AppSession.status and message are set before they are checked. On success,
 * the first data entry is stored in MyApplication, AppSession and the preferences before the next
 * screen starts.
 */
package app.callbacks;

import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;
import app.util.NetworkUtil;
import com.belvenor.jobsingermany.JobProviderMainActivity;
import com.belvenor.jobsingermany.MainActivity;
import com.belvenor.jobsingermany.MyApplication;
import com.belvenor.jobsingermany.R;
import com.belvenor.jobsingermany.SignInActivity;

import common.AppSession;
import prefs.PrefsWriter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the sign-in request (URL in params[0]). On "ok" it keeps the user in MyApplication and
 * AppSession and opens the seeker's or the provider's main screen; otherwise it shows the
 * server's message.
 */
public final class LoginTask extends AsyncTask {
    public final SignInActivity activity;

    public LoginTask(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreExecute() {
        activity.progressDialog.setMessage(activity.getString(R.string.loading));
        // Not cancellable, so the form cannot be used until onPostExecute dismisses the dialog.
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }

    @Override
    public Object doInBackground(Object[] params) {
        // The fetched body is returned as is and cast to String in onPostExecute.
        return NetworkUtil.fetch((String) params[0]);
    }

    @Override
    public void onPostExecute(Object result) {
        String body = (String) result;
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        // A null or empty body means nothing came back, and no JSON parse is tried.
        if (body == null || body.isEmpty()) {
            Toast.makeText(activity, activity.getString(R.string.nodata), Toast.LENGTH_LONG).show();
            return;
        }
        try {
            JSONObject response = ReplyHandler.read(new JSONObject(body));
            if (!AppSession.status.equals("ok")) {
                Toast.makeText(activity, AppSession.message, Toast.LENGTH_LONG).show();
                return;
            }
            // Only the first entry of data is read.
            JSONObject user = response.getJSONArray("data").getJSONObject(0);
            String type = user.getString("user_type");
            MyApplication.getInstance().saveLogin(user.getString("user_id"), user.getString("user_name"),
                    user.getString("user_email"), type, user.getString("user_has_outline"));
            // outl_id and user_resume go into AppSession for this run and into the preferences for
            // later starts.
            AppSession.companyId = user.getString("outl_id");
            AppSession.resumePath = user.getString("user_resume");
            PrefsWriter.saveString("outl_id", AppSession.companyId);
            PrefsWriter.saveString("user_resume", AppSession.resumePath);
            // The country id is read as an int and stored as its decimal text; for example, 49
            // becomes "49".
            PrefsWriter.saveString("isCountryId", String.valueOf(user.getInt("user_coun_id")));

            // Only user type "2" opens the provider screen; every other value opens the seeker's
            // MainActivity.
            Class<?> next = "2".equals(type) ? JobProviderMainActivity.class : MainActivity.class;
            Intent intent = new Intent(activity, next);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        } catch (JSONException e) {
            // A missing or mistyped key ends here with the no-data message. Steps before the
            // failing read have already run; for example, saveLogin has happened if outl_id is
            // missing.
            Toast.makeText(activity, activity.getString(R.string.nodata), Toast.LENGTH_LONG).show();
        }
    }
}
