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

import androidx.appcompat.widget.ActionMenuView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.datastore.preferences.protobuf.AbstractMessageLite;
import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.datastore.preferences.protobuf.Internal;
import androidx.datastore.preferences.protobuf.Schema;
import androidx.fragment.app.m0_2;
import androidx.fragment.app.r_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.impl.WorkDatabase;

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
import com.facebook.appevents.i_2;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.gms.internal.ads.oy;
import com.google.android.gms.internal.ads.rn0;
import com.google.android.gms.internal.ads.rs0;
import com.google.android.gms.internal.ads.ts0;
import com.google.android.gms.internal.ads.xs0;
import com.google.android.gms.internal.ads.yp;

import network.RequestListener;

import app.jobs.ui.JobProviderFragment;

import model.JobItem;

import f0.n_2;

import app.dispatch.ToolbarMenu;

import h2.h_2;
import h2.o_2;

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
import java.util.Set;
import java.util.WeakHashMap;

import l.b0_2;
import l.i0_2;
import l.m_2;

import n0.d0_2;
import n0.g_2;
import n0.h2_2;
import n0.t_2;
import n0.v0_2;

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
import callbacks.JobItemAction;

import common.AppSession;
import app.util.TextDecoder;

import app.template.StyleConfig;

/**
 * One class plays many unrelated roles, chosen by kind. Each constructor fixes kind and the type
 * stored in target, and every method casts target to the type of its own role, so calling a method
 * meant for another role throws ClassCastException.
 */
public final class MultiRoleDelegate implements m_2, b0_2, t_2, n_2, g_2, WebMessageListenerBoundaryInterface, o_2, Factory, g6.a_2, RequestListener, i4.b_2, com.facebook.internal.b0_2, l3.b_2 {
    public static volatile MultiRoleDelegate instance;
    // Selects which role this instance plays and how the target is interpreted.
    public final int kind;
    public Object target;

    /**
     * The caller must pass a target whose type matches what the methods of this kind cast it to;
     * nothing here checks the pairing.
     */
    public MultiRoleDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public MultiRoleDelegate(WorkDatabase workDatabase) {
        this.kind = 16;
        m8.a_2.i(workDatabase, "workDatabase");
        this.target = workDatabase;
    }

    /**
     * Kind 26 gets a HashMap, which the session-event methods below use. Every other kind gets a
     * HashSet, which getUnmodifiableSet reads.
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
        // Registers this delegate as the output's back-reference, so writeGroup can hand output.c
        // to the schema and nested fields come back through these same methods.
        target.wrapper = this;
    }

    public MultiRoleDelegate(ByteBuffer target) {
        this.kind = 10;
        this.target = target;
        // This changes the order of the caller's buffer itself, so every later read through that
        // buffer is big-endian too.
        target.order(ByteOrder.BIG_ENDIAN);
    }

    public MultiRoleDelegate(ContentInfo info) {
        this.kind = 6;
        // Throws NullPointerException on a null info before target is set.
        info.getClass();
        this.target = (ContentInfo) info;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 6:
                // Only kind 6 has a custom text form; all other kinds use Object's.
                return "ContentInfoCompat{" + (ContentInfo) this.target + "}";
            default:
                return super.toString();
        }
    }

    /**
     * Widens to long and masks, so the sign bit becomes a value bit. For example, bytes FF FF FF
     * FE read as int -2 and come out as 4294967294. Advances the position by 4 and throws
     * BufferUnderflowException if fewer remain.
     */
    public final long readUnsignedInt() {
        return ((ByteBuffer) this.target).getInt() & 4294967295L;
    }

    /**
     * A negative count moves back. A resulting position below 0 or past the limit makes position()
     * throw IllegalArgumentException.
     */
    public final void skipBytes(int count) {
        Object obj = this.target;
        ((Buffer) ((ByteBuffer) obj)).position(((ByteBuffer) obj).position() + count);
    }

    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        ((CodedOutputStream) this.target).writeBool(fieldNumber, value);
    }

    public final void writeBytes(int fieldNumber, ByteString value) throws IOException {
        ((CodedOutputStream) this.target).writeBytes(fieldNumber, value);
    }

    /**
     * The raw bit pattern goes out through the same M call as fixed64, so NaN payloads are kept as
     * they are.
     */
    public final void writeDouble(int fieldNumber, double value) throws IOException {
        CodedOutputStream output = (CodedOutputStream) this.target;
        output.getClass();
        output.writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public final void writeInt32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) this.target).writeInt32(fieldNumber, value);
    }

    /**
     * sfixed32 and fixed32 share K, because both put the same four bytes on the wire.
     */
    public final void writeSFixed32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) this.target).writeFixed32(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) this.target).writeFixed64(fieldNumber, value);
    }

    /**
     * The raw 32-bit pattern goes out through K, the same call used by fixed32 and sfixed32.
     */
    public final void writeFloat(int fieldNumber, float value) throws IOException {
        CodedOutputStream output = (CodedOutputStream) this.target;
        output.getClass();
        output.writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    public final void writeGroup(int fieldNumber, Schema schema, Object message) throws IOException {
        CodedOutputStream output = (CodedOutputStream) this.target;
        // Start-group tag, group body, end-group tag.
        output.writeTag(fieldNumber, 3);
        // The group body has no length prefix; only the closing tag with the same field number
        // ends it.
        schema.writeTo((AbstractMessageLite) message, output.wrapper);
        output.writeTag(fieldNumber, 4);
    }

    /**
     * Enums take the int32 path, so negative enum values are written the same way as negative
     * int32.
     */
    public final void writeEnum(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) this.target).writeInt32(fieldNumber, value);
    }

    public final void writeInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) this.target).writeUInt64(fieldNumber, value);
    }

    public final void writeMessage(int fieldNumber, Schema schema, Object message) throws IOException {
        ((CodedOutputStream) this.target).writeMessage(fieldNumber, (AbstractMessageLite) message, schema);
    }

    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) this.target).writeFixed32(fieldNumber, value);
    }

    /**
     * sfixed64 and fixed64 share M, because both put the same eight bytes on the wire.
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
     * Unlike writeSInt32, no ZigZag step is applied here. With ZigZag, -1 becomes 1, 1 becomes 2
     * and -2 becomes 3; here -1 goes out unchanged as all ones.
     */
    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        ((CodedOutputStream) this.target).writeUInt32(fieldNumber, value);
    }

    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        ((CodedOutputStream) this.target).writeUInt64(fieldNumber, value);
    }

    @Override
    public final ClipData a() {
        return ((ContentInfo) this.target).getClip();
    }

    /**
     * For a submenu, the whole root menu is closed first. The presenter's callback x is then told,
     * if one is set.
     */
    @Override
    public final void b(l.o_2 menu, boolean closing) {
        if (menu instanceof i0_2) {
            menu.k().c(false);
        }
        b0_2 callback = ((androidx.appcompat.widget.n_2) this.target).x;
        if (callback != null) {
            callback.b(menu, closing);
        }
    }

    @Override
    public final String[] c() {
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // The raw handler returned by the provider is wrapped by if_.a_2.g into the boundary
        // interface before it is handed out.
        return (WebViewProviderBoundaryInterface) if_.a_2.g(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).createWebView(webView));
    }

    @Override
    public final int n() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public final ContentInfo o() {
        return (ContentInfo) this.target;
    }

    /**
     * Reads the argument, not target, so the result does not depend on kind.
     */
    @Override
    public final int k(Object obj) {
        return ((e0.g_2) obj).b;
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) if_.a_2.g(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }

    @Override
    public final String[] getSupportedFeatures() {
        // A fixed list that does not consult target.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public final boolean l(Object obj) {
        return ((e0.g_2) obj).c;
    }

    /**
     * The drawer is closed for every item, including unknown ones, which then return false.
     */
    @Override
    public final boolean d(MenuItem menuItem) {
        ((JobProviderMainActivity) this.target).drawerLayout.c(false);
        switch (menuItem.getItemId()) {
            case R.id.menu_go_about:
                Intent intent = new Intent((JobProviderMainActivity) this.target, AboutUsActivity.class);
                ((JobProviderMainActivity) this.target).startActivity(intent);
                return true;

            case R.id.menu_go_job:
                JobProviderMainActivity jobProviderMainActivity = (JobProviderMainActivity) this.target;
                jobProviderMainActivity.toolbar.setTitle(jobProviderMainActivity.getString(R.string.job_list));
                JobProviderFragment jobProviderFragment = new JobProviderFragment();
                m0_2 fragmentManager = ((JobProviderMainActivity) this.target).fragmentManager;
                fragmentManager.getClass();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                transaction.j(jobProviderFragment);
                transaction.d(false);
                return true;

            case R.id.menu_go_logout:
                JobProviderMainActivity jobProviderMainActivity2 = (JobProviderMainActivity) this.target;
                java.util.Objects.requireNonNull(jobProviderMainActivity2);
                rn0 dialogBuilder = new rn0(jobProviderMainActivity2);
                dialogBuilder.s(jobProviderMainActivity2.getString(R.string.menu_logout));
                dialogBuilder.p(jobProviderMainActivity2.getString(R.string.logout_msg));
                dialogBuilder.r(new DialogClickListener(jobProviderMainActivity2, 1));
                dialogBuilder.q(new DialogClickListener(jobProviderMainActivity2, 0));
                dialogBuilder.t();
                return true;

            case R.id.menu_go_privacy:
                Intent intent2 = new Intent((JobProviderMainActivity) this.target, PrivacyActivity.class);
                ((JobProviderMainActivity) this.target).startActivity(intent2);
                return true;

            case R.id.menu_go_profile:
                Intent intent3 = new Intent((JobProviderMainActivity) this.target, ProfileActivity.class);
                intent3.addFlags(335544320);
                ((JobProviderMainActivity) this.target).startActivity(intent3);
                return true;

            case R.id.menu_go_rate:
                Context context = (JobProviderMainActivity) this.target;
                String packageName = context.getPackageName();
                try {
                    // The store URI scheme is tried first, and the web URL is used only when no
                    // activity handles it.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException unused) {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                }
                return true;

            case R.id.menu_go_share:
                JobProviderMainActivity jobProviderMainActivity3 = (JobProviderMainActivity) this.target;
                jobProviderMainActivity3.getClass();
                Intent intent4 = new Intent();
                intent4.setAction("android.intent.action.SEND");
                // The package name is appended directly to share_msg; no separator is added here.
                intent4.putExtra("android.intent.extra.TEXT", jobProviderMainActivity3.getResources().getString(R.string.share_msg) + jobProviderMainActivity3.getPackageName());
                intent4.setType("text/plain");
                jobProviderMainActivity3.startActivity(intent4);
                return true;

            case R.id.menu_go_signin:
                Intent intent5 = new Intent((JobProviderMainActivity) this.target, SignInActivity.class);
                intent5.addFlags(335544320);
                ((JobProviderMainActivity) this.target).startActivity(intent5);
                return true;

            default:
                return false;
        }
    }

    @Override
    public final h2_2 e(View view, h2_2 windowInsetsCompat) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
        // Work happens only when m0.b_2.a reports the stored and new insets as differing.
        // Otherwise the same insets are returned untouched.
        if (!m0.b_2.a(coordinatorLayout.G, windowInsetsCompat)) {
            coordinatorLayout.G = windowInsetsCompat;
            coordinatorLayout.H = windowInsetsCompat.e() > 0;
            // The layout draws only while H is set or a background exists.
            coordinatorLayout.setWillNotDraw(!coordinatorLayout.H && coordinatorLayout.getBackground() == null);
            if (!windowInsetsCompat.a.m()) {
                int childCount = coordinatorLayout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = coordinatorLayout.getChildAt(i);
                    WeakHashMap weakHashMap = v0_2.a;
                    if (d0_2.b(childAt) && ((a0.f_2) childAt.getLayoutParams()).a != null && windowInsetsCompat.a.m()) {
                        break;
                    }
                }
            }
            // Requests layout once per change of insets. The insets are returned, not replaced.
            coordinatorLayout.requestLayout();
        }
        return windowInsetsCompat;
    }

    /**
     * The counter is bumped before either check, and Integer.parseInt throws NumberFormatException
     * if either configured count is not numeric.
     */
    @Override
    public final void onJobClick(View view, JobItem jsonJobItem) {
        SearchActivity activity = (SearchActivity) this.target;
        int ignored = SearchActivity.instanceCount;
        activity.getClass();
        AppSession.clickCount++;
        // Every n-th click shows an interstitial before the job is opened.
        if (!AppSession.interstitialEnabled.equals("1") || AppSession.clickCount != Integer.parseInt(AppSession.interstitialClickCount) || !TextDecoder.isConnected(activity)) {
            activity.openJobDetail(jsonJobItem);
        } else {
            ads.AdRequestBuilder requestBuilder = new ads.AdRequestBuilder();
            ads.AdRequestParams adRequest = new ads.AdRequestParams(requestBuilder);
            // The ad request is started before the action and the non-cancelable dialog are set
            // up, and the delayed runnable fires after 6000 ms whatever the ad does.
            e4.a_2.a(activity, activity.getResources().getString(R.string.admob_interstitial_id), adRequest, new AdLoadHandler(2, activity));
            activity.adCallbackHolder.b(new JobItemAction(activity, 0, jsonJobItem));
            activity.progressDialog.setTitle("Please wait");
            activity.progressDialog.setMessage("Ad Loading.....");
            activity.progressDialog.setCancelable(false);
            activity.progressDialog.show();
            new Handler().postDelayed(new androidx.appcompat.widget.j_2(activity, 14, jsonJobItem), 6000L);
        }
        // The reset is to 1, not 0, so after the first cycle the period is clickResetCount minus 1
        // clicks.
        if (AppSession.clickCount == Integer.parseInt(AppSession.clickResetCount)) {
            AppSession.clickCount = 1;
        }
    }

    /**
     * This is the finish counterpart of onStart for the upload kinds. Kinds 20 and 24 do nothing,
     * and any kind not listed assumes an UploadResume target.
     */
    @Override
    public final void dismissProgress() {
        switch (this.kind) {
            case 17:
                AddCompanyActivity.showProgress((AddCompanyActivity) this.target, false);
                return;
            case 18:
                AddJobActivity.showProgress((AddJobActivity) this.target, false);
                return;
            case 19:
                ((EditJobActivity) this.target).progressBar.setVisibility(8);
                ((EditJobActivity) this.target).submitButton.setVisibility(0);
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
        Clock clock = (Clock) ((Provider) this.target).get();
        HashMap hashMap = new HashMap();
        Priority priority = Priority.DEFAULT;
        SchedulerConfig.ConfigValue.Builder configBuilder = new SchedulerConfig.ConfigValue.Builder(9);
        Set flags = Collections.emptySet();
        if (flags == null) {
            throw new NullPointerException("Null flags");
        }
        configBuilder.flags = flags;
        configBuilder.delta = 30000L;
        configBuilder.maxAllowedDelay = 86400000L;
        hashMap.put(priority, configBuilder.build());
        Priority priority2 = Priority.HIGHEST;
        SchedulerConfig.ConfigValue.Builder configBuilder2 = new SchedulerConfig.ConfigValue.Builder(9);
        Set flags2 = Collections.emptySet();
        if (flags2 == null) {
            throw new NullPointerException("Null flags");
        }
        configBuilder2.flags = flags2;
        configBuilder2.delta = 1000L;
        configBuilder2.maxAllowedDelay = 86400000L;
        hashMap.put(priority2, configBuilder2.build());
        Priority priority3 = Priority.VERY_LOW;
        SchedulerConfig.ConfigValue.Builder configBuilder3 = new SchedulerConfig.ConfigValue.Builder(9);
        Set flags3 = Collections.emptySet();
        if (flags3 == null) {
            throw new NullPointerException("Null flags");
        }
        configBuilder3.flags = flags3;
        configBuilder3.delta = 86400000L;
        configBuilder3.maxAllowedDelay = 86400000L;
        // Only VERY_LOW carries a trigger flag; the other two keep an empty set.
        SchedulerConfig.Flag[] triggers = {SchedulerConfig.Flag.DEVICE_IDLE};
        Set idleFlags = Collections.unmodifiableSet(new HashSet(Arrays.asList(triggers)));
        if (idleFlags == null) {
            throw new NullPointerException("Null flags");
        }
        configBuilder3.flags = idleFlags;
        hashMap.put(priority3, configBuilder3.build());
        // The clock is checked only after the map is built. The priority check compares counts
        // alone, so a new Priority value without an entry makes this throw IllegalStateException.
        if (clock != null) {
            if (hashMap.keySet().size() < Priority.values().length) {
                throw new IllegalStateException("Not all priorities have been configured");
            } else {
                new HashMap();
                return new SchedulerConfig(clock, hashMap);
            }
        } else {
            throw new NullPointerException("missing required property: clock");
        }
    }

    /**
     * Every kind only prints the trace; no progress UI is reset on this path.
     */
    @Override
    public final void logError(IOException iOException) {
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
    public final boolean h(l.o_2 menu, MenuItem menuItem) {
        return false;
    }

    /**
     * Returns false for the presenter's own root menu v. Any other submenu must be an i0_2, or the
     * cast throws.
     */
    @Override
    public final boolean m(l.o_2 subMenu) {
        b0_2 callback;
        Object obj = this.target;
        if (subMenu == ((androidx.appcompat.widget.n_2) obj).v) {
            return false;
        }
        ((androidx.appcompat.widget.n_2) obj).R = ((i0_2) subMenu).A.a;
        callback = ((androidx.appcompat.widget.n_2) obj).x;
        boolean handled = false;
        // Without a callback, the submenu is reported as not handled.
        if (callback != null) {
            handled = callback.m(subMenu);
        }
        return handled;
    }

    /**
     * An ad arriving after the activity is destroyed, finishing or being recreated is passed to
     * a() and not shown.
     */
    @Override
    public final void i(yp unifiedNativeAd) {
        if (((SearchAdvancedActivity) this.target).isDestroyed() || ((SearchAdvancedActivity) this.target).isFinishing() || ((SearchAdvancedActivity) this.target).isChangingConfigurations()) {
            unifiedNativeAd.a();
            return;
        }
        SearchAdvancedActivity activity = (SearchAdvancedActivity) this.target;
        // Kept in pendingTask so the activity can reach the ad after it is displayed.
        activity.pendingTask = unifiedNativeAd;
        activity.nativePlaceholder.setVisibility(8);
        ((SearchAdvancedActivity) this.target).nativeAdView.setVisibility(0);
        ColorDrawable colorDrawable = new ColorDrawable(((SearchAdvancedActivity) this.target).getResources().getColor(R.color.colorPrimary));
        StyleConfig build = new StyleConfig();
        build.background = colorDrawable;
        ((SearchAdvancedActivity) this.target).nativeAdView.setStyles(build);
        ((SearchAdvancedActivity) this.target).nativeAdView.setNativeAd(unifiedNativeAd);
    }

    /**
     * The error argument is ignored. The activity always finishes with result -1.
     */
    @Override
    public final void j(Bundle bundle, com.facebook.g_2 error) {
        r_2 fragment = (com.facebook.internal.g_2) this.target;
        int ignored = com.facebook.internal.g_2.E0;
        Activity activity = fragment.getActivity();
        Intent intent = new Intent();
        // A null bundle becomes an empty one, so the result intent always carries extras.
        if (bundle == null) {
            bundle = new Bundle();
        }
        intent.putExtras(bundle);
        activity.setResult(-1, intent);
        activity.finish();
    }

    @Override
    public final void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean isMainFrame, InvocationHandler invocationHandler2) {
        q4.m_2 messagePayload;
        WebMessageBoundaryInterface webMessageBoundaryInterface = (WebMessageBoundaryInterface) if_.a_2.g(WebMessageBoundaryInterface.class, invocationHandler);
        InvocationHandler[] outgoingMessagePorts = webMessageBoundaryInterface.getPorts();
        g.i0_2[] ports = new g.i0_2[outgoingMessagePorts.length];
        for (int i = 0; i < outgoingMessagePorts.length; i++) {
            ports[i] = new g.i0_2(outgoingMessagePorts[i]);
        }
        // When h2.m_2.a.b() holds, the payload type decides the content: 0 is a string, 1 is an
        // array buffer, and any other type yields null, so the message is dropped.
        if (h2.m_2.a.b()) {
            WebMessagePayloadBoundaryInterface webMessagePayloadBoundaryInterface = (WebMessagePayloadBoundaryInterface) if_.a_2.g(WebMessagePayloadBoundaryInterface.class, webMessageBoundaryInterface.getMessagePayload());
            int type = webMessagePayloadBoundaryInterface.getType();
            if (type == 0) {
                messagePayload = new q4.m_2(webMessagePayloadBoundaryInterface.getAsString(), ports);
            } else if (type != 1) {
                messagePayload = null;
            } else {
                messagePayload = new q4.m_2(webMessagePayloadBoundaryInterface.getAsArrayBuffer(), ports);
            }
        } else {
            // Without that support, the payload is read as plain data through getData.
            messagePayload = new q4.m_2(webMessageBoundaryInterface.getData(), ports);
        }
        if (messagePayload != null) {
            JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) if_.a_2.g(JsReplyProxyBoundaryInterface.class, invocationHandler2);
            h_2 replyProxy = (h_2) jsReplyProxyBoundaryInterface.getOrCreatePeer(new h2.g_2(0, jsReplyProxyBoundaryInterface));
            oy dispatcher = (oy) this.target;
            dispatcher.getClass();
            // Only string payloads are handled. An array-buffer payload ends in
            // IllegalStateException.
            if (messagePayload.t == 0) {
                String str = (String) messagePayload.v;
                try {
                    // The JSON must hold "method" and data.adSessionId. A missing key throws
                    // JSONException, which is logged and otherwise ignored.
                    JSONObject jSONObject = new JSONObject(str);
                    String method = jSONObject.getString("method");
                    String sessionId = jSONObject.getJSONObject("data").getString("adSessionId");
                    if (method.equals("startSession")) {
                        xs0.a((xs0) dispatcher.u, sessionId);
                    } else if (method.equals("finishSession")) {
                        xs0 sessionService = (xs0) dispatcher.u;
                        ts0 session = (ts0) sessionService.c.get(sessionId);
                        // Finishing an unknown session id does nothing. A known session is run
                        // through a() and then removed, so a second finish is a no-op.
                        if (session != null) {
                            session.a();
                            sessionService.c.remove(sessionId);
                        }
                    } else {
                        rs0.a.booleanValue();
                    }
                } catch (JSONException e) {
                    i5.x_2.G("Error parsing JS message in JavaScriptSessionService.", e);
                }
            } else {
                int type2 = messagePayload.t;
                throw new IllegalStateException("Wrong data accessor type detected. " + (type2 != 0 ? type2 != 1 ? "Unknown" : "ArrayBuffer" : "String") + " expected, but got " + "String");
            }
        }
    }

    @Override
    public final void p(l.o_2 menu) {
        boolean overflowShowing;
        ActionMenuView actionMenuView = ((ToolbarMenu) this.target).i.a.t;
        if (actionMenuView != null) {
            androidx.appcompat.widget.n_2 presenter = actionMenuView.M;
            if (presenter != null && presenter.m()) {
                overflowShowing = true;
            } else {
                overflowShowing = false;
            }
        } else {
            overflowShowing = false;
        }
        // While the overflow is showing this reports the panel as closed. Otherwise the menu is
        // opened only if onPreparePanel returns true.
        if (overflowShowing) {
            ((ToolbarMenu) this.target).windowCallback.onPanelClosed(108, menu);
        } else if (((ToolbarMenu) this.target).windowCallback.onPreparePanel(0, (View) null, menu)) {
            ((ToolbarMenu) this.target).windowCallback.onMenuOpened(108, menu);
        }
    }

    @Override
    public final void onStart() {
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
                AddCompanyActivity.showProgress((AddCompanyActivity) this.target, true);
                return;
            case 18:
                AddJobActivity.showProgress((AddJobActivity) this.target, true);
                return;
            case 19:
                ((EditJobActivity) this.target).progressBar.setVisibility(0);
                ((EditJobActivity) this.target).submitButton.setVisibility(8);
                return;
            case 20:
            case 24:
                return;
            default:
                UploadResume uploadResume = (UploadResume) this.target;
                uploadResume.progressDialog.setMessage(uploadResume.getString(R.string.loading));
                uploadResume.progressDialog.setIndeterminate(false);
                // Unlike the edit kinds, the upload dialog can be cancelled by the user.
                uploadResume.progressDialog.setCancelable(true);
                uploadResume.progressDialog.show();
                return;
        }
    }

    @Override
    public final int q() {
        return ((ContentInfo) this.target).getSource();
    }

    /**
     * All map access for kind 26 locks on this delegate.
     */
    public final synchronized com.facebook.appevents.o_2 getSessionEventsState(com.facebook.appevents.b_2 accessTokenAppIdPair) {
        return (com.facebook.appevents.o_2) ((HashMap) this.target).get(accessTokenAppIdPair);
    }

    public final synchronized int getEventCount() {
        int count;
        count = 0;
        // The total is the sum of b() over every stored state; an empty map gives 0.
        for (com.facebook.appevents.o_2 sessionEventsState : (Collection<com.facebook.appevents.o_2>) ((HashMap) this.target).values()) {
            count += sessionEventsState.b();
        }
        return count;
    }

    public final synchronized com.facebook.appevents.o_2 getOrCreateSessionEventsState(com.facebook.appevents.b_2 accessTokenAppIdPair) {
        com.facebook.appevents.o_2 sessionEventsState;
        sessionEventsState = (com.facebook.appevents.o_2) ((HashMap) this.target).get(accessTokenAppIdPair);
        if (sessionEventsState == null) {
            HashSet behaviors = com.facebook.m_2.a;
            i_2.A();
            Context context = com.facebook.m_2.h;
            sessionEventsState = new com.facebook.appevents.o_2(com.facebook.internal.c_2.b(context), com.facebook.appevents.j_2.a(context));
        }
        ((HashMap) this.target).put(accessTokenAppIdPair, sessionEventsState);
        return sessionEventsState;
    }

    public final synchronized Set getAppIds() {
        // Returns the map's live key view, not a copy; reads through it later are outside this
        // lock.
        return ((HashMap) this.target).keySet();
    }

    public final Set getUnmodifiableSet() {
        Set set;
        // Locks on the set itself, not on this delegate. The returned view is live, so later
        // changes to the set show through it.
        synchronized (((Set) this.target)) {
            set = Collections.unmodifiableSet((Set) this.target);
        }
        return set;
    }
}
