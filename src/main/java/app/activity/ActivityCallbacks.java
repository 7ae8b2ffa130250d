/*
 * Gathers many unrelated callback roles into one class. The integer kind, fixed at construction,
 * decides which branch a shared method such as onStart, dismissProgress, onMenuItemClick or
 * showAppOpenAd takes. The target field holds the object that role acts on, and each method casts
 * it to the type it expects. Most lifecycle methods forward to a wrapped AudienceNetworkActivity,
 * while others update app screens on ad loads, refreshes, country choice or upload progress. A
 * kind paired with a target of the wrong type fails with a ClassCastException when a method casts
 * it.
 */
package app.activity;
import androidx.fragment.app.DialogFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.adapter.JobListAdapter;
import ads.AdRequestParams;
import ads.BannerSize;
import app.ads.AdCallback;
import app.callbacks.ActivityHolder;
import app.callbacks.AdHolder;
import app.report.Reporter;
import common.AppSession;
import app.dispatch.ToolbarMenu;
import app.drawer.DrawerListener;
import app.inputcontent.UriGrant;
import app.item.ListItem;
import app.listing.Callback;
import app.media.AdView;
import app.menu.MenuListener;
import app.model.ListEntry;
import app.os.HandlerCompatHelper;
import app.parcel.AdConfig;
import network.RequestListener;
import util.SyntheticOutlines;
import app.store.ApiStore;
import app.store.LegacyStore;
import app.store.LoadTask;
import app.store.ModernStore;
import app.template.StyleConfig;
import app.util.Constants;
import app.util.Executors2;
import app.util.Hasher;
import app.util.ListenerSet;

import android.app.Activity;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.belvenor.jobsingermany.AddCompanyActivity;
import com.belvenor.jobsingermany.AddJobActivity;
import com.belvenor.jobsingermany.HomeActivity;
import com.belvenor.jobsingermany.R;
import com.belvenor.jobsingermany.SearchActivity;
import com.belvenor.jobsingermany.SignUpActivity;
import com.facebook.FacebookException;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.facebook.ads.internal.api.AudienceNetworkActivityApi;
import com.facebook.internal.FacebookDialogFragment;
import com.facebook.internal.NativeProtocol;
import com.facebook.internal.WebDialog;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.AppOpenAdLoader;
import com.google.android.gms.internal.ads.Flag;
import com.google.android.gms.internal.ads.FlagRegistry;
import com.google.android.gms.internal.ads.NativeAdImpl;
import com.google.android.gms.internal.ads.ri;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Shared callback implementation; {@code kind} selects which role an instance plays
 * and {@code target} holds the object it acts on.
 */
public final class ActivityCallbacks
        implements Toolbar.OnMenuItemClickListener,
        ActionMenuView.OnMenuItemClickListener, DrawerListener, Callback, NativeAd.OnNativeAdLoadedListener, Reporter, RequestListener, SwipeRefreshLayout.OnRefreshListener, MenuListener,
        AudienceNetworkActivityApi, WebDialog.OnCompleteListener,
        MediaViewListener,
        ListenerSet {
    /**
     * Selects the role. The switches test values such as 1, 12, 13, 14, 16 and 23, and any other
     * value takes each method's fallthrough path.
     */
    public final int kind;
    /**
     * The object the role acts on. It is not final, and it stays null after the (kind, ignored)
     * constructor or for kind 23.
     */
    public Object target;

    /**
     * Leaves target null; the second argument is not stored anywhere.
     */
    public ActivityCallbacks(int kind, int ignored) {
        this.kind = kind;
    }

    public ActivityCallbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds the target itself. Kind 12 gets a Handler on the main looper and kind 23 gets null.
     * Every other kind gets a store chosen by SDK level: ModernStore from 30, ApiStore on 29 and
     * LegacyStore below.
     */
    public ActivityCallbacks(int kind) {
        this.kind = kind;
        switch (kind) {
            case 12: {
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                if (Build.VERSION.SDK_INT >= 28) {
                    // From API 28 the handler comes from the helper without any reflection.
                    handler = HandlerCompatHelper.createAsync(mainLooper);
                } else {
                    // Older platforms only expose the async constructor through reflection.
                    try {
                        handler = Handler.class
                                .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class)
                                .newInstance(mainLooper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        // If the constructor can't be found or called, this falls back to a plain
                        // main-looper handler instead of failing construction.
                        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e) {
                        // An exception thrown inside the constructor itself is rethrown unchanged
                        // when it is unchecked, and is wrapped in a RuntimeException only when it
                        // is checked.
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        throw new RuntimeException(cause);
                    }
                }
                this.target = handler;
                return;
            }
            case 23: {
                this.target = null;
                return;
            }
        }
        // Reached for every kind other than 12 and 23. The SDK checks run from highest to lowest,
        // so a device on 31 gets ModernStore and never reaches the lower branches.
        if (Build.VERSION.SDK_INT >= 30) {
            this.target = new ModernStore();
            return;
        }
        if (Build.VERSION.SDK_INT >= 29) {
            this.target = new ApiStore();
            return;
        }
        this.target = new LegacyStore();
    }

    /**
     * Wraps a content URI, its ClipDescription and a second URI as kind 8. From API 25 a UriGrant
     * holds them; below that the compat base implementation does.
     */
    public ActivityCallbacks(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 8;
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new UriGrant(uri, clipDescription, uri2);
            return;
        }
        this.target = new InputContentInfoCompat.InputContentInfoCompatBaseImpl(uri, clipDescription, uri2);
    }

    /**
     * Loads a standard banner-size ad. When both the default of ri.j and the AdConfig setting for
     * flag ka are true, a LoadTask runs on the background executor and this returns at once.
     * Otherwise an AppOpenAdLoader is started from this call, with a null request when
     * adRequestParams is null.
     */
    public static void loadBannerAd(Context context, AdRequestParams adRequestParams, AdCallback adCallback) {
        BannerSize adSize = BannerSize.BANNER;
        // The registry is initialized before any flag below is read.
        FlagRegistry.initialize(context);
        if ((Boolean) ri.j.getDefaultValue()) {
            Object flag = FlagRegistry.ka;
            if (((Boolean) AdConfig.instance.settings.get(((Flag) flag))).booleanValue()) {
                Executors2.background.execute(new LoadTask(context, adSize, adRequestParams, null, adCallback, 2));
                return;
            }
        }
        new AppOpenAdLoader(context, adSize, adRequestParams == null ? null : adRequestParams.request, null, 0).load(adCallback);
    }

    @Override
    public boolean closeDrawer(View view) {
        // Closes the given drawer only when it is open and not locked open (DrawerLayout lock mode
        // 2). It returns true only when it actually closed it, so the caller can treat the event
        // as handled.
        DrawerLayout drawerLayout = (DrawerLayout) this.target;
        Objects.requireNonNull(drawerLayout);
        if (DrawerLayout.isDrawerOpen(view) && drawerLayout.getDrawerLockMode(view) != 2) {
            drawerLayout.closeDrawer(view);
            return true;
        }
        return false;
    }

    @Override
    public void dump(String prefix, FileDescriptor descriptor, PrintWriter writer, String[] args) {
        // This and the other AudienceNetworkActivity forwards below need target to be that
        // activity.
        AudienceNetworkActivity.access$1201((AudienceNetworkActivity) this.target, prefix, descriptor, writer, args);
    }

    @Override
    public void finish(int reason) {
        // The reason code is not passed on to the activity.
        AudienceNetworkActivity.access$601((AudienceNetworkActivity) this.target);
    }

    @Override
    public int getWeight(Object object) {
        // Reads the field directly, so the object must be a ListItem.
        return ((ListItem) object).mWeight;
    }

    @Override
    public void dismissProgress() {
        // Kind 13 dismisses the company screen's progress dialog. Every other kind clears the job
        // screen's loading state, so target must then be an AddJobActivity. This undoes what
        // onStart shows for kinds 13 and 14.
        switch (this.kind) {
            case 13: {
                ((AddCompanyActivity) this.target).progressDialog.dismiss();
                return;
            }
        }
        AddJobActivity.setLoading((AddJobActivity) this.target, false);
        return;
    }

    @Override
    public boolean isItalic(Object object) {
        return ((ListItem) object).mItalic;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        AudienceNetworkActivity.access$1101((AudienceNetworkActivity) this.target, requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        AudienceNetworkActivity.access$801((AudienceNetworkActivity) this.target);
    }

    @Override
    public void onComplete(MediaView mediaView) {
        // Reports video completion only when the wrapped ad view has a listener; without one the
        // event is dropped.
        Object object = this.target;
        if (((AdView) object).listener != null) {
            ((AdView) object).listener.onVideoComplete();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        AudienceNetworkActivity.access$901((AudienceNetworkActivity) this.target, configuration);
    }

    @Override
    public void onCountrySelected(int index, String string) {
        // Stores the id of the country at index as a string. The name is then shown only if that
        // id is non-empty and is not the text "null", which String.valueOf gives for a null
        // reference. The stored id is kept either way.
        SignUpActivity signUpActivity = ((ActivityHolder) this.target).activity;
        signUpActivity.countryId = String.valueOf(((ListEntry) signUpActivity.countries.get(index)).id);
        String countryId = ((ActivityHolder) this.target).activity.countryId;
        if (countryId != null && !countryId.isEmpty() && !((ActivityHolder) this.target).activity.countryId.equals("null")) {
            ((ActivityHolder) this.target).activity.countryNameView.setText(string);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        AudienceNetworkActivity.access$001((AudienceNetworkActivity) this.target, bundle);
    }

    @Override
    public void onDestroy() {
        AudienceNetworkActivity.access$701((AudienceNetworkActivity) this.target);
    }

    public boolean onMenuItemClick(MenuItem menuItem) {
        // Kind 1 hands the item to the toolbar menu's window callback as feature 0. Any other kind
        // treats target as a Toolbar and passes the click to its own listener, which must itself
        // be an ActivityCallbacks. It returns false when no listener is set.
        switch (this.kind) {
            default: {
                Object providers = ((Toolbar) this.target).mMenuHostHelper.mMenuProviders;
                Iterator iterator = ((CopyOnWriteArrayList) providers).iterator();
                if (iterator.hasNext()) {
                    SyntheticOutlines.consume(iterator.next());
                    throw null;
                }
                Toolbar.OnMenuItemClickListener listener = ((Toolbar) this.target).mOnMenuItemClickListener;
                return listener != null && ((ActivityCallbacks) listener).onMenuItemClick(menuItem);
            }
            case 1: 
        }
        return ((ToolbarMenu) this.target).windowCallback.onMenuItemSelected(0, menuItem);
    }

    @Override
    public void onNativeAdLoaded(NativeAdImpl nativeAd) {
        // An ad that arrives after the activity is destroyed, finishing or being recreated is
        // never attached; it is destroyed straight away.
        if (!((HomeActivity) this.target).isDestroyed() && !((HomeActivity) this.target).isFinishing() && !((HomeActivity) this.target).isChangingConfigurations()) {
            // When showNative is "1", the ad is kept on the activity, the loading view is hidden,
            // and the template view shows the ad over a colorPrimary background. When only
            // preloadNative is "1", the ad is kept for later but not shown. Otherwise it is
            // destroyed so no unused ad is held.
            if (AppSession.showNative.equals("1")) {
                HomeActivity homeActivity = (HomeActivity) this.target;
                homeActivity.nativeAd = nativeAd;
                homeActivity.loadingView.setVisibility(View.GONE);
                ((HomeActivity) this.target).templateView.setVisibility(View.VISIBLE);
                ColorDrawable drawable = new ColorDrawable(((HomeActivity) this.target).getResources().getColor(R.color.colorPrimary));
                StyleConfig styleConfig = new StyleConfig();
                styleConfig.background = drawable;
                ((HomeActivity) this.target).templateView.setStyles(styleConfig);
                ((HomeActivity) this.target).templateView.setNativeAd(nativeAd);
                return;
            }
            if (AppSession.preloadNative.equals("1")) {
                ((HomeActivity) this.target).nativeAd = nativeAd;
                return;
            }
            nativeAd.destroy();
            return;
        }
        nativeAd.destroy();
    }

    /**
     * Fullscreen, pause, play and volume events from the media view are ignored; of these media
     * callbacks only completion is acted on.
     */
    @Override
    public void onEnterFullscreen(MediaView mediaView) {
    }

    @Override
    public void onExitFullscreen(MediaView mediaView) {
    }

    @Override
    public void onFullscreenBackground(MediaView mediaView) {
    }

    @Override
    public void onFullscreenForeground(MediaView mediaView) {
    }

    @Override
    public void logError(IOException iOException) {
        // Prints the stack trace for every kind; the error is not rethrown to the caller.
        switch (this.kind) {
            default: {
                iOException.printStackTrace();
                return;
            }
            case 13: 
        }
        iOException.printStackTrace();
    }

    @Override
    public void onComplete(Bundle bundle, FacebookException error) {
        // The fragment must be attached to an activity, since that activity's intent builds the
        // result and the activity is finished here.
        DialogFragment fragment = (FacebookDialogFragment) this.target;
        int n = FacebookDialogFragment.E0;
        Activity activity = fragment.getActivity();
        // Any error reports a cancel. The activity is finished in both cases.
        activity.setResult(error == null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, NativeProtocol.createProtocolResultIntent(activity.getIntent(), bundle, error));
        activity.finish();
    }

    @Override
    public void onPause() {
        AudienceNetworkActivity.access$201((AudienceNetworkActivity) this.target);
    }

    @Override
    public void onPause(MediaView mediaView) {
    }

    @Override
    public void onPlay(MediaView mediaView) {
    }

    @Override
    public void onResume() {
        AudienceNetworkActivity.access$301((AudienceNetworkActivity) this.target);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        AudienceNetworkActivity.access$501((AudienceNetworkActivity) this.target, bundle);
    }

    @Override
    public void onStart() {
        // Kind 14 marks the job screen as loading. Kind 13 shows the company screen's progress
        // dialog with a loading message, not indeterminate and cancelable by the user. Any other
        // kind forwards onStart to the wrapped AudienceNetworkActivity.
        switch (this.kind) {
            case 14: {
                AddJobActivity.setLoading((AddJobActivity) this.target, true);
                return;
            }
            case 13: {
                AddCompanyActivity activity = (AddCompanyActivity) this.target;
                activity.progressDialog.setMessage(activity.getString(R.string.loading));
                activity.progressDialog.setIndeterminate(false);
                activity.progressDialog.setCancelable(true);
                activity.progressDialog.show();
                return;
            }
        }
        AudienceNetworkActivity.access$101((AudienceNetworkActivity) this.target);
    }

    @Override
    public void onStop() {
        AudienceNetworkActivity.access$401((AudienceNetworkActivity) this.target);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return AudienceNetworkActivity.access$1001((AudienceNetworkActivity) this.target, motionEvent);
    }

    @Override
    public void onVolumeChange(MediaView mediaView, float f) {
    }

    @Override
    public void onRefresh() {
        // The adapter must already exist. Clearing its items and notifying observers before
        // searching makes the old results vanish while the same query runs again.
        JobListAdapter adapter = ((SearchActivity) this.target).adapter;
        Objects.requireNonNull(adapter);
        adapter.items = new ArrayList<>();
        adapter.mObservable.notifyChanged();
        SearchActivity activity = (SearchActivity) this.target;
        activity.search(activity.query);
    }

    public void showAppOpenAd() {
        // Kind 16 only logs that showing finished. Every other kind logs at error level and calls
        // proceed on the held activity, so target must then be an AdHolder.
        switch (this.kind) {
            default: {
                Log.e(((AdHolder)this.target).activity.tag, "Showing Ad open App!");
                ((AdHolder)this.target).activity.proceed();
                return;
            }
            case 16: 
        }
        Log.d("APP_OPEN_AD_TAG", "onShowAdComplete: ");
    }

    /**
     * Writes a params object describing a byte-array body. Bodies under 10000 bytes go in whole as
     * Base64, while larger ones go in only as the MD5 digest of that Base64 text. The digest is
     * left out when hashing returns null, and bodylength is always written.
     */
    @Override
    public void writeBody(JsonWriter jsonWriter) throws IOException {
        Object object = Constants.instance;
        jsonWriter.name("params").beginObject();
        byte[] body = (byte[]) this.target;
        int n = body.length;
        // DEFAULT encoding inserts line breaks, so the written body and the hashed text contain
        // newlines.
        CharSequence charSequence = Base64.encodeToString(body, Base64.DEFAULT);
        // The limit is on the raw byte count, not the encoded length. A 12000-byte body, for
        // example, gives only bodydigest plus bodylength 12000.
        if (n < 10000) {
            jsonWriter.name("body").value((String)charSequence);
        } else if ((charSequence = Hasher.digest((String)charSequence, "MD5")) != null) {
            jsonWriter.name("bodydigest").value((String)charSequence);
        }
        jsonWriter.name("bodylength").value(n);
        jsonWriter.endObject();
    }

}
