/*
 * Robolectric tests that drive DispatchRunnable with kinds 2, 3, 6, 9, 10, 11, 13, 15, 16 and 28,
 * and SwitchRunnable with kind 4, each time handing over a hand-built collaborator and then
 * checking the state or calls it received. app() gives the Robolectric application, and fa()
 * gathers messages logged under tag FA so log lines can be asserted. The nested Client and Manager
 * record service requests and count S() calls. Within a test the order of runs matters, because
 * later runs see what earlier ones left behind, such as registered triggers or a set interceptor.
 */
package app;

import static org.junit.Assert.*;
import android.app.Application;
import android.os.*;
import android.view.View;
import android.widget.ImageView;
import accounts.*;
import api.*;
import app.callbacks.SwitchRunnable;
import app.tasks.DispatchRunnable;
import callbacks.ReferenceCallback;
import client.ApiClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.internal.ads.NativeAdViewHelper;
import com.google.android.gms.internal.measurement.BinderWrapper;
import com.google.android.gms.internal.measurement.BundleReceiver;
import com.google.android.gms.measurement.internal.*;
import com.google.android.gms.signin.internal.zak;
import futures.TriggerCallback;
import java.util.*;
import java.util.concurrent.*;
import measurement.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import session.SessionComponent;
import web.*;

/** Start-up, sign-in and measurement roles of DispatchRunnable and SwitchRunnable, run on their stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class DispatchRolesTest {

    /**
     * Robolectric's application for the current test, used as Context for runtimes and views.
     */
    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Joins all messages logged under tag FA, one per line, so tests can look for a message with
     * contains().
     */
    private static String fa() {
        StringBuilder s = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FA")) {
            s.append(item.msg).append('\n');
        }
        return s.toString();
    }

    /**
     * Records each getRemoteService call as accessor then scopes, and lets a test switch whether
     * sign-in is required.
     */
    static class Client extends ApiClient {
        final List<Object> calls = new ArrayList<>();
        boolean signIn = true;
        @Override public boolean requiresSignIn() { return signIn; }
        @Override public void getRemoteService(AccountAccessor accessor, Set scopes) { calls.add(accessor); calls.add(scopes); }
    }

    /**
     * Counts calls to S(), so trigger tests can check how often it ran.
     */
    static class Manager extends EventManager {
        int s;
        Manager(MeasurementRuntime runtime) { super(runtime); }
        @Override public void S() { s++; }
    }

    // ---- DispatchRunnable 2 and 3: connection result and sign-in response ----

    @Test
    public void signInAccessorReachesServiceOnceConnected() {
        // Client starts out requiring sign-in, so the service call should carry the signed-in
        // accessor and the coordinator's scopes.
        Client client = new Client();
        List<Integer> failed = new ArrayList<>();
        ClientConnectionHelper helper = new ClientConnectionHelper() {
            @Override public void onSignInFailed(ConnectionResult r) { failed.add(r.errorCode); }
        };
        helper.client = client;
        helper.apiKey = "key";
        // Both the helper's sign-in failure hook and the connection stored under its apiKey append
        // to failed. The final list therefore holds one code per failed run, whichever path
        // reports it.
        helper.manager.connections.put("key", new ApiConnection() {
            @Override public void onConnectionFailed(ConnectionResult r, Exception e) { failed.add(r.errorCode); }
        });
        int[] done = {0};
        SignInCoordinator coordinator = new SignInCoordinator();
        coordinator.connectionHelper = helper;
        coordinator.scopes = Set.of("email");
        // done counts disconnect calls on the coordinator's client; the test ends expecting five,
        // one for each kind-3 run.
        coordinator.client = new ApiClient() { @Override public void disconnect() { done[0]++; } };
        AccountAccessor accessor = () -> null;
        // attachInterface makes queryLocalInterface on this binder return accessor itself, which
        // is why the first assertSame on the helper's accessor holds.
        Binder local = new Binder();
        local.attachInterface(accessor, "com.google.android.gms.common.internal.IAccountAccessor");
        zak response = new zak();
        response.connectionResult = new ConnectionResult(0);
        response.resolveAccountResponse = new zav(1, local, new ConnectionResult(0), false, false);
        // Kind 3 with a successful response only stores the accessor and scopes on the helper. The
        // client is not asked for the service until the helper gets a connection result.
        new DispatchRunnable(response, 3, coordinator).run();
        assertSame(accessor, helper.accessor);
        assertEquals(Set.of("email"), helper.scopes);
        assertTrue(client.calls.isEmpty());
        // A code-0 connection result makes the helper pass the stored accessor and scopes on to
        // the client.
        new DispatchRunnable(new ConnectionResult(0), 2, helper).run();
        assertEquals(List.of(accessor, Set.of("email")), client.calls);

        client.calls.clear();
        // A binder with nothing attached has no local interface, so the client now receives a
        // proxy wrapping it, and the call happens during the kind-3 run itself.
        response.resolveAccountResponse = new zav(1, new Binder(), new ConnectionResult(0), false, false);
        new DispatchRunnable(response, 3, coordinator).run();
        assertTrue(client.calls.get(0) instanceof AccountAccessorProxy);
        // Once sign-in is not required, a connection result sends a null accessor and an empty
        // scope set.
        client.signIn = false;
        client.calls.clear();
        new DispatchRunnable(new ConnectionResult(0), 2, helper).run();
        assertEquals(Arrays.asList(null, Set.of()), client.calls);

        // The next four runs each fail in a different place: connection code 8, inner response
        // code 5, missing scopes (reported as code 4) and outer response code 13, matching the
        // expected list in that order.
        new DispatchRunnable(new ConnectionResult(8), 2, helper).run();
        response.resolveAccountResponse = new zav(1, new Binder(), new ConnectionResult(5), false, false);
        new DispatchRunnable(response, 3, coordinator).run();
        coordinator.scopes = null;
        response.resolveAccountResponse = new zav(1, local, new ConnectionResult(0), false, false);
        new DispatchRunnable(response, 3, coordinator).run();
        response.connectionResult = new ConnectionResult(13);
        new DispatchRunnable(response, 3, coordinator).run();
        assertEquals(List.of(8, 5, 4, 13), failed);
        // Five kind-3 runs in all, each disconnecting the coordinator's client.
        assertEquals(5, done[0]);
    }

    // ---- DispatchRunnable 6 ----

    @Test
    public void referenceCallbackRegistered() {
        ReferenceHolder holder = new ReferenceHolder();
        List<Object> got = new ArrayList<>();
        // Records the listener and executor instead of registering them, so the test can inspect
        // what kind 6 passed.
        AsyncDispatcher dispatcher = new AsyncDispatcher() {
            @Override public void addListener(Runnable listener, Executor executor) { got.add(listener); got.add(executor); }
        };
        // Expected result: a ReferenceCallback of kind 2 holding the holder's reference, added on
        // ExecutorProvider.C.
        new DispatchRunnable(holder, 6, dispatcher).run();
        ReferenceCallback callback = (ReferenceCallback) got.get(0);
        assertEquals(2, callback.kind);
        assertSame(holder.reference, callback.reference);
        assertSame(exec.ExecutorProvider.C, got.get(1));
    }

    // ---- DispatchRunnable 9: measurement start-up ----

    @Test
    public void measurementStartsUpAndStoresAppIds() {
        List<Runnable> queued = new ArrayList<>();
        AppInfoComponent[] info = {null};
        ServiceClient[] service = {null};
        // The runtime is overridden so that i() and isEnabled() are true, app info is created once
        // with fixed app IDs, and the service client collects tasks in queued instead of running
        // them.
        MeasurementRuntime runtime = new MeasurementRuntime(app()) {
            @Override public boolean i() { return true; }
            @Override public boolean isEnabled() { return true; }
            @Override public AppInfoComponent getAppInfo() {
                if (info[0] == null) {
                    info[0] = new AppInfoComponent(this, 0L) { @Override public String getGmpAppId() { return "1:1:android:1"; } };
                    info[0].admobAppId = "ca-app";
                }
                return info[0];
            }
            @Override public ServiceClient getServiceClient() {
                if (service[0] == null) {
                    service[0] = new ServiceClient(this) { @Override public void z(Runnable task) { queued.add(task); } };
                }
                return service[0];
            }
        };
        // Both values are set beforehand so the test can see start-up clear them and log the
        // rollout removal.
        runtime.prefs.P.set("rollout");
        runtime.prefs.A.set("reset");
        // Kind 9 runs start-up: it creates the components, persists the first open time and both
        // app IDs, and queues a single service task.
        new DispatchRunnable(new InitConfig(), 9, runtime).run();
        assertNotNull(runtime.deviceInfo);
        assertNotNull(runtime.appInfo);
        assertNotNull(runtime.eventStore);
        assertNotNull(runtime.serviceClient);
        assertTrue(runtime.initialized);
        // initializedCount ends at 3, while the log still records that not all components were
        // initialized.
        assertEquals(3, runtime.initializedCount.get());
        assertEquals(runtime.startTime, runtime.prefs.firstOpenTime.get());
        assertEquals(Boolean.TRUE, runtime.prefs.I.a());
        assertEquals(Boolean.FALSE, runtime.prefs.D());
        assertNull(runtime.prefs.P.get());
        assertNull(runtime.prefs.A.get());
        assertEquals("1:1:android:1", runtime.prefs.getPreferences().getString("gmp_app_id", null));
        assertEquals("ca-app", runtime.prefs.getPreferences().getString("admob_app_id", null));
        assertEquals(1, queued.size());
        assertTrue(queued.get(0) instanceof runnables.ServiceTask);
        String log = fa();
        assertTrue(log.contains("App measurement initialized, version: 95001"));
        assertTrue(log.contains("debug.firebase.analytics.app " + app().getPackageName()));
        assertTrue(log.contains("Not all components initialized: 0, 3"));
        assertTrue(log.contains("Persisting first open: " + runtime.startTime));
        assertTrue(log.contains("Remote config removed with active feature rollouts"));
        // The runtime refuses a second start-up with an IllegalStateException.
        try {
            new DispatchRunnable(new InitConfig(), 9, runtime).run();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Can't initialize twice", e.getMessage());
        }
    }

    // ---- DispatchRunnable 10 ----

    @Test
    public void conditionalPropertyGoesToKnownAppOnly() {
        List<String> got = new ArrayList<>();
        zzn known = new zzn();
        UploadServiceBridge bridge = new UploadServiceBridge();
        bridge.t = new UploadCoordinator() {
            // Only app ID "app" has metadata, so properties for any other ID are dropped.
            @Override public zzn getAppMetadata(String appId) { return "app".equals(appId) ? known : null; }
            @Override public void p(zzac c, zzn app) { got.add("p " + c.t); }
            @Override public void I(zzac c, zzn app) { got.add("I " + c.t); }
        };
        zzac property = new zzac();
        property.t = "app";
        // With no value set, the property goes to p; once its value is set it goes to I; the run
        // for "other" records nothing.
        new DispatchRunnable(property, 10, bridge).run();
        property.v.value = 1L;
        new DispatchRunnable(property, 10, bridge).run();
        property.t = "other";
        new DispatchRunnable(property, 10, bridge).run();
        assertEquals(List.of("p app", "I app"), got);
    }

    // ---- DispatchRunnable 11 and 28: trigger URIs ----

    private static zzmu trigger(int id, long value) {
        // Builds a trigger whose URI ends with its id, with that id in v and the given value in u.
        zzmu t = new zzmu();
        t.t = "https://t/" + id;
        t.v = id;
        t.u = value;
        return t;
    }

    @Test
    public void newTriggersQueuedUnlessAlreadyRegistered() {
        Manager manager = new Manager(new MeasurementRuntime(app()));
        // Trigger 1 is already registered with value 5, so trigger(1, 5) is dropped. trigger(1,
        // 6), which differs in value, and the unregistered trigger 2 are queued in order, and S()
        // runs once for the whole batch.
        manager.getPrefs().getRegisteredTriggers().put(1, 5L);
        zzmu newer = trigger(1, 6);
        zzmu other = trigger(2, 1);
        new DispatchRunnable(manager, 11, List.of(trigger(1, 5), newer, other)).run();
        assertEquals(List.of(newer, other), new ArrayList<>(manager.getPendingTriggers()));
        assertEquals(1, manager.s);
    }

    @Test
    public void registeredTriggerStoredWithFlagAndFailurePassedOn() {
        MeasurementRuntime runtime = new MeasurementRuntime(app());
        boolean[] flag = {false};
        MeasurementConfig config = new MeasurementConfig() {
            // flag decides whether flag G0 is on for every app; the same callback runs once with
            // it off, then once with it on.
            @Override public boolean isFlagEnabled(String appId, Flag f) { return flag[0] && f == Flags.G0; }
        };
        Manager manager = new Manager(runtime) { @Override public MeasurementConfig getConfig() { return config; } };
        List<Throwable> failures = new ArrayList<>();
        TriggerCallback callback = new TriggerCallback() { @Override public void onFailure(Throwable t) { failures.add(t); } };
        callback.manager = manager;
        callback.trigger = trigger(3, 7);
        // B is set first so the test can see a successful run reset it.
        manager.B = true;
        // With the flag off, success clears B but stores nothing among the registered triggers.
        new DispatchRunnable(CompletableFuture.completedFuture(null), 28, callback).run();
        assertFalse(manager.B);
        assertNull(runtime.prefs.getRegisteredTriggers().get(3));
        flag[0] = true;
        // With the flag on, the trigger's id maps to its value (3 to 7) and C becomes 1. S() has
        // been called once per successful run, twice in all.
        new DispatchRunnable(CompletableFuture.completedFuture(null), 28, callback).run();
        assertEquals(7L, runtime.prefs.getRegisteredTriggers().get(3));
        assertEquals(1, manager.C);
        assertEquals(2, manager.s);
        IllegalStateException boom = new IllegalStateException();
        // A failed future reaches the callback's onFailure with the same exception.
        new DispatchRunnable(CompletableFuture.failedFuture(boom), 28, callback).run();
        assertEquals(List.of(boom), failures);
        String log = fa();
        assertTrue(log.contains("registerTriggerAsync ran. uri: https://t/3"));
        assertTrue(log.contains("Successfully registered trigger URI: https://t/3"));
    }

    // ---- DispatchRunnable 13: session id ----

    @Test
    public void sessionIdOnlyWithAnalyticsConsent() {
        MeasurementRuntime runtime = new MeasurementRuntime(app());
        MeasurementPrefs prefs = new MeasurementPrefs(runtime) {
            // Consent is granted and the session is not timed out, with stored session id 42.
            @Override public ConsentSettings getConsentSettings() { return new ConsentSettings(null, 0) { @Override public boolean isAnalyticsStorageGranted() { return true; } }; }
            @Override public boolean isSessionTimedOut(long now) { return false; }
        };
        prefs.K.set(42L);
        EventManager granted = new EventManager(runtime) {
            @Override public SessionComponent getSessionComponent() {
                return new SessionComponent(runtime) { @Override public MeasurementPrefs getPrefs() { return prefs; } };
            }
        };
        List<Object> got = new ArrayList<>();
        BundleReceiver receiver = b -> got.add(b == null ? null : b.getLong("r"));
        // The granted manager gives the receiver a bundle whose r value is 42. A plain
        // EventManager gives it null and logs the consent denial.
        new DispatchRunnable(receiver, 13, granted).run();
        new DispatchRunnable(receiver, 13, new EventManager(runtime)).run();
        assertEquals(Arrays.asList(42L, null), got);
        assertTrue(fa().contains("Analytics storage consent denied; will not get session id"));
    }

    // ---- DispatchRunnable 15: DMA consent ----

    @Test
    public void dmaConsentAcceptedOnlyFromEqualOrHigherSource() {
        MeasurementRuntime runtime = new MeasurementRuntime(app());
        List<Boolean> pushed = new ArrayList<>();
        // Records each flag passed to C, so the test sees whether consent was forwarded.
        runtime.serviceClient = new ServiceClient(runtime) { @Override public void C(boolean flag) { pushed.add(flag); } };
        EventManager manager = new EventManager(runtime);
        // Source 200 is rejected as lower precedence and nothing is forwarded; source -10 is
        // accepted and forwards false once.
        new DispatchRunnable(new DmaConsent(200, true, null, null), 15, manager).run();
        assertTrue(pushed.isEmpty());
        new DispatchRunnable(new DmaConsent(-10, true, null, null), 15, manager).run();
        assertEquals(List.of(false), pushed);
        String log = fa();
        assertTrue(log.contains("Lower precedence consent source ignored, proposed source: 200"));
        assertTrue(log.contains("Setting DMA consent. consent: "));
    }

    // ---- DispatchRunnable 16: event interceptor ----

    @Test
    public void interceptorSetOnceUntilCleared() throws Exception {
        MeasurementRuntime runtime = new MeasurementRuntime(app());
        // Interceptors are set through the service onto its runtime's event manager.
        AppMeasurementDynamiteService service = new AppMeasurementDynamiteService();
        service.t = runtime;
        BinderWrapper first = new BinderWrapper(new Binder());
        BinderWrapper second = new BinderWrapper(new Binder());
        new DispatchRunnable(first, 16, service).run();
        // Setting the same interceptor twice is allowed; setting a different one while one is set
        // throws.
        new DispatchRunnable(first, 16, service).run();
        assertSame(first, runtime.eventManager.eventInterceptor);
        try {
            new DispatchRunnable(second, 16, service).run();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("EventInterceptor already set.", e.getMessage());
        }
        // Passing null clears the interceptor, after which a different one can be set.
        new DispatchRunnable(null, 16, service).run();
        new DispatchRunnable(second, 16, service).run();
        assertSame(second, runtime.eventManager.eventInterceptor);
    }

    // ---- SwitchRunnable 1 and 4 ----

    @Test
    public void adHeaderPassesViewsAndFlagToTracker() {
        View view = new View(app());
        Map<String, View> assets = Map.of("a", view);
        Map<String, View> clicks = Map.of("c", view);
        List<Object> got = new ArrayList<>();
        NativeAdViewHelper header = new NativeAdViewHelper() { @Override public ImageView.ScaleType p() { return ImageView.ScaleType.CENTER; } };
        // The views source supplies the ad view and the asset and click maps that the tracker
        // should receive.
        header.u = new NativeAdViewHelper.Views() {
            public View g() { return view; }
            public Map m() { return assets; }
            public Map n() { return clicks; }
        };
        // Records every argument the tracker lambda gets, in order.
        header.l = (target, v, a, c, flag, scale, mode) -> got.addAll(Arrays.asList(target, v, a, c, flag, scale, mode));
        // Kind 4 with flag true: the expected call has a null first argument, the view, both maps,
        // the flag, the header's CENTER scale type and a final 0.
        new SwitchRunnable(4, header, true).run();
        assertEquals(Arrays.asList(null, view, assets, clicks, true, ImageView.ScaleType.CENTER, 0), got);
    }
}
