package app.callbacks;

import android.widget.ArrayAdapter;
import android.widget.Spinner;

import common.AppSession;

import java.util.List;

import org.json.JSONArray;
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

    public interface Reader<T> {
        T read(JSONObject item) throws JSONException;
    }

    public final Action action;

    public ReplyHandler(Action action) {
        this.action = action;
    }

    /** A list reply: on "ok" each "data" entry goes to items and its nameKey to names, which the spinner shows. */
    public static <T> ReplyHandler filling(Spinner spinner, List<T> items, List<String> names, String nameKey,
            Reader<T> reader) {
        return new ReplyHandler(response -> {
            if (!AppSession.status.equals("ok")) {
                return;
            }
            JSONArray data = response.getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                items.add(reader.read(data.getJSONObject(i)));
                names.add(data.getJSONObject(i).getString(nameKey));
            }
            spinner.setAdapter(new ArrayAdapter<>(spinner.getContext(), android.R.layout.simple_spinner_dropdown_item, names));
        });
    }

    @Override
    public void onSuccess(JSONObject reply) throws JSONException {
        action.run(read(reply));
    }

    /** The reply's JOBS_APP object; AppSession keeps its status and message (or ""). */
    public static JSONObject read(JSONObject reply) throws JSONException {
        JSONObject response = reply.getJSONObject("JOBS_APP");
        AppSession.status = response.has("status") ? response.getString("status") : "";
        AppSession.message = response.has("message") ? response.getString("message") : "";
        return response;
    }
}
