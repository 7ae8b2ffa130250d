/*
 * Runs one of many click actions, chosen by the integer id given at construction, against a stored
 * callback object that is cast to whatever type that action needs. Some actions work on library
 * widgets: they toggle a drawer, forward dialog button messages, collapse a toolbar action view,
 * switch a calendar mode or route a navigation menu click. Others start an activity's loader, open
 * a URL, launch a search, request storage permission or close a dialog. Ids with no case of their
 * own run the callback as a Callback. Each id must be paired with a callback of the matching type,
 * or the click throws ClassCastException.
 */
package app.dispatch;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.callbacks.JsonTask;
import app.tasks.DelayedStep;
import com.belvenor.jobsingermany.AddJobActivity;
import com.belvenor.jobsingermany.EditJobActivity;
import com.belvenor.jobsingermany.EditProfileActivity;
import com.belvenor.jobsingermany.ForgotPasswordActivity;
import com.belvenor.jobsingermany.MainActivity;
import com.belvenor.jobsingermany.R;
import com.belvenor.jobsingermany.SearchActivity;
import com.belvenor.jobsingermany.SearchAdvancedActivity;
import com.belvenor.jobsingermany.UploadResume;
import com.facebook.internal.WebDialog;
import com.facebook.login.DeviceAuthDialog;
import com.facebook.share.internal.DeviceShareDialogFragment;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.internal.NavigationMenuItemView;
import holders.ActivityHolder;
import listeners.Callback;
import menu.MenuItemImpl;
import model.CityItem;
import navigation.NavMenuPresenter;
import permissions.PermissionCompat;

/**
 * Click listener that picks its action by id and runs it against the given target object.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, so a given listener always takes the same branch of onClick.
     */
    public final int id;

    /**
     * Its runtime type must match the cast in the branch for id, for example a DrawerToggle for 0
     * or an AlertController for 1.
     */
    public final Object callback;

    public ActionClickListener(int actionId, Object actionCallback) {
        this.id = actionId;
        this.callback = actionCallback;
    }

    @Override
    public void onClick(View view) {
        // Only case 16 sets this to false; it decides whether the navigation menu view is
        // refreshed after the click.
        boolean statusUpdated = true;

        switch (id) {
            case 0:
                DrawerToggle drawerToggle = (DrawerToggle) callback;

                // When the indicator is disabled, the click does nothing.
                if (drawerToggle.isDrawerIndicatorEnabled) {
                    DrawerLayout drawerLayout = drawerToggle.drawerLayout;
                    int lockMode = drawerLayout.getDrawerLockMode(Gravity.START);

                    View startDrawer = drawerLayout.findDrawerWithGravity(Gravity.START);
                    // This tests visible, not fully open, so a drawer that is only partly slid out
                    // counts as open and the click closes it.
                    boolean isOpen = startDrawer != null && DrawerLayout.isDrawerVisible(startDrawer);

                    // A drawer that is locked open is never closed here. Instead it falls to the
                    // second branch, which still asks it to open, because its lock mode is not
                    // locked closed.
                    if (isOpen && lockMode != DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
                        View drawerView = drawerLayout.findDrawerWithGravity(Gravity.START);

                        if (drawerView == null) {
                            throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.gravityToString(Gravity.START));
                        }
                        drawerLayout.closeDrawer(drawerView);

                    } else if (lockMode != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
                        View drawerView = drawerLayout.findDrawerWithGravity(Gravity.START);

                        // If the layout has no start drawer, isOpen is false and control reaches
                        // this branch, so the click throws unless the lock mode is locked closed.
                        if (drawerView == null) {
                            throw new IllegalArgumentException("No drawer view found with gravity " + DrawerLayout.gravityToString(Gravity.START));
                        }
                        drawerLayout.openDrawer(drawerView);
                    }
                }
                break;
            case 1:
                AlertController alertController = (AlertController) callback;
                Message msg = null;

                // Each button has its own stored message, and Message.obtain sends a copy, so the
                // stored message can be used again on later clicks.
                if (view == alertController.mButtonPositive && alertController.mButtonPositiveMessage != null) {
                    msg = Message.obtain(alertController.mButtonPositiveMessage);

                } else if (view == alertController.mButtonNegative && alertController.mButtonNegativeMessage != null) {
                    msg = Message.obtain(alertController.mButtonNegativeMessage);

                } else if (view == alertController.mButtonNeutral && alertController.mButtonNeutralMessage != null) {
                    msg = Message.obtain(alertController.mButtonNeutralMessage);
                }

                if (msg != null) {
                    msg.sendToTarget();
                }

                // This message, with what 1 and the dialog interface, is sent on every click,
                // including clicks on a button that has no message.
                alertController.mHandler.obtainMessage(1, alertController.mDialogInterface).sendToTarget();
                break;

            case 2:
                Toolbar.ExpandedActionViewMenuPresenter expandedPresenter = ((Toolbar) callback).mExpandedMenuPresenter;
                // A missing presenter and a presenter with no expanded item both make the click a
                // no-op.
                MenuItemImpl expandedItem = (expandedPresenter == null) ? null : expandedPresenter.mCurrentExpandedItem;

                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                }
                break;

            case 4:
                AddJobActivity addJobActivity = (AddJobActivity) callback;

                // A status of exactly "1" runs the loader at once. Any other status shows a
                // non-cancelable progress dialog and defers the next step.
                if (addJobActivity.session.getStatus().equals("1")) {
                    addJobActivity.loader.execute();
                } else {
                    final ProgressDialog progressDialog = new ProgressDialog(addJobActivity);

                    progressDialog.setTitle("Please wait");
                    progressDialog.setMessage("Add Company Loading....");
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    // After 2000 ms, a DelayedStep receives this listener, the id 13 and the
                    // dialog. Handler() posts to the looper of the thread handling the click.
                    new Handler().postDelayed(new DelayedStep(this, 13, progressDialog), 2000);
                }
                break;

            case 5:
                EditJobActivity editJobActivity = (EditJobActivity) callback;
                editJobActivity.loader.execute();
                break;

            case 6:
                JsonTask jsonTask = (JsonTask) callback;
                // The JsonTask's target must be an EditProfileActivity. Its resume URL is opened
                // with ACTION_VIEW, so the system chooses the app that shows it.
                final EditProfileActivity activity = (EditProfileActivity) jsonTask.target;
                final String webUrl = activity.resumeUrl;
                final Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl));
                ((EditProfileActivity) jsonTask.target).startActivity(browserIntent);
                break;

            case 7:
                ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) callback;
                forgotPasswordActivity.loader.execute();
                break;

            case 8:
                MainActivity mainActivity = (MainActivity) callback;
                final String myUrl = "http://" + mainActivity.getResources().getString(R.string.default_website);

                Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(myUrl));
                mainActivity.startActivity(webIntent);
                break;

            case 9:
                SearchAdvancedActivity searchAdvancedActivity = (SearchAdvancedActivity) callback;

                // The search runs only when counter is exactly 1; any other value just shows a
                // "Loading..." toast.
                if (searchAdvancedActivity.counter == 1) {
                    // The spinner position indexes results directly, so results must be in the
                    // spinner's order and hold CityItem objects.
                    CityItem city = (CityItem) searchAdvancedActivity.results.get(searchAdvancedActivity.citySpinner.getSelectedItemPosition());

                    String cityId = String.valueOf(city.id);

                    // An empty query with a non-empty city id marks the field with an error and
                    // shows a toast. Otherwise the query and the city id go to SearchActivity as
                    // the extras search_query and city_id.
                    if (searchAdvancedActivity.searchQuery.getText().toString().length() == 0 && !cityId.equals("")) {
                        searchAdvancedActivity.searchQuery.setError("Please write the query!");
                        Toast.makeText(searchAdvancedActivity, "Search query/something missing!", Toast.LENGTH_SHORT).show();
                    } else {
                        final String query = searchAdvancedActivity.searchQuery.getText().toString();
                        Intent intent = new Intent(searchAdvancedActivity, SearchActivity.class);
                        intent.putExtra("search_query", query);
                        intent.putExtra("city_id", cityId);
                        searchAdvancedActivity.startActivity(intent);
                    }

                } else {
                    Toast.makeText(searchAdvancedActivity, "Loading...", Toast.LENGTH_SHORT).show();
                }
                break;

            case 10:
                UploadResume uploadResume = (UploadResume) callback;

                // If permission is already granted, the file picker opens at once. Otherwise a
                // request is made with request code 1, and its answer arrives through the
                // activity's permission-result callback.
                if (PermissionCompat.checkPermission(uploadResume, Manifest.permission.READ_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED) {

                    Log.e("permission", "Permission already granted.");
                    uploadResume.openFilePicker();

                } else {

                    PermissionCompat.requestPermissions(uploadResume,
                            new String[]{ Manifest.permission.READ_EXTERNAL_STORAGE },
                            1 /* Request code */
                    );
                }
                break;

            case 11:
                WebDialog internalDialog = (WebDialog) callback;
                // Cases 11 to 13 each close a dialog: 11 cancels a WebDialog, 12 calls onCancel on
                // the auth dialog, and 13 dismisses the fragment's dialog field.
                internalDialog.cancel();
                break;

            case 12:
                DeviceAuthDialog deviceAuthDialog = (DeviceAuthDialog) callback;
                deviceAuthDialog.onCancel();
                break;

            case 13:
                DeviceShareDialogFragment deviceShareDialogFragment = (DeviceShareDialogFragment) callback;
                deviceShareDialogFragment.dialog.dismiss();
                break;

            case 14:
                ActivityHolder activityHolder = (ActivityHolder) callback;
                // The holder's result code is set to 2 before the activity finishes.
                activityHolder.resultCode = 2;
                activityHolder.activity.finish();
                break;

            case 15:
                MaterialCalendar pickerFragment = (MaterialCalendar) callback;
                int currentMode = pickerFragment.calendarSelector;

                // Only modes 1 and 2 are swapped through setSelector. Any other mode leaves the click
                // without effect.
                if (currentMode == 2) {
                    pickerFragment.setSelector(1);

                } else if (currentMode == 1) {
                    pickerFragment.setSelector(2);
                }
                break;

            case 16:
                // In this case the clicked view itself must be a NavigationMenuItemView, not just
                // the callback.
                NavigationMenuItemView itemView = (NavigationMenuItemView) view;
                NavMenuPresenter navMenuPresenter = (NavMenuPresenter) callback;

                if (navMenuPresenter.itemState != null) {
                    // pendingClick is true only while performItemAction runs and is cleared
                    // afterwards; each access checks itemState for null.
                    navMenuPresenter.itemState.pendingClick = true;
                }
                MenuItemImpl itemData = itemView.getItemData();
                boolean result = navMenuPresenter.menu.performItemAction(itemData, navMenuPresenter, 0);

                // The checked item changes only when the item exists, is checkable and the action
                // was handled. Any other outcome skips updateMenuView.
                if (itemData == null || !itemData.isCheckable() || !result) {
                    statusUpdated = false;

                } else {
                    navMenuPresenter.itemState.setCheckedItem(itemData);
                }
                if (navMenuPresenter.itemState != null) {
                    navMenuPresenter.itemState.pendingClick = false;
                }
                if (statusUpdated) {
                    navMenuPresenter.updateMenuView();
                }
                break;

            case 17:
                // This is an explicit no-op, so id 17 does not fall through to the default
                // Callback cast.
                break;

            default:
                // This runs for every id without its own case, such as 3, negative ids or ids
                // above 17.
                Callback updateUI = (Callback) callback;
                updateUI.run();
                break;
        }
    }
}
