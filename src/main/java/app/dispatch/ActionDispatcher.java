/*
 * Routes callbacks from many unrelated interfaces through one object: the kind number picks a
 * role, and target holds the collaborator that role works on. Each callback casts target to the
 * type it needs, so an instance must only receive the calls that match how it was built; a
 * mismatched call fails with ClassCastException. The progress callbacks switch on kind to show or
 * hide a loading indicator on one of several screens. The font methods rank candidates by weight
 * and italic, copy the chosen font to a temporary file and build a Typeface from it. The menu,
 * hover, search, navigation and result-future callbacks each forward to their target.
 */
package app.dispatch;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.fragment.app.BackStackRecord;
import accessibility.ApiTwentySixAdapter;
import accessibility.LegacyAdapter;
import accessibility.NodeInfoWrapper;
import ads.LoadResult;
import app.activity.ActivityCallbacks;
import app.callbacks.DialogClickListener;
import app.delegate.MultiRoleDelegate;
import app.jobs.ui.CompanyGridFragment;
import app.jobs.ui.FavouriteFragment;
import app.jobs.ui.LatestFragment;
import boundary.BoundaryReflection;
import fileutil.FontFileUtils;
import fontcompat.FontStyleReader;
import fontcompat.TypefaceLoader;
import fontprovider.FontFileInfo;
import fontres.FontFamilyEntry;
import fontres.FontFileEntry;
import menu.CascadingPopup;
import menu.DelayedOpen;
import menu.MenuCallback;
import menu.MenuItemModel;
import menu.MenuModel;
import menu.PopupEntry;
import navigation.NavigationItemListener;
import network.RequestListener;
import results.ResultListener;
import search.QueryTextListener;
import store.Record;
import textview.TextViewHelper;
import ui.SearchRunnable;
import worker.SearchThread;

import com.belvenor.jobsingermany.AboutUsActivity;
import com.belvenor.jobsingermany.AddCompanyActivity;
import com.belvenor.jobsingermany.AddJobActivity;
import com.belvenor.jobsingermany.EditJobActivity;
import com.belvenor.jobsingermany.EditProfileActivity;
import com.belvenor.jobsingermany.MainActivity;
import com.belvenor.jobsingermany.PrivacyActivity;
import com.belvenor.jobsingermany.ProfileActivity;
import com.belvenor.jobsingermany.R;
import com.belvenor.jobsingermany.SearchActivity;
import com.belvenor.jobsingermany.SendEmail;
import com.belvenor.jobsingermany.SignInActivity;
import com.belvenor.jobsingermany.SignUpActivity;
import androidx.appcompat.app.AlertDialog;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.gms.internal.ads.ErrorResult;
import com.google.android.gms.internal.ads.FutureCallback;
import com.google.android.gms.internal.ads.InternalResult;
import com.google.android.gms.internal.ads.InternalResultListener;
import com.google.android.gms.internal.ads.InternalResultReceiver;
import com.google.android.gms.internal.ads.SettableResult;
import com.google.android.gms.internal.ads.SuccessResult;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Provider;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

/**
 * Both fields are final, so an instance never changes role after construction; any per-role state
 * lives inside target, such as the map built for kind 5 or the list built for kind 11.
 */
public class ActionDispatcher implements MenuItemHoverListener, MenuCallback, Factory, QueryTextListener, NavigationItemListener, RequestListener, ResultListener, InternalResultListener, FutureCallback {
    /**
     * The one-argument constructors assign 4, 5, 7, 10, 11 and 14, and the progress switches have
     * branches for 16, 17, 18, 19 and 22; any other value reaches their default branch.
     */
    public final int kind;
    /**
     * Untyped so that one field can carry whichever collaborator the role needs; each
     * role-specific method casts it on every call.
     */
    public final Object target;

    /**
     * Nothing checks that target suits kind; the caller must pass a target that the callbacks it
     * will trigger can cast.
     */
    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFailure(Throwable th) {
        // The future is updated under its own lock, as in onSuccess(), so the two completion calls
        // are serialised on the same monitor.
        SettableResult future = (SettableResult) this.target;
        // The message is read outside the lock and may be null when the throwable carries none; it
        // is passed to ErrorResult unchanged.
        String message = th.getMessage();
        synchronized (future) {
            future.set(new ErrorResult(message, 2));
        }
    }

    /**
     * Hands the result straight to the receiver held in target without inspecting it.
     */
    @Override
    public final void a(InternalResult result) {
        ((InternalResultReceiver) this.target).c(result);
    }

    @Override
    public final void onSuccess(Object obj) {
        SettableResult future = (SettableResult) this.target;
        // The cast runs before the lock is taken, so an argument that is not a LoadResult throws
        // here and leaves the future unset.
        LoadResult loadResult = (LoadResult) obj;
        synchronized (future) {
            future.set(new SuccessResult(12, loadResult));
        }
    }

    /**
     * Kinds 16, 17, 18, 19 and 22 have their own branch, and any other kind falls to default and
     * assumes a SignUpActivity target. Kind 18 swaps views instead of closing a dialog: the
     * loading view goes GONE and the form becomes VISIBLE. Each branch must stay paired
     * with its counterpart in onStart.
     */
    @Override
    public final void dismissProgress() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 16:
                // AddCompanyActivity drives its indicator through a static helper, so this branch
                // passes false where onStart passes true.
                AddCompanyActivity.setProgressVisible((AddCompanyActivity) target, false);
                return;
            case 17:
                ((AddJobActivity) target).progressDialog.dismiss();
                return;
            case 18:
                EditJobActivity editJobActivity = (EditJobActivity) target;
                editJobActivity.loadingView.setVisibility(View.GONE);
                editJobActivity.formView.setVisibility(View.VISIBLE);
                return;
            case 19:
                ((EditProfileActivity) target).progressDialog.dismiss();
                return;
            case 22:
                ((SendEmail) target).progressDialog.dismiss();
                return;
            default:
                ((SignUpActivity) target).progressDialog.dismiss();
                return;
        }
    }

    @Override
    public final void logError(IOException iOException) {
        // Every branch only prints the stack trace, so kind does not change the outcome here and
        // target is never read.
        switch (this.kind) {
            case 16:
                iOException.printStackTrace();
                return;
            case 17:
                iOException.printStackTrace();
                return;
            case 18:
                iOException.printStackTrace();
                return;
            case 19:
                iOException.printStackTrace();
                return;
            case 22:
                iOException.printStackTrace();
                return;
            default:
                iOException.printStackTrace();
                return;
        }
    }

    @Override
    public final void onStart() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 16:
                AddCompanyActivity.setProgressVisible((AddCompanyActivity) target, true);
                return;
            case 17:
                AddJobActivity addJobActivity = (AddJobActivity) target;
                addJobActivity.progressDialog.setMessage(addJobActivity.getString(R.string.loading));
                addJobActivity.progressDialog.setIndeterminate(false);
                // A cancelable dialog can be closed by the user before dismissProgress runs, so
                // dismissProgress may find it already closed.
                addJobActivity.progressDialog.setCancelable(true);
                addJobActivity.progressDialog.show();
                return;
            case 18:
                EditJobActivity editJobActivity = (EditJobActivity) target;
                // The visibilities are the reverse of kind 18 in dismissProgress, so the form is
                // hidden for as long as loading lasts.
                editJobActivity.loadingView.setVisibility(View.VISIBLE);
                editJobActivity.formView.setVisibility(View.GONE);
                return;
            case 19:
                EditProfileActivity editProfileActivity = (EditProfileActivity) target;
                editProfileActivity.progressDialog.setMessage(editProfileActivity.getString(R.string.loading));
                editProfileActivity.progressDialog.setIndeterminate(false);
                editProfileActivity.progressDialog.setCancelable(true);
                editProfileActivity.progressDialog.show();
                return;
            case 22:
                SendEmail sendEmail = (SendEmail) target;
                sendEmail.progressDialog.setMessage(sendEmail.getString(R.string.loading));
                sendEmail.progressDialog.setIndeterminate(false);
                sendEmail.progressDialog.setCancelable(true);
                sendEmail.progressDialog.show();
                return;
            default:
                // Same setup as kinds 17, 19 and 22, with the message taken from the target
                // activity's loading string.
                SignUpActivity signUpActivity = (SignUpActivity) target;
                signUpActivity.progressDialog.setMessage(signUpActivity.getString(R.string.loading));
                signUpActivity.progressDialog.setIndeterminate(false);
                signUpActivity.progressDialog.setCancelable(true);
                signUpActivity.progressDialog.show();
                return;
        }
    }

    @Override
    public final Object get() {
        // Target must be a Provider that yields a Context; the package name is read again on every
        // call and not stored.
        String packageName = ((Context) ((Provider) this.target).get()).getPackageName();
        if (packageName != null) {
            return packageName;
        }
        // A null name becomes an exception carrying the non-nullable provider message, so a
        // consumer never receives null.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public Typeface createFromFiles(Context context, FontFileInfo[] fontFiles, int style) {
        InputStream inputStream = null;
        // An empty array returns null before any file is touched; a null array throws on length
        // instead.
        if (fontFiles.length < 1) {
            return null;
        }
        // For a non-empty array this is not null, because selectClosest takes the first candidate
        // while best is still null.
        FontFileInfo bestFile = findBestFontFile(style, fontFiles);
        try {
            // The chosen file's uri is opened through the ContentResolver; if it cannot be opened,
            // the IOException is caught below and the result is null.
            inputStream = context.getContentResolver().openInputStream(bestFile.uri);
            return createFromStream(context, inputStream);
        } catch (IOException unused) {
            return null;
        } finally {
            // Runs on every path, including when opening failed and inputStream is still null, so
            // the stream is closed even when no typeface is built.
            FontFileUtils.closeQuietly(inputStream);
        }
    }

    @Override
    public final void onMenuModeChange(MenuModel menuModel) {
        // The mode change is forwarded only when the menu view has a builder callback set;
        // otherwise it is dropped.
        MenuCallback callback = ((ActionMenuView) this.target).mMenuBuilderCallback;
        if (callback != null) {
            callback.onMenuModeChange(menuModel);
        }
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    @Override
    public final boolean onMenuItemSelected(MenuModel menuModel, MenuItem menuItem) {
        ActionMenuView menuView = (ActionMenuView) this.target;
        // Short-circuits to false when no click listener is set; the listener is cast to
        // ActivityCallbacks, so a listener of any other type throws here.
        return menuView.mOnMenuItemClickListener != null && ((ActivityCallbacks) menuView.mOnMenuItemClickListener).onMenuItemClick(menuItem);
    }

    @Override
    public final void onItemHoverEnter(MenuModel menuModel, MenuItemModel item) {
        CascadingPopup popup = (CascadingPopup) this.target;
        PopupEntry nextEntry = null;
        // Clearing every pending callback first means only the latest hover can open a submenu;
        // moving quickly across items cancels the earlier opens.
        popup.handler.removeCallbacksAndMessages(null);
        int size = popup.shownEntries.size();
        // Linear search by identity for the shown entry whose menu is the hovered one; index ends
        // at -1 when no entry matches, and then nothing is posted.
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            } else if (menuModel == popup.shownEntries.get(index).menu) {
                break;
            } else {
                index++;
            }
        }
        // The open is posted with menuModel as its token so onItemHoverExit() can cancel just this
        // one.
        // nextEntry stays null when menuModel is the last shown entry.
        if (index != -1) {
            int nextIndex = index + 1;
            // Example: with three shown entries and the hover in the second (index 1), nextEntry
            // is the third; a hover in the third leaves it null.
            if (nextIndex < popup.shownEntries.size()) {
                nextEntry = popup.shownEntries.get(nextIndex);
            }
            // Open the following submenu after a short hover delay
            popup.handler.postAtTime(new DelayedOpen(this, nextEntry, item, menuModel, 0), menuModel, SystemClock.uptimeMillis() + 200);
        }
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        // A new SearchThread is started for every submit, and the query is passed unchanged.
        new SearchThread(1, query).start();
        return true;
    }

    /**
     * Builds target from kind alone: 5 gives a ConcurrentHashMap, 7 an accessibility adapter
     * chosen by API level, 11 an ArrayList and any other value an ArrayDeque. Example: kind 3
     * passes both inequality checks and gets an ArrayDeque.
     */
    public ActionDispatcher(int kind) {
        this.kind = kind;
        if (kind == 5) {
            this.target = new ConcurrentHashMap();
        } else if (kind != 7) {
            if (kind != 11) {
                this.target = new ArrayDeque();
            } else {
                this.target = new ArrayList();
            }
        } else if (Build.VERSION.SDK_INT >= 26) {
            // The adapter receives this instance while the constructor is still running, when kind
            // is set but target is not yet assigned.
            this.target = new ApiTwentySixAdapter(this);
        } else {
            this.target = new LegacyAdapter(this);
        }
    }

    @Override
    public final void postSearchResult(int position) {
        ((SearchActivity) this.target).resultsView.post(new SearchRunnable(this, position, 1));
    }

    /**
     * This cancels only callbacks posted with this menuModel as token, such as a pending delayed
     * open from onItemHoverEnter().
     */
    @Override
    public final void onItemHoverExit(MenuModel menuModel, MenuItem menuItem) {
        ((CascadingPopup) this.target).handler.removeCallbacksAndMessages(menuModel);
    }

    public ActionDispatcher(Record record) {
        // Kind 4 is assigned whatever record is passed, including null.
        this.kind = 4;
        this.target = record;
    }

    public ActionDispatcher(InvocationHandler handler) {
        this.kind = 14;
        // castTo adapts the invocation handler to the boundary interface, and that adapted object
        // becomes target under kind 14.
        this.target = (WebMessagePortBoundaryInterface) BoundaryReflection.castTo(WebMessagePortBoundaryInterface.class, handler);
    }

    public ActionDispatcher(TextView textView) {
        this.kind = 10;
        // A null text view throws before target is assigned, so no kind 10 instance exists without
        // its helper.
        if (textView != null) {
            this.target = new TextViewHelper(textView);
            return;
        }
        throw new NullPointerException("textView cannot be null");
    }

    // Picks the candidate closest to the requested weight (normal 400, bold 700) and italic flag
    public static Object selectClosest(Object[] candidates, int style, FontStyleReader reader) {
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean italic = (style & 2) != 0;
        int bestScore = Integer.MAX_VALUE;
        Object best = null;
        for (Object candidate : candidates) {
            // Weight distance counts double and an italic mismatch adds 1. For bold upright (style
            // 1, target 700), a 600 upright font scores 200 and a 700 italic font scores 1, so the
            // italic bold wins.
            int score = (Math.abs(reader.getWeight(candidate) - targetWeight) * 2) + (reader.isItalic(candidate) == italic ? 0 : 1);
            // The strict comparison keeps the earliest candidate on ties, and the first candidate
            // is taken unconditionally, so an empty array is what yields null.
            if (best == null || bestScore > score) {
                best = candidate;
                bestScore = score;
            }
        }
        return best;
    }

    public NodeInfoWrapper createAccessibilityNodeInfo(int virtualViewId) {
        return null;
    }

    public NodeInfoWrapper findFocus(int focus) {
        return null;
    }

    public Typeface createCachedTypeface(Context context, FontFamilyEntry family, Resources resources, int style) {
        // Target must be the ConcurrentHashMap built for kind 5; the chosen family is recorded
        // there under the typeface's native handle.
        MultiRoleDelegate styleReader = new MultiRoleDelegate(5, this);
        FontFileEntry bestEntry = (FontFileEntry) selectClosest(family.entries, style, styleReader);
        // A null best entry means the family had no entries; null is returned before the caches
        // are touched.
        if (bestEntry == null) {
            return null;
        }
        int resourceId = bestEntry.resourceId;
        String fileName = bestEntry.fileName;
        // The typeface is built through the loader's shared implementation, not through this
        // instance's createFromResources.
        Typeface typeface = TypefaceLoader.impl.createFromResources(context, resources, resourceId, fileName, style);
        if (typeface != null) {
            String cacheKey = TypefaceLoader.createCacheKey(resources, resourceId, fileName, 0, style);
            // Only a non-null typeface is cached; a failed build leaves the cache unchanged.
            TypefaceLoader.typefaceCache.put(cacheKey, typeface);
        }
        long nativeAddress;
        if (typeface != null) {
            // Read the typeface's native handle to key the family lookup
            try {
                // native_instance is a private Typeface field read by reflection; if it is missing
                // or not accessible, the error is logged and the handle counts as 0.
                Field declaredField = Typeface.class.getDeclaredField("native_instance");
                declaredField.setAccessible(true);
                nativeAddress = ((Number) declaredField.get(typeface)).longValue();
            } catch (NoSuchFieldException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
                nativeAddress = 0L;
            } catch (IllegalAccessException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
                nativeAddress = 0L;
            }
        } else {
            nativeAddress = 0L;
        }
        // A zero handle, whether from a null typeface or a failed reflective read, skips the map,
        // but the typeface is still returned.
        if (nativeAddress != 0L) {
            ((ConcurrentHashMap) this.target).put(nativeAddress, family);
        }
        return typeface;
    }

    public Typeface createFromResources(Context context, Resources resources, int resourceId, String fileName, int style) {
        // Typeface.createFromFile needs a file path, so the raw font resource is first copied to a
        // temp file, which is deleted on every exit path.
        File tempFile = FontFileUtils.createTempFile(context);
        // Without a temp file, null is returned before the resource is read.
        if (tempFile == null) {
            return null;
        }
        try {
            if (FontFileUtils.copyResourceToFile(tempFile, resources, resourceId)) {
                Typeface typeface = Typeface.createFromFile(tempFile.getPath());
                tempFile.delete();
                return typeface;
            }
            tempFile.delete();
            return null;
        } catch (RuntimeException unused) {
            tempFile.delete();
            return null;
        } finally {
            tempFile.delete();
        }
    }

    public Typeface createFromStream(Context context, InputStream inputStream) {
        // Follows the same temp-file path as createFromResources but fills the file from the given
        // stream; createFromFiles closes that stream after this returns.
        File tempFile = FontFileUtils.createTempFile(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (FontFileUtils.copyToFile(tempFile, inputStream)) {
                Typeface typeface = Typeface.createFromFile(tempFile.getPath());
                tempFile.delete();
                return typeface;
            }
            tempFile.delete();
            return null;
        } catch (RuntimeException unused) {
            tempFile.delete();
            return null;
        } finally {
            tempFile.delete();
        }
    }

    public FontFileInfo findBestFontFile(int style, FontFileInfo[] fontFiles) {
        // An ActivityCallbacks of kind 5, bound to this instance, acts as the style reader for the
        // FontFileInfo candidates.
        return (FontFileInfo) selectClosest(fontFiles, style, new ActivityCallbacks(5, this));
    }

    @Override
    public final boolean handleNavigationItem(MenuItem menuItem) {
        MainActivity mainActivity = (MainActivity) this.target;
        // The drawer closes before the switch, so it is already closed even for an unknown id that
        // returns false.
        mainActivity.drawerHelper.closeDrawers(false);
        switch (menuItem.getItemId()) {
            case R.id.menu_go_about:
                mainActivity.startActivity(new Intent(mainActivity, AboutUsActivity.class));
                return true;
            case R.id.menu_go_category: {
                mainActivity.toolbar.setTitle(mainActivity.getString(R.string.menu_category));
                CompanyGridFragment fragment = new CompanyGridFragment();
                BackStackRecord transaction = new BackStackRecord(mainActivity.fragmentManager);
                transaction.replace(fragment);
                // The false argument is commitInternal's allow-state-loss flag; the same commit
                // pattern is repeated for the favourite and latest fragments.
                transaction.commitInternal(false);
                return true;
            }
            case R.id.menu_go_favourite: {
                mainActivity.toolbar.setTitle(mainActivity.getString(R.string.menu_favourite));
                FavouriteFragment fragment = new FavouriteFragment();
                BackStackRecord transaction = new BackStackRecord(mainActivity.fragmentManager);
                transaction.replace(fragment);
                transaction.commitInternal(false);
                return true;
            }
            case R.id.menu_go_latest: {
                mainActivity.toolbar.setTitle(mainActivity.getString(R.string.menu_latest));
                LatestFragment fragment = new LatestFragment();
                BackStackRecord transaction = new BackStackRecord(mainActivity.fragmentManager);
                transaction.replace(fragment);
                transaction.commitInternal(false);
                return true;
            }
            case R.id.menu_go_logout:
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mainActivity);
                dialogBuilder.setTitle(mainActivity.getString(R.string.menu_logout));
                dialogBuilder.setMessage(mainActivity.getString(R.string.logout_msg));
                // Only a confirmation dialog is shown here; the two DialogClickListener instances
                // decide what each button does.
                dialogBuilder.setPositiveButton(new DialogClickListener(mainActivity, 1));
                dialogBuilder.setNegativeButton(new DialogClickListener(mainActivity, 0));
                dialogBuilder.show();
                return true;
            case R.id.menu_go_privacy:
                mainActivity.startActivity(new Intent(mainActivity, PrivacyActivity.class));
                return true;
            case R.id.menu_go_profile:
                Intent profileIntent = new Intent(mainActivity, ProfileActivity.class);
                // CLEAR_TOP makes an existing ProfileActivity in the task come forward with the
                // activities above it closed, instead of stacking a second copy.
                profileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mainActivity.startActivity(profileIntent);
                return true;
            case R.id.menu_go_rate:
                String packageName = mainActivity.getPackageName();
                try {
                    // The store app scheme is tried first; when no app handles it,
                    // ActivityNotFoundException leads to a web listing for the same package.
                    mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException unused) {
                    mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                }
                return true;
            case R.id.menu_go_share:
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // The shared text is the share message followed directly by the package name, with
                // no separator added here.
                shareIntent.putExtra(Intent.EXTRA_TEXT, mainActivity.getResources().getString(R.string.share_msg) + mainActivity.getPackageName());
                shareIntent.setType("text/plain");
                mainActivity.startActivity(shareIntent);
                return true;
            case R.id.menu_go_signin:
                Intent signInIntent = new Intent(mainActivity, SignInActivity.class);
                signInIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mainActivity.startActivity(signInIntent);
                return true;
            default:
                return false;
        }
    }
}
