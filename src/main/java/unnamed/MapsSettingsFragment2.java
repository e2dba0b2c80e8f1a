/*
 * Builds a settings screen for map and navigation alerts and binds each of its controls to a value
 * in the shared UserPreferences singleton. onCreateView inflates the layout and hides some
 * sections. onViewCreated then loads the app icon, wires the switches, pickers and buttons through
 * small helper objects that each take this fragment and an index, and shows or hides rows based on
 * band feature checks. The two updateRemindMode helpers re-read the preferences each time they
 * run, so they can be called again after a setting changes.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

public class MapsSettingsFragment2 extends WatchfaceFragment {

    /**
     * Attaching continues whatever the host is; a host that is not a ProgressDialog2 only leads to
     * a log entry built from the context's string and the expected class name.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        if(context instanceof ProgressDialog2){
            ProgressDialog2 listener = (ProgressDialog2) context;
        } else {
            Logger5.e(context.toString(),ProgressDialog2.class.getSimpleName());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment framework adds the returned view
        // to the container itself.
        View rootView = inflater.inflate(R.layout.fragment_maps_generic, container, false);

        // These sections start hidden. Later code or bound listeners may show the warning and the
        // unsupported text.
        MiscUtils.setVisibilities(rootView,
                R.id.containerMapsSettings, View.GONE,
                R.id.textViewKeepScreenOnBandUnsupported, View.GONE);
        rootView.findViewById(R.id.containerNotificationWarning).setVisibility(View.GONE);

        return rootView;
    }

    @Override
    public final void onViewCreated(final View view) {
        final UserPreferences userPreferences = UserPreferences.getInstance(getContext());

        // The icon comes from the PackageManager entry returned by
        // NotificationParser.getKnownAppInfo and is loaded with Glide. Any Throwable is caught, so
        // a missing package leaves the ImageView as it was inflated and setup goes on.
        ImageView icon = rootView.findViewById(R.id.imageViewGMapsIcon);
        try {
            PackageManager packageManager = getContext().getPackageManager();
            ApplicationInfo app = NotificationParser.getKnownAppInfo(getContext());
            com.bumptech.glide.Glide.with(getContext())
                    .load(packageManager.getApplicationIcon(app))
                    .into(icon);
        } catch (Throwable ex){
        }

        // Each bind call takes the row, its switch, the stored initial state, a toggle listener
        // and an optional runnable. The number passed to each helper object tells apart the
        // instances of that class that this screen creates.
        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeEnable),
                rootView.findViewById(R.id.switchEnable),
                userPreferences.isOsmEnable(),
                new PreferenceToggleListener2(this, 2), new DelayedAction(this, 1));

        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeShowMap),
                rootView.findViewById(R.id.switchShowMap),
                userPreferences.isOsmShowPicture(),
                new PreferenceToggleListener2(this, 3), new DelayedAction(this, 2));
        // Posting queues DelayedAction 3 on the UI thread, so it runs only after this setup method
        // has returned.
        if(userPreferences.isOsmShowPicture()){
            rootView.findViewById(R.id.switchShowMap).post(new DelayedAction(this, 3));
        }
        // The labels are passed to the picker in this order, simple first and full second.
        String[] pictureModes = new String[]{
                getString(R.string.maps_pic_mode_simple),
                getString(R.string.maps_pic_mode_full)};
        UiHelper.bindOptionPicker(getContext(),
                rootView.findViewById(R.id.relativeShowMap),
                new PreferenceValueProvider(this, 1),
                pictureModes,
                0,
                rootView.findViewById(R.id.textViewPictureModeValue),
                new ValueSelectedListener(this, 1));
        rootView.findViewById(R.id.buttonMediaProjectionSettings)
                .setOnClickListener(new MapsSettingsClickListener(this, 3));

        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeIgnoreOtherNotif),
                rootView.findViewById(R.id.switchIgnoreOtherAppNotif),
                userPreferences.getOsmDisableOtherNotifications(),
                new PreferenceToggleListener2(this, 4), null);

        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeTTS),
                rootView.findViewById(R.id.switchTTS),
                userPreferences.isOsmTTS(),
                new PreferenceToggleListener2(this, 0), null);

        UiHelper.bindCheckBoxWithRunnable(rootView.findViewById(R.id.relativeDisplayKeepOn),
                rootView.findViewById(R.id.switchDisplayKeepDisplayOn),
                userPreferences.isOsmKeepScreenOn(),
                new PreferenceToggleListener2(this, 1), null);

        // Initial visibility adjustment
        updateRemindModeVisibility(rootView);

        // Count picker for the remind distance. Its current value comes from value provider 0, and
        // the choice goes back through listener 0.
        UiHelper.KIND_24.bindCountClickDefault(rootView.findViewById(R.id.relativeRemindMode),
                getContext(),
                getString(R.string.remind_every),
                new PreferenceValueProvider(this, 0),
                new ValueSelectedListener(this, 0),
                null, "");

        // Fills the value text right after binding so the row shows the stored distance before any
        // user action.
        updateRemindModeValue(rootView);

        rootView.findViewById(R.id.relativeHelp).setOnClickListener(new MapsSettingsClickListener(this, 0));

        // The picture row is hidden, together with its divider line, whenever
        // BandUtils.isLimitedByFeatures returns false.
        if(!BandUtils.isLimitedByFeatures(userPreferences)){
            UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.relativeShowMap));
        }

        rootView.findViewById(R.id.buttonWarningNotificationFailed).setOnClickListener(new MapsSettingsClickListener(this, 1));

        // Sends a request carrying two identifier strings and the value 1000. Any reply is handled
        // later by CallbackAdapter4 with index 21, not in this method.
        AppUtils2.sendRequest(getContext(), "adef7e89-3ced-4877-913c-60ca78202524", "66098c72-321b-46ac-9223-0261aacdaa51",
                new CallbackAdapter4(this, 21), 1000);
        rootView.findViewById(R.id.buttonZeppOSApp).setOnClickListener(new MapsSettingsClickListener(this, 2));
        // The vibration picker gets its labels from VibrationModes. Its value text is looked up
        // through the view parameter, and changes go to handler 3.
        UiHelper.KIND_24.bindIndexPicker(getContext(),
                rootView.findViewById(R.id.relativeZeppOSVibration),
                new LabelProvider(this, 10),
                getString(R.string.app_vibration_mode_title),
                VibrationModes.Companion.getModeNames(getContext()),
                view.findViewById(R.id.textViewZeppOSVibrationValue),
                new PreferenceChangeHandler(this, 3));
        // The app button section and the vibration row are shown together or hidden together,
        // depending on the same feature check.
        if(BandUtils.hasLimitedFeaturesExceptAU(getContext())){
            UiHelper.setVisibilityInt(View.VISIBLE,
                    view.findViewById(R.id.containerZeppOSApp));
            UiHelper.setVisibilityWithLine(View.VISIBLE, view.findViewById(R.id.relativeZeppOSVibration));
        } else {
            UiHelper.setVisibilityInt(View.GONE,
                    view.findViewById(R.id.containerZeppOSApp));
            UiHelper.setVisibilityWithLine(View.GONE, view.findViewById(R.id.relativeZeppOSVibration));
        }
        // Called after every control is bound, so the shared setup in the parent class sees the
        // finished layout.
        finishViewSetup();

        // DelayedAction 0 is queued for every device except the one that
        // DeviceChecker.fromCode(76) returns.
        if(new DeviceChecker().resolveDevice(getContext()) != DeviceChecker.fromCode(76)){
            rootView.post(new DelayedAction(this, 0));
        }
    }

    /**
     * The picture option was turned on after setup: offers to choose the default watchface, as the
     * app settings screen does for its picture switch.
     */
    public final void refreshSettings() {
        // getActivity is null once the fragment is detached, so a late call does nothing.
        if (getActivity() != null) {
            com.mc.miband1.ui.appsettings.AppSettingsV2Activity.showWatchfaceDialog(getActivity());
        }
    }

    /**
     * Shows or hides the remind-distance row according to the keep-screen-on preference. In both
     * branches the unsupported message ends up hidden. A layout without the row skips the row and
     * its divider but still touches the message view.
     */
    public final void updateRemindModeVisibility(final View rootView) {
        final UserPreferences userPreferences = UserPreferences.getInstance(getContext());

        if (userPreferences.isOsmKeepScreenOn()) {
            // Hide the whole row if possible
            View relativeRemindMode = rootView.findViewById(R.id.relativeRemindMode);
            if(relativeRemindMode != null){
                relativeRemindMode.setVisibility(View.GONE);
                final ViewParent parent = relativeRemindMode.getParent();
                if(parent instanceof ViewGroup){
                    // The sibling one position away from the row is treated as its divider only if
                    // its tag is "line" or "lineSection". A neighbouring setting row without such
                    // a tag keeps its visibility.
                    View line = StringUtils.getRelativeChild(1,
                            relativeRemindMode, (ViewGroup) parent);
                    if(line != null && ("line".equals(line.getTag()) || "lineSection".equals(line.getTag()))){
                        line.setVisibility(View.GONE);
                    }
                }
            }
            // Hide unsupported message
            rootView.findViewById(R.id.textViewKeepScreenOnBandUnsupported).setVisibility(View.GONE);
        } else {
            // Show the whole row
            View relativeRemindMode = rootView.findViewById(R.id.relativeRemindMode);
            if(relativeRemindMode != null){
                relativeRemindMode.setVisibility(View.VISIBLE);
                final ViewParent parent = relativeRemindMode.getParent();
                if(parent instanceof ViewGroup){
                    View line = StringUtils.getRelativeChild(1,
                            relativeRemindMode, (ViewGroup) parent);
                    if(line != null && ("line".equals(line.getTag()) || "lineSection".equals(line.getTag()))){
                        line.setVisibility(View.VISIBLE);
                    }
                }
            }
            // Hide unsupported message
            rootView.findViewById(R.id.textViewKeepScreenOnBandUnsupported).setVisibility(View.GONE);
        }
    }

    /**
     * Writes the stored remind distance into the value text using the localized format string,
     * with the number converted to a string first.
     */
    public final void updateRemindModeValue(final View rootView) {
        final UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        final TextView textViewRemindModeValue = rootView.findViewById(R.id.textViewRemindModeValue);
        try {
            textViewRemindModeValue.setText(String.format(getString(R.string.maps_remind_distance),
                    String.valueOf(userPreferences.getOsmRemindDistance())));
        } catch (Exception ex){
            // When formatting fails, the trace is printed and an English sentence is used instead.
            // For example, a distance of 300 gives "Remind every 300 meters or when next direction
            // change".
            ex.printStackTrace();
            textViewRemindModeValue.setText("Remind every " +
                    String.valueOf(userPreferences.getOsmRemindDistance()) +
                    " meters or when next direction change");
        }
    }
}
