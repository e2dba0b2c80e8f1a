/*
 * Second welcome-wizard step: it shows the paired band's name and MAC, classifies the stored
 * lower-cased band name as handled, needing the migrate hint, or an old band, and sets the status
 * image, layouts, title and model radios to match. onCreateView fills the view fields and onAttach
 * sets the host, so stop and getCurrent depend on both having run. stop refreshes the display and
 * may stop the host or post a one-time delayed callback. getCurrent either returns an
 * AlertDialogTask that interrupts leaving the step or saves the model choice and clears the static
 * watchface cache, returning null. setCurrent executes the task when it is a ScheduledAction.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.welcome.WelcomeActivity;

/**
 * Implements the Controller and ActivityHost callbacks getCurrent, setCurrent, getFragment and
 * stop; view fields stay null until onCreateView runs.
 */
public class WelcomeStep2Fragment extends Fragment implements Controller, ActivityHost {

    /**
     * Set in onAttach only when the context is a PlaybackController2 and cleared in onDetach, so
     * every use in stop is null-checked.
     */
    public PlaybackController2 host;
    /**
     * Host state captured by stop, or -1 when there is no host; only the value 0 lets stop halt a
     * playing host.
     */
    public int savedState;
    public TextView bandModelValue;
    public ImageView statusImage;
    public ImageView notifyMigrateImage;
    public View notifyAppLayout;
    public View notifyXiaomiLayout;
    public View migrateHintView;
    public AppCompatTextView titleView;
    public View bandModelLayout;
    /**
     * Together with newModelRadio, checked by stop from the supportedDevices match; getCurrent
     * reads newModelRadio to save the new-model flag.
     */
    public CompoundButton oldModelRadio;
    public CompoundButton newModelRadio;

    /**
     * onCreate resets this to false; when false getCurrent vets the band name, when true it
     * instead requires the official app for special bands.
     */
    public boolean officialAppMode;

    /**
     * Returns true when the already lower-cased name matches any substring group, and as a side
     * effect loads the migrate image and schedules a callback, so each caller triggers both again.
     * Digits are matched with spaces on both sides: "redmi smart band 2 pro" contains " 2 ",
     * "redmi" and "band" and matches, while "redmi band 2" has no " 2 " and fails that group. Any
     * name with both "redmi" and "watch" matches by itself.
     */
    public boolean showMigrateHint(String name) {
        boolean show = false;
        if ((name.contains(" 10 ") &&
                (name.contains("") &&
                        name.contains("band"))) ||
                (name.contains(" 9 ") &&
                        name.contains("") &&
                        name.contains("") &&
                        name.contains("band")) ||
                (name.contains(" 9 ") &&
                        (name.contains("") &&
                                (name.contains("band")))) ||
                (name.contains(" 8 ") &&
                        (name.contains("") || name.contains("")) &&
                        name.contains("") &&
                        name.contains("band")) ||
                (name.contains(" 8 ") &&
                        (name.contains("") || name.contains("")) &&
                        (name.contains("band"))) ||
                (name.contains(" 7 ") &&
                        (name.contains("") || name.contains("")) &&
                        name.contains("") &&
                        name.contains("band")) ||
                (name.contains(" 2 ") &&
                        name.contains("redmi") &&
                        (name.contains("band"))) ||
                (name.contains("redmi") &&
                        name.contains("watch")) ||
                (name.contains("") &&
                        name.contains("watch")) ||
                ((name.contains("") || name.contains("")) &&
                        name.contains(" watch") &&
                        name.contains(" color"))
        ) {
            show = true;
        }
        if (show) {
            // Any failure while loading the image is only logged, so the method still returns
            // true.
            try {
                Glide.with(this)
                        .load(AppStrings.buildSystemKeyV().concat("notify_migrate.png"))
                        .into(notifyMigrateImage);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // Schedules CallbackAdapter4 with code 25 through AppUtils2.runDelayed, passing a
            // delay of 1000.
            AppUtils2.runDelayed(getContext(), "", "", new CallbackAdapter4(this, 25), 1000);
        }
        return show;
    }

    /**
     * Static test on the lower-cased name: true when it fits one of two substring groups, one
     * requiring "band" and the other requiring a brand token plus " pop " with a space on each
     * side, so a name ending in "pop" fails that group.
     */
    public static boolean isOldBand(String name) {
        if (
            ((name.endsWith("") || name.contains("")) &&
                    (name.contains("") && name.contains("band"))) ||
                    (
                            (name.contains("amazfit") && name.contains(" pop "))
                                    && (name.contains("") || name.contains(""))
                    )
        ) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Runs when the step is left; a non-null AlertDialogTask interrupts leaving, null lets it go
     * on. With a null context it returns null before saving anything.
     */
    @Override
    public HelpWizardState getCurrent() {
        // The keyboard is hidden first so it is not left open over a dialog or the next step.
        UiFormatter.hideKeyboardFromFragment(getActivity());
        Context context = getContext();
        if (context == null) {
            return null;
        }
        UserPreferences sp = UserPreferences.getInstance(context);
        // The migrate case is checked before the old-band case, so a name matching both gets the
        // migrate dialog.
        if (!officialAppMode) {
            String name = sp.getMiBandName().toLowerCase();

            boolean oldBand = isOldBand(name);
            boolean showMigrateHint = showMigrateHint(name);
            // Showing the migrate layout here too keeps the screen consistent with the dialog;
            // WelcomeStep2DialogListener codes 0, 1 and 2 tell the three dialogs apart.
            if (showMigrateHint) {
                notifyXiaomiLayout.setVisibility(View.VISIBLE);
                return new AlertDialogTask(new MaterialAlertDialogBuilder(context)
                        .setTitle(getString(R.string.notice_alert_title))
                        .setCancelable(true)
                        .setMessage(sp.getMiBandName() + "\n" +
                                getString(R.string.welcome_model_other_app_hint))
                        .setPositiveButton(getString(android.R.string.ok), new WelcomeStep2DialogListener(this, 0))
                        .setNegativeButton(getString(android.R.string.cancel), new DialogClickListener9(28))
                        .create()
                );
            } else if (oldBand && !officialAppMode) {
                notifyAppLayout.setVisibility(View.VISIBLE);
                return new AlertDialogTask(new MaterialAlertDialogBuilder(context)
                        .setTitle(getString(R.string.notice_alert_title))
                        .setMessage(sp.getMiBandName() + "\n" +
                                getString(R.string.firmware_device_not_supported))
                        .setPositiveButton(getString(android.R.string.ok), new WelcomeStep2DialogListener(this, 1))
                        .create()
                );
            } else if(notifyAppLayout.getVisibility() == View.VISIBLE){
                // Suggest notify app
                return new AlertDialogTask(new MaterialAlertDialogBuilder(context)
                        .setTitle(getString(R.string.notice_alert_title))
                        .setMessage(name.toUpperCase() + "\n" +
                                getString(R.string.welcome_band_found_warning) + "\n" +
                                getString(R.string.welcome_band_found_warning2))
                        .setPositiveButton(getString(android.R.string.ok), new WelcomeStep2DialogListener(this, 2))
                        .create()
                );
            }
        } else {
            // Inside this branch isSpecialBand already holds, so secondName ends as specialAppName
            // before it is handed to the dialog's listener.
            if (!MiFitConflictHelper.isOfficialAppInstalled(getContext(), false) &&
                    sp.isSpecialBand()
            ) {
                String secondName = AppStrings.appName;
                if (sp.isSpecialBand()) {
                    secondName = AppStrings.specialAppName;
                }
                return new AlertDialogTask(new MaterialAlertDialogBuilder(getContext())
                        .setTitle(getString(R.string.notice_alert_title))
                        .setMessage(
                                getString(R.string.official_app_required))
                        .setPositiveButton(getString(android.R.string.ok), new DialogClickListener(this, secondName, false, 24))
                        .create()
                );
            }
        }
        // The new-model flag is stored only when its radio is visible; a hidden radio always saves
        // false.
        if(newModelRadio.getVisibility() == View.VISIBLE) {
            sp.setAmazfitNewModel(newModelRadio.isChecked());
        } else {
            sp.setAmazfitNewModel(false);
        }
        // Bands in neither the Bip-five-variant nor the extended-feature group get the home button
        // disabled.
        if (!sp.isBipFiveVariantBand() && !sp.isExtendedFeatureBand()) {
            sp.setDisableHomeButton(true);
        }
        if (!sp.isBandSourceS4()) {
            MiFitConflictHelper.isOfficialAppInstalled(getContext(), false);
        }

        // Clears the static watchface list and its request time on WatchfaceHelper before the step
        // returns null.
        WatchfaceHelper.watchfaceList = null;
        WatchfaceHelper.lastRequestTime = 0;

        return null;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    /**
     * Only ScheduledAction items run; any other HelpWizardState, or null, is ignored since
     * instanceof is false for null.
     */
    @Override
    public void setCurrent(HelpWizardState item) {
        if (item instanceof ScheduledAction) {
            ((ScheduledAction) item).execute();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();
        // Resetting here means getCurrent takes the band-name branch unless the field is set after
        // creation.
        officialAppMode = false;
    }

    /**
     * Caches every view stop and getCurrent touch; the caption call reads host.getDuration, so
     * host must already be set by onAttach.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_welcome_step2, container, false);

        WelcomeActivity.setPageText(getContext(), view.findViewById(R.id.textViewStepCaption), 2, host.getDuration());

        titleView = view.findViewById(R.id.textViewStep2Title);
        notifyAppLayout = view.findViewById(R.id.relativeNotifyApp);
        notifyXiaomiLayout = view.findViewById(R.id.relativeNotifyXiaomiApp);
        migrateHintView = view.findViewById(R.id.textViewMigrateBackupDataHint);
        // Hidden at creation; nothing else in this class shows it again.
        migrateHintView.setVisibility(View.GONE);

        bandModelLayout = view.findViewById(R.id.relativeBandModel);
        bandModelValue = view.findViewById(R.id.textViewBandModelValue);
        statusImage = view.findViewById(R.id.imageViewBandModel);
        notifyMigrateImage = view.findViewById(R.id.imageViewNotifyMigrate);

        oldModelRadio = view.findViewById(R.id.radioOldModel);
        newModelRadio = view.findViewById(R.id.radioNewModel);

        // Shown only if the inflated layout contains it.
        View newWarning = view.findViewById(R.id.relativeNewFirmwareWarning);
        if (newWarning != null) {
            newWarning.setVisibility(View.VISIBLE);
        }

        View modelHelp = view.findViewById(R.id.textViewModelTypeHelp);
        if (modelHelp != null) {
            modelHelp.setVisibility(View.VISIBLE);
        }

        // One listener class serves all four buttons; codes 0 to 3 identify which one was pressed.
        view.findViewById(R.id.buttonWrongBand).setOnClickListener(new WelcomeStep2ButtonListener(this, 0));

        view.findViewById(R.id.buttonNotifyApp).setOnClickListener(new WelcomeStep2ButtonListener(this, 1));
        // Setting the download icon is wrapped so a missing drawable or failed cast only logs and
        // the view is still returned.
        try {
            ((Button) view.findViewById(R.id.buttonNotifyApp)).setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.ic_file_download_black_24dp), null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        view.findViewById(R.id.buttonNotifyXiaomiApp)
                .setOnClickListener(new WelcomeStep2ButtonListener(this, 2));

        try {
            ((Button) view.findViewById(R.id.buttonNotifyXiaomiApp)).setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.ic_file_download_black_24dp), null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((TextView) view.findViewById(R.id.textViewModelTypeHelp)).setOnClickListener(new WelcomeStep2ButtonListener(this, 3));
        // Option rows use WelcomeStep2OptionListener codes 0 for the old model and 1 for the new.
        view.findViewById(R.id.optionOld).setOnClickListener(new WelcomeStep2OptionListener(this, 0));
        view.findViewById(R.id.optionNew).setOnClickListener(new WelcomeStep2OptionListener(this, 1));
        return view;
    }

    /**
     * If the context is not a PlaybackController2 the mismatch is logged and host stays null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PlaybackController2) {
            this.host = (PlaybackController2) context;
            return;
        }
        Logger5.e(context.toString(), PlaybackController2.class.getSimpleName());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.host = null;
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
    }

    /**
     * Refreshes the step each time it is called; it returns early until onCreateView has filled
     * the fields and the fragment has a view.
     */
    @Override
    public void stop() {
        boolean oldBand;
        View view = getView();
        if (bandModelValue == null ||
                view == null) {
            return;
        }
        if (this.host != null) {
            this.savedState = this.host.getState();
            this.host.setVolume(1);
        } else {
            this.savedState = -1;
        }
        UserPreferences instance = UserPreferences.getInstance(getContext());
        bandModelValue.setText(instance.getCapitalizedMiBandName() + "\n" + instance.getMiBandMAC());
        String miBandName = instance.getMiBandName();
        // The old radio is checked on the first case-insensitive match; the new radio only when
        // the last index is reached with no match. With 3 entries and no match, i == 2 checks new;
        // an empty array changes neither radio.
        for (int i = 0; i < BandUtils.supportedDevices.length; i++) {
            if (BandUtils.supportedDevices[i].equalsIgnoreCase(miBandName)) {
                oldModelRadio.setChecked(true);
                newModelRadio.setChecked(false);
                break;
            } else if (i == BandUtils.supportedDevices.length - 1) {
                oldModelRadio.setChecked(false);
                newModelRadio.setChecked(true);
            }
        }

        String name = instance.getMiBandName().toLowerCase();

        // Both checks run again on every call, so the migrate image load and delayed callback
        // repeat too.
        boolean showMigrateHint = showMigrateHint(name);
        oldBand = isOldBand(name);
        // Recognized band without special handling: show the OK state
        if (instance.isBandSourceS4() ||
                (!TextUtils.isEmpty(instance.getMiBandName())
                        && (instance.getMiBandName().toLowerCase().contains(new String(new byte[]{}).concat(" "))
                        || instance.getMiBandName().toLowerCase().contains((CharSequence) AppStrings.supportedModelSupplier.get())
                        || instance.getMiBandName().toLowerCase().contains("")
                        || EncodedStrings.containsEncoded(instance.getMiBandName().toLowerCase(), new byte[]{})
                        || instance.getMiBandName().toLowerCase().contains((CharSequence) AppStrings.supportedModelSupplier2.get())
                        || instance.getMiBandName().toLowerCase().contains(AppStrings.supportedModelKey()))
                        && !oldBand && !showMigrateHint
                )) {
            // Reached when the band source is S4 whatever the name, or a non-empty name contains a
            // supported-model substring and is neither an old band nor a migrate case.
            Glide.with(this)
                    .load(R.drawable.ok)
                    .into(statusImage);
            this.notifyAppLayout.setVisibility(View.GONE);
            notifyXiaomiLayout.setVisibility(View.GONE);
            bandModelLayout.setVisibility(View.VISIBLE);
            this.titleView.setText(getString(R.string.welcome_check_band_settings));
        } else {
            // Both layouts are hidden first so at most one reappears; migrate wins over old band,
            // and neither shows only the error image.
            Glide.with(this)
                    .load(R.drawable.error)
                    .into(statusImage);
            this.notifyAppLayout.setVisibility(View.GONE);
            notifyXiaomiLayout.setVisibility(View.GONE);
            if (showMigrateHint) {
                this.titleView.setText("Get Notify for Xiaomi app");
                notifyXiaomiLayout.setVisibility(View.VISIBLE);
                bandModelLayout.setVisibility(View.GONE);
            } else if (oldBand) {
                this.notifyAppLayout.setVisibility(View.VISIBLE);
            }
        }

        // S4 sources hide the MAC line, mark the session active and stop any host, returning
        // before the delayed post below.
        if (instance.isBandSourceS4()) {
            view.findViewById(R.id.textViewBandModelValue).setVisibility(View.GONE);
            WelcomeActivity.sessionActive = true;
            if (this.host != null) {
                this.host.stop();
                return;
            }
            return;
        }

        // A playing host is stopped only if its state saved above was 0 and a band source is set.
        if (this.host != null
                && this.host.isPlaying()
                && this.savedState == 0
                && instance.getBandSource() > 0) {
            this.host.stop();
            return;
        }

        // The static sessionActive flag limits the delayed LastSyncClickListener post (code 21,
        // 1000 ms on the main looper) to the first call while the flag is false.
        if (!WelcomeActivity.sessionActive) {
            WelcomeActivity.sessionActive = true;
            new Handler(Looper.getMainLooper()).postDelayed(new LastSyncClickListener(this, 21), 1000);
        }
    }

}
