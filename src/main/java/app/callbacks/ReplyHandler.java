package app.callbacks;

import common.AppSession;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A form screen's server reply: keeps the JOBS_APP status and message in AppSession and hands the
 * JOBS_APP object to the screen's own step.
 */
public final class ReplyHandler extends common.BaseCallback {

    public interface Action {
        void run(JSONObject response) throws JSONException;
    }

    public final Action action;

    public ReplyHandler(Action action) {
        this.action = action;
    }

    @Override
    public void onSuccess(JSONObject reply) throws JSONException {
        JSONObject response = reply.getJSONObject("JOBS_APP");
        AppSession.status = response.has("status") ? response.getString("status") : "";
        AppSession.message = response.has("message") ? response.getString("message") : "";
        action.run(response);
    }
}
