/*
 * Drives the kind-switched dispatcher classes (MultiRoleDelegate, ConnectionAdapter,
 * ActivityCallbacks, ActionDispatcher, ActionClickListener, DrawerToggle, SwitchRunnable,
 * DispatchRunnable and ServiceParcelCreator) under Robolectric, checking the effect each kind has
 * on its target. Most tests build a dispatcher from an integer kind plus a target object and call
 * one entry point: a callback method, onClick, run or createFromParcel. They then read the outcome
 * from anonymous subclasses that append to a captured list or bump a one-element int array. Shared
 * helpers supply the application context, collect ShadowLog messages by tag, and build parcels
 * from a compact field spec. Static state touched here includes the JavaScript support flag, which
 * its test resets before and after, and ShadowLog, which one test clears mid-way.
 */
package app;

import static org.junit.Assert.*;
import android.app.*;
import android.content.*;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.*;
import android.view.*;
import android.widget.FrameLayout;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import app.activity.ActivityCallbacks;
import app.callbacks.SwitchRunnable;
import app.connection.ConnectionAdapter;
import app.delegate.MultiRoleDelegate;
import app.dispatch.*;
import app.parcel.ServiceParcelCreator;
import app.tasks.DispatchRunnable;
import com.belvenor.jobsingermany.R;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.Flag;
import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.internal.ads.*;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.internal.NavigationMenuItemView;
import fontprovider.FontFileInfo;
import java.io.*;
import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.CancellationException;
import measurement.*;
import menu.MenuItemImpl;
import menu.MenuModel;
import navigation.NavMenuPresenter;
import org.chromium.support_lib_boundary.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import parcelwriter.ParcelWriter;
import tasks.*;

import javax.inject.Provider;

/** More library roles of the merged first-commit classes, run on their stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class MoreLibraryRolesTest {

    /**
     * Robolectric's application context for the running test, used for views, shared preferences,
     * the cache and files directories, and resources.
     */
    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Joins the message of every ShadowLog entry under the tag, one per line, so tests can look
     * for a substring. It returns an empty string when nothing was logged, which the
     * data-collection test checks after ShadowLog.clear().
     */
    private static String logs(String tag) {
        StringBuilder s = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            s.append(item.msg).append('\n');
        }
        return s.toString();
    }

    // ---- MultiRoleDelegate ----

    interface NoMenu extends Menu {
        /**
         * Gives every Menu method an inert default (null, zero, false or no-op) so MenuBuilder
         * subclasses can mix this in. By Java's rule that class methods beat interface defaults, a
         * method MenuBuilder already implements keeps MenuBuilder's body.
         */
        default MenuItem add(CharSequence t) { return null; } default MenuItem add(int t) { return null; }
        default MenuItem add(int g, int i, int o, CharSequence t) { return null; } default MenuItem add(int g, int i, int o, int t) { return null; }
        default SubMenu addSubMenu(CharSequence t) { return null; } default SubMenu addSubMenu(int t) { return null; }
        default SubMenu addSubMenu(int g, int i, int o, CharSequence t) { return null; } default SubMenu addSubMenu(int g, int i, int o, int t) { return null; }
        default int addIntentOptions(int g, int i, int o, ComponentName c, Intent[] s, Intent n, int f, MenuItem[] r) { return 0; } default void removeItem(int id) { }
        default void removeGroup(int g) { } default void clear() { }
        default void setGroupCheckable(int g, boolean c, boolean e) { } default void setGroupVisible(int g, boolean v) { }
        default void setGroupEnabled(int g, boolean e) { } default boolean hasVisibleItems() { return false; }
        default MenuItem findItem(int id) { return null; } default int size() { return 0; }
        default MenuItem getItem(int i) { return null; } default void close() { }
        default boolean performShortcut(int k, KeyEvent e, int f) { return false; } default boolean isShortcutKey(int k, KeyEvent e) { return false; }
        default boolean performIdentifierAction(int id, int f) { return false; } default void setQwertyMode(boolean q) { }
    }

    /**
     * Root menu that records each close(boolean) as "close <flag>" in the shared list, so the test
     * can see which flag the delegate passed.
     */
    static class RootMenu extends MenuBuilder implements NoMenu {
        final List<String> calls;
        RootMenu(List<String> calls) { this.calls = calls; }
        @Override public void close(boolean all) { calls.add("close " + all); }
    }

    static class SubMenuOf extends SubMenuBuilder implements NoMenu {
        final MenuBuilder root;
        /**
         * The item id goes straight into mItem so the presenter can copy it into mOpenSubMenuId.
         * getRootMenu returns the given root so the delegate can reach the root from a submenu.
         */
        SubMenuOf(MenuBuilder root, int itemId) { this.root = root; mItem.mId = itemId; }
        @Override public MenuBuilder getRootMenu() { return root; }
    }

    @Test
    public void menuPresenterClosesRootAndOpensSubMenus() {
        List<String> calls = new ArrayList<>();
        RootMenu root = new RootMenu(calls);
        ActionMenuPresenter presenter = new ActionMenuPresenter();
        presenter.mMenu = root;
        MultiRoleDelegate callbacks = new MultiRoleDelegate(0, presenter);
        // A submenu closing with closing=true is expected to close its root with close(false),
        // which gives the single "close false" entry.
        callbacks.onCloseMenu(new SubMenuOf(root, 5), true);
        assertEquals(List.of("close false"), calls);
        // With no mCallback set, opening a submenu returns false but still records 6 as the open
        // submenu id.
        assertFalse(callbacks.onOpenSubMenu(new SubMenuOf(root, 6)));
        assertEquals(6, presenter.mOpenSubMenuId);
        // This callback records both events. List.add returns true, so onOpenSubMenu reports the
        // submenu as handled.
        presenter.mCallback = new MenuPresenter.Callback() {
            @Override public void onCloseMenu(MenuBuilder menu, boolean closing) { calls.add("closed " + closing); }
            @Override public boolean onOpenSubMenu(MenuBuilder sub) { return calls.add("open " + ((SubMenuBuilder) sub).mItem.mId); }
        };
        // Closing the root itself reaches the callback as "closed false" and adds no second
        // "close" entry.
        callbacks.onCloseMenu(root, false);
        assertTrue(callbacks.onOpenSubMenu(new SubMenuOf(root, 7)));
        // The root is not a submenu, so this returns false without reaching the callback: the list
        // gains no further entry and mOpenSubMenuId stays 7.
        assertFalse(callbacks.onOpenSubMenu(root));
        assertEquals(List.of("close false", "closed false", "open 7"), calls);
        assertEquals(7, presenter.mOpenSubMenuId);
        // Item selection through this kind reports false even with a null item.
        assertFalse(callbacks.onMenuItemSelected(root, null));
    }

    @Test
    public void webMessageFinishesKnownSessionOnce() {
        List<String> finished = new ArrayList<>();
        JavaScriptSessionService sessions = new JavaScriptSessionService();
        // The session's finish is overridden to record "s1", so each real finish of this exact
        // object shows up in the list.
        sessions.sessions.put("s1", new JavaScriptSession() { @Override public void finish() { finished.add("s1"); } });
        JavaScriptSessionMessageDispatcher dispatcher = new JavaScriptSessionMessageDispatcher();
        dispatcher.sessionService = sessions;
        MultiRoleDelegate listener = new MultiRoleDelegate(0, dispatcher);
        // Whatever method the listener invokes on this reply proxy runs the proxy's first argument
        // as a Callable at once, so work handed to it happens inline.
        InvocationHandler reply = (p, m, a) -> ((java.util.concurrent.Callable<?>) a[0]).call();
        for (String method : new String[] {"startSession", "finishSession", "finishSession"}) {
            String json = "{\"method\":\"" + method + "\",\"data\":{\"adSessionId\":\"s1\"}}";
            // The message proxy answers getPorts with an empty port array and any other method
            // with the JSON text. The listener therefore sees a port-less message whose data names
            // the method and adAdSessionId s1.
            InvocationHandler message = (p, m, a) -> m.getName().equals("getPorts") ? new InvocationHandler[0] : json;
            listener.onPostMessage(null, message, Uri.EMPTY, true, reply);
        }
        // startSession adds no finish. Because finish runs once and the map ends empty, the first
        // finishSession finishes and removes s1, and the second finds nothing to finish.
        assertEquals(List.of("s1"), finished);
        assertTrue(sessions.sessions.isEmpty());
        // The listener advertises both web-message features, in this order.
        assertArrayEquals(new String[] {"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"}, listener.getSupportedFeatures());
    }

    @Test
    public void schedulerConfigPerPriority() {
        Clock clock = new Clock() { };
        // Kind 0 wraps a Provider of a Clock. get() is expected to build a SchedulerConfig holding
        // that same clock object.
        SchedulerConfig config = (SchedulerConfig) new MultiRoleDelegate(0, (Provider) () -> clock).get();
        assertSame(clock, config.clock);
        SchedulerConfig.ConfigValue.Builder normal = (SchedulerConfig.ConfigValue.Builder) config.values.get(Priority.DEFAULT);
        SchedulerConfig.ConfigValue.Builder highest = (SchedulerConfig.ConfigValue.Builder) config.values.get(Priority.HIGHEST);
        SchedulerConfig.ConfigValue.Builder low = (SchedulerConfig.ConfigValue.Builder) config.values.get(Priority.VERY_LOW);
        // Delta per priority is 30000 ms for DEFAULT, 1000 ms for HIGHEST and 86400000 ms (24 × 60
        // × 60 × 1000, one day) for VERY_LOW.
        assertEquals(List.of(30000L, 1000L, 86400000L), List.of(normal.delta, highest.delta, low.delta));
        // Each of the three priorities checked allows at most one day of delay.
        assertEquals(List.of(86400000L, 86400000L, 86400000L), List.of(normal.maxAllowedDelay, highest.maxAllowedDelay, low.maxAllowedDelay));
        assertEquals(Set.of(), normal.flags);
        // DEFAULT carries no flags, while VERY_LOW waits for DEVICE_IDLE.
        assertEquals(Set.of(Flag.DEVICE_IDLE), low.flags);
        // A provider that yields a null clock makes get() throw NullPointerException.
        assertThrows(NullPointerException.class, () -> new MultiRoleDelegate(0, (Provider) () -> null).get());
    }

    // ---- ConnectionAdapter ----

    @Test
    public void measurementEventNeedsAppId() {
        List<Runnable> queued = new ArrayList<>();
        // The worker keeps enqueued tasks instead of running them, so the test can tell whether
        // logEvent scheduled anything.
        WorkerThread worker = new WorkerThread() { @Override public void enqueue(Runnable task) { queued.add(task); } };
        EventScheduler scheduler = new EventScheduler() { @Override public WorkerThread worker() { return worker; } };
        scheduler.service = new MeasurementService();
        scheduler.service.logger = new MeasurementLog();
        ConnectionAdapter logger = new ConnectionAdapter(0, scheduler);
        // An empty app id stops the event before anything is queued, and the FA log names the
        // dropped event.
        logger.logEvent("", "purchase", null);
        assertTrue(queued.isEmpty());
        assertTrue(logs("FA").contains("AppId not known when logging event: purchase"));
        // A non-empty app id queues exactly one task, and that task is an EventTask.
        logger.logEvent("app", "purchase", null);
        assertTrue(queued.get(0) instanceof runnables.EventTask);
    }

    @Test
    public void appBarKeepsInsetsOnlyWhenFittingSystemWindows() {
        AppBarLayout bar = new AppBarLayout(app());
        ConnectionAdapter listener = new ConnectionAdapter(0, bar);
        view.WindowInsetsWrapper insets = new view.WindowInsetsWrapper(new WindowInsets.Builder().build());
        // Without fitsSystemWindows the same insets come back unchanged but are not kept on the
        // bar.
        assertSame(insets, listener.onApplyWindowInsets(bar, insets));
        assertNull(bar.lastInsets);
        bar.setFitsSystemWindows(true);
        // Once the bar fits system windows, the insets are both returned and stored in lastInsets,
        // and the bar ends up marked will-not-draw.
        assertSame(insets, listener.onApplyWindowInsets(bar, insets));
        assertSame(insets, bar.lastInsets);
        assertTrue(bar.willNotDraw());
    }

    @Test
    public void consentFormShownOnceWhenRequired() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        consent.ConsentInfo info = new consent.ConsentInfo();
        info.store.prefs = app().getSharedPreferences("consent", 0);
        consent.ConsentForm form = new consent.ConsentForm();
        form.formView = new consent.FormView(activity);
        form.formView.client = new android.support.v4.media.b_2();
        form.application = app();
        flow.ConsentFlow flow = new flow.ConsentFlow();
        flow.info = info;
        flow.activity = activity;
        ConnectionAdapter show = new ConnectionAdapter(0, flow);
        // A stored status of 2 alone does not show the form while the info is uninitialized, so no
        // dialog is created.
        info.store.prefs.edit().putInt("consent_status", 2).commit();
        show.showConsentForm(form);
        assertNull(form.dialog);
        info.initialized = true;
        // After initialization, the flow holds the form, the dialog is showing, the activity
        // holder points at the activity and a dismiss listener is set.
        show.showConsentForm(form);
        assertSame(flow.form, form);
        assertTrue(form.dialog.isShowing());
        assertSame(activity, form.activityHolder.activity);
        assertNotNull(form.dismissListener.get());
        // Showing the same form a second time adds the once-only message to the
        // UserMessagingPlatform log.
        show.showConsentForm(form);
        assertTrue(logs("UserMessagingPlatform").contains("ConsentForm#show can only be invoked once."));
    }

    @Test
    public void appSetIdRequestTransactsSettingsAndCallback() {
        List<String> got = new ArrayList<>();
        class Service extends appset.AppSetService implements IInterface {
            /**
             * asBinder returns the test Binder, so the client's transaction runs in-process
             * through onTransact below.
             */
            @Override public IBinder asBinder() { return remote; }
        }
        Service service = new Service();
        service.remote = new Binder() {
            // Reads the request in the order the client writes it: interface token, an int, the
            // settings object via creator kind 14, then the callback binder. Because the binder is
            // local, readStrongBinder returns the callback object itself.
            @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.gms.appset.internal.IAppSetService");
                got.add(code + " " + data.readInt());
                com.google.android.gms.appset.zza settings = (com.google.android.gms.appset.zza) new ServiceParcelCreator(14).createFromParcel(data);
                got.add(settings.a + " " + settings.b + " " + (data.readStrongBinder() instanceof appset.AppSetCallback));
                // Writing no exception lets the client's reply read succeed.
                reply.writeNoException();
                return true;
            }
        };
        class Client extends appset.AppSetClient implements app.connection.ApiClient { }
        Client client = new Client();
        // updateState installs the service that the request transacts against.
        client.updateState(4, service);
        new ConnectionAdapter(0, null).requestAppSetId(client, new async.ResultSource());
        // Expected trace: transaction code 1 with a leading int of 1, then settings with both
        // fields null and an AppSetCallback binder.
        assertEquals(List.of("1 1", "null null true"), got);
    }

    @Test
    public void typefaceRecalculatesOnlyOnChange() {
        int[] recalculated = {0};
        ConnectionAdapter apply = new ConnectionAdapter(0, new textlayout.TitleTextHelper() {
            @Override public void recalculate(boolean force) { recalculated[0]++; }
        });
        // Applying an identical typeface a second time leaves the count at 1, so only the first
        // call triggers a recalculation.
        apply.applyTypeface(Typeface.DEFAULT_BOLD);
        apply.applyTypeface(Typeface.DEFAULT_BOLD);
        assertEquals(1, recalculated[0]);
    }

    // ---- ActivityCallbacks ----

    @Test
    public void mediaViewCompletionReachesListener() {
        app.media.AdView view = new app.media.AdView();
        ActivityCallbacks media = new ActivityCallbacks(0, view);
        // Completing with no listener must not throw. The later call, with a listener set, bumps
        // the counter exactly once.
        media.onComplete(null);
        int[] completed = {0};
        view.listener = () -> completed[0]++;
        media.onComplete(null);
        assertEquals(1, completed[0]);
    }

    // ---- ActionDispatcher ----

    @Test
    public void futureCallbacksSetResults() {
        List<Object> set = new ArrayList<>();
        SettableResult future = new SettableResult() { @Override public void set(Object v) { set.add(v); } };
        ActionDispatcher callbacks = new ActionDispatcher(0, future);
        // A failure is expected to become an ErrorResult carrying the exception message and code
        // 2. A success becomes a SuccessResult with code 12 that holds the same result object.
        callbacks.onFailure(new IllegalStateException("boom"));
        ads.LoadResult result = new ads.LoadResult();
        callbacks.onSuccess(result);
        ErrorResult error = (ErrorResult) set.get(0);
        assertEquals("boom", error.message);
        assertEquals(2, error.code);
        SuccessResult success = (SuccessResult) set.get(1);
        assertEquals(12, success.code);
        assertSame(result, success.result);
    }

    private static boolean noFontTempFiles() {
        // True when the cache directory has no entry whose name starts with ".font", meaning the
        // font helpers left no temporary copies behind.
        return app().getCacheDir().list((d, n) -> n.startsWith(".font")).length == 0;
    }

    @Test
    public void typefacesFromStreamsFilesAndResources() throws Exception {
        ActionDispatcher fonts = new ActionDispatcher(5);
        // Even three arbitrary bytes are expected to yield a non-null Typeface here.
        assertNotNull(fonts.createFromStream(app(), new ByteArrayInputStream(new byte[] {1, 2, 3})));
        File file = new File(app().getFilesDir(), "f.ttf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {1, 2});
        }
        Uri missing = Uri.fromFile(new File(app().getFilesDir(), "missing.ttf"));
        // Two candidates: an existing file of weight 400 and a missing file of weight 700. Style 0
        // succeeds, style 1 returns null, and an empty candidate array also returns null.
        FontFileInfo[] files = {new FontFileInfo(Uri.fromFile(file), 400, false), new FontFileInfo(missing, 700, false)};
        assertNotNull(fonts.createFromFiles(app(), files, 0));
        assertNull(fonts.createFromFiles(app(), files, 1));
        assertNull(fonts.createFromFiles(app(), new FontFileInfo[0], 0));
        // The drawable resource yields a Typeface, while the string resource yields null.
        assertNotNull(fonts.createFromResources(app(), app().getResources(), R.drawable.ic_edit, "f", 0));
        assertNull(fonts.createFromResources(app(), app().getResources(), R.string.drawer_open, "f", 0));
        // Every path above, failures included, must leave the cache without .font temporary files.
        assertTrue(noFontTempFiles());
    }

    @Test
    public void menuItemChangeReachesCallback() {
        ActionMenuView menuView = new ActionMenuView(app());
        MenuModel menu = new MenuModel();
        // With no mMenuBuilderCallback set, the mode change is dropped without error.
        new ActionDispatcher(0, menuView).onMenuModeChange(menu);
        List<MenuModel> seen = new ArrayList<>();
        menuView.mMenuBuilderCallback = new menu.MenuCallback() {
            @Override public boolean onMenuItemSelected(MenuModel m, MenuItem i) { return false; }
            @Override public void onMenuModeChange(MenuModel m) { seen.add(m); }
        };
        // Once a callback is set, the same MenuModel reaches it exactly once.
        new ActionDispatcher(0, menuView).onMenuModeChange(menu);
        assertEquals(List.of(menu), seen);
    }

    // ---- ActionClickListener ----

    @Test
    public void collapseExpandedActionView() {
        Toolbar toolbar = new Toolbar(app());
        ActionClickListener collapse = new ActionClickListener(2, toolbar);
        // Kind 2 first meets no expanded presenter, then a presenter with no current item. Both
        // clicks must be no-ops, so only the third click collapses the item.
        collapse.onClick(null);
        toolbar.mExpandedMenuPresenter = new Toolbar.ExpandedActionViewMenuPresenter();
        collapse.onClick(null);
        int[] collapsed = {0};
        toolbar.mExpandedMenuPresenter.mCurrentExpandedItem = new MenuItemImpl() {
            @Override public boolean collapseActionView() { collapsed[0]++; return true; }
        };
        collapse.onClick(null);
        assertEquals(1, collapsed[0]);
    }

    @Test
    public void datePickerSwapsDayAndYearModes() {
        MaterialCalendar picker = new MaterialCalendar();
        ActionClickListener toggle = new ActionClickListener(15, picker);
        // The first click sets the selector to 2 and the next sets it back to 1. A value of 3
        // matches neither, so a click leaves it as is.
        toggle.onClick(null);
        assertEquals(2, picker.calendarSelector);
        toggle.onClick(null);
        assertEquals(1, picker.calendarSelector);
        picker.calendarSelector = 3;
        toggle.onClick(null);
        assertEquals(3, picker.calendarSelector);
    }

    @Test
    public void navigationItemClickChecksCheckableItem() {
        List<String> calls = new ArrayList<>();
        NavMenuPresenter presenter = new NavMenuPresenter() {
            // Records the pendingClick flag each time the menu view refreshes.
            @Override public void updateMenuView() { calls.add("update " + itemState.pendingClick); }
        };
        presenter.itemState = new NavMenuPresenter.ItemState();
        presenter.menu = new NavMenuPresenter.ItemMenu() {
            // Records pendingClick while the item action runs. List.add returns true, so the
            // action reports success.
            @Override public boolean performItemAction(MenuItemImpl i, NavMenuPresenter p, int f) { return calls.add("action " + p.itemState.pendingClick); }
        };
        MenuItemImpl plain = new MenuItemImpl();
        MenuItemImpl checkable = new MenuItemImpl() { @Override public boolean isCheckable() { return true; } };
        ActionClickListener click = new ActionClickListener(16, presenter);
        // A plain item runs its action with pendingClick set, but it is not checked and causes no
        // refresh.
        click.onClick(itemView(plain));
        assertNull(presenter.itemState.checkedItem);
        // A checkable item also becomes the checked item. pendingClick is cleared, and the single
        // refresh sees it already false.
        click.onClick(itemView(checkable));
        assertSame(checkable, presenter.itemState.checkedItem);
        assertFalse(presenter.itemState.pendingClick);
        assertEquals(List.of("action true", "action true", "update false"), calls);
    }

    private static View itemView(MenuItemImpl item) {
        // The view's getItemData returns the given item, so the click listener can get the item
        // from the clicked view.
        return new NavigationMenuItemView(app()) {
            @Override public MenuItemImpl getItemData() { return item; }
        };
    }

    // ---- DrawerToggle ----

    @Test
    public void drawerToggleFollowsStartDrawer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DrawerLayout layout = new DrawerLayout(activity);
        View drawer = new View(activity);
        // START gravity makes this child the start drawer that the toggle follows.
        layout.addView(drawer, new FrameLayout.LayoutParams(100, 100, Gravity.START));
        Toolbar toolbar = new Toolbar(activity);
        DrawerToggle toggle = new DrawerToggle(activity, layout, toolbar) { };
        // While the drawer is closed, syncing puts the arrow drawable on the toolbar with the
        // "open" description.
        toggle.syncState();
        assertSame(toggle.arrowDrawable, toolbar.getNavigationIcon());
        assertEquals(activity.getString(R.string.drawer_open), toolbar.getNavigationContentDescription());
        // A kind 0 click opens the drawer. After syncing, the arrow is fully progressed (1),
        // vertically mirrored and described with the "close" text.
        new ActionClickListener(0, toggle).onClick(null);
        toggle.syncState();
        assertTrue(toggle.arrowDrawable.mVerticalMirror);
        assertEquals(1f, toggle.arrowDrawable.mProgress, 0f);
        assertEquals(activity.getString(R.string.drawer_close), toolbar.getNavigationContentDescription());
        // At half progress the arrow stays mirrored.
        toggle.setPosition(0.5f);
        assertTrue(toggle.arrowDrawable.mVerticalMirror);
        // A second click closes the drawer again.
        new ActionClickListener(0, toggle).onClick(null);
        assertFalse(DrawerLayout.isDrawerVisible(drawer));
    }

    // ---- SwitchRunnable ----

    @Test
    public void signalsFailureLoggedWithCode() {
        List<Integer> codes = new ArrayList<>();
        signals.SignalsClient client = new signals.SignalsClient();
        client.context = app();
        // The logger keeps only the code of each call.
        client.logger = (code, ms, e) -> codes.add(code);
        // Kind 1 with true is expected to log exactly one failure, with code 2027.
        new SwitchRunnable(1, client, true).run();
        assertEquals(List.of(2027), codes);
    }

    @Test
    public void playerVolumeEventOnlyOnChange() {
        List<String> events = new ArrayList<>();
        PlayerImpl player = new PlayerImpl();
        player.state.listeners = new events.EventQueue() {
            // Each enqueued event is recorded as flag:code:value, and each flush as "flush".
            @Override public void enqueue(int flag, PlayerEvent e) { events.add(flag + ":" + e.code + ":" + e.value); }
            @Override public void flush() { events.add("flush"); }
        };
        VideoPlayerWrapper source = new VideoPlayerWrapper();
        source.player = player;
        new SwitchRunnable(5, source, true).run();
        // The repeat run adds nothing. Only the first produces event code 4 with value true under
        // flag 23, followed by one flush.
        new SwitchRunnable(5, source, true).run();
        assertTrue(player.state.K);
        assertEquals(List.of("23:4:true", "flush"), events);
    }

    @Test
    public void defaultCollectionStateLogsAndRefreshes() {
        int[] refreshed = {0};
        analytics.ConsentHandler handler = new analytics.ConsentHandler() {
            @Override public void refreshCollection() { refreshed[0]++; }
        };
        // The false run and the true run each write one of the two expected messages, because the
        // default service does not report collection as enabled.
        new SwitchRunnable(7, handler, false).run();
        new SwitchRunnable(7, handler, true).run();
        String log = logs("FirebaseCrashlytics");
        assertTrue(log.contains("Default data collection state already set to false"));
        assertTrue(log.contains("Default data collection is different than actual status true false"));
        handler.service = new analytics.AnalyticsService() {
            // The service now reports enabled exactly when defaultCollectionEnabled is TRUE, so a
            // true run matches and logs nothing.
            @Override public boolean isCollectionEnabled() { return Boolean.TRUE.equals(defaultCollectionEnabled); }
        };
        ShadowLog.clear();
        new SwitchRunnable(7, handler, true).run();
        assertEquals("", logs("FirebaseCrashlytics"));
        // All three runs refresh collection, whether or not they logged.
        assertEquals(3, refreshed[0]);
    }

    // ---- DispatchRunnable ----

    @Test
    public void messengerConnectsOrFailsAndTimesOut() {
        List<Runnable> executed = new ArrayList<>();
        app.tasks.MessengerIpcClient client = new app.tasks.MessengerIpcClient();
        client.y.executor = new java.util.concurrent.ScheduledThreadPoolExecutor(1) {
            // The executor keeps submitted runnables instead of running them.
            @Override public void execute(Runnable r) { executed.add(r); }
        };
        // Kind 0 with a binder moves the client to state 2 and submits exactly one task.
        new DispatchRunnable(client, 0, new Binder()).run();
        assertEquals(2, client.state);
        assertEquals(1, executed.size());
        List<Object> failed = new ArrayList<>();
        app.tasks.MessengerRequest request = new app.tasks.MessengerRequest() {
            @Override public void fail(app.tasks.RequestTimeoutException e) { failed.add(e.getMessage()); }
        };
        request.requestId = 9;
        client.pendingRequests.put(9, request);
        // Kind 1 times out request 9 once. The first run fails it and removes it from
        // pendingRequests, so the second finds nothing to fail.
        new DispatchRunnable(client, 1, request).run();
        new DispatchRunnable(client, 1, request).run();
        assertEquals(List.of("Timed out waiting for response"), failed);
        assertNull(client.pendingRequests.get(9));
    }

    @Test
    public void scriptFallsBackToJavascriptUrl() {
        List<String> calls = new ArrayList<>();
        web.WebViewHost view = new web.WebViewHost(app()) {
            // evaluateJavascript always throws, which forces the fallback path.
            @Override public void evaluateJavascript(String s, android.webkit.ValueCallback<String> c) { throw new IllegalStateException(); }
            @Override public void loadUrl(String url) { calls.add(url); }
        };
        // The static support flag is cleared before the run so the probe happens, and cleared
        // again afterwards so other tests start from null.
        web.ResourceDrawables.evaluateJavascriptSupported = null;
        // Kind 7 is expected to record FALSE in the shared flag after the failure, then load the
        // script prefixed with "javascript:".
        new DispatchRunnable(view, 7, "go()").run();
        assertEquals(Boolean.FALSE, web.ResourceDrawables.evaluateJavascriptSupported);
        assertEquals(List.of("javascript:go()"), calls);
        web.ResourceDrawables.evaluateJavascriptSupported = null;
    }

    @Test
    public void delayedTaskRunsOnce() {
        int[] ran = {0};
        DelayedTask task = new DelayedTask() { @Override public void c() { ran[0]++; } };
        task.scheduledTime = 5L;
        for (int i = 0; i < 2; i++) {
            // Two kind 8 runs on a task scheduled at 5: the task body runs once and scheduledTime
            // ends at 0, so the second run does nothing.
            new DispatchRunnable(new WorkerComponent(null), 8, task).run();
        }
        assertEquals(0L, task.scheduledTime);
        assertEquals(1, ran[0]);
    }

    @Test
    public void appInstanceIdChangeResetsOnlyOnChange() {
        int[] reset = {0};
        MeasurementRuntime runtime = new MeasurementRuntime(app());
        runtime.appInfo = new AppInfoComponent(runtime, 0L) { @Override public void A() { reset[0]++; } };
        EventManager manager = new EventManager(runtime);
        // Setting "a" and repeating it cause no reset. Switching to "b" resets once, and "b" is
        // then read back from appInfo.
        new DispatchRunnable(manager, 12, "a").run();
        new DispatchRunnable(manager, 12, "a").run();
        assertEquals(0, reset[0]);
        new DispatchRunnable(manager, 12, "b").run();
        assertEquals(1, reset[0]);
        assertEquals("b", runtime.appInfo.I);
    }

    @Test
    public void currentScreenSentAndDisconnect() {
        List<String> sent = new ArrayList<>();
        ServiceClient client = new ServiceClient(new MeasurementRuntime(app())) {
            @Override public void D() { sent.add("D"); }
        };
        // Kind 17 with no service logs "Failed to send current screen to service" under FA and
        // sends nothing.
        new DispatchRunnable(null, 17, client).run();
        client.service = new MeasurementService() {
            @Override public void setCurrentScreen(long t, String name, String cls, String pkg) { sent.add(t + " " + name + " " + cls + " " + pkg); }
        };
        ScreenInfo screen = new ScreenInfo();
        screen.a = "Home";
        screen.b = "HomeActivity";
        screen.c = 4L;
        // With a service, the screen's time, name and class are sent with the app's package. A
        // null screen sends 0 and nulls with the same package.
        new DispatchRunnable(screen, 17, client).run();
        new DispatchRunnable(null, 17, client).run();
        ServiceConnector connector = new ServiceConnector();
        connector.v = client;
        for (int i = 0; i < 2; i++) {
            // Across both kind 18 runs, the trace gains a single "D" entry and the client's
            // service ends up null.
            new DispatchRunnable(null, 18, connector).run();
        }
        String pkg = app().getPackageName();
        assertEquals(List.of("4 Home HomeActivity " + pkg, "0 null null " + pkg, "D"), sent);
        assertNull(client.service);
        assertTrue(logs("FA").contains("Failed to send current screen to service"));
    }

    @Test
    public void uploadCoordinatorQueuesAndInitialises() {
        UploadCoordinator coordinator = new UploadCoordinator();
        Runnable task = () -> { };
        // The two-argument form queues the task on the coordinator.
        new DispatchRunnable(coordinator, task).run();
        assertEquals(List.of(task), coordinator.queuedTasks);
        // Kind 20 sets coordinator.F, creates the database and network monitor, and leaves the
        // upload state counter above zero.
        new DispatchRunnable(null, 20, coordinator).run();
        assertTrue(coordinator.F);
        assertNotNull(coordinator.database);
        assertNotNull(coordinator.networkMonitor);
        assertTrue(coordinator.uploadState.z.get() > 0);
    }

    @Test
    public void completionCallbacksGetTaskValues() {
        TaskImpl task = new TaskImpl();
        // The task holds both a result and an exception, so each callback kind has its own value
        // to pick.
        task.setResult("value");
        IllegalStateException failure = new IllegalStateException();
        task.setException(failure);
        List<Object> got = new ArrayList<>();
        CompletionListener listener = new CompletionListener(null, null);
        // With no callback, kind 23 records nothing. With an OnCompleteCallback it receives the
        // task itself, kind 24 passes the failure and kind 25 passes the result.
        new DispatchRunnable(task, 23, listener).run();
        listener.callback = (OnCompleteCallback) got::add;
        new DispatchRunnable(task, 23, listener).run();
        listener.callback = (OnFailureCallback) got::add;
        new DispatchRunnable(task, 24, listener).run();
        listener.callback = (OnSuccessCallback) got::add;
        new DispatchRunnable(task, 25, listener).run();
        assertEquals(List.of(task, failure, "value"), got);
    }

    @Test
    public void continuationsReturningNoTaskFail() {
        TaskImpl task = new TaskImpl();
        ContinuationListener continuation = new ContinuationListener();
        continuation.task = new TaskImpl();
        // A continuation returning null is expected to fail the continuation's own task with
        // "Continuation returned null".
        continuation.continuation = t -> null;
        new DispatchRunnable(task, 22, continuation).run();
        assertEquals("Continuation returned null", continuation.task.getException().getMessage());

        List<Object> got = new ArrayList<>();
        CompletionListener mapped = new CompletionListener(null, null) {
            @Override public void onFailure(Exception e) { got.add(e.getMessage()); }
            @Override public void onCanceled() { got.add("cancelled"); }
        };
        mapped.v = (SuccessMapper) r -> null;
        // Kind 26 fails with the same message when the mapper returns null. When the mapper throws
        // CancellationException, it reports cancellation instead of failure.
        new DispatchRunnable(task, 26, mapped).run();
        mapped.v = (SuccessMapper) r -> { throw new CancellationException(); };
        new DispatchRunnable(task, 26, mapped).run();
        assertEquals(List.of("Continuation returned null", "cancelled"), got);
    }

    // ---- ServiceParcelCreator ----

    private static final Object[][] PARCEL_FIELDS = {
        {0, "1i 2i"}, {1, "15s"}, {2, "2z 3z 4z"},
        {3, "1i 2l 4i 6z 7i 8z 9s 12s 16s 17s 18z 20i 21s 23i 24s 25i 26l"},
        {4, "2s 3i 4i 5z 6i 7i 9z 10z 11z 12z 13z 14z 15z 16z"}, {5, "1i 2i 3s 4l"},
        {6, "1s 2l 5s 6s 7s 8s"}, {7, "2i"}, {8, "1s 2s 3s"}, {9, "2s 3s 4s 5s 6s 7s 8s 11z"},
        {10, "7s 8z 9s 11i 12i 13s 16s 19s 24s 25s 29z"}, {11, "2s 3i 4i 5z 6z"}, {12, "1s 2i"},
        {13, "2z 3z 4s 5z 6f 7i 8z 9z 10z"}, {14, "1s 2s"}, {15, "1s 2i"},
        {16, "1i 2s 3s 4s 5s 7s 8l 9s 11s 12s"}, {17, ""}, {19, "1i 2s"}, {20, "1i 2s"}, {21, "1i"},
        {22, "1i 2i 3i 4l 5l 6s 7s 8i 9i"}, {23, "1i 3i"}, {24, "1i 4z 5z"}, {25, "1i 2z 3z 4i 5i"},
        {26, "3i"}, {27, "2z 3z 5i"}, {28, "1i 2i 3i 4s 12z 13i 14z 15s"}, {29, "1i 2i 4s"},
    };

    // Each id gets a value of its type (i int, l long, z boolean, f float, s string); 99 is unknown.
    private static Parcel object(String fields) {
        // Builds one parcel object from a spec such as "1i 2s". After the fields it adds an
        // unknown field 99, closes the header, writes a trailing 77 and rewinds for reading.
        Parcel p = Parcel.obtain();
        // The start position from beginHeader is passed to endHeader once every field is written.
        int start = ParcelWriter.beginHeader(p, 20293);
        for (String f : fields.isEmpty() ? new String[0] : fields.split(" ")) {
            // A token such as "12s" splits into id 12 and type letter s. Ints hold id*10, so field
            // 2 of int type holds 20.
            int id = Integer.parseInt(f.substring(0, f.length() - 1));
            switch (f.charAt(f.length() - 1)) {
                case 'i': ParcelWriter.writeInt(p, id, id * 10); break;
                case 'z': ParcelWriter.writeBoolean(p, id, true); break;
                // Float and long headers are written by hand, with the payload size (4 or 8 bytes)
                // in the upper 16 bits and the field id in the lower ones. Any letter other than
                // i, z, f or s falls to the long case, which holds id*100.
                case 'f': p.writeInt((4 << 16) | id); p.writeFloat(1.5f); break;
                case 's': ParcelWriter.writeString(p, id, "v" + id); break;
                default: p.writeInt((8 << 16) | id); p.writeLong(id * 100L);
            }
        }
        // Field 99 is in no layout, so each creator has to skip it by its size to reach the end.
        ParcelWriter.writeInt(p, 99, 0);
        ParcelWriter.endHeader(p, start);
        // The trailing 77 shows the reader stopped exactly at the object's end and did not read
        // past it.
        p.writeInt(77);
        p.setDataPosition(0);
        return p;
    }

    @Test
    public void everyParcelKindReadsItsFieldsAndArrays() {
        Map<Integer, Object> built = new HashMap<>();
        for (Object[] row : PARCEL_FIELDS) {
            // For each kind, the object is parsed and the next read must be 77. newArray(2) must
            // give length 2 with the parsed object's class as its element type.
            ServiceParcelCreator creator = new ServiceParcelCreator((Integer) row[0]);
            Parcel p = object((String) row[1]);
            Object value = creator.createFromParcel(p);
            assertEquals("kind " + row[0], 77, p.readInt());
            Object[] array = creator.newArray(2);
            assertEquals(2, array.length);
            assertSame(value.getClass(), array.getClass().getComponentType());
            built.put((Integer) row[0], value);
        }
        // Spot checks follow from the encoding: strings are "v"+id and ints are id*10. So kind 19
        // reads 10 and "v2", kind 24 reads 10 with both booleans true, and kind 29 reads 10, 20
        // and "v4".
        assertEquals("v1 v2", ((com.google.android.gms.appset.zza) built.get(14)).a + " " + ((com.google.android.gms.appset.zza) built.get(14)).b);
        assertEquals(10, ((Scope) built.get(19)).version);
        assertEquals("v2", ((Scope) built.get(19)).uri);
        zav account = (zav) built.get(24);
        assertEquals(10, account.version);
        assertTrue(account.saveDefaultAccount && account.fromCrossClientAuth);
        ConnectionResult result = (ConnectionResult) built.get(29);
        assertEquals(List.of(10, 20, "v4"), List.of(result.version, result.errorCode, result.message));

        // Kind 18 is given a parcel holding only a strong binder rather than a headed object.
        Parcel binder = Parcel.obtain();
        Binder token = new Binder();
        binder.writeStrongBinder(token);
        binder.setDataPosition(0);
        ServiceParcelCreator kind18 = new ServiceParcelCreator(18);
        assertSame(kind18.createFromParcel(binder).getClass(), kind18.newArray(1).getClass().getComponentType());
    }
}
