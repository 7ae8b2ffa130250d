/*
 * Runs one of many unrelated deferred actions, chosen by the integer kind fixed at construction,
 * against two untyped objects, target and payload, which each case casts to the types it expects.
 * Kinds 0 and 1 serve a messenger IPC client's binding and request timeouts. Kinds 2 and 3 handle
 * connection and sign-in results, 5 the app set ID store, 6 and 7 web view work, 8 to 20 the
 * measurement runtime, upload coordinator and service client, 21 to 27 task continuations and
 * listener callbacks, and 28 trigger registration; any other kind goes to DelegateOwner.a. The
 * constructors differ only in argument order, so a caller must put target and payload where run()
 * later casts them, or a ClassCastException follows. Several measurement kinds check that they are
 * on the measurement worker thread before they touch shared state.
 */
package app.tasks;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.webkit.WebView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.internal.ads.LongPreference;
import com.google.android.gms.internal.ads.vj0;
import com.google.android.gms.internal.measurement.*;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzmu;
import com.google.android.gms.measurement.internal.zzn;
import com.google.android.gms.signin.internal.zak;

import delegate.DelegateOwner;

import web.AsyncDispatcher;
import web.ReferenceHolder;
import web.ResourceDrawables;
import web.WebViewHost;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import measurement.AppInfoComponent;
import measurement.BackgroundTask;
import measurement.ConsentSettings;
import measurement.ConsentType;
import measurement.ConsentValue;
import measurement.DelayedTask;
import measurement.DeviceInfo;
import measurement.DmaConsent;
import measurement.EventManager;
import measurement.EventStore;
import measurement.Flag;
import measurement.Flags;
import measurement.InitConfig;
import measurement.LifecycleTracker;
import measurement.LogChannel;
import measurement.MeasurementConfig;
import measurement.MeasurementDatabase;
import measurement.MeasurementLog;
import measurement.MeasurementPrefs;
import measurement.MeasurementRuntime;
import measurement.MeasurementService;
import measurement.MeasurementUtils;
import measurement.NetworkMonitor;
import measurement.PersonalizationState;
import measurement.ScopedComponent;
import measurement.ScreenInfo;
import measurement.ServiceClient;
import measurement.ServiceConnector;
import measurement.ServiceRunnable;
import measurement.SessionTracker;
import measurement.StringPref;
import measurement.TcfTask;
import measurement.UploadCoordinator;
import measurement.UploadListener;
import measurement.UploadScheduler;
import measurement.UploadServiceBridge;
import measurement.UploadState;
import measurement.UploadValidator;
import measurement.WorkerComponent;
import measurement.WorkerScheduler;
import measurement.WorkerThread;

import tasks.BaseTask;
import tasks.CompletionListener;
import tasks.ContinuationListener;
import tasks.OnCompleteCallback;
import tasks.OnFailureCallback;
import tasks.OnSuccessCallback;
import tasks.ResultSink;
import tasks.SuccessMapper;
import tasks.TaskExecutionException;
import tasks.TaskExecutorHolder;
import tasks.TaskImpl;
import tasks.TaskListener;
import futures.ToStringValueHolder;
import futures.TriggerCallback;

import api.ApiConnection;
import api.ClientConnectionHelper;
import api.PendingCall;
import api.SignInCoordinator;

import accounts.AccountAccessor;
import accounts.AccountAccessorProxy;
import accounts.AccountAccessorStub;

import client.ApiClient;

import callbacks.ClientBuilder;
import callbacks.ReferenceCallback;

import clock.WallClock;

import wrappers.AppInfoWrapper;

import permissions.PermissionCompat;

import compat.ReceiverApi26;
import compat.ReceiverApi33;

import receivers.DispatchReceiver;

import runnables.ServiceTask;

import session.SessionComponent;

import exec.ExecutorProvider;

import executors.MainThreadExecutor;

import model.DelegateEvent;

import appinfo.AppSetIdInfo;

import appset.AppSetIdException;
import appset.AppSetIdStore;

import text.FieldsStringBuilder;

/**
 * Instances hold nothing but the three final fields and never change them, so one runnable can be
 * posted more than once; kind 8 hands this same instance on to another worker.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 28 have their own cases, and any other value
     * reaches the default branch, which casts payload to DelegateOwner and target to
     * DelegateEvent.
     */
    public final int kind;
    /**
     * Untyped argument whose real type depends on kind. For example, it is the Runnable to queue
     * for kind 19, the Callable to run for kind 27 and the binder for kind 0.
     */
    public final Object payload;
    /**
     * Second untyped argument, also typed by kind. For example, it is the UploadCoordinator for
     * kind 19, the MessengerIpcClient for kind 0 and the task for kind 27.
     */
    public final Object target;

    /**
     * Fixed shortcut for kind 19: owner becomes target and runnable becomes payload, so run()
     * appends the runnable to the coordinator's queued tasks.
     */
    public DispatchRunnable(UploadCoordinator owner, Runnable runnable) {
        this.kind = 19;
        this.target = owner;
        this.payload = runnable;
    }

    /**
     * Target-first overload. It fills the same three fields as the next constructor; only the
     * parameter order differs.
     */
    public DispatchRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Payload-first overload with kind last. Swapping this overload with the previous one
     * exchanges target and payload, and the casts in run() then fail at run time rather than at
     * construction.
     */
    public DispatchRunnable(Object payload, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void run() {
        // Every case ends in return, so no kind falls through into the next one. Cases that need
        // more than a few lines delegate to the private helpers below.
        switch (this.kind) {
            case 0: {
                // Kind 0 handles the result of binding to a service: target is the IPC client and
                // payload the binder delivered by the connection, which may be null.
                MessengerIpcClient client = (MessengerIpcClient) this.target;
                IBinder binder = (IBinder) this.payload;
                // The lock keeps v, state and the queued task consistent for other threads. On a
                // null binder or a RemoteException the failure goes to failConnection(0, ...), and
                // state is not set to 2.
                synchronized (client) {
                    if (binder == null) {
                        client.failConnection(0, "Null service connection");
                    } else {
                        try {
                            client.v = new BinderWrapper(binder);
                        } catch (RemoteException e) {
                            client.failConnection(0, e.getMessage());
                            return;
                        }
                        // State 2 is set only after the BinderWrapper was built. The follow-up task
                        // is submitted while the lock is still held.
                        client.state = 2;
                        client.y.executor.execute(new ServiceConnectionTask(client, 0));
                    }
                }
                return;
            }
            case 1: {
                // Kind 1 runs when a request's timeout elapses; timeoutRequest() fails it unless
                // its response already arrived.
                this.timeoutRequest();
                return;
            }
            case 2: {
                // Kind 2 delivers the outcome of a client connection attempt: payload is the
                // per-API connection helper and target the ConnectionResult.
                ClientConnectionHelper helper = (ClientConnectionHelper) this.payload;
                // If no connection is registered for apiKey any more, the result is dropped.
                ApiConnection connection = helper.manager.connections.get(helper.apiKey);
                if (connection != null) {
                    ConnectionResult result = (ConnectionResult) this.target;
                    // connected is set before requiresSignIn() is checked. An accessor that arrives
                    // later from sign-in (case 3) can then call getRemoteService() straight away,
                    // because it sees connected already true.
                    if (result.isSuccess()) {
                        helper.connected = true;
                        // When requiresSignIn() holds, getRemoteService() runs only if sign-in has
                        // already stored an accessor. Otherwise the call waits until case 3 stores
                        // one.
                        if (helper.client.requiresSignIn()) {
                            if (helper.connected) {
                                AccountAccessor accessor = helper.accessor;
                                if (accessor != null) {
                                    helper.client.getRemoteService(accessor, helper.scopes);
                                }
                            }
                        } else {
                            try {
                                ApiClient apiClient = helper.client;
                                // Without sign-in the remote service is requested with a null
                                // account accessor, straight away, since no accessor will be
                                // delivered later.
                                apiClient.getRemoteService(null, apiClient.d());
                            } catch (SecurityException e) {
                                // A SecurityException from the broker is logged, the client is
                                // disconnected, and the connection is reported as failed with a
                                // new ConnectionResult(10), so the failure is surfaced rather than
                                // thrown to the caller of run().
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                helper.client.disconnect("Failed to get service from broker.");
                                connection.onConnectionFailed(new ConnectionResult(10), null);
                            }
                        }
                    } else {
                        // A failed result is passed on unchanged. connected stays as it was, and
                        // no service request is made.
                        connection.onConnectionFailed(result, null);
                    }
                }
                return;
            }
            case 3: {
                // Kind 3 handles the sign-in response: payload is the coordinator and target
                // carries the sign-in ConnectionResult and the account-resolution result read
                // below.
                SignInCoordinator coordinator = (SignInCoordinator) this.payload;
                zak response = (zak) this.target;
                ClientBuilder builder = SignInCoordinator.A;
                ConnectionResult result = response.connectionResult;
                // Every path through this case ends with exactly one coordinator.client.disconnect() call. The
                // early return after an account-resolution failure calls it itself.
                if (result.isSuccess()) {
                    zav accountResponse = response.resolveAccountResponse;
                    // checkNotNull throws if a successful sign-in carries no account response.
                    // This happens before the helper or the client is touched, so the disconnect
                    // at the end of this case is not reached then.
                    Preconditions.checkNotNull(accountResponse);
                    ConnectionResult accountResult = accountResponse.connectionResult;
                    if (!accountResult.isSuccess()) {
                        String description = String.valueOf(accountResult);
                        Exception failure = new Exception();
                        // Log.wtf records the inconsistent state together with a freshly created
                        // exception, so the log holds a stack trace for this point.
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(description),
                                failure);
                        coordinator.connectionHelper.onSignInFailed(accountResult);
                        coordinator.client.disconnect();
                        return;
                    }
                    ClientConnectionHelper helper = coordinator.connectionHelper;
                    IBinder binder = accountResponse.accountAccessor;
                    AccountAccessor accessor;
                    if (binder == null) {
                        accessor = null;
                    } else {
                        int stubValue = AccountAccessorStub.t;
                        // queryLocalInterface returns an implementation only when the binder lives
                        // in this process. Otherwise a proxy wraps the binder and makes remote
                        // calls through it.
                        IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        accessor = local instanceof AccountAccessor ? (AccountAccessor) local : new AccountAccessorProxy(binder);
                    }
                    Objects.requireNonNull(helper);
                    Set scopes;
                    // Both the accessor and the scopes are required. If either is missing, the
                    // result is reported as ConnectionResult(4). accessor and scopes are stored
                    // first, so that case 2 can call getRemoteService() later if connected is
                    // still false here.
                    if (accessor != null && (scopes = coordinator.scopes) != null) {
                        helper.accessor = accessor;
                        helper.scopes = scopes;
                        if (helper.connected) {
                            helper.client.getRemoteService(accessor, scopes);
                        }
                    } else {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        helper.onSignInFailed(new ConnectionResult(4));
                    }
                } else {
                    // A failed sign-in is forwarded as it is, and the account-resolution part of
                    // the response is not read.
                    coordinator.connectionHelper.onSignInFailed(result);
                }
                coordinator.client.disconnect();
                return;
            }
            case 4: {
                // Kind 4 only checks the payload: the cast throws ClassCastException for another
                // type, and requireNonNull throws for null. Nothing else is done.
                Objects.requireNonNull((PendingCall) this.payload);
                return;
            }
            case 5: {
                // Kind 5 returns an app set ID through the sink. target is the store that supplies
                // the context, and payload is the ResultSink that gets either the ID or an
                // AppSetIdException.
                AppSetIdStore store = (AppSetIdStore) this.target;
                ResultSink sink = (ResultSink) this.payload;
                Context context = store.context;
                // The ID and its last-used time come from the same preferences file. A missing
                // time reads as -1, and a missing ID reads as null.
                String appSetId = context.getSharedPreferences("app_set_id_storage", 0).getString("app_set_id", null);
                long lastUsed = store.context.getSharedPreferences("app_set_id_storage", 0)
                        .getLong("app_set_id_last_used_time", -1L);
                // the stored ID expires 390 days after it was last used
                long expiry = lastUsed != -1L ? 33696000000L + lastUsed : -1L;
                // An ID last used at time T is reused up to and including T plus 33696000000 ms.
                // With no recorded time, expiry is -1 and the current time is always greater, so a
                // new ID is made even if an old ID is still stored.
                if (appSetId != null && System.currentTimeMillis() <= expiry) {
                    try {
                        // When recordLastUsedTime() fails on a reused ID, the sink gets the exception and no
                        // result.
                        AppSetIdStore.recordLastUsedTime(context);
                    } catch (AppSetIdException e) {
                        sink.setException(e);
                        return;
                    }
                } else {
                    // A fresh random UUID replaces an expired or absent ID. The commit below
                    // overwrites any old value under the same key.
                    appSetId = UUID.randomUUID().toString();
                    try {
                        // commit() writes synchronously and reports failure by returning false.
                        // The ID must be stored before recordLastUsedTime() runs and before the
                        // creation time is written. Either write failing delivers an AppSetIdException to the sink
                        // and no ID.
                        if (!AppSetIdStore.getPreferences(context).edit().putString("app_set_id", appSetId).commit()) {
                            // String.valueOf turns a null package name into the text null rather
                            // than throwing. The ternary only matters for an empty name, which
                            // logs the message without a suffix.
                            String packageName = String.valueOf(context.getPackageName());
                            Log.e("AppSet",
                                    packageName.length() != 0 ? "Failed to store app set ID generated for App ".concat(packageName)
                                    : new String("Failed to store app set ID generated for App "));
                            throw new AppSetIdException("Failed to store the app set ID.");
                        }
                        AppSetIdStore.recordLastUsedTime(context);
                        SharedPreferences preferences = AppSetIdStore.getPreferences(context);
                        long currentTimeMillis = System.currentTimeMillis();
                        if (!preferences.edit().putLong("app_set_id_creation_time", currentTimeMillis).commit()) {
                            String packageName = String.valueOf(context.getPackageName());
                            Log.e("AppSet",
                                    packageName.length() != 0 ? "Failed to store app set ID creation time for App ".concat(packageName)
                                    : new String("Failed to store app set ID creation time for App "));
                            throw new AppSetIdException("Failed to store the app set ID creation time.");
                        }
                    } catch (AppSetIdException e) {
                        sink.setException(e);
                        return;
                    }
                }
                // This point is reached only after a reused ID had its time recorded, or after a
                // new ID was stored with both times written. The second AppSetIdInfo argument is
                // always 1 here.
                sink.setResult(new AppSetIdInfo(appSetId, 1));
                return;
            }
            case 6: {
                // Kind 6 registers a ReferenceCallback on the dispatcher, built with the holder's
                // AtomicReference and run through ExecutorProvider.C. requireNonNull makes a
                // holder without a reference fail before anything is registered.
                ReferenceHolder holder = (ReferenceHolder) this.target;
                AsyncDispatcher dispatcher = (AsyncDispatcher) this.payload;
                AtomicReference reference = holder.reference;
                Objects.requireNonNull(reference);
                dispatcher.addListener(new ReferenceCallback(2, reference), ExecutorProvider.C);
                return;
            }
            case 7: {
                // Kind 7 runs a script string in a web view. evaluateScript() picks
                // evaluateJavascript or a javascript: URL.
                this.evaluateScript();
                return;
            }
            case 8: {
                ((WorkerComponent) this.target).j();
                // When vj0.d() holds, this same runnable is handed to getWorker().x() instead of
                // the task running here. Otherwise scheduledTime is read and cleared before c() is
                // called. A second run after clearing finds scheduledTime at 0 and does nothing.
                if (vj0.d()) {
                    ((WorkerComponent) this.target).getWorker().x(this);
                } else {
                    boolean pending = ((DelayedTask) this.payload).scheduledTime != 0L;
                    ((DelayedTask) this.payload).scheduledTime = 0L;
                    if (pending) {
                        ((DelayedTask) this.payload).c();
                    }
                }
                return;
            }
            case 9: {
                // Kind 9 performs measurement runtime startup. payload is the runtime, and target
                // is the InitConfig whose values feed the app info component and the optional init
                // parameters used for consent.
                MeasurementRuntime runtime = (MeasurementRuntime) this.payload;
                InitConfig config = (InitConfig) this.target;
                WorkerThread worker = runtime.worker;
                MeasurementRuntime.checkCreated(worker);
                // Startup must run on the measurement worker. The thread is checked before any
                // component is created, and every later step assumes it runs on that same thread.
                worker.checkOnWorkerThread();
                // Each component is built and set up before being stored on the runtime. Later
                // steps in this method read runtime.deviceInfo, appInfo, eventStore and
                // serviceClient.
                DeviceInfo deviceInfo = new DeviceInfo(runtime);
                deviceInfo.q();
                runtime.deviceInfo = deviceInfo;
                long configTime = config.f;
                AppInfoComponent appInfo = new AppInfoComponent(runtime, configTime);
                appInfo.w();
                runtime.appInfo = appInfo;
                EventStore eventStore = new EventStore(runtime);
                eventStore.w();
                runtime.eventStore = eventStore;
                ServiceClient serviceClient = new ServiceClient(runtime);
                serviceClient.w();
                runtime.serviceClient = serviceClient;
                MeasurementUtils utils = runtime.utils;
                // Each of these three components guards against a second initialization with its
                // initialized flag. Each one adds one to initializedCount, which is compared with
                // componentCount below.
                if (utils.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                utils.g0();
                ((MeasurementRuntime) utils.owner).initializedCount.incrementAndGet();
                utils.initialized = true;
                MeasurementPrefs prefs = runtime.prefs;
                if (prefs.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                prefs.w();
                ((MeasurementRuntime) prefs.owner).initializedCount.incrementAndGet();
                prefs.initialized = true;
                AppInfoComponent currentAppInfo = runtime.appInfo;
                if (currentAppInfo.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                currentAppInfo.B();
                ((MeasurementRuntime) currentAppInfo.owner).initializedCount.incrementAndGet();
                currentAppInfo.initialized = true;
                MeasurementLog log = runtime.log;
                MeasurementRuntime.checkCreated(log);
                Long version = 95001L;
                LogChannel infoChannel = log.info;
                infoChannel.log(version, "App measurement initialized, version");
                MeasurementRuntime.checkCreated(log);
                infoChannel.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String appId = appInfo.getAppId();
                // Both debug hints are skipped when runtime.u is non-empty. Otherwise utils.p0,
                // called with the app id and config.debugAppId, chooses which hint is logged.
                if (TextUtils.isEmpty(runtime.u)) {
                    if (utils.p0(appId, runtime.config.debugAppId)) {
                        MeasurementRuntime.checkCreated(log);
                        infoChannel.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        MeasurementRuntime.checkCreated(log);
                        infoChannel.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                                + appId);
                    }
                }
                MeasurementRuntime.checkCreated(log);
                log.F.log("Debug-level message logging enabled");
                int expectedCount = runtime.componentCount;
                AtomicInteger initializedCount = runtime.initializedCount;
                // A count mismatch is only logged. Startup continues and initialized is still set to true.
                if (expectedCount != initializedCount.get()) {
                    MeasurementRuntime.checkCreated(log);
                    Integer expected = runtime.componentCount;
                    Integer initialized = initializedCount.get();
                    log.error.log(expected, initialized, "Not all components initialized");
                }
                // runtime.initialized becomes true here, before the trigger, consent, TCF and
                // collection steps that follow, whether or not the component counts matched.
                runtime.initialized = true;
                zzdl initParams = config.g;
                WorkerThread workerThread = runtime.worker;
                MeasurementRuntime.checkCreated(workerThread);
                workerThread.checkOnWorkerThread();
                // TriggerFlagTouch.a() runs before Flags.C0 is read, both here and again near the
                // end of this case.
                TriggerFlagTouch.a();
                Flag triggersFlag = Flags.C0;
                MeasurementConfig measurementConfig = runtime.config;
                boolean triggersEnabled = measurementConfig.isFlagEnabled(null, triggersFlag);
                MeasurementUtils runtimeUtils = runtime.utils;
                // The trigger broadcast receiver is registered only when both Flags.C0 and
                // runtimeUtils.F0() hold.
                if (triggersEnabled) {
                    MeasurementRuntime.checkCreated(runtimeUtils);
                    if (runtimeUtils.F0()) {
                        runtimeUtils.checkOnWorkerThread();
                        IntentFilter filter = new IntentFilter();
                        filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        MeasurementRuntime receiverOwner = (MeasurementRuntime) runtimeUtils.owner;
                        DispatchReceiver receiver = new DispatchReceiver(receiverOwner, 11, 0);
                        Context context = runtimeUtils.getContext();
                        Object compatState = PermissionCompat.a;
                        // The receiver goes through the API 33 helper or the API 26 helper, chosen
                        // by platform level, with the same trailing argument 2. Below API 26 the
                        // plain Context call takes no flags argument.
                        if (ResourceDrawables.isAtLeastT()) {
                            ReceiverApi33.registerReceiver(context, receiver, filter, null, null, 2);
                        } else if (Build.VERSION.SDK_INT >= 26) {
                            ReceiverApi26.registerReceiver(context, receiver, filter, null, null, 2);
                        } else {
                            context.registerReceiver(receiver, filter, null, null);
                        }
                        runtimeUtils.getLog().F.log("Registered app receiver");
                    }
                }
                MeasurementPrefs measurementPrefs = runtime.prefs;
                MeasurementRuntime.checkCreated(measurementPrefs);
                // storedConsent is the fallback. When no default consent is derived below, these
                // stored settings are what eventManager.I receives.
                ConsentSettings storedConsent = measurementPrefs.getConsentSettings();
                ConsentFlagTouch.a();
                Flag consentFlag = Flags.W0;
                // Flags.W0 chooses between three-valued manifest consent read as ConsentValue and
                // nullable Boolean manifest values. Both branches below follow the same three
                // steps in the same order.
                boolean useConsentValues = measurementConfig.isFlagEnabled(null, consentFlag);
                ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
                ConsentValue uninitialized = ConsentValue.UNINITIALIZED;
                long startTime = runtime.startTime;
                EventManager eventManager = runtime.eventManager;
                int storedSource = storedConsent.source;
                ConsentSettings defaultConsent;
                // Manifest defaults are used first, at source -10, if any of the two values is set
                // and the prefs accept that source. Otherwise, with a GMP app id and a stored
                // source of 0, 10, 30 or 40, a consent with no values at source -10 goes straight
                // to J and no default remains. Otherwise the init bundle may supply defaults at
                // source 30.
                if (useConsentValues) {
                    ConsentValue adStorage = measurementConfig.getManifestConsent("google_analytics_default_allow_ad_storage");
                    ConsentValue analytics = measurementConfig.getManifestConsent("google_analytics_default_allow_analytics_storage");
                    if ((adStorage != uninitialized || analytics != uninitialized) && measurementPrefs.acceptsSource(-10)) {
                        EnumMap map = new EnumMap<>(ConsentType.class);
                        map.put(ConsentType.AD_STORAGE, adStorage);
                        map.put(analyticsStorage, analytics);
                        defaultConsent = new ConsentSettings(map, -10);
                    } else if (!TextUtils.isEmpty(runtime.getAppInfo().getGmpAppId())
                            && (storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 30 || storedSource == 30 || storedSource == 40)) {
                        MeasurementRuntime.checkCreated(eventManager);
                        eventManager.J(new ConsentSettings(null, null, -10), startTime, false);
                        defaultConsent = null;
                    } else {
                        Bundle consentBundle;
                        // The assignment inside this condition runs only if every earlier check
                        // passes. So defaultConsent keeps the parsed bundle settings only when
                        // there is no GMP app id, initParams and its bundle exist, prefs accept
                        // source 30, and hasAnyValue() holds. Any failing check leaves it reset to null.
                        if (!TextUtils.isEmpty(runtime.getAppInfo().getGmpAppId()) || initParams == null || (consentBundle = initParams.z) == null || !measurementPrefs.acceptsSource(30)
                                || !(defaultConsent = ConsentSettings.fromBundle(30, consentBundle)).hasAnyValue()) {
                            defaultConsent = null;
                        }
                    }
                } else {
                    // In this branch a manifest key that is absent reads as null rather than as
                    // ConsentValue.UNINITIALIZED.
                    Boolean adStorage = measurementConfig.getManifestBoolean("google_analytics_default_allow_ad_storage");
                    Boolean analytics = measurementConfig.getManifestBoolean("google_analytics_default_allow_analytics_storage");
                    if ((adStorage != null || analytics != null) && measurementPrefs.acceptsSource(-10)) {
                        defaultConsent = new ConsentSettings(adStorage, analytics, -10);
                    } else if (!TextUtils.isEmpty(runtime.getAppInfo().getGmpAppId())
                            && (storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 30 || storedSource == 30 || storedSource == 40)) {
                        MeasurementRuntime.checkCreated(eventManager);
                        eventManager.J(new ConsentSettings(null, null, -10), startTime, false);
                        defaultConsent = null;
                    } else {
                        Bundle consentBundle;
                        // This is the same bundle check as in the ConsentValue branch. The
                        // settings assigned inside the condition survive only when every earlier
                        // test passes and hasAnyValue() holds.
                        if (!TextUtils.isEmpty(runtime.getAppInfo().getGmpAppId()) || initParams == null || (consentBundle = initParams.z) == null || !measurementPrefs.acceptsSource(30)
                                || !(defaultConsent = ConsentSettings.fromBundle(30, consentBundle)).hasAnyValue()) {
                            defaultConsent = null;
                        }
                    }
                }
                if (defaultConsent != null) {
                    MeasurementRuntime.checkCreated(eventManager);
                    // Flags.Z0 is read fresh for every J and H call in this case and passed as
                    // their last argument.
                    eventManager.J(defaultConsent, startTime, measurementConfig.isFlagEnabled(null, Flags.Z0));
                } else {
                    defaultConsent = storedConsent;
                }
                MeasurementRuntime.checkCreated(eventManager);
                eventManager.I(defaultConsent);
                // DMA defaults decide precedence against the stored DMA consent source. Breaking
                // out of the labeled block after a manifest default skips the GMP and bundle
                // fallbacks.
                int dmaSource = measurementPrefs.getDmaConsent().source;
                ConsentFlagTouch.a();
                dmaDefaults: {
                    if (measurementConfig.isFlagEnabled(null, consentFlag)) {
                        ConsentValue adUserData = measurementConfig.getManifestConsent("google_analytics_default_allow_ad_user_data");
                        // A manifest ad_user_data value is used only if it is set and
                        // takesPrecedence(-10, dmaSource) holds. Otherwise control goes on to the
                        // fallbacks after the if/else.
                        if (adUserData != uninitialized && ConsentSettings.takesPrecedence(-10, dmaSource)) {
                            MeasurementRuntime.checkCreated(eventManager);
                            EnumMap map = new EnumMap<>(ConsentType.class);
                            map.put(ConsentType.AD_USER_DATA, adUserData);
                            eventManager.H(new DmaConsent(map, -10, null, null), measurementConfig.isFlagEnabled(null, Flags.Z0));
                            break dmaDefaults;
                        }
                    } else {
                        Boolean adUserData = measurementConfig.getManifestBoolean("google_analytics_default_allow_ad_user_data");
                        if (adUserData != null && ConsentSettings.takesPrecedence(-10, dmaSource)) {
                            MeasurementRuntime.checkCreated(eventManager);
                            eventManager.H(new DmaConsent(-10, adUserData, null, null), measurementConfig.isFlagEnabled(null, Flags.Z0));
                            break dmaDefaults;
                        }
                    }
                    // With a GMP app id and a stored DMA source of 0 or 30, an empty DMA consent
                    // at source -10 is sent. The bundle is then not read at all.
                    if (!TextUtils.isEmpty(runtime.getAppInfo().getGmpAppId()) && (dmaSource == 0 || dmaSource == 30)) {
                        MeasurementRuntime.checkCreated(eventManager);
                        eventManager.H(new DmaConsent(-10, null, null, null), measurementConfig.isFlagEnabled(null, Flags.Z0));
                    } else {
                        // Without a GMP app id, the init bundle can supply DMA consent at source
                        // 30 and, in a separate check, the personalized-ads value. Either one can
                        // apply without the other.
                        if (TextUtils.isEmpty(runtime.getAppInfo().getGmpAppId()) && initParams != null) {
                            Bundle consentBundle = initParams.z;
                            if (consentBundle != null && ConsentSettings.takesPrecedence(30, dmaSource)) {
                                DmaConsent bundleConsent = DmaConsent.fromBundle(30, consentBundle);
                                if (bundleConsent.hasAnyValue()) {
                                    MeasurementRuntime.checkCreated(eventManager);
                                    eventManager.H(bundleConsent, measurementConfig.isFlagEnabled(null, Flags.Z0));
                                }
                            }
                        }
                        if (TextUtils.isEmpty(runtime.getAppInfo().getGmpAppId()) && initParams != null) {
                            Bundle consentBundle = initParams.z;
                            // The personalized-ads value is taken from the bundle only when
                            // measurementPrefs.G.a() returns null. A bundle without that value
                            // changes nothing.
                            if (consentBundle != null && measurementPrefs.G.a() == null) {
                                Boolean personalizedAds = DmaConsent.getPersonalizedAds(consentBundle);
                                if (personalizedAds != null) {
                                    MeasurementRuntime.checkCreated(eventManager);
                                    // The Boolean is passed in its string form, true or false,
                                    // under the name allow_personalized_ads.
                                    String personalizedValue = personalizedAds.toString();
                                    eventManager.G(initParams.x, personalizedValue, "allow_personalized_ads", false);
                                }
                            }
                        }
                    }
                }
                // requireNonNull throws if the supplier yields null, before the TCF flag is read.
                Objects.requireNonNull(TcfFlagSupplier.u.get());
                boolean tcfFlag = measurementConfig.isFlagEnabled(null, Flags.T0);
                MeasurementLog runtimeLog = runtime.log;
                if (tcfFlag) {
                    Boolean tcfEnabled = measurementConfig.getManifestBoolean("google_analytics_tcf_data_enabled");
                    // An absent manifest value counts as enabled. Only an explicit false turns the
                    // TCF client off.
                    if (tcfEnabled == null || tcfEnabled) {
                        MeasurementRuntime.checkCreated(runtimeLog);
                        runtimeLog.F.log("TCF client enabled.");
                        MeasurementRuntime.checkCreated(eventManager);
                        eventManager.checkOnWorkerThread();
                        eventManager.getLog().F.log("Register tcfPrefChangeListener.");
                        // The listener and task are created once and reused, so registering again
                        // passes the same tcfPrefChangeListener.
                        if (eventManager.tcfPrefChangeListener == null) {
                            MeasurementRuntime tcfOwner = (MeasurementRuntime) eventManager.owner;
                            eventManager.M = new TcfTask(eventManager, tcfOwner, 1);
                            eventManager.tcfPrefChangeListener = new TcfPreferenceListener(1, eventManager);
                        }
                        // The listener is registered on the default shared preferences, not on the
                        // measurement preferences file.
                        eventManager.getPrefs().getDefaultPreferences().registerOnSharedPreferenceChangeListener(eventManager.tcfPrefChangeListener);
                        MeasurementRuntime.checkCreated(eventManager);
                        eventManager.R();
                    }
                }
                LongPreference firstOpenTime = measurementPrefs.firstOpenTime;
                // First open time is written only once, while it still reads 0, and takes the
                // runtime start time. A later startup leaves it as it is, unless the app id reset
                // below sets it again.
                if (firstOpenTime.get() == 0L) {
                    MeasurementRuntime.checkCreated(runtimeLog);
                    Long firstOpen = startTime;
                    runtimeLog.verbose.log(firstOpen, "Persisting first open");
                    firstOpenTime.set(startTime);
                }
                MeasurementRuntime.checkCreated(eventManager);
                PersonalizationState personalization = eventManager.personalizationState;
                // When personalization.c() and d() both hold, statePrefs.Q is cleared to null.
                if (personalization.c() && personalization.d()) {
                    MeasurementPrefs statePrefs = personalization.runtime.prefs;
                    MeasurementRuntime.checkCreated(statePrefs);
                    statePrefs.Q.set(null);
                }
                startup: {
                    // When i() is false, nothing starts. Permission and component problems are
                    // only logged, and only when isEnabled() holds.
                    if (!runtime.i()) {
                        if (runtime.isEnabled()) {
                            MeasurementRuntime.checkCreated(runtimeUtils);
                            if (!runtimeUtils.hasPermission("android.permission.INTERNET")) {
                                MeasurementRuntime.checkCreated(runtimeLog);
                                runtimeLog.error.log("App is missing INTERNET permission");
                            }
                            if (!runtimeUtils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                                MeasurementRuntime.checkCreated(runtimeLog);
                                runtimeLog.error.log("App is missing ACCESS_NETWORK_STATE permission");
                            }
                            Context appContext = runtime.context;
                            // The receiver and service checks are skipped for instant apps and
                            // when measurementConfig.F() holds.
                            if (!AppInfoWrapper.packageManager(appContext).isCallerInstantApp() && !measurementConfig.F()) {
                                if (!MeasurementUtils.isReceiverEnabled(appContext)) {
                                    MeasurementRuntime.checkCreated(runtimeLog);
                                    runtimeLog.error.log("AppMeasurementReceiver not registered/enabled");
                                }
                                if (!MeasurementUtils.isServiceEnabled(appContext)) {
                                    MeasurementRuntime.checkCreated(runtimeLog);
                                    runtimeLog.error.log("AppMeasurementService not registered/enabled");
                                }
                            }
                            MeasurementRuntime.checkCreated(runtimeLog);
                            // This error is logged every time collection is enabled but i() is
                            // false, even if every check above passed.
                            runtimeLog.error.log("Uploading is not possible. App measurement disabled");
                        }
                    } else {
                        // Here i() is true: the stored app ids are reconciled, stale stored values
                        // are pruned, and collection is started.
                        boolean noGmpAppId = TextUtils.isEmpty(runtime.getAppInfo().getGmpAppId());
                        StringPref resetPref = measurementPrefs.A;
                        // Skipped when there is neither a GMP app id nor an AdMob app id. Nothing
                        // is then compared or stored.
                        appIdCheck: {
                            if (noGmpAppId) {
                                AppInfoComponent info = runtime.getAppInfo();
                                info.checkInitialized();
                                if (TextUtils.isEmpty(info.admobAppId)) {
                                    break appIdCheck;
                                }
                            }
                            runtime.r();
                            String gmpAppId = runtime.getAppInfo().getGmpAppId();
                            measurementPrefs.checkOnWorkerThread();
                            String storedGmpAppId = measurementPrefs.getPreferences().getString("gmp_app_id", null);
                            AppInfoComponent currentInfo = runtime.getAppInfo();
                            currentInfo.checkInitialized();
                            String admobAppId = currentInfo.admobAppId;
                            measurementPrefs.checkOnWorkerThread();
                            // appIdsChanged compares the current and stored GMP and AdMob ids. On
                            // a change the whole measurement preferences file is cleared, and only
                            // the deferred collection value read just before the clear is
                            // restored.
                            if (MeasurementUtils.appIdsChanged(gmpAppId, storedGmpAppId, admobAppId, measurementPrefs.getPreferences().getString("admob_app_id", null))) {
                                MeasurementRuntime.checkCreated(runtimeLog);
                                runtimeLog.info.log("Rechecking which service to use due to a GMP App Id change");
                                measurementPrefs.checkOnWorkerThread();
                                Boolean deferredCollection = measurementPrefs.D();
                                SharedPreferences.Editor clearEditor = measurementPrefs.getPreferences().edit();
                                // clear() followed by apply() removes every key and writes
                                // asynchronously. deferredCollection is read before this point,
                                // because afterwards it would be gone.
                                clearEditor.clear();
                                clearEditor.apply();
                                if (deferredCollection != null) {
                                    measurementPrefs.t(deferredCollection);
                                }
                                MeasurementRuntime.checkCreated(runtime.eventStore);
                                // After the clear, the event store and service client reset calls
                                // run, firstOpenTime is set to startTime again, and resetPref is
                                // cleared.
                                runtime.eventStore.A();
                                runtime.serviceClient.E();
                                runtime.serviceClient.D();
                                firstOpenTime.set(startTime);
                                resetPref.set(null);
                            }
                            // The current ids are stored whether or not they changed, so the next
                            // startup compares against them. Both writes use apply() and finish
                            // asynchronously.
                            String newGmpAppId = runtime.getAppInfo().getGmpAppId();
                            measurementPrefs.checkOnWorkerThread();
                            SharedPreferences.Editor editor = measurementPrefs.getPreferences().edit();
                            editor.putString("gmp_app_id", newGmpAppId);
                            editor.apply();
                            AppInfoComponent latestInfo = runtime.getAppInfo();
                            latestInfo.checkInitialized();
                            String newAdmobAppId = latestInfo.admobAppId;
                            measurementPrefs.checkOnWorkerThread();
                            SharedPreferences.Editor admobEditor = measurementPrefs.getPreferences().edit();
                            admobEditor.putString("admob_app_id", newAdmobAppId);
                            admobEditor.apply();
                        }
                        // Without analytics storage consent the value held in resetPref is cleared
                        // before it is passed to V.
                        if (!measurementPrefs.getConsentSettings().isGranted(analyticsStorage)) {
                            resetPref.set(null);
                        }
                        MeasurementRuntime.checkCreated(eventManager);
                        eventManager.V(resetPref.get());
                        MeasurementRuntime.checkCreated(runtimeUtils);
                        boolean remoteConfigPresent = false;
                        try {
                            // Loading the class by name only tests whether it is present. The
                            // class is not used afterwards.
                            runtimeUtils.getContext().getClassLoader()
                                    .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                            remoteConfigPresent = true;
                        } catch (ClassNotFoundException e) {
                            // Remote Config is not part of the app
                        }
                        // Stored rollout data is dropped only when Remote Config is absent and the
                        // stored value is non-empty.
                        if (!remoteConfigPresent) {
                            StringPref rollouts = measurementPrefs.P;
                            if (!TextUtils.isEmpty(rollouts.get())) {
                                MeasurementRuntime.checkCreated(runtimeLog);
                                runtimeLog.B.log("Remote config removed with active feature rollouts");
                                rollouts.set(null);
                            }
                        }
                        // Starting collection needs a GMP app id or an AdMob app id. With neither,
                        // the startup block ends here and the steps below it are skipped.
                        if (TextUtils.isEmpty(runtime.getAppInfo().getGmpAppId())) {
                            AppInfoComponent fallbackInfo = runtime.getAppInfo();
                            fallbackInfo.checkInitialized();
                            if (TextUtils.isEmpty(fallbackInfo.admobAppId)) {
                                break startup;
                            }
                        }
                        boolean collectionEnabled = runtime.isEnabled();
                        SharedPreferences storedPrefs = measurementPrefs.preferences;
                        // The deferred flag is written only if it was never stored and E() is
                        // false. It stores the inverse of isEnabled().
                        if ((storedPrefs == null || !storedPrefs.contains("deferred_analytics_collection")) && !measurementConfig.E()) {
                            measurementPrefs.x(!collectionEnabled);
                        }
                        // O() runs only when collection is enabled. The lifecycle and service
                        // client steps below run either way.
                        if (collectionEnabled) {
                            MeasurementRuntime.checkCreated(eventManager);
                            eventManager.O();
                        }
                        LifecycleTracker lifecycle = runtime.lifecycleTracker;
                        MeasurementRuntime.checkCreated(lifecycle);
                        lifecycle.x.y();
                        // A fresh AtomicReference is passed to A. The ServiceTask then carries the
                        // app metadata, read with false, and the saved parameter bundle to the
                        // service client.
                        runtime.getServiceClient().A(new AtomicReference<>());
                        ServiceClient measurementClient = runtime.getServiceClient();
                        Bundle savedParams = measurementPrefs.S.i();
                        measurementClient.checkOnWorkerThread();
                        measurementClient.checkInitialized();
                        zzn app = measurementClient.getAppMetadata(false);
                        measurementClient.z(new ServiceTask(measurementClient, app, savedParams, 27));
                    }
                }
                // The trigger flag is checked again. When it and F0() both hold, BackgroundTask
                // runs on a new plain thread, not on the measurement worker.
                TriggerFlagTouch.a();
                if (measurementConfig.isFlagEnabled(null, Flags.C0)) {
                    MeasurementRuntime.checkCreated(runtimeUtils);
                    if (runtimeUtils.F0()) {
                        MeasurementRuntime.checkCreated(eventManager);
                        BackgroundTask task = new BackgroundTask(eventManager, 0);
                        new Thread(task).start();
                    }
                }
                // I.a(true) runs at the end of every path through this case, including the early
                // break out of the startup block.
                measurementPrefs.I.a(true);
                return;
            }
            case 10: {
                // Kind 10 passes a conditional record to the upload coordinator: payload is the
                // bridge and target the record. Its app id must be non-null, or checkNotNull
                // throws.
                UploadServiceBridge bridge = (UploadServiceBridge) this.payload;
                bridge.t.a0();
                zzac conditional = (zzac) this.target;
                // A null v.a() selects p(), otherwise I() is used. Both are skipped when
                // getAppMetadata() finds no app for the id.
                if (conditional.v.a() == null) {
                    UploadCoordinator coordinator = bridge.t;
                    Objects.requireNonNull(coordinator);
                    String appId = conditional.t;
                    Preconditions.checkNotNull(appId);
                    zzn app = coordinator.getAppMetadata(appId);
                    if (app != null) {
                        coordinator.p(conditional, app);
                    }
                } else {
                    UploadCoordinator coordinator = bridge.t;
                    Objects.requireNonNull(coordinator);
                    String appId = conditional.t;
                    Preconditions.checkNotNull(appId);
                    zzn app = coordinator.getAppMetadata(appId);
                    if (app != null) {
                        coordinator.I(conditional, app);
                    }
                }
                return;
            }
            case 11: {
                // Kind 11 queues trigger records for registration, only on API 30 and above. On
                // older platforms the list is ignored, and S() is not called.
                EventManager manager = (EventManager) this.target;
                List triggers = (List) this.payload;
                manager.checkOnWorkerThread();
                if (Build.VERSION.SDK_INT >= 30) {
                    SparseArray registered = manager.getPrefs().getRegisteredTriggers();
                    for (zzmu trigger : (List<zzmu>) triggers) {
                        // A trigger is skipped when registered already maps trigger.v to a value
                        // not below trigger.u. For example, a stored 5 with an incoming 5 skips
                        // it, and an incoming 6 queues it.
                        if (registered.contains(trigger.v) && (Long) registered.get(trigger.v) >= trigger.u) {
                            continue;
                        }
                        manager.getPendingTriggers().add(trigger);
                    }
                    // S() runs once after the loop, even when nothing was queued.
                    manager.S();
                }
                return;
            }
            case 12: {
                // Kind 12 stores the string in appInfo.I and calls A() only when an earlier
                // non-null value differs from it. A first assignment from null, or the same value
                // again, triggers nothing.
                ScopedComponent component = (EventManager) this.target;
                String value = (String) this.payload;
                AppInfoComponent appInfo = component.getAppInfo();
                String previous = appInfo.I;
                boolean changed = previous != null && !previous.equals(value);
                appInfo.I = value;
                if (changed) {
                    component.getAppInfo().A();
                }
                return;
            }
            case 13: {
                EventManager manager = (EventManager) this.payload;
                SessionComponent session = manager.getSessionComponent();
                Long sessionId;
                // The session id stays null when analytics storage is denied, when
                // isSessionTimedOut(now) holds, or when the stored K is 0. The receiver then gets
                // a0(null).
                if (!session.getPrefs().getConsentSettings().isAnalyticsStorageGranted()) {
                    session.getLog().D.log("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    MeasurementPrefs prefs = session.getPrefs();
                    Objects.requireNonNull((WallClock) session.getClock());
                    if (!prefs.isSessionTimedOut(System.currentTimeMillis()) && session.getPrefs().K.get() != 0L) {
                        sessionId = session.getPrefs().K.get();
                    } else {
                        sessionId = null;
                    }
                }
                // The receiver in target gets the id through utils.returnLong, or a0(null) when
                // there is none. A RemoteException from that null reply is only logged.
                Object receiver = this.target;
                if (sessionId != null) {
                    MeasurementUtils utils = ((MeasurementRuntime) manager.owner).utils;
                    MeasurementRuntime.checkCreated(utils);
                    utils.returnLong((BundleReceiver) receiver, sessionId);
                } else {
                    try {
                        ((BundleReceiver) receiver).a0(null);
                    } catch (RemoteException e) {
                        MeasurementLog log = ((MeasurementRuntime) manager.owner).log;
                        MeasurementRuntime.checkCreated(log);
                        log.error.log(e, "getSessionId failed with exception");
                    }
                }
                return;
            }
            case 14: {
                ((EventManager) this.payload).A((Boolean) this.target, true);
                return;
            }
            case 15: {
                // Kind 15 stores a proposed DMA consent only if its source takes precedence over
                // the stored one, then tells the service client.
                EventManager manager = (EventManager) this.payload;
                MeasurementPrefs prefs = manager.getPrefs();
                DmaConsent consent = (DmaConsent) this.target;
                prefs.checkOnWorkerThread();
                DmaConsent stored = prefs.getDmaConsent();
                boolean accepted;
                // takesPrecedence() decides whether the new source may replace the stored one. A
                // lower-precedence source is only logged. apply() writes asynchronously.
                if (ConsentSettings.takesPrecedence(consent.source, stored.source)) {
                    SharedPreferences.Editor editor = prefs.getPreferences().edit();
                    editor.putString("dma_consent_settings", consent.settings);
                    editor.apply();
                    accepted = true;
                } else {
                    accepted = false;
                }
                if (accepted) {
                    manager.getLog().verbose.log(consent, "Setting DMA consent. consent");
                    // When Flags.L0 and the client's H() both hold, a ServiceRunnable is queued on
                    // the client. Otherwise C(false) is called.
                    if (manager.getConfig().isFlagEnabled(null, Flags.L0) && manager.getServiceClient().H()) {
                        ServiceClient client = manager.getServiceClient();
                        client.checkOnWorkerThread();
                        client.checkInitialized();
                        client.z(new ServiceRunnable(client, 1));
                    } else {
                        manager.getServiceClient().C(false);
                    }
                } else {
                    MeasurementLog log = manager.getLog();
                    Integer source = consent.source;
                    log.info.log(source, "Lower precedence consent source ignored, proposed source");
                }
                return;
            }
            case 16: {
                // Kind 16 sets or clears the event interceptor on the runtime's event manager. The
                // checks below run on the worker and after the manager is initialized.
                EventManager manager = ((AppMeasurementDynamiteService) this.payload).t.eventManager;
                MeasurementRuntime.checkCreated(manager);
                BinderWrapper interceptor = (BinderWrapper) this.target;
                manager.checkOnWorkerThread();
                manager.checkInitialized();
                // Replacing an existing interceptor with a different non-null one fails the checkState()
                // check. Setting null always clears it, and setting the same one again is allowed.
                if (interceptor != null) {
                    BinderWrapper current = manager.eventInterceptor;
                    if (interceptor != current) {
                        Preconditions.checkState("EventInterceptor already set.", current == null);
                    }
                }
                manager.eventInterceptor = interceptor;
                return;
            }
            case 17: {
                ServiceClient client = (ServiceClient) this.payload;
                // Kind 17 forwards the current screen to the bound service. With no service bound
                // it only logs an error.
                MeasurementService service = client.service;
                if (service == null) {
                    client.getLog().error.log("Failed to send current screen to service");
                } else {
                    try {
                        ScreenInfo screen = (ScreenInfo) this.target;
                        if (screen == null) {
                            // A null screen is sent as 0 with null names, so the service is still
                            // told.
                            service.setCurrentScreen(0L, null, null, client.getContext().getPackageName());
                        } else {
                            service.setCurrentScreen(screen.c, screen.a, screen.b, client.getContext().getPackageName());
                        }
                        // K() runs only after a successful call. A RemoteException skips it and is
                        // logged.
                        client.K();
                    } catch (RemoteException e) {
                        client.getLog().error.log(e, "Failed to send current screen to the service");
                    }
                }
                return;
            }
            case 18: {
                // Kind 18 handles a service disconnect. The null check makes a repeated disconnect
                // neither log nor call D() a second time.
                ServiceClient client = ((ServiceConnector) this.payload).v;
                ComponentName component = (ComponentName) this.target;
                client.checkOnWorkerThread();
                if (client.service != null) {
                    client.service = null;
                    client.getLog().verbose.log(component, "Disconnected from device MeasurementService");
                    client.checkOnWorkerThread();
                    client.D();
                }
                return;
            }
            case 19: {
                // Kind 19 appends the payload Runnable to the coordinator's queue, creates the
                // list on first use, and then calls c0().
                UploadCoordinator coordinator = (UploadCoordinator) this.target;
                coordinator.a0();
                Runnable task = (Runnable) this.payload;
                coordinator.getWorker().checkOnWorkerThread();
                if (coordinator.queuedTasks == null) {
                    coordinator.queuedTasks = new ArrayList<>();
                }
                coordinator.queuedTasks.add(task);
                coordinator.c0();
                return;
            }
            case 20: {
                // Kind 20 builds the upload components. See initMeasurement().
                this.initMeasurement();
                return;
            }
            case 21: {
                // Kinds 21 to 27 drive task continuations, listener callbacks and callable
                // execution.
                this.deliverResult();
                return;
            }
            case 22: {
                this.continueWith();
                return;
            }
            case 23: {
                this.notifySuccess();
                return;
            }
            case 24: {
                this.notifyFailure();
                return;
            }
            case 25: {
                this.notifyValue();
                return;
            }
            case 26: {
                this.continueWithTask();
                return;
            }
            case 27: {
                this.callAndSet();
                return;
            }
            case 28: {
                // Kind 28 waits for a trigger registration future and records the outcome.
                this.registerTrigger();
                return;
            }
            default: {
                // Any unknown kind lands here, so a wrong kind value shows up as a
                // ClassCastException on these casts.
                DelegateOwner.a((DelegateOwner) this.payload, (DelegateEvent) this.target);
                return;
            }
        }
    }

    /**
     * The request is looked up by id under the client lock. If its response already arrived and
     * removed it, nothing happens. Otherwise it is removed before being failed, and unbindIfIdle()
     * runs last.
     */
    private final void timeoutRequest() {
        MessengerIpcClient client = (MessengerIpcClient) this.target;
        int requestId = ((MessengerRequest) this.payload).requestId;
        synchronized (client) {
            // pendingRequests is keyed by request id. The lookup and the removal share one lock,
            // so a response thread cannot remove the entry in between.
            MessengerRequest request = client.pendingRequests.get(requestId);
            if (request != null) {
                Log.w("MessengerIpcClient", "Timing out request: " + requestId);
                client.pendingRequests.remove(requestId);
                request.fail(new RequestTimeoutException("Timed out waiting for response", null));
                // unbindIfIdle runs after the removal, so the set of pending requests it sees no
                // longer holds this request.
                client.unbindIfIdle();
            }
        }
    }

    /**
     * Whether evaluateJavascript works is probed once per process under the class lock, and the
     * result is cached in ResourceDrawables.evaluateJavascriptSupported. An IllegalStateException
     * selects the javascript: URL fallback from then on.
     */
    private final void evaluateScript() {
        // The host is used through its WebView type.
        WebView view = (WebViewHost) this.target;
        String script = (String) this.payload;
        boolean supported;
        synchronized (ResourceDrawables.class) {
            // probe once whether evaluateJavascript can be used
            if (ResourceDrawables.evaluateJavascriptSupported == null) {
                try {
                    // The empty function does nothing in the page. Only whether the call throws
                    // matters.
                    view.evaluateJavascript("(function(){})()", null);
                    ResourceDrawables.evaluateJavascriptSupported = Boolean.TRUE;
                } catch (IllegalStateException e) {
                    ResourceDrawables.evaluateJavascriptSupported = Boolean.FALSE;
                }
            }
            // Unboxing is done after the probe, when the cached value is non-null.
            supported = ResourceDrawables.evaluateJavascriptSupported;
        }
        if (supported) {
            view.evaluateJavascript(script, null);
        } else {
            // The fallback prefixes javascript:, so the script runs through a URL load. Neither
            // path passes a result callback.
            view.loadUrl("javascript:".concat(script));
        }
    }

    /**
     * Each upload component is built, set up with t(), and then stored on the coordinator. A
     * componentCount/initializedCount mismatch is only logged and F is still set. The database's t0() runs next. The upload time
     * is seeded with the current time if it is 0, and F() runs last.
     */
    private final void initMeasurement() {
        UploadCoordinator coordinator = (UploadCoordinator) this.payload;
        coordinator.getWorker().checkOnWorkerThread();
        // The listener is created first and gets no t() call.
        coordinator.uploadListener = new UploadListener(coordinator);
        MeasurementDatabase database = new MeasurementDatabase(coordinator);
        database.t();
        coordinator.database = database;
        MeasurementConfig config = coordinator.getConfig();
        WorkerScheduler scheduler = coordinator.scheduler;
        Preconditions.checkNotNull(scheduler);
        // The scheduler must already be set on the coordinator. checkNotNull throws before
        // config.w is replaced.
        config.w = scheduler;
        UploadState uploadState = new UploadState(coordinator);
        uploadState.t();
        coordinator.uploadState = uploadState;
        UploadValidator validator = new UploadValidator(coordinator);
        validator.t();
        coordinator.validator = validator;
        SessionTracker sessionTracker = new SessionTracker(coordinator);
        sessionTracker.t();
        coordinator.sessionTracker = sessionTracker;
        UploadScheduler uploadScheduler = new UploadScheduler(coordinator);
        uploadScheduler.t();
        coordinator.uploadScheduler = uploadScheduler;
        // NetworkMonitor is stored without a t() call.
        coordinator.networkMonitor = new NetworkMonitor(coordinator);
        if (coordinator.componentCount != coordinator.initializedCount) {
            MeasurementLog log = coordinator.getLog();
            Integer expected = coordinator.componentCount;
            Integer initialized = coordinator.initializedCount;
            log.error.log(expected, initialized, "Not all upload components initialized");
        }
        coordinator.F = true;
        coordinator.getWorker().checkOnWorkerThread();
        MeasurementDatabase storedDatabase = coordinator.database;
        UploadCoordinator.checkCreated(storedDatabase);
        storedDatabase.t0();
        // The upload time is seeded only while it reads 0, with the current wall clock time. A
        // later run keeps the stored value.
        if (coordinator.uploadState.z.get() == 0L) {
            LongPreference uploadTime = coordinator.uploadState.z;
            Objects.requireNonNull((WallClock) coordinator.getClock());
            uploadTime.set(System.currentTimeMillis());
        }
        coordinator.F();
    }

    /**
     * If the target's canceled flag is set, trySetCanceled() is called and the continuation never
     * runs. A TaskExecutionException is unwrapped to its cause when that cause is an Exception.
     * Other Throwables are not caught here.
     */
    private final void deliverResult() {
        // The cancel check comes before the continuation, so a canceled task never runs it.
        if (((TaskImpl) (BaseTask) this.target).canceled) {
            ((ContinuationListener) this.payload).task.trySetCanceled();
            return;
        }
        Object result;
        try {
            result = ((ContinuationListener) this.payload).continuation.then((BaseTask) this.target);
        } catch (TaskExecutionException e) {
            if (e.getCause() instanceof Exception) {
                ((ContinuationListener) this.payload).task.setException((Exception) e.getCause());
                return;
            }
            ((ContinuationListener) this.payload).task.setException(e);
            return;
        } catch (Exception e) {
            ((ContinuationListener) this.payload).task.setException(e);
            return;
        }
        ((ContinuationListener) this.payload).task.setResult(result);
    }

    /**
     * A continuation returning null fails with NullPointerException. Otherwise the listener is
     * attached to the returned task through addOnFailureListener() and addOnCanceledListener(), a
     * CompletionListener is queued on its listeners, and flushListeners() runs.
     */
    private final void continueWith() {
        Object listener = this.payload;
        BaseTask next;
        try {
            next = (BaseTask) ((ContinuationListener) listener).continuation.then((BaseTask) this.target);
        } catch (TaskExecutionException e) {
            if (e.getCause() instanceof Exception) {
                ((ContinuationListener) listener).task.setException((Exception) e.getCause());
                return;
            }
            ((ContinuationListener) listener).task.setException(e);
            return;
        } catch (Exception e) {
            ((ContinuationListener) listener).task.setException(e);
            return;
        }
        if (next == null) {
            ((ContinuationListener) listener).onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        ContinuationListener continuation = (ContinuationListener) listener;
        MainThreadExecutor executor = TaskExecutorHolder.MAIN_THREAD;
        // The same continuation is registered for failure and cancellation. The completion
        // listener is appended directly to listeners, and flushListeners() is then called so it
        // gets processed.
        next.addOnFailureListener(executor, continuation);
        next.addOnCanceledListener(executor, continuation);
        TaskImpl nextImpl = (TaskImpl) next;
        CompletionListener completion = new CompletionListener(executor, (TaskListener) continuation);
        nextImpl.listeners.add(completion);
        nextImpl.flushListeners();
    }

    /**
     * Kind 23 calls the completion callback with the finished task.
     */
    private final void notifySuccess() {
        // The callback is read and invoked while holding v. A null callback means nothing is called.
        synchronized (((CompletionListener) this.payload).v) {
            Object callback = ((CompletionListener) this.payload).callback;
            if ((OnCompleteCallback) callback != null) {
                ((OnCompleteCallback) callback).onComplete((BaseTask) this.target);
            }
        }
    }

    /**
     * Kind 24 passes the task's exception to the failure callback. checkNotNull throws if the task
     * holds no exception.
     */
    private final void notifyFailure() {
        synchronized (((CompletionListener) this.payload).v) {
            Object callback = ((CompletionListener) this.payload).callback;
            if ((OnFailureCallback) callback != null) {
                OnFailureCallback failureCallback = (OnFailureCallback) callback;
                Exception failure = ((BaseTask) this.target).getException();
                Preconditions.checkNotNull(failure);
                failureCallback.onFailure(failure);
            }
        }
    }

    /**
     * Kind 25 passes the finished task's result to the success callback. getResult() is called
     * while the lock is held.
     */
    private final void notifyValue() {
        synchronized (((CompletionListener) this.payload).v) {
            Object callback = ((CompletionListener) this.payload).callback;
            if ((OnSuccessCallback) callback != null) {
                ((OnSuccessCallback) callback).onSuccess(((BaseTask) this.target).getResult());
            }
        }
    }

    /**
     * A CancellationException from the mapper maps to onCanceled() instead of a failure. A null returned
     * task fails with NullPointerException.
     */
    private final void continueWithTask() {
        Object listener = this.payload;
        TaskImpl next;
        try {
            // The value cast to SuccessMapper gets getResult(), not the task itself.
            next = ((SuccessMapper) ((CompletionListener) listener).v).then(((BaseTask) this.target).getResult());
        } catch (TaskExecutionException e) {
            if (e.getCause() instanceof Exception) {
                ((CompletionListener) listener).onFailure((Exception) e.getCause());
                return;
            }
            ((CompletionListener) listener).onFailure(e);
            return;
        } catch (CancellationException e) {
            ((CompletionListener) listener).onCanceled();
            return;
        } catch (Exception e) {
            ((CompletionListener) listener).onFailure(e);
            return;
        }
        if (next == null) {
            ((CompletionListener) listener).onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        CompletionListener completion = (CompletionListener) listener;
        MainThreadExecutor executor = TaskExecutorHolder.MAIN_THREAD;
        next.addOnFailureListener(executor, completion);
        next.addOnCanceledListener(executor, completion);
        CompletionListener relay = new CompletionListener(executor, (TaskListener) completion);
        next.listeners.add(relay);
        // flushListeners() runs after the relay is added, so the relay is processed together with
        // the other listeners.
        next.flushListeners();
    }

    /**
     * Any Exception is passed to setException() as it is. Other Throwables are wrapped in a
     * RuntimeException, so setException() always receives an Exception.
     */
    private final void callAndSet() {
        Object task = this.target;
        try {
            ((TaskImpl) task).setResult(((Callable) this.payload).call());
            return;
        } catch (Exception e) {
            ((TaskImpl) task).setException(e);
            return;
        } catch (Throwable e) {
            ((TaskImpl) task).setException(new RuntimeException(e));
            return;
        }
    }

    /**
     * Only kind 28 gets a custom form, with the trigger callback listed after the class name.
     * Every other kind falls back to Object.toString().
     */
    @Override  // java.lang.Object
    public final String toString() {
        if (this.kind != 28) {
            return super.toString();
        }

        FieldsStringBuilder helper = new FieldsStringBuilder(this.getClass().getSimpleName(), 0);
        TriggerCallback callback = (TriggerCallback) this.payload;
        ToStringValueHolder holder = new ToStringValueHolder();
        ((ToStringValueHolder) helper.holderTail).next = holder;
        helper.holderTail = holder;
        holder.value = callback;
        return helper.toString();
    }

    /**
     * Waits for the registration future through getUninterruptibly, then records success or
     * reports the failure to the callback.
     */
    private void registerTrigger() {
        Object callback = this.payload;
        Object future = this.target;
        try {
            com.facebook.appevents.i_2.getUninterruptibly((Future) future);
        } catch (ExecutionException e) {
            ((TriggerCallback) callback).onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            ((TriggerCallback) callback).onFailure(e);
            return;
        }
        TriggerCallback registration = (TriggerCallback) callback;
        ((EventManager) registration.manager).checkOnWorkerThread();
        // With Flags.G0, the trigger's key and value are saved to the registered triggers that
        // kind 11 reads to skip entries. Then B becomes false, C becomes 1, and S() runs.
        if (((EventManager) registration.manager).getConfig().isFlagEnabled(null, Flags.G0)) {
            SparseArray registered = ((EventManager) registration.manager).getPrefs().getRegisteredTriggers();
            zzmu trigger = (zzmu) registration.trigger;
            registered.put(trigger.v, trigger.u);
            ((EventManager) registration.manager).getPrefs().setRegisteredTriggers(registered);
            EventManager manager = (EventManager) registration.manager;
            manager.B = false;
            manager.C = 1;
            MeasurementLog log = manager.getLog();
            String uri = ((zzmu) registration.trigger).t;
            log.F.log(uri, "Successfully registered trigger URI");
            ((EventManager) registration.manager).S();
        } else {
            // Without the flag nothing is saved and C is left unchanged. Only B is reset before
            // S() runs.
            EventManager manager = (EventManager) registration.manager;
            manager.B = false;
            manager.S();
            MeasurementLog log = ((EventManager) registration.manager).getLog();
            String uri = ((zzmu) registration.trigger).t;
            log.F.log(uri, "registerTriggerAsync ran. uri");
        }
    }
}
