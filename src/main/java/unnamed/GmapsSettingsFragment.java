/*
 * Builds the settings screen for map navigation notifications from UserPreferences. onCreateView
 * inflates fragment_gmaps and hides a few containers. bindViews then fills each row from the
 * stored preferences and attaches listener objects, each carrying this fragment plus an integer
 * selector that chooses its action. Rows are shown or hidden together with the divider that
 * follows them, according to preferences, installed packages and band capabilities. Field pickers
 * return through onActivityResult, which saves the chosen field list and redraws the matching
 * label; updateRemindModeVisibility and updateRemindModeText can be rerun to resync the remind row
 * with the stored settings.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mc.amazfit1.R;
import com.mc.miband1.helper.navigation.googlemaps.model.NavData;
import com.mc.miband1.model.UserPreferences;

public class GmapsSettingsFragment extends BaseFragment {

    /**
     * Keeps the remind-mode row in step with the keep-screen-on preference: when it is enabled the
     * row is hidden, and when it is disabled the row is shown, with the following divider getting
     * the same visibility. The unsupported-band text is hidden in both branches, and since that
     * lookup is not null-checked, the layout passed in must contain it.
     */
    public final void updateRemindModeVisibility(View view) {
        UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        if (userPreferences.isGmapsKeepScreenOn()) {
            View sectionRemindMode = view.findViewById(R.id.relativeRemindMode);
            if (sectionRemindMode != null) {
                sectionRemindMode.setVisibility(View.GONE);
                ViewParent parent = sectionRemindMode.getParent();
                if (parent instanceof ViewGroup) {
                    View sectionLine = StringUtils.getSiblingView(1, sectionRemindMode, (ViewGroup) parent);
                    // Only a sibling tagged "line" or "lineSection" counts as the row's divider,
                    // so an unrelated neighbour returned by getSiblingView is left alone.
                    if (sectionLine != null && ("line".equals(sectionLine.getTag()) || "lineSection".equals(sectionLine.getTag())))
                        sectionLine.setVisibility(View.GONE);
                }
            }
            view.findViewById(R.id.textViewKeepScreenOnBandUnsupported).setVisibility(View.GONE);
        } else {
            View sectionRemindMode = view.findViewById(R.id.relativeRemindMode);
            if (sectionRemindMode != null) {
                sectionRemindMode.setVisibility(View.VISIBLE);
                ViewParent parent = sectionRemindMode.getParent();
                if (parent instanceof ViewGroup) {
                    View sectionLine = StringUtils.getSiblingView(1, sectionRemindMode, (ViewGroup) parent);
                    if (sectionLine != null && ("line".equals(sectionLine.getTag()) || "lineSection".equals(sectionLine.getTag())))
                        sectionLine.setVisibility(View.VISIBLE);
                }
            }
            view.findViewById(R.id.textViewKeepScreenOnBandUnsupported).setVisibility(View.GONE);
        }
    }

    /**
     * Writes the stored remind distance into the maps_remind_distance resource; with a distance of
     * 200, the resource's placeholder receives the string "200".
     */
    public final void updateRemindModeText(View rootView) {
        UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        TextView textViewRemindModeValue = (TextView) rootView.findViewById(R.id.textViewRemindModeValue);
        try {
            textViewRemindModeValue.setText(String.format(getString(R.string.maps_remind_distance), String.valueOf(userPreferences.getGmapsRemindDistance())));
        } catch (Exception e) {
            e.printStackTrace();
            textViewRemindModeValue.setText("Remind every " + String.valueOf(userPreferences.getGmapsRemindDistance()) + " meters or when next direction change");
        }
    }

    /**
     * Wires each settings row once the layout exists. Most lookups use the rootView field, while
     * the vibration value text and the rows toggled at the end come from the view argument, so
     * both must refer to the inflated layout.
     */
    @Override
    public final void bindViews(View view) {
        UserPreferences userPreferences = UserPreferences.getInstance(getContext());

        // The click listener is attached before the install check, so it stays set even when the
        // row is hidden below.
        rootView.findViewById(R.id.relativeWaze).setOnClickListener(new MapsMenuClickListener(this, 3));
        // The row is kept and its icon loaded only when the package named by
        // AppStrings.emptyStringQ2() is installed and ApiHelper reports the API available;
        // otherwise the row and its divider are hidden.
        if (AppUtils2.isPackageInstalled(getContext(), AppStrings.emptyStringQ2()) && ApiHelper.isApiAvailable(getContext())) {
            ImageView imageViewWazeIcon = (ImageView) rootView.findViewById(R.id.imageViewWazeIcon);
            // Any failure while fetching or loading the icon is swallowed, and the layout's own
            // image stays.
            try {
                PackageManager pm = getContext().getPackageManager();
                ApplicationInfo info = pm.getApplicationInfo(AppStrings.emptyStringQ2(), PackageManager.GET_META_DATA);
                Drawable waze = pm.getApplicationIcon(info);
                Glide.with(getContext())
                        .load(waze)
                        .into(imageViewWazeIcon);
            } catch (Throwable ignored) {
            }
        } else {
            View sectionWaze = rootView.findViewById(R.id.relativeWaze);
            if (sectionWaze != null) {
                sectionWaze.setVisibility(View.GONE);
                ViewParent parent = sectionWaze.getParent();
                if (parent instanceof ViewGroup) {
                    View sectionLine = StringUtils.getSiblingView(1, sectionWaze, (ViewGroup) parent);
                    if (sectionLine != null && ("line".equals(sectionLine.getTag()) || "lineSection".equals(sectionLine.getTag())))
                        sectionLine.setVisibility(View.GONE);
                }
            }
        }

        // Same icon loading for AppStrings.GMAPS_PACKAGE, but with no install check: a missing
        // package throws inside the try and leaves the default image.
        ImageView imageViewGMapsIcon = (ImageView) rootView.findViewById(R.id.imageViewGMapsIcon);
        try {
            PackageManager pm = getContext().getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(AppStrings.GMAPS_PACKAGE, PackageManager.GET_META_DATA);
            Drawable gmaps = pm.getApplicationIcon(info);
            Glide.with(getContext())
                    .load(gmaps)
                    .into(imageViewGMapsIcon);
        } catch (Throwable ignored) {
        }

        AppStateStore.getInstance();
        int batteryLevel = AppStateStore.getBatteryLevel(getContext());
        // The low-battery warning needs limited-feature mode, the picture switch on and a level
        // strictly between 0 and 30: a level of 25 shows it, while 30 or 0 hide it.
        if (BandUtils.isLimitedByFeatures(userPreferences) && userPreferences.isGmapsShowPicture() && batteryLevel > 0 && batteryLevel < 30)
            rootView.findViewById(R.id.containerBatteryLowWarning).setVisibility(View.VISIBLE);
        else
            rootView.findViewById(R.id.containerBatteryLowWarning).setVisibility(View.GONE);

        // This instance serves the two non-static binds below, bindCountClickDefault and
        // bindIndexPicker.
        UiHelper uiHelper = UiHelper.KIND_24;

        // Each switch starts from its stored preference, and the selector given to
        // CheckChangeListener and GmapsActionRunnable decides which preference and action it
        // drives, so these numbers must stay paired with those classes.
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeEnable),
                rootView.findViewById(R.id.switchEnable),
                userPreferences.isGmapsEnable(), new CheckChangeListener(this, 2),
                new GmapsActionRunnable(this, 2));
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeShowMap),
                rootView.findViewById(R.id.switchShowMap),
                userPreferences.isGmapsShowPicture(), new CheckChangeListener(this, 3),
                new GmapsActionRunnable(this, 3));

        // Posting to the switch defers GmapsActionRunnable selector 4 until the view's message
        // queue runs it, after this binding has finished.
        if (userPreferences.isGmapsShowPicture()) {
            rootView.findViewById(R.id.switchShowMap).post(new GmapsActionRunnable(this, 4));
        }

        // Index 0 is the simple mode and index 1 the full mode; the picker starts at index 0 and
        // reports through OptionSelectListener and PreferenceSliderListener with selector 1.
        String[] pictureModes = new String[2];
        pictureModes[0] = getString(R.string.maps_pic_mode_simple);
        pictureModes[1] = getString(R.string.maps_pic_mode_full);
        UiHelper.bindOptionPicker(getContext(), rootView.findViewById(R.id.relativeShowMap),
                new OptionSelectListener(this, 1), pictureModes,
                0, rootView.findViewById(R.id.textViewPictureModeValue),
                new PreferenceSliderListener(this, 1));

        rootView.findViewById(R.id.showMapHelp).setOnClickListener(new MapsMenuClickListener(this, 7));
        rootView.findViewById(R.id.buttonMediaProjectionSettings).setOnClickListener(new MapsMenuClickListener(this, 0));

        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeIgnoreOtherNotif),
                rootView.findViewById(R.id.switchIgnoreOtherAppNotif),
                userPreferences.getGmapsDisableOtherNotifications(), new CheckChangeListener(this, 0), null);

        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeDisplayKeepOn),
                rootView.findViewById(R.id.switchDisplayKeepDisplayOn),
                userPreferences.isGmapsKeepScreenOn(), new CheckChangeListener(this, 1), null);

        // Visibility is settled before the remind row is bound, using the keep-screen-on value
        // read from preferences.
        updateRemindModeVisibility(rootView);

        uiHelper.bindCountClickDefault(rootView.findViewById(R.id.relativeRemindMode), getContext(),
                getString(R.string.remind_every),
                new OptionSelectListener(this, 0), new PreferenceSliderListener(this, 0), null, "");

        // The label is rewritten after bindCountClickDefault, so it shows the stored distance.
        updateRemindModeText(rootView);

        //title
        UiHelper.setClickAction(rootView.findViewById(R.id.relativeTitle),
                new GmapsActionRunnable(this, 0));

        ((TextView) rootView.findViewById(R.id.textViewTitleValue)).setText(NavData.buildFieldLabels(getContext(), UserPreferences.getInstance(getContext()).getGmapsTitleFields()));

        //text
        UiHelper.setClickAction(rootView.findViewById(R.id.relativeText),
                new GmapsActionRunnable(this, 1));

        ((TextView) rootView.findViewById(R.id.textViewTextValue)).setText(NavData.buildFieldLabels(getContext(), UserPreferences.getInstance(getContext()).getGmapsTextFields()));

        //icons
        rootView.findViewById(R.id.relativeIcons).setOnClickListener(new MapsMenuClickListener(this, 1));

        // Selector 27 picks the action of ClickActionListener, which also receives the preferences
        // instance.
        rootView.findViewById(R.id.relativeVibrations).setOnClickListener(
                new ClickActionListener(27, this, userPreferences));

        rootView.findViewById(R.id.relativeHelpTranslate).setOnClickListener(new MapsMenuClickListener(this, 2));
        rootView.findViewById(R.id.relativeHelp).setOnClickListener(new MapsMenuClickListener(this, 4));

        // Sport watches lose the icons and vibrations rows, each together with its divider.
        if (userPreferences.isAmazfitSportWatch()) {
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeIcons));
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeVibrations));
        }

        // Outside limited-feature mode the picture row is hidden, matching the low-battery
        // warning, which also needs that mode.
        if (!BandUtils.isLimitedByFeatures(userPreferences)) {
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeShowMap));
        }

        rootView.findViewById(R.id.buttonWarningNotificationFailed).setOnClickListener(new MapsMenuClickListener(this, 5));

        // The two identifier strings and the value 1000 go to AppUtils2.sendRequest unchanged; the
        // reply is handled by CallbackAdapter4 with selector 18.
        AppUtils2.sendRequest(getContext(), "adef7e89-3ced-4877-913c-60ca78202524", "66098c72-321b-46ac-9223-0261aacdaa51", new CallbackAdapter4(this, 18), 1000);

        rootView.findViewById(R.id.buttonZeppOSApp).setOnClickListener(new MapsMenuClickListener(this, 6));

        // The vibration picker takes its labels from VibrationModes.Provider, writes the chosen
        // label into textViewZeppOSVibrationValue and reports changes through
        // PreferenceChangeHandler selector 1.
        uiHelper.bindIndexPicker(getContext(), rootView.findViewById(R.id.relativeZeppOSVibration),
                new LabelProvider(this, 8),
                getString(R.string.app_vibration_mode_title),
                VibrationModes.Provider.INSTANCE.getModeLabel(getContext()),
                view.findViewById(R.id.textViewZeppOSVibrationValue),
                new PreferenceChangeHandler(this, 1));

        // The app container and the vibration row appear only when
        // BandUtils.hasLimitedFeaturesExceptAU is true and are hidden otherwise, so each rebind
        // resets both.
        if (BandUtils.hasLimitedFeaturesExceptAU(getContext())) {
            UiHelper.setVisibilityInt(View.VISIBLE, view.findViewById(R.id.containerZeppOSApp));
            UiHelper.setVisibilityWithLine(View.VISIBLE, view.findViewById(R.id.relativeZeppOSVibration));
        } else {
            UiHelper.setVisibilityInt(View.GONE, view.findViewById(R.id.containerZeppOSApp));
            UiHelper.setVisibilityWithLine(View.GONE, view.findViewById(R.id.relativeZeppOSVibration));
        }

        // The view setup ends last, after every row has its listeners and initial visibility.
        finishViewSetup();
    }

    /**
     * Request code 10068 carries title fields and 10069 carries text fields; either needs
     * RESULT_OK and a data intent with a "result" string, and anything else is ignored. After
     * saving, the label is rebuilt from the singleton preferences, so it shows what was stored.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 10068 && resultCode == Activity.RESULT_OK) {
            UserPreferences userPreferences = UserPreferences.getInstance(getContext());
            userPreferences.setGmapsTitleFields(data.getStringExtra("result"));
            userPreferences.savePreferences(getContext());
            ((TextView) rootView.findViewById(R.id.textViewTitleValue)).setText(NavData.buildFieldLabels(getContext(), UserPreferences.getInstance(getContext()).getGmapsTitleFields()));
        } else if (requestCode == 10069 && resultCode == Activity.RESULT_OK) {
            UserPreferences userPreferences = UserPreferences.getInstance(getContext());
            userPreferences.setGmapsTextFields(data.getStringExtra("result"));
            userPreferences.savePreferences(getContext());
            ((TextView) rootView.findViewById(R.id.textViewTextValue)).setText(NavData.buildFieldLabels(getContext(), UserPreferences.getInstance(getContext()).getGmapsTextFields()));
        }
    }

    /**
     * A host that does not implement ProgressDialog2 is only logged through Logger5; attachment
     * continues and no exception is raised.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // アクティビティが ProgressDialog2 を実装しているか確認
        if (context instanceof ProgressDialog2) {
            ProgressDialog2 listener = (ProgressDialog2) context;
        } else {
            Logger5.logError(context.toString(), ProgressDialog2.class.getSimpleName());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    /**
     * Inflates without attaching to the container, since the fragment system adds the returned
     * view itself.
     */
    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_gmaps, container, false);

        // Arguments come in id and visibility pairs: the maps settings container and the
        // unsupported-band text start hidden, and the notification warning is hidden on the next
        // line.
        MiscUtils.setVisibilities(view, R.id.containerMapsSettings, View.GONE, R.id.textViewKeepScreenOnBandUnsupported, View.GONE);
        (view.findViewById(R.id.containerNotificationWarning)).setVisibility(View.GONE);

        return view;
    }
}
