/*
 * Bundles many unrelated callback interfaces into one class: each instance holds an int kind and
 * an Object target. Most methods cast target to the one type they need and delegate to it. Only
 * createResult and onRefresh branch on kind; the other methods assume the adapter was built with a
 * matching target, or the cast throws ClassCastException. The handlers cover Gson EnumMap
 * construction, loading a content provider into a map, measurement event logging, app bar insets,
 * consent form display, HTTP authentication challenges, an app set ID binder call, and list
 * refresh or removal.
 */
package app.connection;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.WidgetHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.gms.appset.zza;
import com.google.android.gms.internal.measurement.ConfigContentLoader;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;
import analytics.EventReceiver;

import api.ConnectionHandler;
import api.ConnectionObserver;

import app.adapter.AppliedJobAdapter;
import app.jobs.adapter.AppliedJobViewHolder;
import app.adapter.OutlineListAdapter;
import app.adapter.JobListAdapter;
import app.jobs.ui.CompanyListFragment;
import app.jobs.ui.JobListFragment;

import appset.AppSetCallback;
import appset.AppSetClient;
import appset.AppSetParcels;
import appset.AppSetService;

import async.AsyncResult;
import async.ResultContinuation;
import async.ResultSource;

import auth.AuthProgress;
import auth.ChallengeException;
import auth.ChallengeScheme;

import authclient.ChallengeStrategy;

import authimpl.AuthStrategy;
import authimpl.SchemeCache;

import collections.CompactMap;

import consent.ApplicationHolder;
import consent.ApplicationProvider;
import consent.ClientTask;
import consent.ConsentError;
import consent.ConsentForm;
import consent.ConsentInfo;
import consent.ConsentThreads;
import consent.FormLifecycleCallbacks;
import consent.FormLoadListener;
import consent.FormView;

import consentui.FormDismissHandler;

import contextsupport.ContextAdapter;
import cz.msebera.android.httpclient.util.Args;
import enums.EnumOrdinals;

import errors.ErrorHandler;

import flow.ConsentFlow;

import httpconfig.ClientConfig;

import httpcontext.ClientContext;
import httpcontext.RequestContext;

import httpcore.HeaderEntry;
import httpcore.TargetHost;

import httplog.HttpLog;

import httpmsg.ResponseMessage;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import measurement.ConsentCodes;
import measurement.ConsentState;
import measurement.EventLogger;
import measurement.EventScheduler;
import measurement.MeasurementLog;
import measurement.MeasurementService;

import metrics.DefaultAnalyticsConnector;

import observe.Observer;

import provider.ValueProvider;

import runnables.EventTask;

import textlayout.TitleTextHelper;

import typeface.TypefaceListener;

import util.ObjectUtils;

import view.InsetsListener;
import view.ViewHelper;
import view.ViewSupport;
import view.WindowInsetsWrapper;

public final class ConnectionAdapter implements ConnectionListener, ConnectionObserver, FormLoadListener, EventLogger, InsetsListener, ValueProvider, EventReceiver, ErrorHandler, ResultContinuation, ObjectConstructor, Observer, SwipeRefreshLayout.OnRefreshListener, TypefaceListener {
   /**
    * Chooses the branch in createResult (3 versus any other) and onRefresh (22 versus any other);
    * the extra constructors set 6, 10, 14, 26 or 27.
    */
   public int kind;
   /**
    * The one object the handlers work on; it is cast unchecked, so its runtime type must fit
    * whichever interface method is invoked.
    */
   public Object target;

   public ConnectionAdapter(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   public ConnectionAdapter(WidgetHelper holder) {
      this.target = holder;
      this.kind = 14;
   }

   /**
    * Only text of exactly one character is decoded through ConsentCodes.fromCode; null or empty
    * text and longer text such as "ab" fall back to UNINITIALIZED, which becomes the target of a
    * kind-6 adapter.
    */
   public static ConnectionAdapter fromText(String text) {
      ConsentState state;
      if (!TextUtils.isEmpty(text) && text.length() <= 1) {
         state = ConsentCodes.fromCode(text.charAt(0));
      } else {
         state = ConsentState.UNINITIALIZED;
      }

      return new ConnectionAdapter(6, state);
   }

   /**
    * Target must be a ParameterizedType whose first argument is a Class: EnumMap<Color, String>
    * yields new EnumMap(Color.class), while a raw EnumMap or a type-variable key throws
    * JsonIOException, because EnumMap cannot be built without its key class.
    */
   @Override
   public Object construct() {
      if (!((Type)this.target instanceof ParameterizedType)) {
         throw new JsonIOException("Invalid EnumMap type: " + ((Type)this.target).toString());
      }
      Type keyType = ((ParameterizedType)this.target).getActualTypeArguments()[0];
      if (!(keyType instanceof Class)) {
         throw new JsonIOException("Invalid EnumMap type: " + ((Type)this.target).toString());
      }
      return new EnumMap((Class)keyType);
   }

   @Override
   public Object createResult() {
      ConfigContentLoader source;
      int count;
      Map result;
      // Kind 3 wraps the provided Application. Every other kind treats target as a
      // ConfigContentLoader and reads its rows.
      switch(this.kind) {
      case 3:
         Application application = (Application)((ApplicationProvider)this.target).get();
         return new ApplicationHolder(application);
      default:
         source = (ConfigContentLoader)this.target;
         // Reads every row at source.uri with the fixed projection, no selection and no sort
         // order; column 0 becomes the key and column 1 the value.
         Cursor cursor = source.contentResolver.query(source.uri, ConfigContentLoader.PROJECTION, (String)null, (String[])null, (String)null);
         // A null cursor yields an immutable empty map, and there is nothing to close.
         if (cursor == null) {
            result = Collections.emptyMap();
         } else {
            try {
               count = cursor.getCount();
               // Returning here still runs the finally block, so the cursor is closed on this path
               // too.
               if (count == 0) {
                  result = Collections.emptyMap();
                  return result;
               }

               // Small result sets use the compact map, larger ones a plain hash map.
               if (count <= 256) {
                  result = new CompactMap(count);
               } else {
                  // Example: 300 rows give HashMap(300, 1.0F), whose capacity rounds up to 512;
                  // with load factor 1.0 it never resizes while the 300 entries go in.
                  result = new HashMap(count, 1.0F);
               }

               while(cursor.moveToNext()) {
                  // Under the Map contract, a repeated key keeps the value from its last row.
                  result.put(cursor.getString(0), cursor.getString(1));
               }
            } finally {
               cursor.close();
            }

            return result;
         }

         return result;
      }
   }

   /**
    * An empty or null appId only logs a warning, and only when the scheduler has a service;
    * nothing is queued. Otherwise the event goes into an EventTask tagged 12 that carries this
    * adapter, and is enqueued on the scheduler's worker instead of running inline.
    */
   @Override
   public void logEvent(String appId, String eventName, Bundle params) {
      if (TextUtils.isEmpty(appId)) {
         MeasurementService service = ((EventScheduler)this.target).service;
         if (service != null) {
            MeasurementLog log = service.logger;
            MeasurementService.checkInitialized(log);
            log.warning.log(eventName, "AppId not known when logging event");
         }
      } else {
         ((EventScheduler)this.target).worker().enqueue(new EventTask(this, appId, eventName, params, 12));
      }
   }

   /**
    * Every app event goes out with the fixed origin "clx" and name "_ae"; only params vary.
    */
   @Override
   public void logAppEvent(Bundle params) {
      ((DefaultAnalyticsConnector)this.target).logEvent("clx", "_ae", params);
   }

   /**
    * Recalculates only when setTypefaces reports a change, which avoids needless re-layout.
    */
   @Override
   public void applyTypeface(Typeface typeface) {
      TitleTextHelper helper = (TitleTextHelper)this.target;
      if (helper.setTypefaces(typeface)) {
         helper.recalculate(false);
      }

   }

   /**
    * Ignores the Void input and returns an already-completed result holding Boolean.TRUE.
    */
   @Override
   public AsyncResult convertVoid(Object value) {
      Void ignored = (Void)value;
      return com.facebook.appevents.i_2.forResult(Boolean.TRUE);
   }

   @Override
   public void notifyConnected() {
      ((ConnectionHandler)this.target).onConnected((Bundle)null);
   }

   @Override
   public void onConnectionSuspended(int i) {
     ((ConnectionHandler)this.target).onConnectionSuspended(i);
   }

   @Override
   public void onStart() {
   }

   /**
    * Stores null instead of the insets when the app bar does not fit system windows. State, the
    * draw flag and layout change only when the stored insets differ, so identical dispatches cost
    * no layout pass. Drawing is enabled only when there is a status bar foreground and a positive
    * top inset. The incoming insets are returned unconsumed.
    */
   @Override
   public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
      AppBarLayout appBar = (AppBarLayout)this.target;
      WeakHashMap views = ViewHelper.viewMap;
      WindowInsetsWrapper applied = insets;
      if (!ViewSupport.fitsSystemWindows(appBar)) {
         applied = null;
      }

      if (!ObjectUtils.equal(appBar.lastInsets, applied)) {
         appBar.lastInsets = applied;
         boolean willNotDraw;
         if (appBar.statusBarForeground != null && appBar.getTopInset() > 0) {
            willNotDraw = false;
         } else {
            willNotDraw = true;
         }

         appBar.setWillNotDraw(willNotDraw);
         appBar.requestLayout();
      }

      return insets;
   }

   /**
    * Records the form on the flow, then shows it only when the consent info is initialized and
    * "consent_status" is 2. Uninitialized info counts as status 0, so nothing is shown and no
    * dismiss callback runs.
    */
   @Override
   public void showConsentForm(ConsentForm form) {
      ConsentFlow flow = (ConsentFlow)this.target;
      flow.form = form;
      ConsentInfo info = (ConsentInfo)flow.info;
      boolean initialized;
      // Reads the flag under the info's lock so it sees a consistent value.
      synchronized(info.lock) {
         initialized = info.initialized;
      }

      // A stored consent status of 2 means the form has to be shown.
      if ((!initialized ? 0 : info.store.prefs.getInt("consent_status", 0)) == 2) {
         Activity activity = (Activity)((ConsentFlow)this.target).activity;
         FormDismissHandler dismissHandler = new FormDismissHandler(this);
         Handler mainHandler = ConsentThreads.mainHandler;
         // The thread check comes after the status check, so an off-main-thread call throws only
         // when the form would actually be shown.
         if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
         }

         // The atomic flag lets a form be shown once. A second call reports error 3, with a
         // message that depends on privacy-options mode, and dismisses at once.
         if (!form.showing.compareAndSet(false, true)) {
            String message;
            if (!form.privacyOptions) {
               message = "ConsentForm#show can only be invoked once.";
            } else {
               message = "Privacy options form is being loading. Please try again later.";
            }

            new ConsentError(3, message).report();
            dismissHandler.onDismissed();
         } else {
            FormView formView = form.formView;
            android.support.v4.media.b_2 client = formView.client;
            Objects.requireNonNull(client);
            ClientTask task = new ClientTask(client, 0);
            formView.handler.post(task);
            FormLifecycleCallbacks callbacks = new FormLifecycleCallbacks(form, activity);
            form.application.registerActivityLifecycleCallbacks(callbacks);
            form.lifecycleCallbacks.set(callbacks);
            form.activityHolder.activity = activity;
            // Back presses and outside touches cannot close this non-cancelable dialog.
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(form.formView);
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            // Without a window the dialog cannot be sized, so error 3 is reported and dismissal
            // runs immediately.
            if (window == null) {
               new ConsentError(3, "Activity with null windows is passed in.").report();
               dismissHandler.onDismissed();
            } else {
               window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
               window.setBackgroundDrawable(new ColorDrawable(0));
               window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
               // The dismiss listener is set before show() so it is in place once the dialog is
               // visible.
               form.dismissListener.set(dismissHandler);
               dialog.show();
               form.dialog = dialog;
               form.formView.sendEvent("UMP_messagePresented", "");
            }
         }
      }
   }

   @Override
   public void onError(IOException e) {
      e.printStackTrace();
   }

   /**
    * Returns true when a challenge for the current scheme is pending (state 3) or fresh options
    * were queued (state 2). It returns false on an auth failure, when the response has no
    * challenges, or on a ChallengeException, which also resets progress.
    */
   public boolean tryAuthOptions(TargetHost host, ResponseMessage response, ChallengeStrategy challengeStrategy, AuthProgress progress, RequestContext context) {
      try {
         Objects.requireNonNull((HttpLog)this.target);
         AuthStrategy strategy = (AuthStrategy)challengeStrategy;
         HashMap challenges = strategy.getChallenges(response);
         if (challenges.isEmpty()) {
            Objects.requireNonNull((HttpLog)this.target);
         } else {
            ChallengeScheme scheme = progress.scheme;
            switch(EnumOrdinals.ordinal(progress.state)) {
            // In states 1 and 2, a missing scheme means the attempt failed: report, reset, state
            // 4. With a scheme, execution falls through into case 0.
            case 1:
            case 2:
               if (scheme == null) {
                  Objects.requireNonNull((HttpLog)this.target);
                  strategy.authFailed(host, context);
                  progress.reset();
                  progress.setState(4);
                  return false;
               }
            case 0:
               if (scheme != null) {
                  // Challenges are keyed by lower-case scheme name, so "Basic" looks up "basic";
                  // Locale.ENGLISH keeps the lowering independent of the device locale.
                  HeaderEntry challenge = (HeaderEntry)challenges.get(scheme.getSchemeName().toLowerCase(Locale.ENGLISH));
                  if (challenge != null) {
                     Objects.requireNonNull((HttpLog)this.target);
                     scheme.processChallenge(challenge);
                     // A scheme that is already complete after processing this challenge counts as
                     // failed. Otherwise state 3 asks for another attempt with the same scheme.
                     if (scheme.isComplete()) {
                        Objects.requireNonNull((HttpLog)this.target);
                        strategy.authFailed(host, context);
                        progress.reset();
                        progress.setState(4);
                        return false;
                     }

                     progress.setState(3);
                     return true;
                  }

                  // No challenge matches the current scheme, so it is dropped and option selection
                  // follows.
                  progress.reset();
               }
               break;
            case 3:
               return false;
            case 4:
               progress.reset();
               break;
            default:
               break;
            }

            // A non-empty queue starts a new round in state 2 and clears the scheme and
            // credentials left from any earlier round.
            LinkedList options = strategy.selectOptions(challenges, host, response, context);
            if (!options.isEmpty()) {
               Objects.requireNonNull((HttpLog)this.target);
               progress.setState(2);
               Args.checkNotEmpty("Queue of auth options", options);
               progress.options = options;
               progress.scheme = null;
               progress.credentials = null;
               return true;
            }
         }
      } catch (ChallengeException e) {
         Objects.requireNonNull((HttpLog)this.target);
         progress.reset();
      }

      return false;
   }

   /**
    * Returns true only when the response still carries the strategy's challenge code. Otherwise it
    * returns false after updating state: 1 or 2 become 5, 4 is kept, and anything else becomes 1.
    * Example: challengeCode 401, a 200 response, state 2 → state 5 and false.
    */
   public boolean handleAuthChallenge(TargetHost host, ResponseMessage response, ChallengeStrategy challengeStrategy, AuthProgress progress, RequestContext context) {
      AuthStrategy strategy = (AuthStrategy)challengeStrategy;
      Objects.requireNonNull(strategy);
      HttpLog log;
      // The HttpLog cast and getClass() right below fail fast if target is null or of another
      // type. A challenge arriving in state 5 is reported as an auth failure.
      if (response.getStatusLine().statusCode == strategy.challengeCode) {
         (log = (HttpLog)this.target).getClass();
         if (progress.state == 5) {
            strategy.authFailed(host, context);
         }

         return true;
      } else {
         switch(EnumOrdinals.ordinal(progress.state)) {
         case 1:
         case 2:
            (log = (HttpLog)this.target).getClass();
            progress.setState(5);
            Args.checkNotNull(host, "Host");
            Args.checkNotNull(progress.scheme, "Auth scheme");
            ClientContext clientContext = ContextAdapter.adapt(context);
            // Only a complete scheme named Basic or Digest, in any letter case, is cached. For
            // other names the break leaves the switch with state 5 already set.
            if (progress.scheme.isComplete()) {
               String schemeName = progress.scheme.getSchemeName();
               // Only Basic and Digest schemes are kept in the cache.
               if (!schemeName.equalsIgnoreCase("Basic"))
               {
                  if (!schemeName.equalsIgnoreCase("Digest")) {
                     break;
                  }
               }

               // The cache lives in the context attribute "http.auth.auth-cache" and is created on
               // first use, so requests sharing the context reuse it.
               SchemeCache cache = (SchemeCache)clientContext.getAttribute(SchemeCache.class, "http.auth.auth-cache");
               if (cache == null) {
                  cache = new SchemeCache();
                  clientContext.setAttribute(cache, "http.auth.auth-cache");
               }

               Objects.requireNonNull(strategy.logger);
               cache.schemes.put(cache.keyFor(host), progress.scheme);
            }
            break;
         case 4:
            break;
         default:
            progress.setState(1);
         }

         return false;
      }
   }

   /**
    * The ID arrives asynchronously through AppSetCallback, which completes resultSource. The
    * parcel holds the interface token, then 1 to mark that a parcelable follows, then settings
    * with both fields null, then the callback binder. Transaction 1 with flags 0 blocks until the
    * remote side returns, and readException rethrows any remote error.
    */
   @Override
   public void requestAppSetId(ApiClient client, Object source) {
      try {
         RemoteClient remoteClient = (AppSetClient)client;
         ResultSource resultSource = (ResultSource)source;
         AppSetService service = (AppSetService)remoteClient.getService();
         zza settings = new zza((String)null, (String)null);
         AppSetCallback callback = new AppSetCallback(resultSource);
         Parcel data = Parcel.obtain();
         data.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
         int marker = AppSetParcels.marker;
         data.writeInt(1);
         settings.writeToParcel(data, 0);
         data.writeStrongBinder(callback);
         Parcel reply = Parcel.obtain();

         try {
            service.remote.transact(1, data, reply, 0);
            reply.readException();
         } finally {
            // Both parcels go back to the pool even when the call throws.
            data.recycle();
            reply.recycle();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The item leaves the list before the notifications go out. Then notifyItemRemoved(position)
    * runs, followed by notifyItemRangeChanged(position, new list size). Example: 5 items, position
    * 1 → 4 items, removed(1), then rangeChanged(1, 4).
    */
   @Override
   public void removeItem() {
      AppliedJobViewHolder holder = (AppliedJobViewHolder)this.target;
      holder.adapter.items.remove(holder.position);
      AppliedJobViewHolder current = (AppliedJobViewHolder)this.target;
      RecyclerView.Adapter adapter = current.adapter;
      int position = current.position;
      adapter.mObservable.notifyItemRemoved(position);
      current = (AppliedJobViewHolder)this.target;
      AppliedJobAdapter jobAdapter = current.adapter;
      position = current.position;
      jobAdapter.mObservable.notifyItemRangeChanged(position, jobAdapter.items.size());
   }

   /**
    * Kind 22 refreshes the company list, and any other kind the job list. Each swaps in an empty
    * list and notifies before reloading with the fragment's current loadMode, so stale rows
    * disappear during the load.
    */
   @Override
   public void onRefresh() {
      CompanyListFragment companies;
      switch(this.kind) {
      case 22:
         companies = (CompanyListFragment)this.target;
         OutlineListAdapter companyAdapter = companies.adapter;
         companyAdapter.items = new ArrayList();
         companyAdapter.mObservable.notifyChanged();
         companies = (CompanyListFragment)this.target;
         companies.loadData(companies.loadMode);
         break;
      default:
         JobListFragment jobs = (JobListFragment)this.target;
         JobListAdapter jobAdapter = jobs.adapter;
         jobAdapter.items = new ArrayList();
         jobAdapter.mObservable.notifyChanged();
         jobs = (JobListFragment)this.target;
         jobs.loadData(jobs.loadMode);
      }

   }

   /**
    * A null log is replaced by a new HttpLog for this class, so the auth methods get a non-null
    * target.
    */
   public ConnectionAdapter(HttpLog log) {
      this.kind = 26;
      this.target = log == null ? new HttpLog(ConnectionAdapter.class) : log;
   }

   public ConnectionAdapter(ClientConfig config) {
      this.kind = 27;
      this.target = config;
   }

   public ConnectionAdapter(MaterialButtonToggleGroup group) {
      this(10, group);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable is thrown as-is. The RuntimeException
      // return type lets callers write throw sneakyThrow(x).
      throw (T) thrown;
   }
}
