/*
 * Robolectric tests that build MultiRoleDelegate, ActivityCallbacks, ActionDispatcher,
 * ConnectionAdapter, DispatchRunnable and other classes with a kind number or target, then check
 * the job each combination does. The jobs covered are protobuf field writing, unsigned buffer
 * reads, session-event maps and read-only sets, window insets, toolbar menu callbacks, font
 * matching, menu hover timing, Gson EnumMap construction, HTTP auth challenge states, config
 * cursor loading and drawer closing. Also covered are GMS parcels and binder proxies, task queues
 * and continuations, app set IDs, and AppCompat panel and dialog handling. Helpers build
 * responses, challenge schemes, a logging Window.Callback proxy and a reusable GetServiceRequest,
 * and each test sets up its own objects.
 */
package app;

import static org.junit.Assert.*;
import android.app.*;
import android.content.*;
import android.database.*;
import android.graphics.Insets;
import android.net.Uri;
import android.os.*;
import android.util.JsonWriter;
import android.view.*;
import android.widget.FrameLayout;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.WindowInsetsCompat;
import androidx.datastore.preferences.protobuf.AbstractMessageLite;
import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.CodedOutputStream;
import androidx.datastore.preferences.protobuf.Schema;
import androidx.drawerlayout.widget.DrawerLayout;
import app.activity.ActivityCallbacks;
import app.connection.*;
import app.delegate.MultiRoleDelegate;
import app.dispatch.*;
import app.ipc.RemoteProxy;
import app.jobs.ui.TaskRunnable;
import app.queue.MessageQueue;
import app.tasks.DispatchRunnable;
import appinfo.AppSetIdInfo;
import appset.AppSetIdStore;
import auth.*;
import authimpl.*;
import collections.CompactMap;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.SessionEventsState;
import com.google.android.gms.common.*;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.internal.measurement.ConfigContentLoader;
import com.google.gson.JsonIOException;
import fontprovider.FontFileInfo;
import fontres.FontFileEntry;
import httpcontext.ClientContext;
import httpcore.*;
import httplog.HttpLog;
import httpmsg.ResponseMessage;
import java.io.*;
import java.lang.reflect.*;
import java.nio.*;
import java.util.*;
import java.util.concurrent.*;
import menu.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;
import tasks.*;
import themes.ThemedContext;

/** Library roles of the merged first-commit classes, run on their stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class LibraryRolesTest {

    /**
     * Robolectric's application, used as Context for views, intents and the content resolver.
     */
    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    // ---- MultiRoleDelegate ----

    private static String hex(byte[] bytes) {
        // Builds lowercase hex with two digits per byte; masking with 0xff keeps each byte in the
        // range 0 to 255.
        StringBuilder s = new StringBuilder();
        for (byte b : bytes) {
            s.append(String.format("%02x", b & 0xff));
        }
        return s.toString();
    }

    @Test
    public void protobufFieldWrites() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        MultiRoleDelegate w = new MultiRoleDelegate(out);
        // Building the delegate around a stream registers it as that stream's wrapper.
        assertSame(w, out.wrapper);
        // Every nested message or group body is the single field 1 = 150.
        Schema schema = (message, writer) -> writer.writeInt32(1, 150);
        AbstractMessageLite msg = new AbstractMessageLite() { };
        // Under protobuf wire rules, signed writes use zigzag encoding: -1, 1, -2 and -3L become
        // 1, 2, 3 and 5. Each follows tag 08 (field 1, varint), giving the leading 0801 0802 0803
        // 0805.
        w.writeSInt32(1, -1);
        w.writeSInt32(1, 1);
        w.writeSInt32(1, -2);
        w.writeSInt64(1, -3L);
        // An unsigned 32-bit -1 is 0xffffffff, a five-byte varint ending in 0f, while int32 -1 is
        // sign-extended to 64 bits and takes ten bytes.
        w.writeUInt32(2, -1);
        w.writeInt32(3, -1);
        w.writeBool(5, true);
        // Fixed-width values are written little-endian, so 0x01020304 appears as 04030201 and
        // float 1.0 as 0000803f.
        w.writeFixed32(6, 0x01020304);
        w.writeFloat(7, 1.0f);
        w.writeDouble(8, 1.0);
        w.writeBytes(9, ByteString.copyFrom(new byte[] {1, 2}));
        // A message is length-prefixed: tag 52, length 03, then 08 9601 for 150. A group instead
        // sits between start tag 5b and end tag 5c.
        w.writeMessage(10, schema, msg);
        w.writeGroup(11, schema, msg);
        assertEquals("0801" + "0802" + "0803" + "0805"
                + "10ffffffff0f"
                + "18ffffffffffffffffff01"
                + "2801"
                + "3504030201"
                + "3d0000803f"
                + "41000000000000f03f"
                + "4a020102"
                + "5203089601"
                + "5b0896015c", hex(bytes.toByteArray()));
    }

    @Test
    public void byteBufferReads() {
        // The buffer is set little-endian, yet the expected values are the big-endian readings: 1
        // for 00 00 00 01 and 4294967294 for ff ff ff fe. The result is unsigned, so the second
        // value is not -2.
        ByteBuffer buffer = ByteBuffer.wrap(new byte[] {0, 0, 0, 1, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xfe});
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        MultiRoleDelegate reader = new MultiRoleDelegate(buffer);
        assertEquals(1L, reader.readUnsignedInt());
        // A negative skip moves back, so the same four bytes are read again; after three reads of
        // four bytes the position is 8.
        reader.skipBytes(-4);
        assertEquals(1L, reader.readUnsignedInt());
        assertEquals(4294967294L, reader.readUnsignedInt());
        assertEquals(8, buffer.position());
    }

    @Test
    public void sessionEventMapAndFavouriteSet() {
        // Kind 26 holds a session-events map: lookups give null until getOrCreate makes an entry,
        // and later calls return that same entry.
        MultiRoleDelegate sessions = new MultiRoleDelegate(26);
        AccessTokenAppIdPair key = new AccessTokenAppIdPair();
        assertNull(sessions.getSessionEventsState(key));
        SessionEventsState state = sessions.getOrCreateSessionEventsState(key);
        assertSame(state, sessions.getOrCreateSessionEventsState(key));
        assertSame(state, sessions.getSessionEventsState(key));
        assertEquals(Set.of(key), sessions.getAppIds());

        // Kind 1 exposes a read-only view of its target set. Additions to the target show through
        // the view, but adding through the view throws.
        MultiRoleDelegate favourites = new MultiRoleDelegate(1);
        Set view = favourites.getUnmodifiableSet();
        ((Set) favourites.target).add("7");
        assertTrue(view.contains("7"));
        assertThrows(UnsupportedOperationException.class, () -> view.add("8"));
    }

    @Test
    public void coordinatorInsets() {
        CoordinatorLayout layout = new CoordinatorLayout(app());
        // Kind 0 on a CoordinatorLayout handles window insets and returns the same insets object
        // it was given.
        MultiRoleDelegate listener = new MultiRoleDelegate(0, layout);
        WindowInsetsCompat top = new WindowInsetsCompat(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 0)).build());
        assertSame(top, listener.onApplyWindowInsets(layout, top));
        // A 24-pixel top inset is stored in G, sets H and turns drawing on; empty insets clear H
        // and turn drawing off again.
        assertSame(top, layout.G);
        assertTrue(layout.H);
        assertFalse(layout.willNotDraw());
        WindowInsetsCompat none = new WindowInsetsCompat(new WindowInsets.Builder().build());
        listener.onApplyWindowInsets(layout, none);
        assertSame(none, layout.G);
        assertFalse(layout.H);
        assertTrue(layout.willNotDraw());
    }

    @Test
    public void toolbarMenuOpensPanelOnlyWhenPrepared() {
        List<String> calls = new ArrayList<>();
        ToolbarMenu bar = toolbarMenu(calls, true);
        bar.mDecorToolbar = new ToolbarMenu.DecorToolbar();
        bar.mDecorToolbar.mToolbar = new Toolbar(app());
        // With a prepared callback, the menu-mode change prepares feature 0 and then opens menu
        // 108. After the callback is swapped for one that refuses to prepare, only the prepare
        // call is logged.
        new MultiRoleDelegate(0, bar).onMenuModeChange(null);
        bar.windowCallback = toolbarMenu(calls, false).windowCallback;
        new MultiRoleDelegate(0, bar).onMenuModeChange(null);
        assertEquals(List.of("prepare 0", "opened 108", "prepare 0"), calls);
    }

    private static ToolbarMenu toolbarMenu(List<String> calls, boolean prepared) {
        ToolbarMenu bar = new ToolbarMenu();
        // A dynamic proxy implementing Window.Callback that logs prepare, open and item-select
        // calls. Prepare returns the prepared flag; other methods return false if they return
        // boolean, otherwise null.
        bar.windowCallback = (Window.Callback) Proxy.newProxyInstance(Window.Callback.class.getClassLoader(),
                new Class<?>[] {Window.Callback.class}, (p, m, args) -> {
                    switch (m.getName()) {
                        case "onPreparePanel": calls.add("prepare " + args[0]); return prepared;
                        case "onMenuOpened": calls.add("opened " + args[0]); return true;
                        case "onMenuItemSelected": calls.add("selected " + ((MenuItem) args[1]).getItemId()); return true;
                        default: return m.getReturnType() == boolean.class ? false : null;
                    }
                });
        return bar;
    }

    // ---- ActivityCallbacks ----

    private static String body(int length) throws Exception {
        // Writes a body of length zero bytes with ActivityCallbacks kind 0 into one JSON object
        // and returns the text.
        StringWriter text = new StringWriter();
        JsonWriter writer = new JsonWriter(text);
        writer.beginObject();
        new ActivityCallbacks(0, new byte[length]).writeBody(writer);
        writer.endObject();
        writer.close();
        return text.toString();
    }

    @Test
    public void bodyWriterInlinesBelowLimitAndDigestsFromIt() throws Exception {
        // Three zero bytes are inlined as Base64 with the default flags, which add a trailing
        // newline.
        assertEquals("{\"params\":{\"body\":\"AAAA\\n\",\"bodylength\":3}}", body(3));
        String big = android.util.Base64.encodeToString(new byte[10000], 0);
        byte[] md5 = java.security.MessageDigest.getInstance("MD5").digest(big.getBytes("UTF-8"));
        // At 10000 bytes the body is replaced by the hex MD5 of its Base64 text. 9999 bytes are
        // still inlined, so the cutoff lies between the two.
        assertEquals("{\"params\":{\"bodydigest\":\"" + hex(md5) + "\",\"bodylength\":10000}}", body(10000));
        assertTrue(body(9999).contains("\"body\":\"AAAA"));
    }

    @Test
    public void toolbarMenuItemClicksReachWindowCallback() {
        List<String> calls = new ArrayList<>();
        MenuItem item = new RoboMenuItem(42);
        Toolbar toolbar = new Toolbar(app());
        ActivityCallbacks clicks = new ActivityCallbacks(0, toolbar);
        // With no listener on the toolbar, the click is not handled.
        assertFalse(clicks.onMenuItemClick(item));
        // A kind-1 ActivityCallbacks on a prepared menu bar passes the item to the window callback
        // as an item selection with id 42.
        toolbar.mOnMenuItemClickListener = new ActivityCallbacks(1, toolbarMenu(calls, true));
        assertTrue(clicks.onMenuItemClick(item));
        assertEquals(List.of("selected 42"), calls);

        // ActionMenuView item clicks go through ActionDispatcher.
        ActionMenuView menuView = new ActionMenuView(app());
        ActionDispatcher dispatcher = new ActionDispatcher(0, menuView);
        // ActionDispatcher kind 0 behaves the same way for an ActionMenuView: unhandled without a
        // listener, and a second selected call with one.
        assertFalse(dispatcher.onMenuItemSelected(null, item));
        menuView.mOnMenuItemClickListener = new ActivityCallbacks(1, toolbarMenu(calls, true));
        assertTrue(dispatcher.onMenuItemSelected(null, item));
        assertEquals(2, calls.size());
    }

    // ---- ActionDispatcher ----

    @Test
    public void fontSelectionPicksClosestWeightThenItalic() {
        // Kind 5 picks a font file for a style whose bits follow Typeface (1 bold, 2 italic),
        // aiming at weight 700 for bold and 400 otherwise.
        ActionDispatcher fonts = new ActionDispatcher(5);
        FontFileInfo regular = new FontFileInfo(null, 400, false);
        FontFileInfo bold = new FontFileInfo(null, 700, false);
        FontFileInfo semiItalic = new FontFileInfo(null, 600, true);
        FontFileInfo italic = new FontFileInfo(null, 400, true);
        FontFileInfo[] files = {regular, bold, semiItalic};
        assertSame(regular, fonts.findBestFontFile(0, files));
        assertSame(bold, fonts.findBestFontFile(1, files));
        // For bold italic, the non-italic 700 wins over italic 600, so closeness of weight is
        // decided before the italic match. For plain italic, the non-italic 400 beats italic 600
        // for the same reason.
        assertSame(bold, fonts.findBestFontFile(3, files));
        assertSame(regular, fonts.findBestFontFile(2, files));
        // An exact weight-and-italic match wins whenever one exists; an empty array gives null.
        assertSame(italic, fonts.findBestFontFile(2, new FontFileInfo[] {regular, italic}));
        assertNull(fonts.findBestFontFile(0, new FontFileInfo[0]));
        // Resource entries are read through MultiRoleDelegate's style reader.
        FontFileEntry light = new FontFileEntry("l", 300, false, 1);
        FontFileEntry heavy = new FontFileEntry("h", 800, true, 2);
        Object[] entries = {light, heavy};
        // Resource entries are ranked the same way: bold italic picks the 800 italic entry (100
        // from 700) and plain picks the 300 entry (100 from 400).
        assertSame(heavy, ActionDispatcher.selectClosest(entries, 3, new MultiRoleDelegate(5, fonts)));
        assertSame(light, ActionDispatcher.selectClosest(entries, 0, new MultiRoleDelegate(5, fonts)));
    }

    @Test
    public void cascadingMenuHoverSchedulesAndCancelsNextOpen() {
        CascadingPopup popup = new CascadingPopup();
        MenuModel first = new MenuModel();
        MenuModel second = new MenuModel();
        for (MenuModel m : new MenuModel[] {first, second}) {
            PopupEntry entry = new PopupEntry();
            entry.menu = m;
            popup.shownEntries.add(entry);
        }
        ActionDispatcher hover = new ActionDispatcher(0, popup);
        // A menu that is not among the shown entries schedules nothing.
        hover.onItemHoverEnter(new MenuModel(), null);
        assertFalse(popup.handler.hasMessages(0, first));
        // Hovering a shown menu posts a what-0 message carrying that menu on the popup's handler;
        // leaving the menu removes that message.
        hover.onItemHoverEnter(first, null);
        assertTrue(popup.handler.hasMessages(0, first));
        hover.onItemHoverExit(first, null);
        assertFalse(popup.handler.hasMessages(0, first));
    }

    // ---- ConnectionAdapter ----

    public EnumMap<TimeUnit, String> enumMapField;

    @Test
    public void enumMapTypeChecks() throws Exception {
        // enumMapField is declared only so that reflection can supply the generic type
        // EnumMap<TimeUnit, String>.
        ParameterizedType type = (ParameterizedType) getClass().getField("enumMapField").getGenericType();
        // Kind 0 with the parameterized type knows the key enum, so it makes an empty EnumMap.
        Object map = new ConnectionAdapter(0, type).construct();
        assertTrue(map instanceof EnumMap && ((EnumMap) map).isEmpty());
        // The raw class and EnumMap's own generic superclass, whose key is a type variable, give
        // no enum key type and throw JsonIOException.
        assertThrows(JsonIOException.class, () -> new ConnectionAdapter(0, EnumMap.class).construct());
        Class<?> raw = EnumMap.class;
        assertThrows(JsonIOException.class,
                () -> new ConnectionAdapter(0, raw.getGenericSuperclass()).construct());
    }

    /**
     * Builds a response with the given status whose header lookup returns one entry per challenge
     * string, whatever header name is asked for.
     */
    private static ResponseMessage response(int status, String... challenges) {
        return new ResponseMessage() {
            @Override public StatusLine getStatusLine() { return new StatusLine(status); }
            @Override public HeaderEntry[] getHeaders(String name) {
                HeaderEntry[] headers = new HeaderEntry[challenges.length];
                for (int i = 0; i < challenges.length; i++) {
                    String value = challenges[i];
                    headers[i] = () -> value;
                }
                return headers;
            }
        };
    }

    /**
     * Builds a challenge scheme that records each challenge it processes and reports a fixed
     * completeness.
     */
    private static ChallengeScheme scheme(String name, boolean complete, List<String> seen) {
        return new ChallengeScheme() {
            @Override public String getSchemeName() { return name; }
            @Override public void processChallenge(HeaderEntry c) { seen.add(c.getValue()); }
            @Override public boolean isComplete() { return complete; }
        };
    }

    @Test
    public void authChallengeStates() {
        ConnectionAdapter auth = new ConnectionAdapter((HttpLog) null);
        // Even with a null log argument, the adapter ends up holding an HttpLog.
        assertTrue(auth.target instanceof HttpLog);
        AuthStrategy strategy = new AuthStrategy(401, "WWW-Authenticate");
        TargetHost host = new TargetHost("Example.com", -1, null);
        ClientContext context = new ClientContext(null);
        AuthProgress progress = new AuthProgress();
        List<String> seen = new ArrayList<>();

        // A 401 with no challenge headers is not handled and leaves state 1.
        assertFalse(auth.tryAuthOptions(host, response(401), strategy, progress, context));
        assertEquals(1, progress.state);
        // UNCHALLENGED: options in preference order, CHALLENGED.
        assertTrue(auth.tryAuthOptions(host, response(401, "Basic realm=x", "Digest realm=y"), strategy, progress, context));
        assertEquals(2, progress.state);
        // Options come out in preference order, digest before basic, although Basic came first in
        // the headers.
        assertEquals(List.of("digest", "basic"), new ArrayList<>(progress.options));
        progress.scheme = scheme("Basic", false, seen);
        // An incomplete scheme challenged again processes the new challenge and moves to state 3.
        assertTrue(auth.tryAuthOptions(host, response(401, "Basic realm=x"), strategy, progress, context));
        assertEquals(3, progress.state);
        assertEquals(List.of("Basic realm=x"), seen);
        progress.setState(4);
        // State 4 refuses further challenges.
        assertFalse(auth.tryAuthOptions(host, response(401, "Basic realm=x"), strategy, progress, context));
        // A complete scheme challenged again has failed.
        progress.setState(2);
        progress.scheme = scheme("Basic", true, seen);
        assertFalse(auth.tryAuthOptions(host, response(401, "Basic realm=x"), strategy, progress, context));
        assertEquals(4, progress.state);
        assertNull(progress.scheme);
        progress.setState(2);
        // A challenge header with an empty value gives no options and falls back to state 1.
        assertFalse(auth.tryAuthOptions(host, response(401, ""), strategy, progress, context));
        assertEquals(1, progress.state);

        // Not challenged after a complete Basic scheme: SUCCESS, cached under port 80.
        ChallengeScheme basic = scheme("Basic", true, seen);
        progress.setState(3);
        progress.scheme = basic;
        assertFalse(auth.handleAuthChallenge(host, response(200), strategy, progress, context));
        assertEquals(5, progress.state);
        SchemeCache cache = (SchemeCache) context.getAttribute(SchemeCache.class, "http.auth.auth-cache");
        // The cache key is normalised: the host is lowercased, port -1 is replaced by 80 and a
        // null scheme by http.
        assertSame(basic, cache.schemes.get(new TargetHost("example.com", 80, "http")));
        // A new 401 after success clears the cached scheme and is handled again.
        assertTrue(auth.handleAuthChallenge(host, response(401), strategy, progress, context));
        assertTrue(cache.schemes.isEmpty());
        progress.setState(4);
        // After failure, a response without a challenge resets to state 1, while state 5 stays 5.
        assertFalse(auth.handleAuthChallenge(host, response(200), strategy, progress, context));
        assertEquals(1, progress.state);
        progress.setState(5);
        auth.handleAuthChallenge(host, response(200), strategy, progress, context);
        assertEquals(5, progress.state);
    }

    /**
     * Content provider registered under authority config. Each query returns as many rows as rows
     * says, over the requested columns, with keys k0 to k299 repeating and values v0 upward.
     */
    public static class ConfigProvider extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance; the test sets it before each
         * query.
         */
        static int rows;
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(p);
            for (int i = 0; i < rows; i++) {
                cursor.addRow(new Object[] {"k" + (i % 300), "v" + i});
            }
            return cursor;
        }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void configRowsBecomeMap() {
        Robolectric.setupContentProvider(ConfigProvider.class, "config");
        ConfigContentLoader source = new ConfigContentLoader();
        source.contentResolver = app().getContentResolver();
        source.uri = Uri.parse("content://config/flags");
        // Kind 0 wraps the loader and turns its cursor into a key-value map on each createResult
        // call.
        ConnectionAdapter provider = new ConnectionAdapter(0, source);
        ConfigProvider.rows = 0;
        // No rows give an empty map; two rows give a CompactMap of both pairs.
        assertTrue(((Map) provider.createResult()).isEmpty());
        ConfigProvider.rows = 2;
        Map small = (Map) provider.createResult();
        assertTrue(small instanceof CompactMap);
        assertEquals(Map.of("k0", "v0", "k1", "v1"), small);
        ConfigProvider.rows = 301;
        Map big = (Map) provider.createResult();
        // With 301 rows the key k0 appears twice, so 300 keys remain and the later row's v300
        // overwrites v0.
        assertEquals(300, big.size());
        assertEquals("v300", big.get("k0"));
    }

    @Test
    public void drawerDismissClosesOnlyAnOpenUnlockedDrawer() {
        DrawerLayout layout = new DrawerLayout(app());
        View drawer = new View(app());
        layout.addView(drawer, new FrameLayout.LayoutParams(100, 100, Gravity.START));
        ActivityCallbacks dismiss = new ActivityCallbacks(0, layout);
        // A closed drawer is not closed again, and the call returns false.
        assertFalse(dismiss.closeDrawer(drawer));
        layout.openDrawer(drawer);
        layout.setDrawerLockMode(2, Gravity.START);
        // Lock mode 2 keeps an open drawer open; after unlocking with mode 0 it closes and the
        // call returns true.
        assertFalse(dismiss.closeDrawer(drawer));
        layout.setDrawerLockMode(0, Gravity.START);
        assertTrue(dismiss.closeDrawer(drawer));
        assertFalse(DrawerLayout.isDrawerOpen(drawer));
    }

    // ---- Parcels and binder proxies ----

    private static GetServiceRequest request() {
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        // Each field gets its own value, so the round trip shows whether any was dropped or
        // swapped.
        return new GetServiceRequest(6, 93, 12451000, "com.example", null,
                new Scope[] {new Scope(1, "email")}, extras, new android.accounts.Account("a@b.c", "com.google"),
                new Feature[] {new Feature()}, new Feature[0], true, 7, false, "tag");
    }

    private static void assertSameRequest(GetServiceRequest r) {
        assertEquals(List.of(6, 93, 12451000, 7), List.of(r.version, r.serviceId, r.clientVersion, r.methodTrace));
        assertEquals("com.example", r.callingPackage);
        assertEquals("tag", r.attributionTag);
        assertTrue(r.connectionless);
        assertFalse(r.requestingTelemetry);
        assertEquals("email", r.scopes[0].uri);
        assertEquals("v", r.extras.getString("k"));
        assertEquals("a@b.c", r.account.name);
        assertEquals(1, r.defaultFeatures.length);
        assertEquals(0, r.apiFeatures.length);
    }

    @Test
    public void getServiceRequestRoundTripAndBrokerCall() {
        Parcel parcel = Parcel.obtain();
        request().writeToParcel(parcel, 0);
        // A trailing int 77 checks that reading consumed exactly the request and nothing more.
        parcel.writeInt(77);
        parcel.setDataPosition(0);
        assertSameRequest(GetServiceRequest.CREATOR.createFromParcel(parcel));
        assertEquals(77, parcel.readInt());

        List<GetServiceRequest> received = new ArrayList<>();
        Binder broker = new Binder() {
            @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // The broker checks the interface token and skips the callback binder, then
                // expects transaction 46 and a 1 marking a present request.
                data.enforceInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
                data.readStrongBinder();
                assertEquals(46, code);
                assertEquals(1, data.readInt());
                received.add(GetServiceRequest.CREATOR.createFromParcel(data));
                reply.writeNoException();
                return true;
            }
        };
        new GmsServiceBrokerProxy(broker).getService(null, request());
        assertSameRequest(received.get(0));
    }

    /**
     * Replies with value only for the expected transaction code and -1 for any other, so a wrong
     * code shows up as a wrong result.
     */
    private static Binder replying(int code, int value) {
        return new Binder() {
            @Override protected boolean onTransact(int c, Parcel data, Parcel reply, int flags) {
                reply.writeNoException();
                reply.writeInt(c == code ? value : -1);
                return true;
            }
        };
    }

    @Test
    public void binderProxiesReadTheirReplies() throws Exception {
        // A reply of 1 to transaction 7 reads as true, and 0 as false.
        assertTrue(new GoogleCertificatesProxy(replying(7, 1)).isGoogleCertificate());
        assertFalse(new GoogleCertificatesProxy(replying(7, 0)).isGoogleCertificate());
        // transact returns the reply parcel ready to read, and the caller recycles it.
        Parcel reply = new RemoteProxy(replying(3, 42)).transact(Parcel.obtain(), 3);
        assertEquals(42, reply.readInt());
        reply.recycle();
    }

    @Test
    public void connectionResultTaskResolves() {
        List<ConnectionResult> results = new ArrayList<>();
        // Task records each ConnectionResult given to onResult and reports a fixed success.
        RemoteClient remote = new RemoteClient() { };
        class Task extends ConnectionResultTask {
            final boolean success;
            Task(int code, Bundle extras, boolean success) {
                super(remote, code, extras);
                this.success = success;
            }
            @Override public void onResult(ConnectionResult r) { results.add(r); }
            @Override public boolean isSuccess() { return success; }
        }
        // Success with code 0 reports nothing; failure with code 0 reports a result with code 8.
        new Task(0, null, true).resolve();
        assertTrue(results.isEmpty());
        new Task(0, null, false).resolve();
        assertEquals(8, results.get(0).errorCode);
        Bundle extras = new Bundle();
        PendingIntent intent = PendingIntent.getActivity(app(), 0,
                new Intent(), PendingIntent.FLAG_IMMUTABLE);
        extras.putParcelable("pendingIntent", intent);
        // A non-zero code passes through, together with the pendingIntent extra as the resolution.
        new Task(4, extras, true).resolve();
        assertEquals(4, results.get(1).errorCode);
        assertEquals(intent, results.get(1).resolution);
    }

    // ---- Runnables ----

    @Test
    public void taskQueueDrainsAndHandsBackAfterSixteen() {
        List<Object> dispatched = new ArrayList<>();
        MessageQueue queue = new MessageQueue(new Dispatcher() {
            @Override public void dispatch(MessageQueue q, Runnable task) { dispatched.add(task); }
        });
        int[] runs = {0};
        // Twenty tasks are queued before the worker runs.
        for (int i = 0; i < 20; i++) {
            queue.offer(() -> runs[0]++);
        }
        // run() does not throw, even though the runnable handed to the worker throws.
        TaskRunnable worker = new TaskRunnable(queue, 9, (Runnable) () -> { throw new IllegalStateException("logged"); });
        worker.run();
        // The first run stops after 15 queued tasks and hands the worker back to the dispatcher
        // once. The second run executes the last five without handing back.
        assertEquals(15, runs[0]);
        assertEquals(List.of(worker), dispatched);
        worker.run();
        assertEquals(20, runs[0]);
        assertEquals(1, dispatched.size());
    }

    @Test
    public void taskDispatchKinds() {
        TaskImpl task = new TaskImpl();
        // Kind 27 runs the callable and completes the task with its result, or with the thrown
        // exception.
        new DispatchRunnable(task, 27, (Callable<Object>) () -> "done").run();
        assertEquals("done", task.getResult());
        IllegalStateException boom = new IllegalStateException();
        new DispatchRunnable(task, 27, (Callable<Object>) () -> { throw boom; }).run();
        assertSame(boom, task.getException());

        ContinuationListener continuation = new ContinuationListener();
        continuation.task = new TaskImpl();
        continuation.continuation = t -> t.getResult() + "!";
        // Kind 21 applies the continuation to the source task. A plain value completes the new
        // task, a TaskExecutionException completes it with its cause, and a canceled source
        // cancels it.
        new DispatchRunnable(task, 21, continuation).run();
        assertEquals("done!", continuation.task.getResult());
        Exception cause = new java.io.IOException();
        continuation.continuation = t -> { throw (TaskExecutionException) new TaskExecutionException().initCause(cause); };
        new DispatchRunnable(task, 21, continuation).run();
        assertSame(cause, continuation.task.getException());
        task.canceled = true;
        new DispatchRunnable(task, 21, continuation).run();
        assertTrue(continuation.task.canceled);
    }

    @Test
    public void appSetIdIsCreatedThenReused() {
        AppSetIdStore store = new AppSetIdStore();
        store.context = app();
        List<Object> ids = new ArrayList<>();
        ResultSink sink = new ResultSink() {
            @Override public void setResult(Object result) { ids.add(((AppSetIdInfo) result).id); }
        };
        // The first run creates an ID and stores it with its creation time in app_set_id_storage;
        // the second run returns the stored ID.
        new DispatchRunnable(store, 5, sink).run();
        new DispatchRunnable(store, 5, sink).run();
        SharedPreferences prefs = store.context.getSharedPreferences("app_set_id_storage", 0);
        assertEquals(prefs.getString("app_set_id", null), ids.get(0));
        assertEquals(ids.get(0), ids.get(1));
        assertTrue(prefs.getLong("app_set_id_creation_time", 0) > 0);
    }

    // ---- AppCompat pieces ----

    @Test
    public void decorFrameClosesPanelOnTouchOutsideMargin() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppCompatDelegateImpl delegate = new AppCompatDelegateImpl(activity);
        DecorFrameLayout frame = new DecorFrameLayout(delegate, new ThemedContext(activity, 0));
        // The frame spans 0 to 100, with the options panel marked open.
        frame.layout(0, 0, 100, 100);
        delegate.getPanelState(Window.FEATURE_OPTIONS_PANEL).isOpen = true;
        // A touch 5 pixels beyond the left and bottom edges is not intercepted and the panel stays
        // open. At x -6 the frame intercepts the touch and closes the panel.
        assertFalse(frame.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, -5, 105, 0)));
        assertTrue(delegate.getPanelState(Window.FEATURE_OPTIONS_PANEL).isOpen);
        assertTrue(frame.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, -6, 50, 0)));
        assertFalse(delegate.getPanelState(Window.FEATURE_OPTIONS_PANEL).isOpen);
    }

    @Test
    public void dialogButtonClickSendsItsMessageAndDismiss() {
        List<String> got = new ArrayList<>();
        // Handler on the main looper that logs each message as what:obj.
        Handler handler = new Handler(Looper.getMainLooper(), m -> got.add(m.what + ":" + m.obj));
        AlertController dialog = new AlertController();
        dialog.mButtonPositive = new View(app());
        dialog.mButtonNegative = new View(app());
        dialog.mButtonPositiveMessage = handler.obtainMessage(-1, "yes");
        dialog.mHandler = handler;
        // Kind 1 handles button clicks: the positive button sends its stored message, and each
        // click also sends a message with what 1 and no obj.
        ActionClickListener click = new ActionClickListener(1, dialog);
        click.onClick(dialog.mButtonPositive);
        click.onClick(dialog.mButtonNegative);
        // Messages are posted to the main looper, so it must be idled before they are counted.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("-1:yes", "1:null", "1:null"), got);
    }
}
