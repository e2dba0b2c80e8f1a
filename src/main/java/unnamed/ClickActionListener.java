/*
 * Runs one of many UI actions when a view is clicked, chosen by an integer kind fixed at
 * construction. target holds the activity, fragment, adapter or wrapper that owns the action, and
 * data holds the item, view, preferences or context it works on. onClick first tests payload,
 * which only the WeightEditDialogBuilder constructor sets, and sends those instances to
 * onClickPayload, where target and payload carry their own meaning. Otherwise each switch case
 * casts target and data to the exact types it expects, so an instance built with a mismatched pair
 * fails with ClassCastException on click.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.core.util.Supplier;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.mc.amazfit1.R;
import com.mc.miband1.model.ButtonAction;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.ui.MainAppActivity;
import com.mc.miband1.ui.MainLiteActivity;
import com.mc.miband1.ui.assistant.HomeAssistantActivity;
import com.mc.miband1.ui.button.ButtonAmazfitGTRHelpActivity;
import com.mc.miband1.ui.button.ButtonSendMessageActivity;
import com.mc.miband1.ui.helper.AdapterLinearLayout;
import com.mc.miband1.ui.helper.ImageFullScreenActivity;
import com.mc.miband1.ui.helper.iconsgallery.IconsGalleryActivity;
import com.mc.miband1.ui.locationPicker.LocationPickerMCActivity;
import com.mc.miband1.ui.ls.LSActivity;
import com.mc.miband1.ui.main10.notif.GMapsActivity;
import com.mc.miband1.ui.main10.tools.ButtonActivity;
import com.mc.miband1.ui.navigation.gmaps.GMapsIconActivity;
import com.mc.miband1.ui.settings.SettingsActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

import java.util.ArrayList;
import com.mc.miband1.model2.Workout;
import com.mc.miband1.ui.statisticsHealth.StatisticsHealthActivity;
import com.mc.miband1.ui.workouts.WorkoutDetailsActivity;

// Shared click listener; the action performed is selected by kind.
public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the case in onClick: values 0 to 28 have their own branch and any other value falls
     * to the default branch, which opens the maps screen. For payload instances it selects the
     * case in onClickPayload.
     */
    public final int kind;
    /**
     * Per-case argument such as an image URL, a view, a preferences object, a Snackbar or a
     * Context; its runtime type must match what the case for kind casts it to.
     */
    public final Object data;
    /**
     * Owner of the action for the chosen kind; some cases unwrap it through one or two nested
     * target or owner fields before reaching the activity or fragment.
     */
    public final Object target;

    /**
     * Leaves payload null, so clicks on instances built here always go through the kind switch.
     */
    public ClickActionListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.data = data;
        this.target = target;
        this.payload = null;
    }

    @Override
    public final void onClick(View view) {
        // The payload branch returns at once, so kind is never read by the main switch for those
        // instances.
        if (this.payload != null) {
            onClickPayload(view);
            return;
        }
        int kind = this.kind;
        Object data = this.data;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // Opens the image at the URL held in data full screen, started from the help
                // activity.
                ButtonAmazfitGTRHelpActivity buttonAmazfitGTRHelpActivity = (ButtonAmazfitGTRHelpActivity) target;
                Intent intent = new Intent(buttonAmazfitGTRHelpActivity, ImageFullScreenActivity.class);
                intent.putExtra("imageURL", (String) data);
                buttonAmazfitGTRHelpActivity.startActivity(intent);
                return;
            }
            case 1: {
                ButtonSendMessageActivity buttonSendMessageActivity = (ButtonSendMessageActivity) target;
                // Asks for confirmation first; the TaskRunnable12 callback (kind 6) gets this
                // listener and the view so it can act once the user agrees.
                UiHelper.confirmAction(buttonSendMessageActivity, buttonSendMessageActivity.getString(R.string.notice_alert_title), new TaskRunnable12(6, this, (View) data));
                return;
            }
            case 2: {
                CustomNotificationActivity2 customNotificationActivity2 = (CustomNotificationActivity2) target;
                // Two choices in fixed order, picture from the phone then from the online gallery,
                // so the index reported to DeferredAction3 (kind 4) maps to them in that order.
                String[] choices = new String[2];
                choices[0] = customNotificationActivity2.getString(R.string.choose_picture_phone);
                choices[1] = customNotificationActivity2.getString(R.string.choose_picture_online_gallery);
                UiHelper.showSingleChoiceDialog(customNotificationActivity2, customNotificationActivity2.getString(R.string.choose), choices, new DeferredAction3(4, this, (UserPreferences) data));
                return;
            }
            case 3: {
                // The games fragment is reached through the loader's fragment holder, and the
                // tapped record supplies its id, label and type.
                GamesFragment gamesFragment = (GamesFragment) ((GameProviderLoader) target).fragmentHolder.owner;
                RecordEntry recordEntry = (RecordEntry) data;
                gamesFragment.openGame(recordEntry.id, recordEntry.label, recordEntry.type);
                return;
            }
            case 4: {
                AddHeartDialog addHeartDialog = (AddHeartDialog) target;
                // Hides the keyboard bound to the value field in the dialog view before the
                // confirm dialog opens over it.
                UiFormatter.hideKeyboard(addHeartDialog.getContext(), ((View) data).findViewById(R.id.editTextValue));
                new ConfirmDialog(addHeartDialog.getContext(), new TaskDispatcher(22, this, (View) data), BundleFactory.currentTime()).show();
                return;
            }
            case 5: {
                HeartMonitorAdapter heartMonitorAdapter = (HeartMonitorAdapter) target;
                MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(heartMonitorAdapter.getContext());
                materialAlertDialogBuilder.setTitle(heartMonitorAdapter.getContext().getString(R.string.main_choose_action));
                // Entries are added as edit, remove, remove range; DialogClickHandler5 (kind 6) is
                // built with the tapped heart record, and list positions map to the entries in
                // that order.
                ArrayAdapter arrayAdapter = new ArrayAdapter(heartMonitorAdapter.getContext(), R.layout.select_dialog_item_compact);
                arrayAdapter.add(heartMonitorAdapter.getContext().getString(R.string.main_edit_value));
                arrayAdapter.add(heartMonitorAdapter.getContext().getString(R.string.main_heart_monitor_remove));
                arrayAdapter.add(heartMonitorAdapter.getContext().getString(R.string.main_data_remove_range));
                materialAlertDialogBuilder.setNegativeButton(heartMonitorAdapter.getContext().getString(android.R.string.cancel), new CancelListener(10));
                HeartMonitorData heartMonitorData = (HeartMonitorData) data;
                materialAlertDialogBuilder.setAdapter(arrayAdapter, new DialogClickHandler5(this, heartMonitorData, false, 6));
                materialAlertDialogBuilder.show();
                return;
            }
            case 6: {
                HeartWidgetLoader heartWidgetLoader = (HeartWidgetLoader) target;
                // For this band source the manual heart entry dialog opens; getContext can be
                // null, and then nothing is shown.
                if (((UserPreferences) data).isBandSourceS4()) {
                    Context context = heartWidgetLoader.getContext();
                    DialogCallback callback = new DialogCallback(25);
                    if (context != null) {
                        new AddHeartDialog(context, new ChartController(context, 9), callback).show();
                    }
                    return;
                }
                // Otherwise a stored flag decides: if set, the view opens at once; if not,
                // settings are opened and the flag is stored as true, so only the first click goes
                // to settings and later clicks open the view directly.
                PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
                Context context = heartWidgetLoader.getContext();
                preferenceStore.getClass();
                if (PreferenceStore.getBoolean(context, "")) {
                    HeartWidgetLoader.open(heartWidgetLoader.getContext(), heartWidgetLoader.listener);
                    return;
                }
                Context context2 = heartWidgetLoader.getContext();
                Intent intent = new Intent(context2, SettingsActivity.class);
                intent.putExtra("", true);
                Context context3 = heartWidgetLoader.getContext();
                if (context3 != null) {
                    context3.startActivity(intent);
                }
                PreferenceStore.putBoolean(heartWidgetLoader.getContext(), "", true);
                return;
            }
            case 7: {
                // Five query modes in fixed order; ResultCallback3 (kind 8) receives the pick
                // together with this listener and the preferences.
                ArrayList arrayList = new ArrayList();
                HomeAssistantActivity homeAssistantActivity = (HomeAssistantActivity) target;
                arrayList.add(homeAssistantActivity.getString(R.string.home_assistant_states));
                arrayList.add(homeAssistantActivity.getString(R.string.home_assistant_events));
                arrayList.add(homeAssistantActivity.getString(R.string.home_assistant_services));
                arrayList.add(homeAssistantActivity.getString(R.string.home_assistant_template));
                arrayList.add(homeAssistantActivity.getString(R.string.home_assistant_intent_handle));
                UiHelper.showListDialog(homeAssistantActivity, homeAssistantActivity.getString(R.string.choose), arrayList, new ResultCallback3(8, this, (UserPreferences) data));
                return;
            }
            case 8: {
                IconsGalleryActivity iconsGalleryActivity = (IconsGalleryActivity) target;
                // Searches with the field's current text as typed; an empty field is passed on
                // unchanged.
                String query = ((EditText) data).getText().toString();
                iconsGalleryActivity.searchIcons(query);
                return;
            }
            case 9: {
                // Builds a result holding the chosen image URL and type, then returns it to the
                // gallery activity with result code -1 (RESULT_OK) and closes it. The activity is
                // reached through DeferredAction and ChartSelectListener.
                Intent intent = new Intent();
                MediaItem mediaItem = (MediaItem) data;
                intent.putExtra("image", mediaItem.getMediaUrl());
                intent.putExtra("imageType", mediaItem.type);
                ChartSelectListener chartSelectListener = (ChartSelectListener) ((DeferredAction) target).target;
                ((IconsGalleryActivity) chartSelectListener.target).setResult(-1, intent);
                ((IconsGalleryActivity) chartSelectListener.target).finish();
                return;
            }
            case 10: {
                // When the data plan check passes, a VIEW intent opens the address built by
                // StringBuilderAlt(1); otherwise the license help opens with -1.
                if (RegionUtils.isDataPlanEnabled((UserPreferences) data)) {
                    LSActivity lsActivity = (LSActivity) target;
                    Supplier supplier = AppStrings.supplierA;
                    lsActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilderAlt(1).toString())));
                    return;
                }
                LSActivity.openLicenseHelp(-1, (LSActivity) target);
                return;
            }
            case 11: {
                LocationPickerMCActivity locationPickerMCActivity = (LocationPickerMCActivity) target;
                GoogleMap googleMap = locationPickerMCActivity.googleMap;
                // In the Maps API type 1 is normal and 2 is satellite, so each click flips between
                // them: 1 becomes 2 and 2 becomes 1, and any other type also becomes 2.
                int mapType = googleMap.getMapType() != 2 ? 2 : 1;
                googleMap.setMapType(mapType);
                ((FloatingActionButton) data).setImageResource(locationPickerMCActivity.googleMap.getMapType() == 2 ? R.drawable.ic_satellite_off : R.drawable.ic_satellite_on);
                return;
            }
            case 12: {
                AlexaFragment alexaFragment = (AlexaFragment) target;
                // The rule is stored through putTransientObject and only the returned value goes
                // into the intent; request code 10104 lets the fragment's result handler recognise
                // the reply.
                UserPreferences userPreferences = UserPreferences.getInstance(alexaFragment.getContext());
                Intent intent = AppSettingsBaseActivity.getSettingsActivityIntent(alexaFragment.getContext(), userPreferences);
                intent.putExtra("app", userPreferences.putTransientObject((NotificationRule) data));
                intent.putExtra("appAlexaCustom", true);
                alexaFragment.startActivityForResult(intent, 10104);
                return;
            }
            case 13: {
                ((MainAppActivity) target).controller.getClass();
                return;
            }
            case 14: {
                ((Snackbar) data).dismiss();
                ChartSelectListener chartSelectListener = (ChartSelectListener) ((ActionRunnable7) target).target;
                MainAppActivity mainAppActivity = (MainAppActivity) chartSelectListener.target;
                Intent intent = new Intent(mainAppActivity, WebBrowserActivity.class);
                intent.putExtra("", ((MainAppActivity) chartSelectListener.target).getString(R.string.help));
                intent.putExtra("", 2);
                String baseUrl = AppStrings.getSystemTag();
                intent.putExtra("", baseUrl.concat(new String(new byte[]{})));
                ((MainAppActivity) chartSelectListener.target).startActivity(intent);
                return;
            }
            case 15: {
                ((Snackbar) data).dismiss();
                PurchaseListener purchaseListener = (PurchaseListener) ((ActionRunnable7) target).target;
                MainLiteActivity mainLiteActivity = purchaseListener.activity;
                Intent intent = new Intent(mainLiteActivity, WebBrowserActivity.class);
                intent.putExtra("", purchaseListener.activity.getString(R.string.help));
                intent.putExtra("", 2);
                String baseUrl = AppStrings.getSystemTag();
                intent.putExtra("", new StringBuilder(baseUrl).append(new String(new byte[]{})).append("?lang=").append(AppUtils2.getLanguage()).toString());
                purchaseListener.activity.startActivity(intent);
                return;
            }
            case 16: {
                ButtonMusicFragment buttonMusicFragment = (ButtonMusicFragment) target;
                // Radio dialog listing the available button actions, with IntModeProvider(3) as
                // the mode source; ListenerFactory (kind 0) gets the choice along with this
                // listener and the clicked view.
                UiHelper.showRadioChoiceDialog(buttonMusicFragment.getContext(), new IntModeProvider(3), buttonMusicFragment.getString(R.string.choose), ButtonActionItem.getActions(buttonMusicFragment.getContext()), new ListenerFactory(0, this, (View) data));
                return;
            }
            case 17: {
                ((ButtonMusicFragment) target).showActionMenu((ButtonAction) ((SettingsProvider) data).source);
                return;
            }
            case 18: {
                ButtonMusicFragment buttonMusicFragment = (ButtonMusicFragment) target;
                // Position of this action in the saved button list, or -1 if it is absent, as
                // List.indexOf returns. The message is the prefix followed by that number, e.g.
                // index 2 appends "2".
                int index = UserPreferences.getInstance(buttonMusicFragment.getContext()).getButtonMusicActions().indexOf((ButtonAction) data);
                Supplier supplier = AppStrings.supplierA;
                String prefix = new StringBuilderAlt(3).toString();
                String message = new StringBuilder(prefix).append(index).toString();
                MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(buttonMusicFragment.getContext());
                // OK passes the message to DialogClickHandler5 (kind 20); the neutral button opens
                // the tutorial through ClickDispatcher3 (kind 14).
                materialAlertDialogBuilder.setTitle(buttonMusicFragment.getString(R.string.tasker_title)).setMessage(message).setPositiveButton(android.R.string.ok, new DialogClickHandler5(this, message, false, 20)).setNeutralButton(buttonMusicFragment.getString(R.string.open_tutorial), new ClickDispatcher3(this, 14)).show();
                return;
            }
            case 19: {
                Context context = (Context) data;
                DeviceFragment deviceFragment = (DeviceFragment) target;
                // If the companion package is installed, its launch intent is started; otherwise
                // its store page is opened.
                if (AppUtils2.isPackageInstalled(deviceFragment.getContext(), "com.mc.arnotify")) {
                    deviceFragment.startActivity(deviceFragment.getContext().getPackageManager().getLaunchIntentForPackage("com.mc.arnotify"));
                    return;
                }
                try {
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.mc.arnotify");
                    // Uses the Context from data rather than the fragment's. Any exception, such
                    // as no app able to handle the link, is caught and shown as a store-missing
                    // toast.
                    context.startActivity(new Intent("android.intent.action.VIEW", uri));
                    return;
                }
                catch (Exception e) {
                    e.printStackTrace();
                    AppUtils2.showToast(context, -1, context.getString(R.string.app_store_missing));
                    return;
                }
            }
            case 20: {
                // Shows 20 more rows per click; a missing list or adapter ends the click early.
                ListView listView = (ListView) ((HeartMonitorFragment) target).rootView.findViewById(R.id.listViewHeartMonitor);
                if (listView == null) return;
                HeartMonitorAdapter heartMonitorAdapter = (HeartMonitorAdapter) listView.getAdapter();
                if (heartMonitorAdapter == null) return;
                // E.g. limit 20 with 35 items becomes 40; since 35 <= 40 the button gets
                // visibility 8 (View.GONE), because nothing is left to reveal.
                heartMonitorAdapter.limit = 20 + heartMonitorAdapter.limit;
                heartMonitorAdapter.notifyDataSetChanged();
                if (heartMonitorAdapter.items.size() <= heartMonitorAdapter.limit) {
                    ((Button) data).setVisibility(8);
                }
                // Resizes the list to its new content height after the row count changed.
                UiFormatter.fitListViewToContent(listView);
                return;
            }
            case 21: {
                // Hides the load-more button once the adapter reports no more items; a missing
                // layout or adapter leaves it untouched.
                AdapterLinearLayout adapterLinearLayout = (AdapterLinearLayout) ((WorkoutsFragment2) target).getView().findViewById(R.id.linearAdapterWorkouts);
                if (adapterLinearLayout == null) return;
                HeartZoneRenderer heartZoneRenderer = (HeartZoneRenderer) adapterLinearLayout.getAdapter();
                if (heartZoneRenderer == null) return;
                if (heartZoneRenderer.hasMore()) return;
                ((Button) data).setVisibility(8);
                return;
            }
            case 22: {
                WorkoutsFragment2 workoutsFragment2 = (WorkoutsFragment2) target;
                UserPreferences userPreferences = UserPreferences.getInstance(workoutsFragment2.getContext());
                // Saves the chosen workout type filter, then reloads on a new thread through
                // ActionTask3 (kind 11), so the click returns at once.
                userPreferences.setWorkoutTypeFilterMain(((IntKey) data).value);
                userPreferences.savePreferences(workoutsFragment2.getContext());
                new Thread(new ActionTask3(workoutsFragment2, true, 11)).start();
                return;
            }
            case 23: {
                // Same check as kind 21, for the other workouts fragment.
                AdapterLinearLayout adapterLinearLayout = (AdapterLinearLayout) ((WorkoutsFragment3) target).getView().findViewById(R.id.linearAdapterWorkouts);
                if (adapterLinearLayout == null) return;
                HeartZoneRenderer heartZoneRenderer = (HeartZoneRenderer) adapterLinearLayout.getAdapter();
                if (heartZoneRenderer == null) return;
                if (heartZoneRenderer.hasMore()) return;
                ((Button) data).setVisibility(8);
                return;
            }
            case 24: {
                WorkoutsFragment3 workoutsFragment3 = (WorkoutsFragment3) target;
                UserPreferences userPreferences = UserPreferences.getInstance(workoutsFragment3.getContext());
                // Same as kind 22 for this fragment, reloading through ActionTask3 kind 12.
                userPreferences.setWorkoutTypeFilterMain(((IntKey) data).value);
                userPreferences.savePreferences(workoutsFragment3.getContext());
                new Thread(new ActionTask3(workoutsFragment3, true, 12)).start();
                return;
            }
            case 25: {
                // Same check as kind 21, for this workouts fragment.
                AdapterLinearLayout adapterLinearLayout = (AdapterLinearLayout) ((WorkoutsFragment) target).getView().findViewById(R.id.linearAdapterWorkouts);
                if (adapterLinearLayout == null) return;
                HeartZoneRenderer heartZoneRenderer = (HeartZoneRenderer) adapterLinearLayout.getAdapter();
                if (heartZoneRenderer == null) return;
                if (heartZoneRenderer.hasMore()) return;
                ((Button) data).setVisibility(8);
                return;
            }
            case 26: {
                // Saves the filter like kinds 22 and 24, but reloads directly on the calling
                // thread.
                WorkoutsFragment workoutsFragment = ((WorkoutTypeAdapter) target).owner;
                UserPreferences userPreferences = UserPreferences.getInstance(workoutsFragment.getContext());
                userPreferences.setWorkoutTypeFilterMain(((IntKey) data).value);
                userPreferences.savePreferences(workoutsFragment.getContext());
                workoutsFragment.reloadWorkouts(true);
                return;
            }
            case 27: {
                GmapsSettingsFragment gmapsSettingsFragment = (GmapsSettingsFragment) target;
                UserPreferences userPreferences = (UserPreferences) data;
                // With an unknown band source the icon screen opens directly. With a known one it
                // opens only if showFirmwareLimitWarning returns false; when it returns true, the
                // click does nothing more.
                if (!userPreferences.isKnownBandSource()) {
                    Context context = gmapsSettingsFragment.getContext();
                    Intent intent = new Intent(context, GMapsIconActivity.class);
                    gmapsSettingsFragment.startActivity(intent);
                    return;
                }
                if (!BandUtils.showFirmwareLimitWarning(gmapsSettingsFragment.getContext())) {
                    Context context = gmapsSettingsFragment.getContext();
                    Intent intent = new Intent(context, GMapsIconActivity.class);
                    gmapsSettingsFragment.startActivity(intent);
                    return;
                }
                return;
            }
            case 28: {
                NewFeaturesTarget newFeaturesTarget = ((HomeLiteButtonsPopup) target).target;
                // The popup is dismissed before either branch. A known band source opens the
                // button screen with extra 1002; any other calls onButtonsUnsupported.
                newFeaturesTarget.popupWindow.dismiss();
                if (((UserPreferences) data).isKnownBandSource()) {
                    Context context = newFeaturesTarget.getContext();
                    Intent intent = new Intent(context, ButtonActivity.class);
                    intent.putExtra("", 1002);
                    newFeaturesTarget.startActivity(intent);
                    return;
                }
                newFeaturesTarget.onButtonsUnsupported();
                return;
            }
            default: {
                // Dismisses the popup, logs the maps container id, then starts the maps screen
                // using data as the Context.
                NewFeaturesTarget newFeaturesTarget = ((HomeLiteButtonsPopup) target).target;
                newFeaturesTarget.popupWindow.dismiss();
                AnalyticsLogger.logResource(R.id.containerGMaps, newFeaturesTarget.getContext());
                Intent intent = new Intent((Context) data, GMapsActivity.class);
                newFeaturesTarget.startActivity(intent);
            }
        }
    }

    /**
     * Non-null only for instances built with the WeightEditDialogBuilder constructor.
     */
    public final Object payload;

    /**
     * Sets kind 0 so onClickPayload runs its dialog case, and keeps the dialog's view as target;
     * data stays null.
     */
    public ClickActionListener(WeightEditDialogBuilder builder, View view) {
        this.kind = 0;
        this.target = view;
        this.payload = builder;
        this.data = null;
    }

    // Called by onClick for an instance built with the WeightEditDialogBuilder constructor, the
    // only one that sets payload.
    public final void onClickPayload(View view) {
        switch (this.kind) {
            case 0:
                WeightEditDialogBuilder builder = (WeightEditDialogBuilder) this.payload;
                // Same steps as kind 4: hide the value field's keyboard, then confirm. The
                // BleHolder callback (kind 18) gets this listener and the view, and the dialog
                // gets BundleFactory.create().
                UiFormatter.hideKeyboard(builder.getContext(), ((View) this.target).findViewById(R.id.editTextValue));
                new ConfirmDialog(builder.getContext(), new BleHolder(18, this, (View) this.target), BundleFactory.create()).show();
                return;
            case 1:
                // Here payload is the Context and target the workout. Only non-combined workouts
                // open the details screen, passed by the value putTransientObject returns.
                Context context = (Context) this.payload;
                Workout workout = (Workout) this.target;
                if (!workout.isCombinedData()) {
                    Intent intent = new Intent(context, WorkoutDetailsActivity.class);
                    intent.putExtra("workout", UserPreferences.getInstance(context).putTransientObject(workout));
                    context.startActivity(intent);
                    return;
                }
                return;
            case 2:
                ((StatisticsHealthActivity) ((MonthStatisticsFragment)this.target).listener).scrollToWeek(((Workout) this.payload).getStartDateTime());
                return;
            default:
                ((StatisticsHealthActivity) ((YearStatisticsFragment)this.target).listener).scrollToMonth(((Workout) this.payload).getStartDateTime());
                return;
        }
    }
}
