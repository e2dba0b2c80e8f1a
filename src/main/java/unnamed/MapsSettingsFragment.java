/*
 * Settings screen for map navigation reminders. onCreateView inflates the layout with the settings
 * container, the unsupported note and the notification warning hidden. onViewCreated then binds
 * each switch, picker and button to UserPreferences values and to small listener objects that get
 * this fragment plus an int. Two helpers refresh the remind-mode row and its distance text from
 * preferences, and openHelp launches the in-app browser. The hosting context must implement
 * CallSettingsHost, which onAttach checks.
 */
package unnamed;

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
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

public class MapsSettingsFragment extends WatchfaceFragment {

    /**
     * Opens the help page in the in-app browser. The page URL is built by appending a path to
     * UrlProvider.getBaseUrl().
     */
    public final void openHelp () {
        // The extras are keyed by fixed string identifiers; they carry the help title, the integer
        // 2 and the help page address.
        Intent browserIntent = new Intent(getContext(), WebBrowserActivity.class);
        browserIntent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", getString(R.string.help));
        browserIntent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
        browserIntent.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a", UrlProvider.getBaseUrl().concat(new String(new byte[]{107, 111, 109, 111, 111, 116, 95, 104, 101, 108, 112, 46, 112, 104, 112})));
        startActivity(browserIntent);
        // Records under a fixed key that the help page has been opened.
        PreferenceStore.putBoolean(getContext(), "9fcbe2ce-c6f4-4f22-b3b3-479f504b3f35", true);
    }

    /**
     * Hides the remind-mode row when the keep-screen-on preference is on and shows it otherwise.
     * The sibling that StringUtils.findSibling returns for offset 1 follows the same visibility
     * only when its tag is "line" or "lineSection", so any other neighbour is left alone.
     */
    public final void updateRemindModeVisibility(View view) {

        UserPreferences userPreferences = UserPreferences.getInstance(getContext());

        if (userPreferences.isKomootKeepScreenOn()) {
            View relativeRemindMode = view.findViewById(R.id.relativeRemindMode);

            if (relativeRemindMode != null) {
                relativeRemindMode.setVisibility(View.GONE);
                ViewParent parent = relativeRemindMode.getParent();
                if (parent instanceof ViewGroup) {
                    View lineSep = StringUtils.findSibling(1, relativeRemindMode, (ViewGroup) parent);
                    if (lineSep != null && ("line".equals(lineSep.getTag()) || "lineSection".equals(lineSep.getTag()))) {
                        lineSep.setVisibility(View.GONE);
                    }
                }
            }

            // The unsupported note is hidden in both branches.
            view.findViewById(R.id.textViewKeepScreenOnBandUnsupported).setVisibility(View.GONE);
        } else {
            View relativeRemindMode = view.findViewById(R.id.relativeRemindMode);

            if (relativeRemindMode != null) {
                relativeRemindMode.setVisibility(View.VISIBLE);
                ViewParent parent = relativeRemindMode.getParent();
                if (parent instanceof ViewGroup) {
                    View lineSep = StringUtils.findSibling(1, relativeRemindMode, (ViewGroup) parent);
                    if (lineSep != null && ("line".equals(lineSep.getTag()) || "lineSection".equals(lineSep.getTag()))) {
                        lineSep.setVisibility(View.VISIBLE);
                    }
                }
            }

            view.findViewById(R.id.textViewKeepScreenOnBandUnsupported).setVisibility(View.GONE);

        }

    }

    /**
     * Fills the remind value text from the stored remind distance.
     */
    public final void updateRemindDistanceText (View view) {
        UserPreferences up = UserPreferences.getInstance(getContext());
        TextView textView = view.findViewById(R.id.textViewRemindModeValue);
        try {
            textView.setText(String.format(getString(R.string.maps_remind_distance), String.valueOf(up.getKomootRemindDistance())));
        } catch (Exception e) {
            e.printStackTrace();
            textView.setText("Remind every " + String.valueOf(up.getKomootRemindDistance()) + " meters or when next direction change");
        }
    }

    @Override
    public final void onViewCreated(View view) {

        final UserPreferences userPreferences = UserPreferences.getInstance(getContext());

        // Shows the icon of the package named by AppConstants.PACKAGE_NAME; if that package is not
        // installed or loading fails, the error is swallowed and the image stays as the layout set
        // it.
        ImageView imageView = rootView.findViewById(R.id.imageViewGMapsIcon);
        try {
            PackageManager packageManager = getContext().getPackageManager();
            ApplicationInfo info = packageManager.getApplicationInfo(AppConstants.PACKAGE_NAME,
                    PackageManager.GET_META_DATA);
            Drawable icon = packageManager.getApplicationIcon(info);
            Glide.with(getContext()).load(icon).into(imageView);
        } catch (Throwable t) {
        }

        // Each row starts from its stored preference; its ToggleListener and DelayedAction are
        // told apart only by the int passed along with this fragment.
        UiHelper.KIND_24.bindCheckBoxWithRunnable(
                rootView.findViewById(R.id.relativeEnable),
                rootView.findViewById(R.id.switchEnable),
                userPreferences.isKomootEnable(),
                new ToggleListener(this, 2),
                new DelayedAction(this, 1)
        );

        UiHelper.KIND_24.bindCheckBoxWithRunnable(
                rootView.findViewById(R.id.relativeShowMap),
                rootView.findViewById(R.id.switchShowMap),
                userPreferences.isKomootShowPicture(),
                new ToggleListener(this, 3),
                new DelayedAction(this, 2)
        );

        // Posting defers the action until the switch's message queue runs it on the UI thread,
        // after the current setup has finished.
        if (userPreferences.isKomootShowPicture()) {
            rootView.findViewById(R.id.switchShowMap).post(new DelayedAction(this, 3));
        }

        // Index 0 is the simple picture mode and 1 the full one; the picker below is given 0 as
        // its starting index.
        final String[] VALUES_POS = new String[]{getString(R.string.maps_pic_mode_simple), getString(R.string.maps_pic_mode_full)};

        // This picker is attached to the same row as the show-map switch.
        UiHelper.bindOptionPicker(getContext(),
                rootView.findViewById(R.id.relativeShowMap),
                new OptionSelectListener(this, 1),
                VALUES_POS,
                0,
                rootView.findViewById(R.id.textViewPictureModeValue),
                new IndexSelectListener(this, 1)
        );

        rootView.findViewById(R.id.buttonMediaProjectionSettings).setOnClickListener(new ButtonClickListener(this, 3));

        // Rows passed a null runnable only react through their ToggleListener.
        UiHelper.KIND_24.bindCheckBoxWithRunnable(
                rootView.findViewById(R.id.relativeIgnoreOtherNotif),
                rootView.findViewById(R.id.switchIgnoreOtherAppNotif),
                userPreferences.isKomootDisableOtherNotifications(),
                new ToggleListener(this, 4),
                null
        );

        UiHelper.KIND_24.bindCheckBoxWithRunnable(
                rootView.findViewById(R.id.relativeTTS),
                rootView.findViewById(R.id.switchTTS),
                userPreferences.getKomootTTS(),
                new ToggleListener(this, 0),
                null
        );

        UiHelper.KIND_24.bindCheckBoxWithRunnable(
                rootView.findViewById(R.id.relativeDisplayKeepOn),
                rootView.findViewById(R.id.switchDisplayKeepDisplayOn),
                userPreferences.isKomootKeepScreenOn(),
                new ToggleListener(this, 1),
                null
        );

        // Sets the remind row visibility from the keep-screen-on preference as it is read at this
        // moment.
        updateRemindModeVisibility(rootView);

        // The remind row gets a count picker titled with the remind-every string and an empty
        // suffix.
        UiHelper.KIND_24.bindCountClickDefault(
                rootView.findViewById(R.id.relativeRemindMode),
                getContext(),
                getString(R.string.remind_every),
                new OptionSelectListener(this, 0),
                new IndexSelectListener(this, 0),
                null,
                "");

        updateRemindDistanceText(rootView);

        rootView.findViewById(R.id.relativeHelp).setOnClickListener(new ButtonClickListener(this, 0));

        // When isLimitedByFeatures is false, the show-map row is hidden together with its
        // separator line.
        if (!BandUtils.isLimitedByFeatures(userPreferences)) {
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeShowMap));
        }

        rootView.findViewById(R.id.buttonWarningNotificationFailed).setOnClickListener(new ButtonClickListener(this, 1));
        // The request is keyed by two fixed identifiers and answered through a CallbackAdapter4
        // bound to this fragment.
        AppUtils2.sendRequest(getContext(), "adef7e89-3ced-4877-913c-60ca78202524", "66098c72-321b-46ac-9223-0261aacdaa51",
                new CallbackAdapter4(this, 20), 1000);

        rootView.findViewById(R.id.buttonZeppOSApp).setOnClickListener(new ButtonClickListener(this, 2));

        // The vibration picker shows its value in a TextView looked up in the view argument, while
        // the row comes from rootView.
        UiHelper.KIND_24.bindIndexPicker(getContext(),
                rootView.findViewById(R.id.relativeZeppOSVibration),
                new LabelProvider(this, 9),
                getString(R.string.app_vibration_mode_title),
                VibrationModes.INSTANCE.resolve(getContext()),
                view.findViewById(R.id.textViewZeppOSVibrationValue),
                new PreferenceChangeHandler(this, 2)
        );

        // The app container and the vibration row are shown only when hasLimitedFeaturesExceptAU
        // holds; otherwise both are hidden, and the row's separator is hidden with it.
        if (BandUtils.hasLimitedFeaturesExceptAU(getContext())) {
            UiHelper.setVisibilityInt(View.VISIBLE, view.findViewById(R.id.containerZeppOSApp));
            UiHelper.setVisibilityWithLine(View.VISIBLE, view.findViewById(R.id.relativeZeppOSVibration));

        } else {
            UiHelper.setVisibilityInt(View.GONE, view.findViewById(R.id.containerZeppOSApp));
            UiHelper.setVisibilityWithLine(View.GONE, view.findViewById(R.id.relativeZeppOSVibration));
        }

        finishViewSetup();

        // The delayed action is posted for every detected band except the one equal to
        // DeviceChecker.bandCode(76).
        if (new DeviceChecker().detectBand(getContext()) != DeviceChecker.bandCode(76)) {
            rootView.post(new DelayedAction(this, 0));
        }

    }

    /**
     * Android recreates fragments through a public no-argument constructor, so this constructor
     * must stay.
     */
    public MapsSettingsFragment() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement CallSettingsHost fails fast with a RuntimeException; the
        // cast value itself is not kept.
        if (context instanceof CallSettingsHost) {
            CallSettingsHost host = (CallSettingsHost) context;
        } else {
            throw new RuntimeException(context + " must implement " + CallSettingsHost.class.getSimpleName());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view;
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_maps_generic, container, false);
        // The settings container and the unsupported note start hidden; the notification warning
        // is hidden next.
        MiscUtils.setVisibilities(view,
                R.id.containerMapsSettings, View.GONE,
                R.id.textViewKeepScreenOnBandUnsupported, View.GONE
        );

        view.findViewById(R.id.containerNotificationWarning).setVisibility(View.GONE);

        return view;
    }

}
