/*
 * Handles both sign-up replies. Each reply first passes through ReplyHandler.read, which stores
 * status and message in AppSession, and the branches then read those shared fields. Kind 0 appends
 * each country to the activity's countries and cities lists. Any other kind shows the message and,
 * on success, returns to sign-in.
 */
package app.callbacks;

import android.content.Intent;
import android.widget.Toast;

import app.model.ListEntry;

import com.belvenor.jobsingermany.SignInActivity;
import com.belvenor.jobsingermany.SignUpActivity;

import common.AppSession;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The sign-up screen's replies: kind 0 the country list (entries and names for the picker),
 * kind 1 the sign-up result (message; on "ok" back to sign-in).
 */
public class ActivityHolder extends common.BaseCallback {
    public final SignUpActivity activity;
    public final int kind;

    public ActivityHolder(SignUpActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(JSONObject reply) throws JSONException {
        JSONObject response = ReplyHandler.read(reply);
        if (kind == 0) {
            // A failed country reply is dropped without a message, and both lists stay as they
            // were.
            if (!AppSession.status.equals("ok")) {
                return;
            }
            JSONArray data = response.getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject item = data.getJSONObject(i);
                String name = item.getString("coun_name");
                activity.countries.add(new ListEntry(item.getInt("coun_id"), name));
                // Names are added in the same order as the ListEntry objects, so an index in one
                // list matches the same country in the other.
                activity.cities.add(name);
            }
            return;
        }
        Toast.makeText(activity, AppSession.message, Toast.LENGTH_LONG).show();
        if (AppSession.status.equals("ok")) {
            Intent intent = new Intent(activity, SignInActivity.class);
            // CLEAR_TOP removes any screens above an existing sign-in in the stack, and finish
            // closes the sign-up screen itself.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        }
    }
}
