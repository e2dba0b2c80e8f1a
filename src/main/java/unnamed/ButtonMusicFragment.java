/*
 * Builds the screen that lists the configurable music-mode button actions. onCreateView inflates
 * the layout and hides one card together with the divider after it. initViews then wires the
 * permission buttons, sets their visibility from the current grants and fills one row per stored
 * ButtonAction. Pickers launched from a row come back through onActivityResult, which relies on
 * pendingView, pendingAction and pendingActionIndex to find the edited row, saves UserPreferences
 * and resets those fields. updateActionVisibility decides, per action type, which settings, help
 * and warning views a row shows, and stateReceiver only listens between onResume and onPause.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.ButtonAction;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.main10.tools.ButtonActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

import java.util.ArrayList;
import java.util.Collections;

public class ButtonMusicFragment extends BaseFragment implements ActivityHost {

    /**
     * Registered in onResume and unregistered in onPause, so it only receives broadcasts while the
     * fragment is resumed.
     */
    public final DispatchReceiver stateReceiver = new DispatchReceiver(this, 20);

    /**
     * Stored in onAttach when the host is a ButtonActivity and cleared in onDetach, so it is null
     * whenever the fragment is detached.
     */
    public ButtonActivity buttonActivity;

    /**
     * pendingView and pendingAction identify the row being edited by an external picker.
     * onActivityResult reads them and resets them after request codes 10099 and 10101, and after
     * an OK result for 10145.
     */
    public View pendingView;
    public ButtonAction pendingAction;
    /**
     * Passed to AudioPlayerStatus.getButtonAction when a picked contact's number is stored, and
     * reset to 0 together with the other pending fields.
     */
    public int pendingActionIndex;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.main_fragment_button_music, container, false);

        // Ocultar "Música en Curso" card
        View relativeMusicRunning = rootView.findViewById(R.id.relativeMusicRunning);
        // findViewById returns null when the id is not in the inflated layout, and in that case
        // nothing is hidden.
        if (relativeMusicRunning != null) {
            relativeMusicRunning.setVisibility(View.GONE);
            ViewParent parent = relativeMusicRunning.getParent();
            if (parent instanceof ViewGroup) {
                // The neighbouring view that findSibling returns is hidden only when its tag is
                // "line" or "lineSection", so that an unrelated view next to the card stays
                // visible.
                View lineAfter = StringUtils.findSibling(1, relativeMusicRunning, (ViewGroup) parent);
                if (lineAfter != null) {
                    if ("line".equals(lineAfter.getTag()) || "lineSection".equals(lineAfter.getTag())) {
                        lineAfter.setVisibility(View.GONE);
                    }
                }
            }
        }
        return rootView;
    }

    @Override
    public final Fragment asFragment() {
        return this;
    }

    @Override
    public final void initViews(View view) {
        final UserPreferences userPreferences = UserPreferences.getInstance(getContext());

        // Every permission-style button gets its own PermissionClickListener bound to this
        // fragment, with a distinct index from 0 to 4.
        rootView.findViewById(R.id.buttonTurnOnButtons).setOnClickListener(
                new PermissionClickListener(this, 0));

        // This warning is only ever hidden here, never shown, so when buttons are disabled it
        // keeps the visibility the layout gives it.
        if (!userPreferences.isButtonsDisabled()) {
            rootView.findViewById(R.id.relativeButtonsDisabledWarning).setVisibility(View.GONE);
        }

        // Permisos
        rootView.findViewById(R.id.buttonOverlayPermission).setOnClickListener(
                new PermissionClickListener(this, 1));

        rootView.findViewById(R.id.buttonBatteryOptimizePermission).setOnClickListener(
                new PermissionClickListener(this, 2));

        rootView.findViewById(R.id.buttonCompanionPermission).setOnClickListener(
                new PermissionClickListener(this, 3));

        // Sets the three permission buttons and their container from the current grant state.
        // Request code 10034 runs the same refresh again.
        updatePermissionViews();

        populateMusicActions(rootView);

        rootView.findViewById(R.id.buttonZeppOSApp).setOnClickListener(
                new PermissionClickListener(this, 4));

        // The app container is shown only when BandUtils reports limited features and no button
        // password is stored; every other case hides it. Both branches tolerate a missing
        // container.
        if (BandUtils.hasLimitedFeatures(getContext()) &&
                TextUtils.isEmpty(userPreferences.getZeppOSButtonPwd())) {
            View containerZeppOsApp = rootView.findViewById(R.id.containerZeppOSApp);
            if (containerZeppOsApp != null) {
                containerZeppOsApp.setVisibility(View.VISIBLE);
            }
        } else {
            View containerZeppOsApp = rootView.findViewById(R.id.containerZeppOSApp);
            if (containerZeppOsApp != null) {
                containerZeppOsApp.setVisibility(View.GONE);
            }
        }

        // Called last, after every listener and the action list have been attached to the root
        // view.
        finishViewSetup();
    }

    /**
     * Returns without doing anything before the view exists or after detach, that is, when the
     * context or rootView is null. An exception from a system service is printed and leaves the
     * views not yet processed unchanged.
     */
    public final void updatePermissionViews() {
        Context context = getContext();
        if (context == null || rootView == null) return;
        try {
            View btnOverlay = rootView.findViewById(R.id.buttonOverlayPermission);
            // Each permission button is visible only while its grant is missing, so granting
            // overlay access hides the overlay button on the next refresh.
            boolean hasOverlay = Settings.canDrawOverlays(context);
            if (btnOverlay != null) {
                btnOverlay.setVisibility(hasOverlay ? View.GONE : View.VISIBLE);
            }

            View btnBattery = rootView.findViewById(R.id.buttonBatteryOptimizePermission);
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            boolean hasBattery = powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
            if (btnBattery != null) {
                btnBattery.setVisibility(hasBattery ? View.GONE : View.VISIBLE);
            }

            View btnCompanion = rootView.findViewById(R.id.buttonCompanionPermission);
            // The companion permissions only exist from API 26. checkSelfPermission returns 0
            // (PERMISSION_GRANTED) when a permission is granted, so the button shows if either of
            // the two permissions is not granted.
            boolean needCompanion = Build.VERSION.SDK_INT >= 26 && (
                    ContextCompat.checkSelfPermission(context,
                            "android.permission.REQUEST_COMPANION_USE_DATA_IN_BACKGROUND") != 0 ||
                            ContextCompat.checkSelfPermission(context,
                                    "android.permission.REQUEST_COMPANION_RUN_IN_BACKGROUND") != 0);
            if (btnCompanion != null) {
                btnCompanion.setVisibility(needCompanion ? View.VISIBLE : View.GONE);
            }

            // Reads back the visibilities set above, so the container is hidden only when all
            // three buttons are hidden. Example: with overlay and battery granted but a companion
            // permission missing, allGood is false and the container stays VISIBLE.
            boolean allGood = rootView.findViewById(R.id.buttonOverlayPermission).getVisibility() != View.VISIBLE &&
                    rootView.findViewById(R.id.buttonBatteryOptimizePermission).getVisibility() != View.VISIBLE &&
                    rootView.findViewById(R.id.buttonCompanionPermission).getVisibility() != View.VISIBLE;

            View containerPermissions = rootView.findViewById(R.id.relativePermissions);
            if (containerPermissions != null) {
                containerPermissions.setVisibility(allGood ? View.GONE : View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A host that is not a ButtonActivity is never stored. Its context is handed to
     * Preconditions2.throwRuntime instead.
     */
    @Override
    public final void onAttach(Context activity) {
        super.onAttach(activity);
        if (activity instanceof ButtonActivity) {
            buttonActivity = (ButtonActivity) activity;
        } else {
            Preconditions2.throwRuntime(activity);
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        buttonActivity = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (getContext() != null) {
            // The registration requires senders to hold the permission from
            // AppStrings.receiverPermission. RECEIVER_EXPORTED lets other apps that hold that
            // permission deliver to this receiver.
            IntentFilter filter = ColorMath.createFilter("e8c95da2-e1de-4e05-a51a-e48a0202b824");
            ContextCompat.registerReceiver(getContext(), stateReceiver, filter,
                    (String) AppStrings.receiverPermission.get(),
                    null, ContextCompat.RECEIVER_EXPORTED);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            // unregisterReceiver throws when the receiver was never registered, for example when
            // onResume had a null context. The exception is swallowed so that onPause always
            // completes.
            getContext().unregisterReceiver(stateReceiver);
        } catch (Exception e) {
        }
    }

    /**
     * Dispatches on the request code. A resultCode of -1 is Activity.RESULT_OK.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A successful app pick carries a NotificationRule under the "app" extra, and its package
        // name is written into the pending action's settings. Preferences are saved even when no
        // action is pending.
        if (data != null && requestCode == 10082 && resultCode == -1) {
            NotificationRule selected = data.getParcelableExtra("app");
            if (selected != null) {
                String targetApp = selected.getPackageNameSafe();
                UserPreferences userPreferences = UserPreferences.getInstance(getContext());
                if (pendingAction != null) {
                    pendingAction.getButtonSettingAdd().setExternalAppPackageName(targetApp);
                }
                userPreferences.savePreferences(getContext());
            }
        } else if (requestCode == 10099 || requestCode == 10101) {
            // Request codes 10099 and 10101 only refresh the edited row, whatever the result code,
            // and then always clear the pending state.
            if (rootView != null && pendingView != null && pendingAction != null) {
                updateActionVisibility(pendingView, pendingAction, pendingAction.getAction());
            }
            pendingView = null;
            pendingAction = null;
            pendingActionIndex = 0;
        } else if (data != null && requestCode == 10083 && resultCode == -1) {
            // Seleccionar contacto
            Context context = getContext();
            if (context != null) {
                // Before the picked contact is read, a request for the telephony and contacts
                // permissions is started. ANSWER_PHONE_CALLS is added only on API 26 and later,
                // and READ_CALL_LOG only on API 28 and later, so on API 27 the list has four
                // entries and on API 28 it has five.
                ArrayList<String> perms = new ArrayList<String>();
                perms.add("android.permission.READ_PHONE_STATE");
                perms.add("android.permission.CALL_PHONE");
                if (Build.VERSION.SDK_INT >= 26) {
                    perms.add("android.permission.ANSWER_PHONE_CALLS");
                }
                if (Build.VERSION.SDK_INT >= 28) {
                    perms.add("android.permission.READ_CALL_LOG");
                }
                perms.add("android.permission.READ_CONTACTS");

                FileRequest request = FileRequest.getInstance(context);
                request.setItems(perms);
                request.flags = new ChartController(context, 8);
                request.owner = new ChartController(context, 7);
                request.isActive = true;
                request.execute();
            }

            String contactNumber = null;
            try {
                Uri contactUri = data.getData();
                // Without a contact URI or a context, the method returns without showing a toast
                // or saving.
                if (contactUri == null || getContext() == null) {
                    return;
                }
                Cursor cursor = getContext().getContentResolver()
                        .query(contactUri, null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    // The number is resolved in three queries: the display name from the picked
                    // URI, then a contact id matched by that name, then the first phone row for
                    // that id. When several contacts share a name, the first one the second query
                    // returns is used.
                    String name = cursor.getString(
                            cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    ContentResolver contentResolver = getContext().getContentResolver();
                    Cursor phoneCursor = contentResolver.query(
                            ContactsContract.Contacts.CONTENT_URI, null,
                            "DISPLAY_NAME = ?", new String[]{name}, null);
                    if (phoneCursor != null && phoneCursor.moveToFirst()) {
                        String contactId = phoneCursor.getString(
                                phoneCursor.getColumnIndex(ContactsContract.Contacts._ID));
                        Cursor phones = contentResolver.query(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId,
                                null, null);
                        // Only the first phone row is read. The phones cursor and the phoneCursor
                        // cursor are closed after use.
                        if (phones != null && phones.moveToNext()) {
                            contactNumber = phones.getString(phones.getColumnIndex(
                                    ContactsContract.CommonDataKinds.Phone.NUMBER));
                        }
                        if (phones != null) {
                            phones.close();
                        }
                    }
                    if (phoneCursor != null) {
                        phoneCursor.close();
                    }
                }
            } catch (Exception e) {
                // A failure in any query is printed and ends the method, so neither toast appears
                // and nothing is saved.
                e.printStackTrace();
                return;
            }
            // A found number is shown in a toast and stored on the action that
            // AudioPlayerStatus.getButtonAction returns for pendingActionIndex, not on
            // pendingAction. A null result only shows the failure toast and does not save
            // preferences.
            if (contactNumber != null) {
                Toast.makeText(getContext(), contactNumber, Toast.LENGTH_LONG).show();
                UserPreferences userPreferences = UserPreferences.getInstance(getContext());
                AutomationAction action = AudioPlayerStatus.getButtonAction(userPreferences, pendingActionIndex);
                if (action != null) {
                    action.setMakeCallNumber(contactNumber);
                }
                userPreferences.savePreferences(getContext());
            } else {
                Toast.makeText(getContext(),
                        "Unable to find the phone number", Toast.LENGTH_LONG).show();
            }
        } else if (requestCode == 10145) {
            // Locale intent result
            if (resultCode == -1 && data != null) {
                // The returned bundle is validated first and then copied into the pending action,
                // but only when the row, the action and the bundle are all present. Type 138 reads
                // the LABEL extra, and every other type reads the key produced by
                // AppUtils2.fromEncoded.
                UserPreferences userPreferences = UserPreferences.getInstance(getContext());
                Bundle bundle = data.getBundleExtra("com.twofortyfouram.locale.intent.extra.BUNDLE");
                LocaleIntentHelper.validate(bundle);
                if (rootView != null && bundle != null && pendingView != null && pendingAction != null) {
                    if (pendingAction.getAction() == 138) {
                        pendingAction.getButtonSettingAdd().setAlexaWidgetIdS(
                                bundle.getString("com.mc.alexawidget.extra.LABEL"));
                    } else {
                        pendingAction.getButtonSettingAdd().setAlexaWidgetIdS(
                                bundle.getString(AppUtils2.fromEncoded("ZTA1MmUzODEtMjI5OS00YWUwLWEyNGYtYjAxZDNiNmE5ZjJifHxjb20ubWMuYWxleGF3aWRnZXQuZXh0cmEuQlVUVE9OX0lE")));
                    }
                }
                // Saving, resetting the pending state and the overlay notice happen only for an OK
                // result with data. A cancelled result keeps the pending fields as they were.
                userPreferences.savePreferences(getContext());
                pendingView = null;
                pendingAction = null;
                pendingActionIndex = 0;
                UiFormatter.showOverlayPermissionNotice(getContext(), false);
            }
        } else if (requestCode == 10034) {
            // Request code 10034 only rechecks the permission buttons, whatever the result code.
            updatePermissionViews();
        }
    }

    /**
     * Rebuilds the list from scratch: removeAllViews runs first, so repeated calls never duplicate
     * rows. It then adds one row per stored ButtonAction in list order and always reattaches the
     * add-action listener, even when the list is empty.
     */
    public final void populateMusicActions(final View rootView) {
        Context context = getContext();
        if (context == null || rootView == null) return;

        final UserPreferences userPreferences = UserPreferences.getInstance(context);
        final ViewGroup containerButtons = (ViewGroup) rootView.findViewById(R.id.containerMusicModeActions);
        containerButtons.removeAllViews();

        // The license state is read once per rebuild. A row hides its viewPRO badge only when that
        // state equals LicenseChecker.readByteY(86).
        int toolItemType = new LicenseChecker().checkState(getContext());
        int actionNumber = 0;

        // The cast is unchecked, so an element that is not a ButtonAction would throw
        // ClassCastException during iteration.
        for (final ButtonAction button : (java.util.List<ButtonAction>) userPreferences.getButtonMusicActions()) {
            final View actionView = LayoutInflater.from(context).inflate(
                    R.layout.button_music_action_row, containerButtons, false);

            // Titles are numbered from 1 by the pre-increment, so the third action is titled "#3 "
            // followed by the tool_button string.
            if (toolItemType == LicenseChecker.readByteY(86)) {
                actionView.findViewById(R.id.viewPRO).setVisibility(View.GONE);
            }

            // Título numerado
            ((TextView) actionView.findViewById(R.id.textViewTitle)).setText(
                    '#' + String.valueOf(++actionNumber) + ' ' + getString(R.string.tool_button));
            actionView.setOnLongClickListener(new ActivityWrapper2(this, button, 2));
            containerButtons.addView(actionView);

            // One SettingsProvider per row is shared by the overflow menu, the action chooser, the
            // change listener and the settings button. The long-press and help listeners receive
            // the ButtonAction itself.
            SettingsProvider settings = new SettingsProvider(button, 10);

            // Botón menú
            actionView.findViewById(R.id.imageViewMore).setOnClickListener(
                    new ClickActionListener(17, this, settings));

            // The chooser lists the actions from ButtonActionItem.getActions and writes the picked
            // description into textAction. ActionChangeListener receives the root view, the row
            // view, that label and the button.
            final TextView textAction = (TextView) actionView.findViewById(R.id.textViewButtonActionValue);

            // Selector de acción
            UiHelper.KIND_24.bindChooserDefault(getContext(), actionView,
                    new FormulaSelectListener(settings, 8),
                    ButtonActionItem.getActions(getContext()),
                    textAction,
                    new ActionChangeListener(this, settings, rootView, actionView, textAction, button));

            // The label and the row visibility are set from the stored action, so a saved
            // selection is reflected before any change is made.
            textAction.setText(button.getDescription(getContext()));
            updateActionVisibility(actionView, button, button.getAction());

            // Botón de configuración
            actionView.findViewById(R.id.buttonActionSettingsButton)
                    .setOnClickListener(new ActionClickListener2(3, this, settings, actionView));

            // Botón ayuda Tasker
            actionView.findViewById(R.id.buttonActionTaskerHelp)
                    .setOnClickListener(new ClickActionListener(18, this, button));
        }

        // Añadir nueva acción
        rootView.findViewById(R.id.buttonAddAction)
                .setOnClickListener(new ClickActionListener(16, this, rootView));
    }

    /**
     * Static, and returns without doing anything for a null context. It opens WebBrowserActivity
     * with the help title, mode 2 and a URL made of AppStrings.buildSystemKeyZ plus a page path
     * and the current language code.
     */
    public static void showTaskerHelp(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, WebBrowserActivity.class);
        intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", context.getString(R.string.help));
        intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
        intent.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a",
                AppStrings.buildSystemKeyZ() + "button_tasker.php?lang=" + AppUtils2.getLanguageCode());
        context.startActivity(intent);
    }

    /**
     * Uses the same three extras as showTaskerHelp, but the page path comes from
     * BarLabelFormatter(25).toString() and the intent is started from the fragment.
     */
    public final void openHelpPage() {
        String url = AppStrings.buildSystemKeyZ().concat(new BarLabelFormatter(25).toString());
        Intent intent = new Intent(getContext(), WebBrowserActivity.class);
        intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", getString(R.string.help));
        intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
        intent.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a", url);
        startActivity(intent);
    }

    /**
     * The page path is built from a fixed byte array using the platform's default charset and then
     * appended to AppStrings.buildSystemKeyZ.
     */
    public final void openZeppOsGuide() {
        byte[] raw = new byte[]{122, 101, 112, 112,
                111, 115, 95, 98,
                117, 116, 116, 111,
                110, 46, 112, 104, 112};
        String subUrl = new String(raw);
        Intent intent = new Intent(getContext(), WebBrowserActivity.class);
        intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", getString(R.string.help));
        intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
        intent.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a", AppStrings.buildSystemKeyZ().concat(subUrl));
        startActivity(intent);
    }

    /**
     * The menu has four fixed entries and a fifth entry when BandUtils reports limited features.
     * DeferredAction3 acts on the picked position, so the order in which entries are added decides
     * what each index means.
     */
    public final void showActionMenu(final ButtonAction button) {
        if (getContext() == null) return;

        ArrayList<String> menuItems = new ArrayList<>();
        menuItems.add(getString(R.string.settings_erase_all_button));
        menuItems.add(getString(R.string.move_up));
        menuItems.add(getString(R.string.move_down));
        menuItems.add(getString(R.string.app_settings_display_custom_title));
        // Appended last, so the four fixed entries keep positions 0 to 3 whether or not this entry
        // is present.
        if (BandUtils.hasLimitedFeatures(getContext())) {
            menuItems.add(getString(R.string.notification_customize_color));
        }

        UiHelper.showSingleChoiceDialog(getContext(),
                getString(R.string.choose),
                menuItems.toArray(new CharSequence[0]),
                new DeferredAction3(7, this, button));
    }

    /**
     * Works in stages whose order matters. The first chain sets settings, help and warning for
     * each type, the check for 47 to 49 then overrides it, and later blocks only request a
     * permission, show a notice or relabel. For example, type 42 shows only the settings button,
     * 40 only the help button, and 48 only the warning. The row must contain the settings button
     * and the warning text, while the help button may be missing.
     */
    public final void updateActionVisibility(View actionView, ButtonAction button, int actionType) {
        View btnSettings = actionView.findViewById(R.id.buttonActionSettingsButton);
        View btnTaskerHelp = actionView.findViewById(R.id.buttonActionTaskerHelp);
        View textWarning = actionView.findViewById(R.id.textViewButtonActionWarning);

        // Acciones que necesitan botón de configuración
        if (actionType == 42 || actionType == 101 || actionType == 117 || actionType == 114 ||
                actionType == 115 || actionType == 118 || actionType == 138 || actionType == 106 ||
                actionType == 107 || actionType == 121 || actionType == 122 || actionType == 123 ||
                actionType == 127 || actionType == 128 || actionType == 126 || actionType == 129 || actionType == 130) {
            btnSettings.setVisibility(View.VISIBLE);
            textWarning.setVisibility(View.GONE);
            if (btnTaskerHelp != null) btnTaskerHelp.setVisibility(View.GONE);
        } else if (actionType == 40) {
            btnSettings.setVisibility(View.GONE);
            textWarning.setVisibility(View.GONE);
            if (btnTaskerHelp != null) btnTaskerHelp.setVisibility(View.VISIBLE);
        } else {
            btnSettings.setVisibility(View.GONE);
            textWarning.setVisibility(View.GONE);
            if (btnTaskerHelp != null) btnTaskerHelp.setVisibility(View.GONE);
        }

        // Acciones que muestran la advertencia
        if (actionType == 47 || actionType == 48 || actionType == 49) {
            // Runs after the first chain, so for types 47, 48 and 49 it replaces the all-hidden
            // state set by that chain's final branch.
            btnSettings.setVisibility(View.GONE);
            textWarning.setVisibility(View.VISIBLE);
            if (btnTaskerHelp != null) btnTaskerHelp.setVisibility(View.GONE);
        }

        // Hacer foto
        if (actionType == 46 || actionType == 62 || actionType == 99) {
            // For types 46, 62 and 99, a missing CAMERA grant starts a permission request on every
            // refresh of the row until the permission is granted.
            if (getContext() != null &&
                    ContextCompat.checkSelfPermission(getContext(), "android.permission.CAMERA") != 0) {
                FileRequest request = FileRequest.getInstance(getContext());
                request.items = Collections.singletonList("android.permission.CAMERA");
                request.setListener(new BarLabelFormatter(26));
                request.execute();
            }
        }

        // Advertencia foto
        if (actionType == 46 || actionType == 62) {
            // The flag is stored before the dialog is shown, so once it is set later calls skip
            // the notice however the dialog is dismissed. Type 99 never shows this notice.
            if (!PreferenceStore.getBoolean(getContext(), "buttonTakePhotoTest", false)) {
                PreferenceStore.putBoolean(getContext(), "buttonTakePhotoTest", true);
                new MaterialAlertDialogBuilder(getContext())
                        .setTitle(getString(R.string.notice_alert_title))
                        .setMessage(getString(R.string.button_take_photo_test))
                        .setCancelable(false)
                        .setPositiveButton(getString(android.R.string.yes), new ClickDispatcher3(this, 13))
                        .setNegativeButton(getString(android.R.string.no), new CancelClickListener(9))
                        .show();
            }
        }

        // Actualizar títulos dinámicos
        if (actionType == 101) {
            // IFTTT WebHook
            if (actionView instanceof ViewGroup) {
                // Only the first view tagged "value" inside the row is relabelled, and only when
                // it is a TextView. Its text becomes the label, " - " and the event name, so a
                // label "Request" with event "door" gives "Request - door".
                ArrayList<View> values = AppUtils2.findViewsByTag(getContext(), (ViewGroup) actionView, "value");
                if (values.size() > 0 && values.get(0) instanceof TextView) {
                    ((TextView) values.get(0)).setText(
                            getString(R.string.ifttt_webhook) + " - " + button.getButtonSettingAdd().getEventName());
                }
            }
        } else if (actionType == 117) {
            // HTTP Request
            if (actionView instanceof ViewGroup) {
                ArrayList<View> values = AppUtils2.findViewsByTag(getContext(), (ViewGroup) actionView, "value");
                if (values.size() > 0 && values.get(0) instanceof TextView) {
                    ((TextView) values.get(0)).setText(
                            getString(R.string.button_action_http_request) + " - " + button.getButtonSettingAdd().getEventName());
                }
            }
        } else if (actionType == 127 || actionType == 128 || actionType == 126 ||
                actionType == 129 || actionType == 130) {
            if (actionView instanceof ViewGroup) {
                ArrayList<View> values = AppUtils2.findViewsByTag(getContext(), (ViewGroup) actionView, "value");
                if (values.size() > 0 && values.get(0) instanceof TextView) {
                    // The label for these five types comes from ButtonActionItem.getLabelForType,
                    // so adding a type here also needs a label there.
                    String label = ButtonActionItem.getLabelForType(actionType, getContext());
                    ((TextView) values.get(0)).setText(
                            label + " - " + button.getButtonSettingAdd().getEventName());
                }
            }
        }
    }
}
