/*
 * Wraps a target object and a boolean so that one of ten actions can run later as a Runnable,
 * chosen by mode. Modes 0, 8 and the default set a swipe-refresh indicator on SearchActivity,
 * CompanyListFragment and JobListFragment. The other modes pass the flag to a signals loader, a
 * state controller, the OverlayHandler, NativeAdViewHelper and VideoPlayerWrapper targets, or the
 * analytics default-collection setting. Mode 6 ignores the flag. Each mode casts target to its own
 * type, so mode and target must match.
 */
package app.callbacks;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.jobs.ui.CompanyListFragment;
import app.jobs.ui.JobListFragment;

import com.belvenor.jobsingermany.SearchActivity;
import com.google.android.gms.internal.ads.NativeAdViewHelper;
import com.google.android.gms.internal.ads.OverlayHandler;
import com.google.android.gms.internal.ads.PlayerEvent;
import com.google.android.gms.internal.ads.PlayerImpl;
import com.google.android.gms.internal.ads.PlayerInterface;
import com.google.android.gms.internal.ads.PlayerState;
import com.google.android.gms.internal.ads.SignalsLoader;
import com.google.android.gms.internal.ads.VideoPlayerWrapper;

import java.util.Map;

import analytics.AnalyticsService;
import analytics.ConsentHandler;

/**
 * Runs one of several actions taking a boolean flag, selected by mode.
 */
public final class SwitchRunnable implements Runnable {
    /**
     * Any value outside 0 to 8 runs the JobListFragment branch.
     */
    public final int mode;
    public final Object target;
    public final boolean flag;

    public SwitchRunnable(int mode, Object target, boolean flag) {
        this.mode = mode;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        boolean flag = this.flag;
        Object target = this.target;
        switch (mode) {
            case 0: {
                SearchActivity activity = (SearchActivity) target;
                activity.swipeRefresh.setRefreshing(flag);
                return;
            }
            case 1: {
                signals.SignalsClient client = (signals.SignalsClient) target;
                long currentTimeMillis = System.currentTimeMillis();
                try {
                    String name = client.options.name;
                    Context context = client.context;
                    // Uses the application context when there is one, and otherwise the context
                    // given.
                    Context applicationContext = context.getApplicationContext();
                    if (applicationContext != null) {
                        context = applicationContext;
                    }
                    SignalsLoader.i(context, name, flag, client.config).m();
                    return;
                } catch (NullPointerException e) {
                    client.logger.log(2027, System.currentTimeMillis() - currentTimeMillis, e);
                    return;
                }
            }
            case 2: {
                controls.StateController controller = (controls.StateController) target;
                // This runnable always passes false as the second argument.
                controller.update(flag, false);
                return;
            }
            case 3: {
                OverlayHandler handler = (OverlayHandler) target;
                handler.s(flag);
                return;
            }
            case 4: {
                NativeAdViewHelper adHeader = (NativeAdViewHelper) target;
                View view = adHeader.u.g();
                Map map = adHeader.u.m();
                Map otherMap = adHeader.u.n();
                ImageView.ScaleType scaleType = ((NativeAdViewHelper) target).p();
                adHeader.l.d(null, view, map, otherMap, flag, scaleType, 0);
                return;
            }
            case 5: {
                VideoPlayerWrapper source = (VideoPlayerWrapper) target;
                PlayerInterface wrapper = (PlayerInterface) source.player;
                PlayerImpl player = (PlayerImpl) wrapper;
                // The event is queued and the queue flushed only when the stored value differs
                // from flag, so repeating the same flag sends nothing.
                if (player.state.K != flag) {
                    player.state.K = flag;
                    PlayerState playerState = player.state;
                    PlayerEvent event = new PlayerEvent(4, flag);
                    events.EventQueue queue = playerState.listeners;
                    queue.enqueue(23, event);
                    queue.flush();
                    return;
                }
                return;
            }
            case 6: {
                analytics.ServiceStarter starter = (analytics.ServiceStarter) target;
                starter.service.initialize();
                return;
            }
            case 7: {
                ConsentHandler handler = (ConsentHandler) target;
                // wasEnabled captures the effective state before the default changes, so the
                // checks below can tell whether the change altered it.
                boolean wasEnabled = ((AnalyticsService) handler.service).isCollectionEnabled();
                AnalyticsService service = (AnalyticsService) handler.service;
                // A null default counts as false here. For example, with no default set and flag
                // false, previous equals flag and the already-set message is logged.
                boolean previous = true & (service.defaultCollectionEnabled != null && service.defaultCollectionEnabled.booleanValue());
                ((AnalyticsService) handler.service).defaultCollectionEnabled = Boolean.valueOf(flag);
                if (previous == flag) {
                    analytics.AnalyticsLog stateLog = ((AnalyticsService) handler.service).log;
                    AnalyticsService.requireInitialized(stateLog);
                    stateLog.info.logValue(Boolean.valueOf(flag), "Default data collection state already set to");
                }
                // If the effective state changed and now agrees with the new default, the
                // collection is refreshed without the notice. Every other path logs the difference
                // and then refreshes as well.
                if (((AnalyticsService) handler.service).isCollectionEnabled() != wasEnabled) {
                    boolean enabled = ((AnalyticsService) handler.service).isCollectionEnabled();
                    AnalyticsService current = (AnalyticsService) handler.service;
                    if (enabled == (current.defaultCollectionEnabled != null && current.defaultCollectionEnabled.booleanValue())) {
                        handler.refreshCollection();
                        return;
                    }
                }
                analytics.AnalyticsLog statusLog = ((AnalyticsService) handler.service).log;
                AnalyticsService.requireInitialized(statusLog);
                statusLog.notice.logValues(Boolean.valueOf(flag), Boolean.valueOf(wasEnabled), "Default data collection is different than actual status");
                handler.refreshCollection();
                return;
            }
            case 8: {
                CompanyListFragment fragment = (CompanyListFragment) target;
                fragment.swipeRefresh.setRefreshing(flag);
                return;
            }
            default: {
                JobListFragment fragment = (JobListFragment) target;
                fragment.swipeRefresh.setRefreshing(flag);
                break;
            }
        }
    }
}
