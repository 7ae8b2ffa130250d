/*
 * Fetches a URL off the main thread behind a progress dialog that cannot be cancelled, then reads
 * the JOBS_APP reply for the CompanyDetail screen. On an "ok" status it shows the server message
 * and starts a JsonTask that reloads the company's details for the current user. Any other outcome
 * only shows a message. AsyncTask runs the steps in order: onPreExecute, then doInBackground, then
 * onPostExecute.
 */
package app.callbacks;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;
import app.util.NetworkUtil;
import com.belvenor.jobsingermany.CompanyDetail;
import com.belvenor.jobsingermany.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SignInTask extends AsyncTask {
    public ProgressDialog progressDialog;
    public final CompanyDetail detail;
    /**
     * Created together with this task. An AsyncTask instance can execute only once, so each
     * SignInTask can start this reload a single time.
     */
    public final JsonTask dataLoader;

    public SignInTask(CompanyDetail detail) {
        this.detail = detail;
        this.dataLoader = new JsonTask(detail);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // Only the first argument is used. execute must receive a String array, or this cast
        // throws ClassCastException.
        return NetworkUtil.fetch(((String[]) params)[0]);
    }

    @Override
    public final void onPostExecute(Object result) {
        String reply = (String) result;
        super.onPostExecute(reply);
        Dialog dialog = this.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        CompanyDetail activity = this.detail;
        // A null or empty reply shows the nodata text and skips parsing.
        if (reply == null || reply.length() == 0) {
            activity.showMessage(activity.getString(R.string.nodata));
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(reply).getJSONObject("JOBS_APP");
            Log.e("CompanyDetail", "Sign-in DATA: " + jsonObject);
            common.AppSession.status = jsonObject.has("status") ? jsonObject.getString("status") : "";
            common.AppSession.message = jsonObject.has("message") ? jsonObject.getString("message") : "";
            if (jsonObject.getString("status").equals("ok")) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                // data must hold at least one entry. An empty array throws JSONException here, and
                // the catch turns that into the nodata message.
                jsonArray.getJSONObject(0);
                activity.showMessage(common.AppSession.message);
                this.dataLoader.execute(new String[]{common.AppSession.companyDetailsUrl + activity.companyId + "&user_id=" + activity.session.getUserId()});
            } else {
                activity.showMessage(common.AppSession.message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.showMessage(activity.getString(R.string.nodata));
        }
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
        this.progressDialog = new ProgressDialog(this.detail);
        this.progressDialog.setMessage("Loading...");
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
    }
}
