package app.callbacks;

import android.util.Log;
import android.view.View;

import com.belvenor.jobsingermany.SearchAdvancedActivity;
import com.belvenor.jobsingermany.UserListActivity;
import com.google.android.gms.ads.LoadAdError;

/**
 * Ad listener of the advanced search's native ad (kind 6) and the applicants' banner (kind 7);
 * a failed load hides the native placeholder (6) or the banner's ad area (7).
 */
public final class NativeAdListener extends app.ads.AdCallback {
    public final int kind;
    public final Object target;

    public NativeAdListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.d("NativeAdListener", "onAdFailedToLoad: " + error);
        if (this.kind == 6) {
            ((SearchAdvancedActivity) this.target).nativePlaceholder.setVisibility(View.GONE);
        } else {
            ((UserListActivity) this.target).adLayout.setVisibility(View.GONE);
        }
    }
}
