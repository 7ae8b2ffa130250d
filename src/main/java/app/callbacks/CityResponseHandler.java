/*
 * Reads the cities reply from the raw bytes, decoding them as UTF-8 JSON under JOBS_APP. Each
 * entry becomes a CityItem appended to activity.results, and its name goes to activity.entries.
 * Unless the status was not ok, it then rebuilds the spinner's adapter from entries. Setting
 * counter to 1 is what lets the advanced search go ahead. Request failures are only logged.
 */
package app.callbacks;

import android.util.Log;
import android.widget.ArrayAdapter;

import com.belvenor.jobsingermany.SearchAdvancedActivity;
import com.loopj.android.http.ResponseHandler;
import cz.msebera.android.httpclient.Header;

import java.nio.charset.StandardCharsets;

import model.CityItem;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the advanced search's city spinner from the cities reply of the stored country; the
 * search button works once at least one city is there (counter 1).
 */
public class CityResponseHandler extends ResponseHandler {
    public final SearchAdvancedActivity activity;

    public CityResponseHandler(SearchAdvancedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] body) {
        // A finishing screen is skipped so views being torn down are not touched.
        if (body == null || activity.isFinishing()) {
            return;
        }
        try {
            JSONObject response = new JSONObject(new String(body, StandardCharsets.UTF_8)).getJSONObject("JOBS_APP");
            // A non-ok status returns before the spinner is set, leaving it as it was.
            if (!response.getString("status").equals("ok")) {
                return;
            }
            JSONArray data = response.getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                CityItem city = CityItem.read(data.getJSONObject(i));
                // Both lists grow together, so a spinner position indexes the matching CityItem in
                // results.
                activity.results.add(city);
                activity.entries.add(city.name);
            }
        } catch (JSONException e) {
            // A parse error is logged, and binding still goes on with the cities read before the
            // error.
            Log.e(activity.logTag, "cities: " + e);
        }
        ArrayAdapter<Object> adapter = new ArrayAdapter<Object>(activity,
                android.R.layout.simple_spinner_dropdown_item, activity.entries);
        activity.citySpinner.setAdapter(adapter);
        if (!activity.results.isEmpty()) {
            // counter is only raised here, never lowered, so an empty reply leaves it at its
            // previous value.
            activity.counter = 1;
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
        Log.e(activity.logTag, "cities request failed: " + error);
    }
}
