/*
 * Routes the result of an interstitial ad load to the screen it was made for, chosen by an integer
 * kind passed with that screen. A successful load stores the ad in a field of that screen. A
 * failed load logs the error and sets the same field to null, so the field holds either the latest
 * loaded ad or null after a failure. Both callbacks use the same kind-to-screen table: 0
 * CompanyDetail, 1 HomeActivity, 2 SearchActivity, 3 SignInActivity, 4 SplashActivity, 5
 * CompanyListFragment, and any other value JobListFragment.
 */
package app.callbacks;

import android.util.Log;

import app.jobs.ui.CompanyListFragment;
import app.jobs.ui.JobListFragment;

import com.belvenor.jobsingermany.CompanyDetail;
import com.belvenor.jobsingermany.HomeActivity;
import com.belvenor.jobsingermany.SearchActivity;
import com.belvenor.jobsingermany.SignInActivity;
import com.belvenor.jobsingermany.SplashActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Stores or clears the loaded ad on one of several screens, selected by kind.
 */
public final class AdLoadHandler extends app.ads.AdCallback {
    /**
     * Chooses the screen. It must match the runtime type of target, since each branch casts target
     * and a mismatch throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    /**
     * Nothing checks that kind and target belong together until one of the callbacks runs.
     */
    public AdLoadHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // Setting the field to null on failure drops any ad that an earlier successful load stored
        // for the same screen.
        switch (this.kind) {
            case 0: {
                CompanyDetail activity = (CompanyDetail) this.target;
                Log.d("CompanyDetail", "onAdFailedToLoad: " + error);
                activity.interstitialAd = null;
                return;
            }
            case 1: {
                HomeActivity activity = (HomeActivity) this.target;
                Log.d(activity.logTag, "onAdFailedToLoad: " + error);
                activity.interstitialAd = null;
                return;
            }
            case 2: {
                SearchActivity activity = (SearchActivity) this.target;
                Log.d(activity.logTag, "onAdFailedToLoad: " + error.toString());
                activity.interstitialAd = null;
                return;
            }
            case 3: {
                SignInActivity activity = (SignInActivity) this.target;
                Log.d("SignInActivity", "onAdFailedToLoad: " + error);
                // For SignInActivity the ad is kept in the field named asyncTask. Both callbacks
                // write that same field.
                activity.asyncTask = null;
                return;
            }
            case 4: {
                SplashActivity activity = (SplashActivity) this.target;
                Log.d(activity.logTag, "onAdFailedToLoad: " + error.message);
                activity.interstitialAd = null;
                return;
            }
            case 5: {
                CompanyListFragment fragment = (CompanyListFragment) this.target;
                Log.d(fragment.tag, "onAdFailedToLoad: " + error.toString());
                fragment.loader = null;
                return;
            }
            // Any value other than 0 to 5 lands here and is treated as JobListFragment. Such a
            // kind throws ClassCastException unless target is that fragment.
            default: {
                JobListFragment fragment = (JobListFragment) this.target;
                Log.d(fragment.tag, "onAdFailedToLoad: " + error.toString());
                fragment.loader = null;
                break;
            }
        }
    }

    @Override
    public final void onAdLoaded(Object ad) {
        // The loaded object must be an InterstitialAd, or the cast throws before any screen is
        // touched.
        handleLoadedAd((InterstitialAd) ad);
    }

    /**
     * Being public, this also accepts an already typed InterstitialAd directly. Each kind writes
     * the same field that onAdFailedToLoad clears. Only kinds 2, 4, 5 and the default log the
     * load.
     */
    public final void handleLoadedAd(InterstitialAd ad) {
        switch (this.kind) {
            case 0: {
                CompanyDetail activity = (CompanyDetail) this.target;
                activity.interstitialAd = ad;
                return;
            }
            case 1: {
                HomeActivity activity = (HomeActivity) this.target;
                activity.interstitialAd = ad;
                return;
            }
            case 2: {
                SearchActivity activity = (SearchActivity) this.target;
                activity.interstitialAd = ad;
                Log.i(activity.logTag, "onAdLoaded");
                return;
            }
            case 3: {
                SignInActivity activity = (SignInActivity) this.target;
                activity.asyncTask = ad;
                return;
            }
            case 4: {
                SplashActivity activity = (SplashActivity) this.target;
                Log.d(activity.logTag, "onAdLoaded: " + ad);
                activity.interstitialAd = ad;
                return;
            }
            case 5: {
                CompanyListFragment fragment = (CompanyListFragment) this.target;
                fragment.loader = ad;
                Log.i(fragment.tag, "onAdLoaded");
                return;
            }
            default: {
                JobListFragment fragment = (JobListFragment) this.target;
                fragment.loader = ad;
                Log.i(fragment.tag, "onAdLoaded");
                return;
            }
        }
    }
}
