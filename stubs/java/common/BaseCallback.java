// Stand-in for the app's JSON response handler base used by http.HttpRequest.
package common;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseCallback {
    public void onStart() {
    }

    public abstract void onSuccess(JSONObject response) throws JSONException;

    public void onFinish() {
    }
}
