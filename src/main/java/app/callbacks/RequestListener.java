/*
 * Parses the country list reply straight from JOBS_APP. It rebuilds activity.countries as
 * ListEntry items and builds a parallel list of names for the spinner. While building, it
 * remembers the index whose id equals activity.countryId, and selects that index once the adapter
 * is set.
 */
package app.callbacks;

import android.widget.ArrayAdapter;

import app.model.ListEntry;

import com.belvenor.jobsingermany.EditProfileActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The edit-profile screen's country list reply: fills its country spinner and selects the user's
 * country (EditProfileActivity.countryId).
 */
public class RequestListener extends common.BaseCallback {
    public final EditProfileActivity activity;
    public final int kind;

    public RequestListener(EditProfileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(JSONObject reply) throws JSONException {
        JSONObject response = reply.getJSONObject("JOBS_APP");
        // A non-ok status leaves the current countries and spinner untouched.
        if (!response.getString("status").equals("ok")) {
            return;
        }
        JSONArray data = response.getJSONArray("data");
        ArrayList<String> names = new ArrayList<>();
        int selected = 0;
        // Cleared first so a repeated reply replaces the list instead of adding to it.
        activity.countries.clear();
        for (int i = 0; i < data.length(); i++) {
            JSONObject item = data.getJSONObject(i);
            ListEntry entry = new ListEntry(item.getInt("coun_id"), item.getString("coun_name"));
            // If several entries share the id, the last one wins; if none matches, selected stays
            // 0 and the first country is shown.
            if (entry.id == activity.countryId) {
                selected = i;
            }
            activity.countries.add(entry);
            names.add(entry.name);
        }
        activity.countrySpinner.setAdapter(new ArrayAdapter<>(activity,
                android.R.layout.simple_spinner_dropdown_item, names));
        // Selection is skipped for an empty list, where index 0 does not exist.
        if (!names.isEmpty()) {
            activity.countrySpinner.setSelection(selected);
        }
    }
}
