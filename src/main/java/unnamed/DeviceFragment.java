/*
 * Builds the device tab. onCreate picks a scrollable or fixed layout from an argument,
 * onCreateView inflates it, and onViewCreated registers a broadcast receiver, then fills in and
 * wires every card from UserPreferences. Visibility checks run in sequence, so a later check can
 * hide a card an earlier one showed, and the reverse. The receiver registered in onViewCreated is
 * released in onDestroy, and the FragmentHost listener lives from onAttach to onDetach. Click
 * handling is split across small listener classes, each given this fragment and an integer tag.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mig35.carousellayoutmanager.CarouselLayoutManager;

import java.util.ArrayList;

public class DeviceFragment extends BaseFragment implements ViewCallback, ActivityHost {

    /**
     * Host callback set in onAttach and cleared in onDetach, so it is null outside that window.
     */
    public FragmentHost listener;
    /**
     * Chooses between main_fragment_device20_scrollable and main_fragment_device20 in
     * onCreateView; it is recomputed in each onCreate.
     */
    public boolean isScrollable = false;

    /**
     * Registered in onViewCreated and unregistered in onDestroy.
     */
    public final DispatchReceiver receiver = new DispatchReceiver(this, 24);

    public static final int MODE_DEFAULT = 0;
    /**
     * Compared by requestDeviceUpdate against a 5000 ms window; starting at 0, the first call is
     * never throttled.
     */
    public long lastUpdateTime = 0;

    @Override
    public final void onViewReady(View rootView) {
    }

    @Override
    public final void onViewCreated(View rootView) {
        Context ctx = getContext();
        // Registration is skipped when the fragment has no context, which is why onDestroy guards
        // the unregister call.
        if (ctx != null) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("35d24fb6-eca3-4ed2-bde0-6e3f2c4ba7e6");
            intentFilter.addAction("6b9ac782-01aa-43d7-9f7a-173d0b9fcd8c");
            intentFilter.addAction("a8c917b5-549d-4e24-a7d0-8cf550d5c671");
            // RECEIVER_EXPORTED lets broadcasts from outside the app arrive, but only from senders
            // holding the permission string supplied by AppStrings.supplierA.
            ContextCompat.registerReceiver(ctx, receiver, intentFilter, (String) AppStrings.supplierA.get(), null,
                    ContextCompat.RECEIVER_EXPORTED);
        }

        Context context = getContext();
        if(context!=null) {
            UserPreferences userPreferences = UserPreferences.getInstance(context);

            // Devices reporting band source S4 lose the whole device container, while the rest of
            // the setup still runs for them.
            if (userPreferences.isBandSourceS4()) {
                rootView.findViewById(R.id.containerDevice).setVisibility(View.GONE);
            }

            TextView textViewDeviceName = rootView.findViewById(R.id.textViewDeviceName);
            TextView textViewBattery = rootView.findViewById(R.id.textViewBattery);
            ImageView imageViewBattery = rootView.findViewById(R.id.imageViewBattery);

            UserPreferences currentProfile = ProfileHelper.getCurrentProfile(userPreferences);
            // A current profile's name wins over the band name; with no profile the capitalized
            // band name is shown.
            if(currentProfile != null) {
                textViewDeviceName.setText(currentProfile.getProfileOrDefaultName());
            } else {
                textViewDeviceName.setText(userPreferences.getCapitalizedMiBandName());
            }
            // Placeholder until a battery value is delivered.
            textViewBattery.setText("-");

            imageViewBattery.setOnClickListener(new DeviceClickListener(this, 13));

            rootView.findViewById(R.id.buttonFindDevice)
                    .setOnClickListener(new DeviceClickListener(this, 14));

            rootView.findViewById(R.id.buttonDeviceMore).setOnClickListener(new DeviceMoreClickListener(this));

            if(BandUtils.isLimitedWithoutSupport(userPreferences)) {
                // show watchfaces
                View view1 = rootView.findViewById(R.id.relativeWatchfaces);
                if (view1 != null)
                    view1.setVisibility(View.VISIBLE);

                rootView.findViewById(R.id.containerWatchfaces).setOnClickListener(new DeviceClickListener(this, 15));

                final RecyclerView recyclerView;
                if ((recyclerView = rootView.findViewById(R.id.recyclerWatchfaces)) != null) {
                    final CarouselLayoutManager layoutManager = new CarouselLayoutManager(0);
                    layoutManager.A = new CarouselStateHolder(this);
                    layoutManager.requestLayout();
                    recyclerView.setLayoutManager(layoutManager);

                    ImageSource bitmapHelper;
                    if((bitmapHelper = ResourceUtils.createProtocol(userPreferences)) != null) {
                        // A height of 0 falls back to 400, and the list is made 10% taller than
                        // the image: 400 gives 440, 300 gives 330.
                        int height = bitmapHelper.height;
                        if(height == 0) height = 400;
                        recyclerView.getLayoutParams().height = (int) (height * 1.1);
                    }

                    final CarouselSnapScrollListener snapHelper = new CarouselSnapScrollListener();
                    recyclerView.addOnScrollListener(snapHelper);

                    recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, 3));

                    // Work on the carousel runs on a separate thread so that it does not block
                    // onViewCreated.
                    new Thread(new DispatchTask(this, userPreferences, rootView, recyclerView, 16
                            )).start();
                }
            } else {
                // hide watchfaces
                View view1 = rootView.findViewById(R.id.relativeWatchfaces);
                if (view1 != null)
                    view1.setVisibility(View.GONE);
            }

            // The auth-key hint stays visible only when all three conditions hold and the stored
            // flag is false; every other case hides it, yet its listeners below are attached
            // either way.
            if(userPreferences.isKnownBandSource()
                    && userPreferences.isAnyBandFeatureSupportedAlt()
                    && userPreferences.isMiBandAuthKeyInvalid()) {
                if (PreferenceStore.getBoolean(getContext(), "a33fe3b3-db02-4fc1-af75-fa06ae552d8e"))
                    rootView.findViewById(R.id.containerAuthKeyHint).setVisibility(View.GONE);
            } else
                rootView.findViewById(R.id.containerAuthKeyHint).setVisibility(View.GONE);
            rootView.findViewById(R.id.containerAuthKeyHint).setOnClickListener(new DeviceClickListener(this, 0));
            rootView.findViewById(R.id.buttonAuthKeyHintGet).setOnClickListener(new DeviceClickListener(this, 1));
            rootView.findViewById(R.id.buttonAuthKeyHintReadMore).setOnClickListener(new DeviceClickListener(this, 2));

            rootView.findViewById(R.id.cardViewHeartMonitor).setOnClickListener(new DeviceClickListener(this, 3));
            TextView textViewHeartMonitorValue = rootView.findViewById(R.id.textViewHeartMonitorValue);
            try {
                // Indexing uses the stored interval index; an index outside the array throws,
                // which is caught and leaves the text as laid out.
                String[] stringsOptions = getResources().getStringArray(R.array.heart_monitor_interval);
                textViewHeartMonitorValue.setText(stringsOptions[userPreferences.getHeartMonitorIntervalIndex()]);
            } catch (Exception e) {
                e.printStackTrace();
            }

            CompoundButton switchHeartMonitor = rootView.findViewById(R.id.switchHeartMonitor);
            // The listener is removed before setChecked so that restoring the saved state does not
            // fire the toggle handler, and it is reattached afterwards; the SpO2 and stress
            // switches follow the same order.
            switchHeartMonitor.setOnCheckedChangeListener(null);
            switchHeartMonitor.setChecked(userPreferences.isHeartMonitorEnabled());
            switchHeartMonitor.setOnCheckedChangeListener(new HeartMonitorToggle(this, rootView, switchHeartMonitor, 0));

            if(!userPreferences.isHeartRateSupported()) {
                UiHelper.setVisibilityInt(View.GONE, rootView.findViewById(R.id.textViewHealthMonitoringTitle));
                UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.cardViewHeartMonitor));

                StringUtils.setVisibilityPair(rootView, R.id.cardViewSpo2, View.GONE, R.id.cardViewStress, View.GONE);

                UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.cardViewMenstrualSettings));
            }

            View cardViewMenstrualSettings = rootView.findViewById(R.id.cardViewMenstrualSettings);
            cardViewMenstrualSettings.setOnClickListener(new DeviceClickListener(this, 4));
            if(AppUtils2.compareVersion(userPreferences.getBandMenuDisplayOrder(), 29) >= 0 && userPreferences.isGender()) {
                UiHelper.setVisibilityWithLine(View.VISIBLE, cardViewMenstrualSettings);
            } else {
                UiHelper.setVisibilityWithLine(View.GONE, cardViewMenstrualSettings);
            }

            rootView.findViewById(R.id.cardViewSpo2).setOnClickListener(new DeviceClickListener(this, 5));
            CompoundButton switchSpo2 = rootView.findViewById(R.id.switchSpo2);
            switchSpo2.setOnCheckedChangeListener(null);
            switchSpo2.setChecked(userPreferences.isMonitorSpo2());
            switchSpo2.setOnCheckedChangeListener(new SwitchCheckListener(this, rootView, 0));

            if(!userPreferences.hasDeviceFeature(null)) {
                UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.cardViewSpo2));
            }

            rootView.findViewById(R.id.cardViewStress).setOnClickListener(new DeviceClickListener(this, 6));
            CompoundButton switchStressAllDay = rootView.findViewById(R.id.switchStressAllDay);
            switchStressAllDay.setOnCheckedChangeListener(null);
            switchStressAllDay.setChecked(userPreferences.isStressAllDay());
            switchStressAllDay.setOnCheckedChangeListener(new SwitchCheckListener(this, rootView, 1));

            if(!userPreferences.isFeatureBSupported(null)) {
                UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.cardViewStress));
            }

            if(userPreferences.isKnownBandSource() && !BandUtils.isNotLinked(getContext())) {
                UiHelper.setVisibilityInt(View.GONE, rootView.findViewById(R.id.textViewHealthMonitoringTitle));
                UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.cardViewHeartMonitor));

                StringUtils.setVisibilityPair(rootView, R.id.cardViewMenstrualSettings, View.GONE, R.id.cardViewSpo2, View.GONE);

                UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.cardViewStress));
            }
            rootView.findViewById(R.id.cardViewUpdateFirmware).setOnClickListener(new DeviceClickListener(this, 7));
            rootView.findViewById(R.id.cardViewUploadWatchface).setOnClickListener(new DeviceClickListener(this, 8));
            rootView.findViewById(R.id.cardViewTools).setOnClickListener(new DeviceClickListener(this, 9));
            rootView.findViewById(R.id.cardViewBandSettings).setOnClickListener(new DeviceClickListener(this, 10));
            rootView.findViewById(R.id.cardViewShop).setOnClickListener(new FitnessShopNavigator(this, 0));
            rootView.findViewById(R.id.buttonGoShopStraps).setOnClickListener(new FitnessShopNavigator(this, 1));
            rootView.findViewById(R.id.buttonGoShopShields).setOnClickListener(new FitnessShopNavigator(this, 2));
            rootView.findViewById(R.id.buttonGoShopCharging).setOnClickListener(new FitnessShopNavigator(this, 3));
            rootView.findViewById(R.id.buttonGoShop).setOnClickListener(new FitnessShopNavigator(this, 4));
            if(userPreferences.isDisableShop()) {
                rootView.findViewById(R.id.cardViewShop).setVisibility(View.GONE);
            }
            View cardViewGames = rootView.findViewById(R.id.cardViewGames);
            cardViewGames.setOnClickListener(new FitnessShopNavigator(this, 5));
            rootView.findViewById(R.id.buttonGoGames).setOnClickListener(new FitnessShopNavigator(this, 6));
            if(userPreferences.isDisableTabGames()) {
                rootView.findViewById(R.id.cardViewGames).setVisibility(View.GONE);
            }

            UiHelper.setClickOrTouch(new FitnessShopNavigator(this, 7), rootView.findViewById(R.id.cardViewFitnessWeek));
            UiHelper.setClickOrTouch(new DeviceClickListener(this, 11), rootView.findViewById(R.id.cardViewFitnessReport));
            UiHelper.setClickOrTouch(new DeviceClickListener(this, 12), rootView.findViewById(R.id.cardViewPDFReport));
            UiHelper.setClickOrTouch(new ClickActionListener(19, this, context), rootView.findViewById(R.id.cardViewAR));

            // Find-device is hidden for S4, Amazfit sport watch and Everest/Stratos models, and
            // for a known band source whose auth key is invalid.
            if(userPreferences.isBandSourceS4() || userPreferences.isAmazfitSportWatch() || userPreferences.isEverestOrStratos() || (userPreferences.isKnownBandSource() && userPreferences.isMiBandAuthKeyInvalid())) {
                UiHelper.setVisibilityInt(View.GONE, rootView.findViewById(R.id.buttonFindDevice));
            }

            // The Health Connect card needs API 26 (Android O) or later.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                UiHelper.setVisibilityWithLine(View.GONE, rootView.findViewById(R.id.cardViewHealthConnect));
            }

            // Band settings and firmware update are kept only for Mi Band version 6.
            if(!userPreferences.isMiBandVersion6()) {
                StringUtils.setVisibilityPair(rootView, R.id.cardViewBandSettings, View.GONE, R.id.cardViewUpdateFirmware, View.GONE);
            }

            if(!(BandUtils.isLimitedWithoutSupport(userPreferences) && !(userPreferences.isDisableTabWatchfaces()))) {
                StringUtils.setVisibilityPair(rootView, R.id.relativeWatchfaces, View.GONE, R.id.cardViewUploadWatchface, View.GONE);
            }

            if(userPreferences.isSimpleUIMode()) {
                StringUtils.setVisibilityPair(rootView, R.id.cardViewUpdateFirmware, View.GONE, R.id.cardViewUploadWatchface, View.GONE);
            }

            // Every view tagged "proBand" is hidden when the update checker's state equals the
            // looked-up value.
            if(new AppUpdateChecker().checkState(getContext()) == AppUpdateChecker.lookupI(69)) {
                UiFormatter.setVisibilityForAll(View.GONE, AppUtils2.findViewsByTag((ViewGroup) rootView, "proBand"));
            }

            // Every view tagged "extBand" is hidden when the band detector returns the looked-up
            // code.
            if(new BandDetector().detect(getContext(), false) == BandDetector.codeFor(117)) {
                ArrayList<View> children = (ArrayList<View>) AppUtils2.findViewsByTag((ViewGroup)rootView, "extBand");
                for(View v : children) {
                    v.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public final void onRefresh() {
        // A refresh also asks the device for fresh data, subject to requestDeviceUpdate's
        // throttle.
        super.onRefresh();

        requestDeviceUpdate();
    }

    public final void sendHeartMonitorIntent() {
        UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        Intent intent = AppUtils2.createIntent("6afddb33-9ec7-48a5-b644-05f55746cb41");
        if (userPreferences.isHeartMonitorEnabled()) {
            // The "enabled" extra is an int, 11 or 10, not a boolean, so receivers must read it as
            // an int.
            intent.putExtra("enabled", 11);
        } else {
            intent.putExtra("enabled", 10);
        }
        intent.putExtra("userPresence", true);
        intent.putExtra("interval", userPreferences.getHeartMonitorInterval());
        intent.putExtra("fd42ad05-8a17-4fc8-94c5-25df804e66d4", true);
        AppUtils2.startActivitySafely(getContext(), intent);
    }

    /**
     * The steps run in order: save preferences with a new random address, start the pairing
     * intent, then show a dialog whose DelayedRunnable runs on dismissal; with no context nothing
     * happens.
     */
    public final void onSettingsImported() {
        Context context = getContext();
        if(context == null) return;

        UserPreferences currentProfile = UserPreferences.getInstance(context);
        BandUtils.assignRandomAddress(context, currentProfile);
        currentProfile.savePreferences(context);

        Intent intent = AppUtils2.createIntent("f2fdb19c-3f9b-493e-9d3d-7596cb134017");
        intent.putExtra("completePairingInit", true);
        AppUtils2.startActivitySafely(getContext(), intent);

        UiHelper.showSimpleDialog(getContext(), getString(R.string.notice_alert_title), getString(R.string.settings_import_done_reopenapp), new DelayedRunnable(this,
                17));
    }

    public final void requestDeviceUpdate() {
        // The call is a no-op until the layout is inflated and contains the device name view.
        if(rootView == null) return;
        if(rootView.findViewById(R.id.textViewDeviceName) == null) return;

        // With lastUpdateTime at 10 000 and a current time of 13 000, the 3000 ms gap is under
        // 5000, so the call returns.
        if (System.currentTimeMillis() - lastUpdateTime < 5000) {
            return;
        }

        AppUtils2.requestWithCallback(getContext(), "46166f65-e183-4aae-9228-95d93da98722", "f35750d9-99fa-4dc5-8298-15784aebb6b4", new ActionConsumer(this, 0));
    }

    /**
     * Shows the battery level and, when a charge time is stored, the last charge, the days since
     * it and the estimated discharge date with total and remaining days.
     */
    public final void showBatteryDialog() {
        int batteryLevel = AppStateStore.getInstance().getBatteryLevel(getContext());
        // Quote characters are stripped from the string resource before the level and percent sign
        // are appended.
        String message = getString(R.string.current_battery_level).replace("\"", "").trim() + " " + batteryLevel + getString(R.string.perc);
        // A level of 0 is taken to mean the value is not known yet, so only the retrieving message
        // is shown.
        if(batteryLevel == 0) {
            message = getString(R.string.retrieving_battery_level);
        } else {
            long batteryTime = AppStateStore.getInstance().getBatteryTime(getContext());
            if(batteryTime > 0) {
                long batteryRecordAge = System.currentTimeMillis() - batteryTime;
                long estimateDischargeDate = AppUtils2.estimateDischargeTime(batteryRecordAge, batteryLevel, getContext());

                message = StringUtils.appendLine(message, "\n")
                        .append(getString(R.string.last_charge)).append(" ")
                        .append(UiFormatter.formatDateTimeCombined(getContext(), batteryTime)).toString();
                // Days since charge is 1 plus the whole days elapsed: an age of 36 hours gives 1 +
                // 1 = 2.
                message = StringUtils.appendLine(message, "\n")
                        .append(1 + (batteryRecordAge / (24*60*60*1000))).append(" ")
                        .append(getString(R.string.last_charge_days)).toString();
                message = StringUtils.appendLine(message, "\n")
                        .append(getString(R.string.estimated_discharge_date)).append(": ")
                        .append(UiFormatter.formatDate(estimateDischargeDate)).toString();

                try {
                    // Both day counts are rounded to the nearest whole day, for example 10.4 gives
                    // 10; the first measures from the charge time, the second from now.
                    message = message + " ~ " + String.format(getString(R.string.battery_discharge_estimated_days),
                            String.valueOf(Math.round((1.0 * (estimateDischargeDate - batteryTime) / (24d*60*60*1000)))),
                            String.valueOf(Math.round((1.0 * (estimateDischargeDate - System.currentTimeMillis()) / (24d * 60 * 60 * 1000)))));
                } catch (Exception e) {
                    e.printStackTrace();

                    // Used when the localized format string rejects the two arguments; the same
                    // numbers are then built with fixed English text.
                    message = message + " ~ " + Math.round((1.0 * (estimateDischargeDate - batteryTime) / (24d*60*60*1000))) + " days total, ";
                    message = message + Math.round((1.0 * (estimateDischargeDate - System.currentTimeMillis()) / (24d *60*60*1000))) + " days left";
                }
            }
        }

        new MaterialAlertDialogBuilder(getContext())
                .setTitle(getString(R.string.battery_level))
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, new CancelClickListener(12))
                .setPositiveButton(R.string.update, new ClickDispatcher3(this, 15))
                .show();
    }

    @Override
    public final Fragment getFragment() {
        return this;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // After the result with request code 10188 returns, the auth-key hint is hidden once the
        // key is valid again.
        if(requestCode == 10188) {
            UserPreferences userPreferences = UserPreferences.getInstance(getContext());
            if(rootView != null && !userPreferences.isMiBandAuthKeyInvalid())
                rootView.findViewById(R.id.containerAuthKeyHint).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        // The host activity must implement FragmentHost; any other context is passed to
        // Preconditions2.throwRuntime.
        if(context instanceof FragmentHost) {
            listener = (FragmentHost) context;
        } else {
            Preconditions2.throwRuntime(context);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isScrollable = false;
        if(getArguments() != null) {
            // With no arguments the fragment is not scrollable; with arguments lacking the key,
            // getBoolean returns false, so it is scrollable.
            isScrollable = !getArguments().getBoolean("4ed7993e-f3e9-4258-9d31-f5771b2f2ebd", false);
        }
        UiFormatter.applyOrientationAndLocale(getContext());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(isScrollable ? R.layout.main_fragment_device20_scrollable : R.layout.main_fragment_device20, container, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering a receiver that was never registered throws, for example when
        // onViewCreated had no context, so the exception is caught and printed.
        try {
            Context ctx = getContext();
            if (ctx != null) {
                ctx.unregisterReceiver(receiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Clearing the listener here keeps the fragment from holding the detached host.
        this.listener = null;
    }
}
