/*
 * Reacts to an interstitial ad being closed, failing to show, being shown, and to b(), for either
 * a listing screen or a mediation listener chosen by kind. For the screen kinds, listener holds
 * the screen and adapter holds the job or company to open. That item opens once the ad is closed
 * or fails to show, so the user reaches it either way. For kind 1, close and open events are
 * passed on to the mediation listener's adapter listener, and a RemoteException from it is logged.
 * Each callback casts listener and adapter according to kind, so both must match the kind given at
 * construction.
 */
package app.callbacks;

import android.os.RemoteException;

import app.jobs.ui.CompanyListFragment;
import app.jobs.ui.JobListFragment;

import com.belvenor.jobsingermany.SearchActivity;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.MediationAdapterListener;
import com.google.android.gms.internal.ads.MediationInterstitialListenerImpl;

/**
 * Kind 0 targets SearchActivity, 1 a mediation listener, 2 CompanyListFragment, and 3
 * JobListFragment. Unknown kinds fall to JobListFragment in onAdDismissedFullScreenContent() but
 * do nothing in the other callbacks.
 */
public final class InterstitialAdCallback extends FullScreenContentCallback {
    public final int kind;
    /**
     * Holds the item to open for kinds 0, 2 and 3, and an AbstractAdViewAdapter for kind 1. Only
     * the screen branches read it.
     */
    public final Object adapter;
    public final Object listener;

    /**
     * The third argument is stored in adapter. Passing kind 1 here requires a
     * MediationInterstitialListenerImpl as listener, because the kind 1 branches cast it to that
     * type.
     */
    public InterstitialAdCallback(Object listener, int kind, Object item) {
        this.kind = kind;
        this.listener = listener;
        this.adapter = item;
    }

    /**
     * Fixes kind to 1. At runtime the listener must be a MediationInterstitialListenerImpl, since
     * the callbacks cast it to that type.
     */
    public InterstitialAdCallback(AbstractAdViewAdapter adViewAdapter, MediationInterstitialListener mediationListener) {
        this.kind = 1;
        this.adapter = adViewAdapter;
        this.listener = mediationListener;
    }

    /**
     * For the screen kinds, the stored item opens here. onAdFailedToShowFullScreenContent() does
     * the same, so the item opens whether the ad closes or fails.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0: {
                ((SearchActivity) this.listener).openJobDetail((model.JobItem) this.adapter);
                return;
            }
            case 1: {
                MediationInterstitialListenerImpl mediationListener = (MediationInterstitialListenerImpl) this.listener;
                // checkMainThread throws when called off the main thread, so this branch must run
                // on the UI thread before the listener is reached.
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                logging.Logger.debug("Adapter called onAdClosed.");
                // A RemoteException from the listener is logged and not rethrown, so this callback
                // returns normally.
                try {
                    ((MediationAdapterListener) mediationListener.adapterListener).onAdClosed();
                    return;
                } catch (RemoteException e) {
                    logging.Logger.error("#007 Could not call remote method.", e);
                    return;
                }
            }
            case 2: {
                CompanyListFragment fragment = (CompanyListFragment) this.listener;
                fragment.openCompanyDetail((model.CompanyItem) this.adapter);
                return;
            }
            default: {
                JobListFragment fragment = (JobListFragment) this.listener;
                fragment.openJobDetail((model.JobItem) this.adapter);
                break;
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError failure) {
        // Kind 1 falls to the default and does nothing on a show failure. The mediation listener
        // therefore hears only close and open events from this class.
        switch (this.kind) {
            case 0: {
                ((SearchActivity) this.listener).openJobDetail((model.JobItem) this.adapter);
                return;
            }
            case 2: {
                CompanyListFragment fragment = (CompanyListFragment) this.listener;
                fragment.openCompanyDetail((model.CompanyItem) this.adapter);
                return;
            }
            case 3: {
                JobListFragment fragment = (JobListFragment) this.listener;
                fragment.openJobDetail((model.JobItem) this.adapter);
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * Logs an interstitial event with a label for each screen; the fragments pass their host
     * activity from getActivity(). Kind 1 and unknown kinds log nothing.
     */
    @Override
    public final void b() {
        switch (this.kind) {
            case 0: {
                utils.AdUtils.logAdEvent((SearchActivity) this.listener, "Search_ADMOB_INTERSTITIAL", "INTERSTITIAL");
                return;
            }
            case 2: {
                utils.AdUtils.logAdEvent(((CompanyListFragment) this.listener).getActivity(), "AC_ADMOB_INTERSTITIAL", "INTERSTITIAL");
                return;
            }
            case 3: {
                utils.AdUtils.logAdEvent(((JobListFragment) this.listener).getActivity(), "AJ_ADMOB_INTERSTITIAL", "INTERSTITIAL");
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Only kind 1 reacts here. The screen kinds act on close, on show failure and in b()
        // instead.
        switch (this.kind) {
            case 1: {
                MediationInterstitialListenerImpl mediationListener = (MediationInterstitialListenerImpl) this.listener;
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                logging.Logger.debug("Adapter called onAdOpened.");
                try {
                    ((MediationAdapterListener) mediationListener.adapterListener).onAdOpened();
                } catch (RemoteException e) {
                    logging.Logger.error("#007 Could not call remote method.", e);
                }
                return;
            }
            default: {
                return;
            }
        }
    }
}
