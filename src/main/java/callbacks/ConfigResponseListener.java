/*
 * Copies the first config object of a JOBS_APP reply into AppSession fields. The splash screen is
 * advanced separately from onFinish, so navigation does not depend on onSuccess having stored
 * anything.
 */
package callbacks;

import com.belvenor.jobsingermany.SplashActivity;

import common.AppSession;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The device config reply: copies the version, intro state and ad flags into AppSession, then
 * lets the splash screen move on (also when the reply could not be used).
 */
public class ConfigResponseListener extends common.BaseCallback {
    public final SplashActivity activity;
    public final int kind;
    /**
     * Set on the first move, so navigateNext runs at most once per listener.
     */
    private boolean moved;

    public ConfigResponseListener(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSuccess(JSONObject reply) throws JSONException {
        // A reply without JOBS_APP, status or data makes these getters throw JSONException.
        JSONObject response = reply.getJSONObject("JOBS_APP");
        if (!response.getString("status").equals("ok")) {
            return;
        }
        JSONArray data = response.getJSONArray("data");
        // A status other than ok, or an empty data array, leaves every AppSession value as it was.
        if (data.length() == 0) {
            return;
        }
        JSONObject config = data.getJSONObject(0);
        // Each opt call falls back to the current session value, so a key the server omits keeps
        // its current value. For intro_state, a value that is not numeric also falls back.
        AppSession.latestVersion = config.optString("app_version", AppSession.latestVersion);
        AppSession.introState = config.optInt("intro_state", AppSession.introState);
        AppSession.showAds = config.optString("show_ads", AppSession.showAds);
        AppSession.showNative = config.optString("show_native", AppSession.showNative);
        AppSession.preloadNative = config.optString("preload_native", AppSession.preloadNative);
        AppSession.nativeAdsEnabled = config.optString("native_ads", AppSession.nativeAdsEnabled);
        AppSession.interstitialEnabled = config.optString("interstitial", AppSession.interstitialEnabled);
        AppSession.interstitialClickCount = config.optString("interstitial_click_count", AppSession.interstitialClickCount);
        AppSession.clickResetCount = config.optString("click_reset_count", AppSession.clickResetCount);
        AppSession.adInterval = config.optString("ad_interval", AppSession.adInterval);
    }

    @Override
    public void onFinish() {
        // Skips navigation if the splash screen is already finishing.
        if (!moved && !activity.isFinishing()) {
            moved = true;
            activity.navigateNext();
        }
    }
}
