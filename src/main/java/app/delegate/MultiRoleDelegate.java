/*
 * Bundles many unrelated callback roles into one class: an Object target plus an int kind decide
 * which role an instance plays, and each method casts target to the type its role expects. The
 * roles include protobuf field writes onto a CodedOutputStream, big-endian reads from a
 * ByteBuffer, ContentInfo wrapping, menu presenter and toolbar callbacks, WebView boundary
 * adaption, a navigation drawer handler, ad and dialog callbacks, progress toggling and a
 * synchronized map of app event states. Only toString, dismissProgress, logError and onStart
 * branch on kind. Every other method relies on the runtime type of target alone, so calling a
 * method meant for another role fails with ClassCastException at its cast.
 */
package app.delegate;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.FontResourcesParserCompat;
import androidx.core.graphics.TypefaceCompatBaseImpl;
import androidx.core.util.ObjectsCompat;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.datastore.preferences.protobuf.AbstractMessageLite;
import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.datastore.preferences.protobuf.Internal;
import androidx.datastore.preferences.protobuf.Schema;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.webkit.WebMessageCompat;
import androidx.webkit.internal.JsReplyProxyImpl;
import androidx.webkit.internal.JsReplyProxyPeerFactory;
import androidx.webkit.internal.WebMessagePortImpl;
import androidx.webkit.internal.WebViewFeatureInternal;
import androidx.webkit.internal.WebViewProviderFactory;
import androidx.work.impl.WorkDatabase;
import callbacks.OnJobClickListener;
import com.belvenor.jobsingermany.AboutUsActivity;
import com.belvenor.jobsingermany.AddCompanyActivity;
import com.belvenor.jobsingermany.AddJobActivity;
import com.belvenor.jobsingermany.EditJobActivity;
import com.belvenor.jobsingermany.JobProviderMainActivity;
import com.belvenor.jobsingermany.PrivacyActivity;
import com.belvenor.jobsingermany.ProfileActivity;
import com.belvenor.jobsingermany.R;
import com.belvenor.jobsingermany.SearchActivity;
import com.belvenor.jobsingermany.SearchAdvancedActivity;
import com.belvenor.jobsingermany.SignInActivity;
import com.belvenor.jobsingermany.UploadResume;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.appevents.SessionEventsState;
import com.facebook.appevents.i_2;
import androidx.appcompat.app.AlertDialog;
import com.facebook.internal.AttributionIdentifiers;
import com.facebook.internal.FacebookDialogFragment;
import com.facebook.internal.WebDialog;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.JavaScriptSession;
import com.google.android.gms.internal.ads.JavaScriptSessionMessageDispatcher;
import com.google.android.gms.internal.ads.JavaScriptSessionService;
import com.google.android.gms.internal.ads.NativeAdImpl;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.gms.internal.ads.rs0;
import com.google.android.material.navigation.NavigationView;

import boundary.BoundaryReflection;
import network.RequestListener;

import app.jobs.ui.JobProviderFragment;
import app.tasks.DelayedStep;
import model.JobItem;

import app.dispatch.ToolbarMenu;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks.DialogClickListener;

import javax.inject.Provider;
import app.callbacks.AdLoadHandler;
import app.util.NetworkUtil;
import callbacks.JobItemAction;

import common.AppSession;

import app.template.StyleConfig;

public final class MultiRoleDelegate implements MenuBuilder.Callback, MenuPresenter.Callback, OnApplyWindowInsetsListener, TypefaceCompatBaseImpl.StyleExtractor, ContentInfoCompat.Compat, WebMessageListenerBoundaryInterface, WebViewProviderFactory, Factory, NavigationView.OnNavigationItemSelectedListener, RequestListener, NativeAd.OnNativeAdLoadedListener, WebDialog.OnCompleteListener, OnJobClickListener {
    public static volatile MultiRoleDelegate instance;
    // Selects which role this instance plays and how the target is interpreted.
    public final int kind;
    /**
     * The object the current role acts on. Its runtime type must match the methods called, for
     * example a CodedOutputStream for the write methods or a HashMap for the session-state
     * methods.
     */
    public Object target;

    /**
     * Stores kind and target as given, with no checks. This is how the activity-backed roles that
     * branch in onStart and dismissProgress are built, along with roles whose methods ignore kind.
     */
    public MultiRoleDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind at 16. The Intrinsics check throws on a null database before target is stored, so
     * a half-built instance never holds null here.
     */
    public MultiRoleDelegate(WorkDatabase workDatabase) {
        this.kind = 16;
        Intrinsics.checkNotNullParameter(workDatabase, "workDatabase");
        this.target = workDatabase;
    }

    /**
     * Creates an empty collection as target. Kind 26 gets a HashMap, which the synchronized
     * session-state methods read. Any other kind gets a HashSet, which getUnmodifiableSet wraps.
     */
    public MultiRoleDelegate(int kind) {
        this.kind = kind;
        if (kind != 26) {
            this.target = new HashSet();
        } else {
            this.target = new HashMap();
        }
    }

    /**
     * Kind 8 adapts protobuf field writes onto CodedOutputStream. The null check runs before any field is set.
     */
    public MultiRoleDelegate(CodedOutputStream target) {
        this.kind = 8;

        Charset charset = Internal.UTF_8;
        if (target == null) {
            throw new NullPointerException("output");
        }
        this.target = target;
        // Links the stream back to this adapter. writeGroup passes output.wrapper to the schema,
        // so nested fields come back through these same write methods.
        target.wrapper = this;
    }

    public MultiRoleDelegate(ByteBuffer target) {
        this.kind = 10;
        this.target = target;
        // The buffer is the caller's own object, so switching it to big-endian also changes its
        // order for any other user. readUnsignedInt then decodes the most significant byte first.
        target.order(ByteOrder.BIG_ENDIAN);
    }

    public MultiRoleDelegate(ContentInfo info) {
        this.kind = 6;
        // A null info fails here at construction, not later at the first getter call.
        Objects.requireNonNull(info);
        this.target = info;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 6:
                // Only kind 6 gets the ContentInfoCompat form. Every other kind falls back to
                // Object.toString.
                return "ContentInfoCompat{" + (ContentInfo) this.target + "}";
            default:
                return super.toString();
        }
    }

    public final long readUnsignedInt() {
        // Reads four bytes at the current position as a signed int, then masks with 4294967295 to
        // widen without sign extension. For example, bytes FF FF FF FE give int -2, which becomes
        // 4294967294. Position advances by 4, and BufferUnderflowException is thrown if fewer than
        // four bytes remain.
        return ((ByteBuffer) this.target).getInt() & 4294967295L;
    }

    public final void skipBytes(int count) {
        // Moves position forward by count without reading. A negative count moves it back. A
        // position outside zero to limit makes Buffer.position throw IllegalArgumentException.
        Object buffer = this.target;
        ((Buffer) ((ByteBuffer) buffer)).position(((ByteBuffer) buffer).position() + count);
    }

    /**
     * Each write method below hands one field, tagged with fieldNumber, to the stream held in
     * target, which must be a CodedOutputStream (kind 8).
     */
    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        ((CodedOutputStream) this.target).writeBool(fieldNumber, value);
    }

    public final void writeBytes(int fieldNumber, ByteString value) throws IOException {
        ((CodedOutputStream) this.target).writeBytes(fieldNumber, value);
    }

    public final void writeDouble(int fieldNumber, double value) throws IOException {
        CodedOutputStream output = (CodedOutputStream) this.target;
        Objects.requireNonNull(output);
        // Writes the raw IEEE 754 bits as a fixed 64-bit field, so NaN payloads survive unchanged.
        // For example, 1.0 becomes 0x3FF0000000000000.
        output.writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public final void writeInt32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) this.target).writeInt32(fieldNumber, value);
    }

    /**
     * sfixed32 and fixed32 use the same four little-endian bytes on the wire, so the signed value
     * passes through writeFixed32 unchanged. For example, -1 is written as FF FF FF FF.
     */
    public final void writeSFixed32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) this.target).writeFixed32(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) this.target).writeFixed64(fieldNumber, value);
    }

    public final void writeFloat(int fieldNumber, float value) throws IOException {
        CodedOutputStream output = (CodedOutputStream) this.target;
        Objects.requireNonNull(output);
        // Writes the raw float bits as a fixed 32-bit field. For example, 1.0f becomes 0x3F800000.
        output.writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    public final void writeGroup(int fieldNumber, Schema schema, Object message) throws IOException {
        CodedOutputStream output = (CodedOutputStream) this.target;
        // Start-group tag, group body, end-group tag.
        output.writeTag(fieldNumber, 3);
        // The schema writes the group body through output.wrapper, the adapter linked in the
        // constructor, so the nested fields land in the same stream between the two tags.
        schema.writeTo((AbstractMessageLite) message, output.wrapper);
        output.writeTag(fieldNumber, 4);
    }

    /**
     * Enums go out as int32 varints, so a negative enum value takes ten bytes, like any negative
     * int32.
     */
    public final void writeEnum(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) this.target).writeInt32(fieldNumber, value);
    }

    /**
     * int64 and uint64 share one varint encoding of the two's complement bits, so the signed value
     * passes through writeUInt64 as is. For example, -1 becomes ten bytes.
     */
    public final void writeInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) this.target).writeUInt64(fieldNumber, value);
    }

    /**
     * The message must be an AbstractMessageLite, or the cast throws. The stream writes the
     * length-prefixed body using the given schema.
     */
    public final void writeMessage(int fieldNumber, Schema schema, Object message) throws IOException {
        ((CodedOutputStream) this.target).writeMessage(fieldNumber, (AbstractMessageLite) message, schema);
    }

    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) this.target).writeFixed32(fieldNumber, value);
    }

    /**
     * sfixed64 and fixed64 share the same eight bytes on the wire, so the signed value goes
     * through writeFixed64 unchanged.
     */
    public final void writeSFixed64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) this.target).writeFixed64(fieldNumber, value);
    }

    // ZigZag-encodes the signed value before writing it as a varint.
    public final void writeSInt32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) this.target).writeUInt32(fieldNumber, (value >> 31) ^ (value << 1));
    }

    // ZigZag-encodes the signed value before writing it as a varint.
    public final void writeSInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) this.target).writeUInt64(fieldNumber, (value >> 63) ^ (value << 1));
    }

    /**
     * The int bits are treated as unsigned. For example, -1 counts as 4294967295 and takes five
     * varint bytes.
     */
    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) this.target).writeUInt32(fieldNumber, value);
    }

    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) this.target).writeUInt64(fieldNumber, value);
    }

    /**
     * This getter and getFlags, getSource and getWrapped read the ContentInfo stored by the kind 6
     * constructor.
     */
    @Override
    public final ClipData getClip() {
        return ((ContentInfo) this.target).getClip();
    }

    /**
     * For a submenu, the whole root menu is closed first. The presenter's callback mCallback is then told,
     * if one is set.
     */
    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean closing) {
        if (menu instanceof SubMenuBuilder) {
            menu.getRootMenu().close(false);
        }
        MenuPresenter.Callback callback = ((ActionMenuPresenter) this.target).mCallback;
        if (callback != null) {
            callback.onCloseMenu(menu, closing);
        }
    }

    /**
     * Forwards to the support-library factory held in target, so target must be a
     * WebViewProviderFactoryBoundaryInterface.
     */
    @Override
    public final String[] getWebViewFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // The raw handler returned by the provider is wrapped by BoundaryReflection.castTo into the
        // boundary interface before it is handed out.
        return (WebViewProviderBoundaryInterface) BoundaryReflection.castTo(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).createWebView(webView));
    }

    @Override
    public final int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }

    /**
     * Returns the stored ContentInfo itself, the same object passed to the constructor.
     */
    @Override
    public final ContentInfo getWrapped() {
        return (ContentInfo) this.target;
    }

    @Override
    public final int getWeight(Object font) {
        // Reads the entry's weight field directly. The font passed in must be a
        // FontFileResourceEntry, or the cast throws.
        return ((FontResourcesParserCompat.FontFileResourceEntry) font).mWeight;
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        // As in createWebView, the raw statics object is cast into the boundary interface through
        // BoundaryReflection before it is returned.
        return (StaticsBoundaryInterface) BoundaryReflection.castTo(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }

    @Override
    public final String[] getSupportedFeatures() {
        // The list is fixed and does not consult target. It names the two features this listener
        // role advertises.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public final boolean isItalic(Object font) {
        return ((FontResourcesParserCompat.FontFileResourceEntry) font).mItalic;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        ((JobProviderMainActivity) this.target).drawerLayout.closeDrawers(false);
        // The drawer closes before the switch, so even an unknown id leaves it closed. Each
        // handled id returns true, and any other id returns false.
        switch (menuItem.getItemId()) {
            case R.id.menu_go_about:
                Intent aboutIntent = new Intent((JobProviderMainActivity) this.target, AboutUsActivity.class);
                ((JobProviderMainActivity) this.target).startActivity(aboutIntent);
                return true;

            // Sets the toolbar title, then replaces the current content with a new
            // JobProviderFragment. commitInternal(false) is the path commit() takes, so committing
            // after the activity has saved its state throws IllegalStateException. The transaction
            // is not added to the back stack.
            case R.id.menu_go_job:
                JobProviderMainActivity jobProviderMainActivity = (JobProviderMainActivity) this.target;
                jobProviderMainActivity.toolbar.setTitle(jobProviderMainActivity.getString(R.string.job_list));
                JobProviderFragment jobProviderFragment = new JobProviderFragment();
                FragmentManager fragmentManager = ((JobProviderMainActivity) this.target).fragmentManager;
                Objects.requireNonNull(fragmentManager);
                BackStackRecord transaction = new BackStackRecord(fragmentManager);
                transaction.replace(jobProviderFragment);
                transaction.commitInternal(false);
                return true;

            case R.id.menu_go_logout:
                // Asks for confirmation instead of logging out at once. Each button gets a
                // DialogClickListener on the activity, tagged 1 for the positive button and 0 for
                // the negative one.
                JobProviderMainActivity logoutActivity = (JobProviderMainActivity) this.target;
                Objects.requireNonNull(logoutActivity);
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(logoutActivity);
                dialogBuilder.setTitle(logoutActivity.getString(R.string.menu_logout));
                dialogBuilder.setMessage(logoutActivity.getString(R.string.logout_msg));
                dialogBuilder.setPositiveButton(new DialogClickListener(logoutActivity, 1));
                dialogBuilder.setNegativeButton(new DialogClickListener(logoutActivity, 0));
                dialogBuilder.show();
                return true;

            case R.id.menu_go_privacy:
                Intent privacyIntent = new Intent((JobProviderMainActivity) this.target, PrivacyActivity.class);
                ((JobProviderMainActivity) this.target).startActivity(privacyIntent);
                return true;

            case R.id.menu_go_profile:
                Intent profileIntent = new Intent((JobProviderMainActivity) this.target, ProfileActivity.class);
                // CLEAR_TOP with NEW_TASK brings an existing ProfileActivity forward and closes
                // activities above it, instead of stacking a second copy.
                profileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((JobProviderMainActivity) this.target).startActivity(profileIntent);
                return true;

            case R.id.menu_go_rate:
                Context context = (JobProviderMainActivity) this.target;
                // Tries the store app's market URI first. If no activity handles it, the
                // ActivityNotFoundException falls back to the web page for the same package name.
                String packageName = context.getPackageName();
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException unused) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                }
                return true;

            case R.id.menu_go_share:
                JobProviderMainActivity shareActivity = (JobProviderMainActivity) this.target;
                Objects.requireNonNull(shareActivity);
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // The package name is appended directly after the share_msg string, so any
                // separator must be part of the string resource.
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareActivity.getResources().getString(R.string.share_msg) + shareActivity.getPackageName());
                shareIntent.setType("text/plain");
                shareActivity.startActivity(shareIntent);
                return true;

            case R.id.menu_go_signin:
                Intent signInIntent = new Intent((JobProviderMainActivity) this.target, SignInActivity.class);
                // Uses the same flag pair as the profile entry, so an existing SignInActivity is
                // reused and activities above it are cleared.
                signInIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ((JobProviderMainActivity) this.target).startActivity(signInIntent);
                return true;

            default:
                return false;
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        // Work happens only when ObjectsCompat.equals reports the stored and new insets as differing.
        // Otherwise the same insets are returned untouched.
        if (!ObjectsCompat.equals(coordinatorLayout.G, windowInsetsCompat)) {
            coordinatorLayout.G = windowInsetsCompat;
            coordinatorLayout.H = windowInsetsCompat.getSystemWindowInsetTop() > 0;
            // setWillNotDraw gets true only when the top system inset is not positive and the
            // layout has no background. Otherwise drawing stays enabled.
            coordinatorLayout.setWillNotDraw(!coordinatorLayout.H && coordinatorLayout.getBackground() == null);
            if (!windowInsetsCompat.mImpl.isConsumed()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    if (ViewCompat.Api16Impl.getFitsSystemWindows(childAt) && ((CoordinatorLayout.LayoutParams) childAt.getLayoutParams()).mBehavior != null && windowInsetsCompat.mImpl.isConsumed()) {
                        break;
                    }
                }
            }
            // The layout request sits inside the changed branch, so identical insets cost no
            // layout pass.
            coordinatorLayout.requestLayout();
        }
        // Returns the insets it received, unconsumed, in both branches.
        return windowInsetsCompat;
    }

    @Override
    public final void onJobClick(View view, JobItem jsonJobItem) {
        SearchActivity activity = (SearchActivity) this.target;
        int ignored = SearchActivity.instanceCount;
        Objects.requireNonNull(activity);
        // The counter is raised before the check. For example, with interstitialClickCount "3",
        // the third click since the last reset is the one that loads the ad. The parse runs only
        // when interstitialEnabled is "1".
        AppSession.clickCount++;
        // Every n-th click shows an interstitial before the job is opened.
        if (!AppSession.interstitialEnabled.equals("1") || AppSession.clickCount != Integer.parseInt(AppSession.interstitialClickCount) || !NetworkUtil.isConnected(activity)) {
            // With the feature off, on any other click count, or with no connection, the job
            // detail opens at once.
            activity.openJobDetail(jsonJobItem);
        } else {
            ads.AdRequestBuilder requestBuilder = new ads.AdRequestBuilder();
            ads.AdRequestParams adRequest = new ads.AdRequestParams(requestBuilder);
            // Starts the ad load with an AdLoadHandler on the activity and registers a
            // JobItemAction carrying the job on the callback holder. It then shows a
            // non-cancelable progress dialog while the ad loads.
            InterstitialAd.load(activity, activity.getResources().getString(R.string.admob_interstitial_id), adRequest, new AdLoadHandler(2, activity));
            activity.adCallbackHolder.b(new JobItemAction(activity, 0, jsonJobItem));
            activity.progressDialog.setTitle("Please wait");
            activity.progressDialog.setMessage("Ad Loading.....");
            activity.progressDialog.setCancelable(false);
            activity.progressDialog.show();
            // Posts a DelayedStep tagged 14 with the same job, to run after 6000 ms. new Handler()
            // binds to the Looper of the calling thread, here the UI thread of the click.
            new Handler().postDelayed(new DelayedStep(activity, 14, jsonJobItem), 6000L);
        }
        // The reset runs after the ad check and sets the counter to 1, not 0. For example, with
        // clickResetCount "5", the fifth click sets it to 1, so the next click counts as 2.
        // Integer.parseInt throws NumberFormatException if the setting is not a number.
        if (AppSession.clickCount == Integer.parseInt(AppSession.clickResetCount)) {
            AppSession.clickCount = 1;
        }
    }

    @Override
    public final void dismissProgress() {
        // Undoes what onStart shows for the same kind. Kinds 17 and 18 call showProgress with
        // false, kind 19 hides the bar and restores the submit button, kinds 20 and 24 do nothing,
        // and any other kind treats target as UploadResume and dismisses its dialog.
        switch (this.kind) {
            case 17:
                AddCompanyActivity.showProgress((AddCompanyActivity) this.target, false);
                return;
            case 18:
                AddJobActivity.showProgress((AddJobActivity) this.target, false);
                return;
            case 19:
                ((EditJobActivity) this.target).progressBar.setVisibility(View.GONE);
                ((EditJobActivity) this.target).submitButton.setVisibility(View.VISIBLE);
                return;
            case 20:
            case 24:
                return;
            default:
                ((UploadResume) this.target).progressDialog.dismiss();
                return;
        }
    }

    /**
     * Builds one config per priority. delta is 30000 for DEFAULT, 1000 for HIGHEST and 86400000 for
     * VERY_LOW; maxAllowedDelay is 86400000 for all three.
     */
    @Override
    public final Object get() {
        // Each call builds a fresh map and a fresh SchedulerConfig, so results are never shared
        // between calls.
        Clock clock = (Clock) ((Provider) this.target).get();
        HashMap hashMap = new HashMap();
        Priority defaultPriority = Priority.DEFAULT;
        SchedulerConfig.ConfigValue.Builder defaultConfig = new SchedulerConfig.ConfigValue.Builder(9);
        Set defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        defaultConfig.flags = defaultFlags;
        defaultConfig.delta = 30000L;
        defaultConfig.maxAllowedDelay = 86400000L;
        hashMap.put(defaultPriority, defaultConfig.build());
        Priority highestPriority = Priority.HIGHEST;
        SchedulerConfig.ConfigValue.Builder highestConfig = new SchedulerConfig.ConfigValue.Builder(9);
        Set highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new NullPointerException("Null flags");
        }
        highestConfig.flags = highestFlags;
        highestConfig.delta = 1000L;
        highestConfig.maxAllowedDelay = 86400000L;
        hashMap.put(highestPriority, highestConfig.build());
        Priority veryLowPriority = Priority.VERY_LOW;
        SchedulerConfig.ConfigValue.Builder veryLowConfig = new SchedulerConfig.ConfigValue.Builder(9);
        Set veryLowFlags = Collections.emptySet();
        if (veryLowFlags == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowConfig.flags = veryLowFlags;
        veryLowConfig.delta = 86400000L;
        veryLowConfig.maxAllowedDelay = 86400000L;
        // VERY_LOW is the one priority whose empty flag set is replaced, here by an unmodifiable
        // set holding DEVICE_IDLE. DEFAULT and HIGHEST keep empty flags.
        SchedulerConfig.Flag[] triggers = {SchedulerConfig.Flag.DEVICE_IDLE};
        Set idleFlags = Collections.unmodifiableSet(new HashSet(Arrays.asList(triggers)));
        if (idleFlags == null) {
            throw new NullPointerException("Null flags");
        }
        veryLowConfig.flags = idleFlags;
        hashMap.put(veryLowPriority, veryLowConfig.build());
        // The clock is checked only after the map is built. The priority check compares counts
        // alone, so a new Priority value without an entry makes this throw IllegalStateException.
        if (clock != null) {
            if (hashMap.keySet().size() < Priority.values().length) {
                throw new IllegalStateException("Not all priorities have been configured");
            } else {
                return new SchedulerConfig(clock, hashMap);
            }
        } else {
            throw new NullPointerException("missing required property: clock");
        }
    }

    @Override
    public final void logError(IOException iOException) {
        // Every kind prints the stack trace, and nothing is rethrown to the caller.
        switch (this.kind) {
            case 17:
                iOException.printStackTrace();
                return;
            case 18:
                iOException.printStackTrace();
                return;
            case 19:
                iOException.printStackTrace();
                return;
            case 20:
                iOException.printStackTrace();
                return;
            case 24:
                iOException.printStackTrace();
                return;
            default:
                iOException.printStackTrace();
                return;
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        // Always reports the item as not handled by this callback.
        return false;
    }

    /**
     * Returns false for the presenter's own root menu mMenu. Any other submenu must be a SubMenuBuilder, or the
     * cast throws.
     */
    @Override
    public final boolean onOpenSubMenu(MenuBuilder subMenu) {
        MenuPresenter.Callback callback;
        Object presenter = this.target;
        if (subMenu == ((ActionMenuPresenter) presenter).mMenu) {
            return false;
        }
        ((ActionMenuPresenter) presenter).mOpenSubMenuId = ((SubMenuBuilder) subMenu).mItem.mId;
        callback = ((ActionMenuPresenter) presenter).mCallback;
        boolean handled = false;
        if (callback != null) {
            handled = callback.onOpenSubMenu(subMenu);
        }
        return handled;
    }

    /**
     * An ad arriving after the activity is destroyed, finishing or being recreated is destroyed
     * and not shown.
     */
    @Override
    public final void onNativeAdLoaded(NativeAdImpl unifiedNativeAd) {
        if (((SearchAdvancedActivity) this.target).isDestroyed() || ((SearchAdvancedActivity) this.target).isFinishing() || ((SearchAdvancedActivity) this.target).isChangingConfigurations()) {
            unifiedNativeAd.destroy();
            return;
        }
        SearchAdvancedActivity activity = (SearchAdvancedActivity) this.target;
        // The loaded ad is kept in pendingTask. The placeholder is then hidden and the ad view
        // shown, styled with a colorPrimary background, before the ad is bound to it.
        activity.pendingTask = unifiedNativeAd;
        activity.nativePlaceholder.setVisibility(View.GONE);
        ((SearchAdvancedActivity) this.target).nativeAdView.setVisibility(View.VISIBLE);
        ColorDrawable colorDrawable = new ColorDrawable(((SearchAdvancedActivity) this.target).getResources().getColor(R.color.colorPrimary));
        StyleConfig build = new StyleConfig();
        build.background = colorDrawable;
        ((SearchAdvancedActivity) this.target).nativeAdView.setStyles(build);
        ((SearchAdvancedActivity) this.target).nativeAdView.setNativeAd(unifiedNativeAd);
    }

    @Override
    public final void onComplete(Bundle bundle, FacebookException error) {
        DialogFragment fragment = (FacebookDialogFragment) this.target;
        int ignored = FacebookDialogFragment.E0;
        Activity activity = fragment.getActivity();
        Intent intent = new Intent();
        // A null bundle becomes an empty one, so the result intent always carries an extras
        // bundle.
        if (bundle == null) {
            bundle = new Bundle();
        }
        intent.putExtras(bundle);
        // The activity always finishes with RESULT_OK and the bundle as extras; the error argument
        // is not read here.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public final void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean isMainFrame, InvocationHandler invocationHandler2) {
        WebMessageCompat messagePayload;
        // The raw handler is cast into the message boundary interface. Each port handler is then
        // wrapped in a WebMessagePortImpl, keeping the order of getPorts.
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) BoundaryReflection.castTo(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] outgoingMessagePorts = webMessageBoundaryInterface.getPorts();
        WebMessagePortImpl[] ports = new WebMessagePortImpl[outgoingMessagePorts.length];
        for (int i = 0; i < outgoingMessagePorts.length; i++) {
            ports[i] = new WebMessagePortImpl(outgoingMessagePorts[i]);
        }
        // When WebViewFeatureInternal.a.isSupportedByWebView() holds, the payload type decides the
        // content: 0 is a string, 1 is an array buffer, and any other type yields null, so the
        // message is dropped.
        if (WebViewFeatureInternal.a.isSupportedByWebView()) {
            WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) BoundaryReflection.castTo(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            int type = webMessagePayloadBoundaryInterface.getType();
            if (type == 0) {
                messagePayload = new WebMessageCompat(webMessagePayloadBoundaryInterface.getAsString(), ports);
            } else if (type != 1) {
                messagePayload = null;
            } else {
                messagePayload = new WebMessageCompat(webMessagePayloadBoundaryInterface.getAsArrayBuffer(), ports);
            }
        } else {
            messagePayload = new WebMessageCompat(webMessageBoundaryInterface.getData(), ports);
        }
        if (messagePayload != null) {
            JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) BoundaryReflection.castTo(JsReplyProxyBoundaryInterface.class, invocationHandler2);
            JsReplyProxyImpl replyProxy = (JsReplyProxyImpl) jsReplyProxyBoundaryInterface.getOrCreatePeer(new JsReplyProxyPeerFactory(0, jsReplyProxyBoundaryInterface));
            // target must be the JavaScriptSessionMessageDispatcher, whose session service handles
            // the parsed commands.
            JavaScriptSessionMessageDispatcher dispatcher = (JavaScriptSessionMessageDispatcher) this.target;
            Objects.requireNonNull(dispatcher);
            // Only string payloads are parsed. An array buffer payload goes to the else branch and
            // throws IllegalStateException out of this callback.
            if (messagePayload.type == 0) {
                String str = (String) messagePayload.payload;
                try {
                    // Both method and data.adSessionId are read before any comparison, so even an
                    // unknown method needs a session id. Malformed JSON or a missing key throws
                    // JSONException, which is logged, and the message is dropped.
                    JSONObject jSONObject = new JSONObject(str);
                    String method = jSONObject.getString("method");
                    String sessionId = jSONObject.getJSONObject("data").getString("adSessionId");
                    if (method.equals("startSession")) {
                        // startSession is handed the session id from data.adSessionId.
                        JavaScriptSessionService.startSession((JavaScriptSessionService) dispatcher.sessionService, sessionId);
                    } else if (method.equals("finishSession")) {
                        JavaScriptSessionService sessionService = (JavaScriptSessionService) dispatcher.sessionService;
                        JavaScriptSession session = sessionService.sessions.get(sessionId);
                        // Finishing an unknown session id does nothing. A known session is run
                        // through finish() and then removed, so a second finish is a no-op.
                        if (session != null) {
                            session.finish();
                            sessionService.sessions.remove(sessionId);
                        }
                    } else {
                        rs0.a.booleanValue();
                    }
                } catch (JSONException e) {
                    com.google.android.gms.ads.internal.util.client.ClientLogger.error("Error parsing JS message in JavaScriptSessionService.", e);
                }
            } else {
                int type2 = messagePayload.type;
                throw new IllegalStateException("Wrong data accessor type detected. " + (type2 != 0 ? type2 != 1 ? "Unknown" : "ArrayBuffer" : "String") + " expected, but got " + "String");
            }
        }
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
        boolean overflowShowing;
        // Follows ToolbarMenu to the toolbar's ActionMenuView. A null view or presenter counts as
        // no overflow showing.
        ActionMenuView actionMenuView = ((ToolbarMenu) this.target).mDecorToolbar.mToolbar.mMenuView;
        if (actionMenuView != null) {
            ActionMenuPresenter presenter = actionMenuView.mPresenter;
            if (presenter != null && presenter.isOverflowMenuShowing()) {
                overflowShowing = true;
            } else {
                overflowShowing = false;
            }
        } else {
            overflowShowing = false;
        }
        // With the overflow open, panel 108 is reported closed. Otherwise the panel is prepared
        // with id 0, and panel 108 is reported opened only if onPreparePanel returns true.
        if (overflowShowing) {
            ((ToolbarMenu) this.target).windowCallback.onPanelClosed(108, menu);
        } else if (((ToolbarMenu) this.target).windowCallback.onPreparePanel(0, (View) null, menu)) {
            ((ToolbarMenu) this.target).windowCallback.onMenuOpened(108, menu);
        }
    }

    @Override
    public final void onStart() {
        // Shows progress for the same kinds that dismissProgress hides. Kind 11 instead counts
        // process starts.
        switch (this.kind) {
            case 11:
                ProcessLifecycleOwner lifecycleOwner = (ProcessLifecycleOwner) this.target;
                // Counts starts. Only the first start while stopSent is set dispatches ON_START, and it is
                // then cleared so later starts do not repeat it.
                int startedCount = lifecycleOwner.startedCounter + 1;
                lifecycleOwner.startedCounter = startedCount;
                if (startedCount == 1 && lifecycleOwner.stopSent) {
                    lifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                    lifecycleOwner.stopSent = false;
                    return;
                }
                return;
            case 17:
                // Kinds 17 and 18 delegate to the activity's static showProgress with true.
                AddCompanyActivity.showProgress((AddCompanyActivity) this.target, true);
                return;
            case 18:
                AddJobActivity.showProgress((AddJobActivity) this.target, true);
                return;
            case 19:
                ((EditJobActivity) this.target).progressBar.setVisibility(View.VISIBLE);
                ((EditJobActivity) this.target).submitButton.setVisibility(View.GONE);
                return;
            case 20:
            case 24:
                return;
            default:
                // The default branch treats target as UploadResume and shows a cancelable dialog
                // with the loading message. Any kind not listed, kind 11 aside, lands here.
                UploadResume uploadResume = (UploadResume) this.target;
                uploadResume.progressDialog.setMessage(uploadResume.getString(R.string.loading));
                uploadResume.progressDialog.setIndeterminate(false);
                uploadResume.progressDialog.setCancelable(true);
                uploadResume.progressDialog.show();
                return;
        }
    }

    @Override
    public final int getSource() {
        return ((ContentInfo) this.target).getSource();
    }

    /**
     * The session-state methods all synchronize on this instance and use the HashMap created for
     * kind 26. An unknown key returns null here.
     */
    public final synchronized SessionEventsState getSessionEventsState(AccessTokenAppIdPair accessTokenAppIdPair) {
        return (SessionEventsState) ((HashMap) this.target).get(accessTokenAppIdPair);
    }

    public final synchronized int getEventCount() {
        int count;
        count = 0;
        // The total is the sum of getAccumulatedEventCount() over every stored state; an empty map gives 0.
        for (SessionEventsState sessionEventsState : (Collection<SessionEventsState>) ((HashMap) this.target).values()) {
            // For example, states holding 3 and 5 accumulated events give 8.
            count += sessionEventsState.getAccumulatedEventCount();
        }
        return count;
    }

    public final synchronized SessionEventsState getOrCreateSessionEventsState(AccessTokenAppIdPair accessTokenAppIdPair) {
        SessionEventsState sessionEventsState;
        sessionEventsState = (SessionEventsState) ((HashMap) this.target).get(accessTokenAppIdPair);
        // Only a missing key builds a new state. i_2.sdkInitialized() runs first, and then the
        // state is made from the application context's attribution identifiers and anonymous
        // device id.
        if (sessionEventsState == null) {
            HashSet behaviors = FacebookSdk.loggingBehaviors;
            i_2.sdkInitialized();
            Context context = FacebookSdk.applicationContext;
            sessionEventsState = new SessionEventsState(AttributionIdentifiers.getAttributionIdentifiers(context), AppEventsLogger.getAnonymousAppDeviceGUID(context));
        }
        ((HashMap) this.target).put(accessTokenAppIdPair, sessionEventsState);
        return sessionEventsState;
    }

    public final synchronized Set getAppIds() {
        // Returns the map's live key view, not a copy, so later puts and removals show up in it.
        return ((HashMap) this.target).keySet();
    }

    public final Set getUnmodifiableSet() {
        Set set;
        // Locks on the set itself while wrapping it. The wrapper is a read-only view, so changes
        // made to the underlying HashSet still appear through it.
        synchronized (((Set) this.target)) {
            set = Collections.unmodifiableSet((Set) this.target);
        }
        return set;
    }
}
