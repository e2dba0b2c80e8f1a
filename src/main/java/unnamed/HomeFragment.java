/*
 * Home screen fragment: once its view is bound, it shows or hides feature cards according to user
 * preferences and device capabilities, and wires each card and button to a ClickAction or a
 * dedicated listener picked by an integer code. newInstance stores the embedded flag in the
 * arguments. onCreate reads it back, and onCreateView uses it to choose between the scrollable and
 * the plain layout. bindViews also registers a broadcast receiver, which onDestroy unregisters,
 * and calls refreshDeviceName, which refresh also calls and which limits data requests to one per
 * five seconds. onAttach expects the host context to be a FragmentHost, kept in listener until
 * onDetach.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.MainAppActivity;

public class HomeFragment extends BaseFragment implements ViewCallback, ActivityHost, Refreshable {

    public static final int NO_FLAG = 0;

    /** A home fragment whose embedded argument is the given flag, as the main screens build it. */
    public static HomeFragment newInstance(boolean embedded) {
        HomeFragment fragment = new HomeFragment();
        Bundle arguments = new Bundle();
        // The key must match the one onCreate reads, or the flag falls back to false there.
        arguments.putBoolean("4ed7993e-f3e9-4258-9d31-f5771b2f2ebd", embedded);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Set in onAttach only when the context is a FragmentHost, and cleared again in onDetach.
     */
    public FragmentHost listener;
    /**
     * Derived in onCreate as the inverse of embedded when arguments exist, and false otherwise.
     */
    public boolean scrollableLayout;
    public boolean embedded;

    /**
     * elapsedRealtime of the last accepted click. It is shared by every DebouncedClickListener of
     * this fragment, so one card's click blocks clicks on other cards for a second as well.
     */
    public long lastClickTime = 0;
    public final ActionReceiver receiver = new ActionReceiver(2);

    @Override
    public final void bindViews(View view) {

        // 8 is View.GONE's value. The button is hidden here and again at the line that looks it up
        // below.
        UiHelper.setVisibilityInt(8, view.findViewById(R.id.buttonUpgradePRO));
        Context context = getContext();
        // Without a context, no card below is configured and the inflated layout keeps its
        // defaults; only refreshDeviceName still runs.
        if (context != null) {
            UserPreferences userPreferences = UserPreferences.getInstance(context);

            // activity stays null when the host is another activity type, and that alone hides the
            // find-device button.
            MainAppActivity activity = null;
            if (getActivity() instanceof MainAppActivity) {
                activity = (MainAppActivity) getActivity();
            }

            view.findViewById(R.id.buttonFindDevice).setOnClickListener(new ClickAction(this, 12));
            // The button is shown only when the host activity's own find navigation item is
            // visible, so the two entry points stay in step.
            if (activity == null || activity.findViewById(R.id.navigationFindMyBand).getVisibility() != View.VISIBLE) {
                view.findViewById(R.id.buttonFindDevice).setVisibility(View.GONE);
            }

            view.findViewById(R.id.buttonUnbindDevice).setOnClickListener(new ClickAction(this, 13));

            view.findViewById(R.id.buttonAddProfile).setOnClickListener(new ClickAction(this, 14));

            // The watchfaces section is set up only when isLimitedWithoutSupport returns true;
            // otherwise its container is hidden, if the layout has one.
            if (!BandUtils.isLimitedWithoutSupport(userPreferences)) {
                View container = view.findViewById(R.id.relativeWatchfaces);
                if (container != null)
                    container.setVisibility(View.GONE);
            } else {

                view.findViewById(R.id.containerWatchfaces).setOnClickListener(new ClickAction(this, 15));


                RecyclerView recyclerView = view.findViewById(R.id.recyclerWatchfaces);
                if (recyclerView != null) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                    // The work for the list is handed to a new background thread with task code
                    // 29, so bindViews returns without waiting for it.
                    new Thread (new TaskRunnable2 (29,this,view,recyclerView)).start();
                }
            }

            Button buttonUpgradePRO = view.findViewById(R.id.buttonUpgradePRO);
            ApplicationMC application = ApplicationMC.instance;
            buttonUpgradePRO.setVisibility(View.GONE);
            buttonUpgradePRO.setOnClickListener(new ClickAction(this,16));


            view.findViewById(R.id.cardViewHeartMonitor).setOnClickListener(new ClickAction(this,17));
            CompoundButton switchHeartMonitor = view.findViewById(R.id.switchHeartMonitor);
            // The listener is removed before setChecked so that restoring the saved state does not
            // fire the toggle's handler, and then attached again. The same pattern is used for the
            // SpO2 and stress switches.
            switchHeartMonitor.setOnCheckedChangeListener(null);
            switchHeartMonitor.setChecked(userPreferences.isHeartMonitorEnabled());
            switchHeartMonitor.setOnCheckedChangeListener(new HeartMonitorToggle(this, view, switchHeartMonitor,1));

            if (!userPreferences.isHeartRateSupported()) {
                View cardView = view.findViewById(R.id.cardViewHeartMonitor);
                if (cardView != null)
                    cardView.setVisibility(View.GONE);
            }

            view.findViewById(R.id.cardViewMenstrualSettings).setOnClickListener(new ClickAction(this,0));

            // The menstrual card needs both a feature level comparing at or above 29 and isGender
            // returning true; failing either hides it.
            if(AppUtils2.compare(userPreferences.getFeatureLevel(), 29) >= 0
                    && userPreferences.isGender()) {
                UiHelper.setVisibilityWithLine(View.VISIBLE, view.findViewById(R.id.cardViewMenstrualSettings));
            } else {
                UiHelper.setVisibilityWithLine(View.GONE, view.findViewById(R.id.cardViewMenstrualSettings));
            }



            view.findViewById(R.id.cardViewSpo2).setOnClickListener(new ClickAction(this,1));
            CompoundButton switchSpo2 = view.findViewById(R.id.switchSpo2);
            switchSpo2.setOnCheckedChangeListener(null);
            switchSpo2.setChecked(userPreferences.isMonitorSpo2());
            switchSpo2.setOnCheckedChangeListener(new ToggleListener(this, view, 0));

            {
                // 8 is View.GONE.
                if (!userPreferences.hasDeviceFeature(null)) {
                    UiHelper.setVisibilityInt(8, view.findViewById(R.id.cardViewSpo2));
                }
            }

            view.findViewById(R.id.cardViewStress).setOnClickListener(new ClickAction(this,2));
            CompoundButton switchStressAllDay = view.findViewById(R.id.switchStressAllDay);
            switchStressAllDay.setOnCheckedChangeListener(null);
            switchStressAllDay.setChecked(userPreferences.isStressAllDay());
            switchStressAllDay.setOnCheckedChangeListener(new ToggleListener(this, view, 1));

            {
                if (!userPreferences.isFeatureBSupported(null)) {
                    UiHelper.setVisibilityInt(8, view.findViewById(R.id.cardViewStress));
                }
            }
            // This runs after the per-feature checks above, so for a known band source on a linked
            // device it hides all four health cards, whatever those checks decided.
            if (userPreferences.isKnownBandSource() && !BandUtils.isNotLinked(getContext())) {
                UiHelper.setVisibilityInt(8, view.findViewById(R.id.cardViewHeartMonitor));
                UiHelper.setVisibilityInt(8, view.findViewById(R.id.cardViewMenstrualSettings));
                UiHelper.setVisibilityInt(8, view.findViewById(R.id.cardViewSpo2));
                UiHelper.setVisibilityInt(8, view.findViewById(R.id.cardViewStress));
            }
            // The auth key hint survives only when the band source is known,
            // isAnyBandFeatureSupportedAlt is true and the key is reported invalid.
            // onActivityResult can still hide it later.
            if (!userPreferences.isKnownBandSource() || !userPreferences.isAnyBandFeatureSupportedAlt() || !userPreferences.isMiBandAuthKeyInvalid()) {
                view.findViewById(R.id.containerAuthKeyHint).setVisibility(View.GONE);
            } else {


                // A stored key under this name hides the hint even when all three conditions hold.
                if (PreferenceStore.instance.hasKey(getContext(), "a33fe3b3-db02-4fc1-af75-fa06ae552d8e")) {
                    view.findViewById(R.id.containerAuthKeyHint).setVisibility(View.GONE);
                }
            }
            view.findViewById(R.id.imageViewAuthKeyHintDismiss).setOnClickListener(new DismissListener(this,view,0));
            view.findViewById(R.id.buttonAuthKeyHintGet).setOnClickListener(new ClickAction(this,3));
            view.findViewById(R.id.buttonAuthKeyHintReadMore).setOnClickListener(new ClickAction(this,4));
            // The outer container stays visible only when hasLimitedFeatures is true, no key is
            // stored under this name, and both the user id and the token are empty.
            if (!BandUtils.hasLimitedFeatures(getContext())) {
                view.findViewById(R.id.containerZeppOSOuter).setVisibility(View.GONE);
            } else {


                if (PreferenceStore.instance.hasKey(getContext(), "0b439a14-acce-4e55-930e-4bdbac986db8")) {
                    view.findViewById(R.id.containerZeppOSOuter).setVisibility(View.GONE);
                } else {
                    if (!TextUtils.isEmpty(userPreferences.getZeppOsUserId())
                            || !TextUtils.isEmpty(userPreferences.getZeppOsToken())) {
                        view.findViewById(R.id.containerZeppOSOuter).setVisibility(View.GONE);
                    }
                }
            }
            // One listener instance with code 5 serves both the container and its read-more
            // button, so they trigger the same action.
            ClickAction callback = new ClickAction(this, 5);
            view.findViewById(R.id.containerZeppOSOuter).setOnClickListener(callback);
            view.findViewById(R.id.buttonZeppOSAppsReadMore).setOnClickListener(callback);
            view.findViewById(R.id.imageViewZeppOSAppsDismiss).setOnClickListener(new DismissListener(this,view,1));
            view.findViewById(R.id.cardViewUpdateFirmware).setOnClickListener(new ClickAction(this,6));
            view.findViewById(R.id.cardViewUploadWatchface).setOnClickListener(new ClickAction(this,7));
            view.findViewById(R.id.cardViewWatchfaces).setOnClickListener(new ClickAction(this,8));
            view.findViewById(R.id.cardViewTools).setOnClickListener(new ClickAction(this,9));
            view.findViewById(R.id.cardViewBandSettings).setOnClickListener(new ClickAction(this,10));

            // Generic, limited and legacy devices lose the band settings card; the other branch
            // leaves it visible.
            if (!userPreferences.isGenericDevice()
                    && !userPreferences.isLimitedDevice()
                    && !userPreferences.isLegacyDevice()) {
                String constant = AppConstants.value;
            } else {
                UiHelper.setVisibilityInt(View.GONE, view.findViewById(R.id.cardViewBandSettings));
            }

            view.findViewById(R.id.cardViewShop).setOnClickListener(new ShopCardClickHandler(this));
            if (userPreferences.isDisableShop()) {
                UiHelper.setVisibilityInt(View.GONE, view.findViewById(R.id.cardViewShop));
            }

            view.findViewById(R.id.cardViewGames).setOnClickListener(new OpenGamesAction(this));
            if (userPreferences.isDisableTabGames()) {
                UiHelper.setVisibilityInt(View.GONE, view.findViewById(R.id.cardViewGames));
            }

            UiHelper.setClickOrTouch(new FitnessWeeklyLauncher(this), view.findViewById(R.id.cardViewFitnessWeek));
            UiHelper.setClickOrTouch(new ClickAction(this, 11), view.findViewById(R.id.cardViewFitnessReport));

            // Simple UI mode hides these four cards after their listeners are set, so re-showing
            // one later still gives a working card.
            if (userPreferences.isSimpleUIMode()) {
                UiHelper.setVisibilityInt(View.GONE, view.findViewById(R.id.cardViewUpdateFirmware));
                UiHelper.setVisibilityInt(View.GONE, view.findViewById(R.id.cardViewUploadWatchface));
                UiHelper.setVisibilityInt(View.GONE, view.findViewById(R.id.cardViewPhoneBatteryHigh));
                UiHelper.setVisibilityInt(View.GONE, view.findViewById(R.id.cardViewPhoneBatteryLow));
            }
            // When the checker's state equals lookupI(69), every view tagged "proBand" under the
            // root is hidden, wherever it sits in the tree.
            if (new AppUpdateChecker().checkState(getContext()) == AppUpdateChecker.lookupI(69)) {
                UiFormatter.setVisibilityForAll(View.GONE, AppUtils2.findViewsByTag((ViewGroup) view, "proBand"));
            }
        }


        // Registration needs its own context check because the block above may have been skipped.
        // The permission string limits delivery to senders that hold it, and onDestroy unregisters
        // the receiver.
        Context imp_context = getContext();
        if (imp_context != null) {
            IntentFilter intentFilter = ColorMath.createActionFilter("35d24fb6-eca3-4ed2-bde0-6e3f2c4ba7e6");
            String permission = (String) AppStrings.broadcastPermission.get();
            ContextCompat.registerReceiver(imp_context, receiver, intentFilter, permission, null, 2);
        }
        // Runs even when there is no context; it returns early if the root view or the name text
        // view is missing, or within the throttle window.
        refreshDeviceName();
    }

    @Override
    public final void refresh() {
        refreshDeviceName();
    }

    /**
     * The heart monitor state goes out as the int 11 or 10 rather than a boolean, together with
     * the stored interval. The intent is started through startActivitySafely.
     */
    public final void sendBandSettings() {
        UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        Intent intent = AppUtils2.createIntent("6afddb33-9ec7-48a5-b644-05f55746cb41");
        if (userPreferences.isHeartMonitorEnabled()) {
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
     * Does nothing once detached. Otherwise it saves the preferences with a newly assigned random
     * address before starting the pairing intent, then shows a dialog asking to reopen the app.
     */
    public final void onSettingsImported() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        // The assigned address lives only in memory until savePreferences writes it on the next
        // line.
        BandUtils.assignRandomAddress(context, userPreferences);
        userPreferences.savePreferences(context);

        Intent intent = AppUtils2.createIntent("f2fdb19c-3f9b-493e-9d3d-7596cb134017");
        intent.putExtra("completePairingInit", true);
        AppUtils2.startActivitySafely(getContext(), intent);

        UiHelper.showSimpleDialog(getContext(), getString(R.string.notice_alert_title), getString(R.string.settings_import_done_reopenapp), new DialogAction(this,14));
    }

    public final void refreshDeviceName() {
        View view = rootView;

        if (view == null) {
            return;
        }
        View deviceNameTextView = view.findViewById(R.id.textViewDeviceName);
        if (deviceNameTextView == null)
            return;

        // Throttle refreshes to at most one every 5 seconds
        if (System.currentTimeMillis() - lastRefreshTime < 5000) {
            return;
        }
        // The stamp is taken before the request goes out, so even a request that fails blocks the
        // next one. Example: a call at 10000 ms stores 10000; a call at 13000 returns (3000 <
        // 5000); a call at 15000 goes through.
        lastRefreshTime = System.currentTimeMillis();

        AppUtils2.requestData(getContext(), "46166f65-e183-4aae-9228-95d93da98722",
                "f35750d9-99fa-4dc5-8298-15784aebb6b4",
                new ActionConsumer(this,4));
    }

    /**
     * Wall-clock milliseconds of the last request sent by refreshDeviceName. 0 means none yet, so
     * the first call passes the throttle.
     */
    public long lastRefreshTime = 0;

    /**
     * Returns silently when the activity is gone, destroyed or finishing, or when there is no
     * anchor view.
     */
    public final void showTutorialTooltip(final int cardId, View view) {
        Activity activity = getActivity();
        if (activity == null
                || activity.isDestroyed()
                || activity.isFinishing()
                || view == null) {
            return;
        }
        try {
            // The id embeds the Base64 of the card's resource name, so each card gets its own
            // fixed tooltip id. An unknown cardId makes getResourceName throw, which the catch
            // below absorbs.
            final String tooltipId = "Home12Card" + new String(Base64.encode(getResources().getResourceName(cardId).getBytes(), Base64.DEFAULT));
            Tooltip.TooltipBuilder builder = new Tooltip.TooltipBuilder(activity);
            builder.anchor(view);
            builder.text(getString(R.string.tap_here_more_options));
            TooltipParams config = builder.params;
            config.autoDismiss = true;
            config.dismissOnTouch = true;
            config.id = tooltipId;
            final Tooltip tooltip = builder.build();
            tooltip.show();
            // The tooltip dismisses itself on touch. This runnable is posted on the tooltip to run
            // 4000 ms after it is shown.
            tooltip.postDelayed(new ViewRefreshRunnable2(tooltip,6), 4 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onViewReady(View view) {

    }

    @Override
    public final Fragment asFragment() {
        return this;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Any other context type leaves listener null and is passed to
        // Preconditions2.throwRuntime.
        if (context instanceof FragmentHost) {
            listener = (FragmentHost) context;
        } else {
            Preconditions2.throwRuntime(context);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both flags are reset first, so without arguments the fragment counts as not embedded and
        // still gets the plain, non-scrollable layout. Example: newInstance(false) sets embedded
        // false and scrollableLayout true.
        this.embedded = false;
        this.scrollableLayout = false;
        if (getArguments() != null) {
            embedded = getArguments().getBoolean("4ed7993e-f3e9-4258-9d31-f5771b2f2ebd", false);
            scrollableLayout = !embedded;
        }
        UiFormatter.applyOrientationAndLocale(getContext());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(scrollableLayout
                ? R.layout.main_fragment_homelite12_scrollable
                : R.layout.main_fragment_homelite12, container, false);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On request 10188 the hint is hidden once the key is no longer reported invalid. This
        // path never shows the hint again.
        if (requestCode == 10188) {
            UserPreferences userPreferences = UserPreferences.getInstance(getContext());
            if (rootView != null) {
                if (!userPreferences.isMiBandAuthKeyInvalid()) {
                    rootView.findViewById(R.id.containerAuthKeyHint).setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered, for example when bindViews ran without a context. The catch keeps that from
        // breaking destruction.
        try {
            Context context = getContext();
            if (context != null) {
                context.unregisterReceiver(receiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Drops the reference so the fragment no longer points at a host it has left.
        this.listener = null;
    }

    /**
     * As an inner class, it reads and writes the enclosing fragment's lastClickTime.
     * elapsedRealtime is used because it does not jump when the wall clock changes. Example: a
     * click at 5000 ms is accepted, one at 5600 ms is ignored, and one at 6100 ms is accepted.
     */
    public abstract class DebouncedClickListener implements View.OnClickListener {
        public DebouncedClickListener() {
            this(false);
        }

        public DebouncedClickListener(boolean isPro) {
        }

        // Ignores clicks that follow the previous one within a second
        @Override
        public final void onClick(View v) {
            if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            onSingleClick();
        }

        // The click action is written under one of these names; each answers through the
        // others, so a subclass overrides exactly one of them.
        public void onSingleClick() {
            onDebouncedClick();
        }

        public void onDebouncedClick() {
            perform();
        }

        public void perform() {
            onSingleClick();
        }
    }

}
