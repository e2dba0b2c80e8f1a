/*
 * Builds a notifications screen of four sections (apps, calls, reminders and alarms) plus
 * dismissible hint cards, each shown or hidden according to UserPreferences flags.
 * applyHintVisibility drives the build: it calls the setup method for each enabled section, hides
 * the header and container of each disabled one, and then registers receiver on the local
 * broadcast bus. The calls, reminders and alarms sections embed child fragments through the child
 * FragmentManager, while the apps section fills its rows itself. A hint card that checks a key
 * from hintGuids stays hidden once that key reads true in PreferenceStore. onActivityResult
 * rebuilds a single section when an activity returns.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.SubscriptionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.mc.amazfit1.R;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public class NotificationsHintsFragment
        extends BaseFragment3
        implements ViewCallback, ActivityHost
{
    /**
     * Dismissal keys for the hint cards; every id passed to PreferenceStore.getBoolean in this class
     * comes from this list.
     */
    public static final String[] hintGuids = {
            "657f3009-be48-4b42-b7b6-028669d61b9f",
            "eb8e2365-4296-41eb-9e7f-92cc6095bcc0",
            "6f3c7359-df4e-4291-a910-43c932fa910b",
            "b1b24f47-1905-4ea8-9459-4346e0af9711",
            "3c864cab-9952-4fdc-a801-e9c5a784592f",
            "c81918c2-dc92-4207-9d40-0a59faf8b373",
            "e7be7d26-df80-4b32-856b-5e50e92d419f",
            "c856bf14-0cb9-475d-93e4-4985b72d329e",
            "268520a1-6c3a-40aa-b76e-cbfbe70f466a",
            "83836b9c-e9a1-46b0-8d84-02f1df96bcf0",
            "629451e0-8274-4fad-a829-b290b4abaada",
            "b4fe681d-20eb-4314-9a95-8fb05bf4dd81",
            "a891aacc-30e6-490f-bd73-709a21a168ee",
            "9e0c128a-3a28-4610-b2c5-153a1e4665d7"
    };

    /**
     * Local broadcast receiver created with kind 1, which applyHintVisibility registers for the
     * two actions in its filter; what happens on receipt is decided in IntentDispatchReceiver.
     */
    public final IntentDispatchReceiver receiver = new IntentDispatchReceiver(this, 1);

    /**
     * Decides whether the emoji hint card is hidden. isMB starts true only when all three of the
     * first band checks are false. Any of the seven later band checks, an enabled emoji setting or
     * a set first hintGuids key then forces it true. So it returns false only when one of the
     * first three checks holds, none of the seven holds, emoji support is off and that key is
     * unset.
     */
    public static boolean shouldHideHints(final Context context) {

        UserPreferences userPreferences = UserPreferences.getInstance(context);

        boolean isMB = !userPreferences.isBipFiveVariantBand() && !userPreferences.isAnyBandFeatureSupportedAlt()
                && !userPreferences.isAnyAmazfitBand();
        String token = RandomTokens.TOKEN;
        if (userPreferences.isBandWithExtendedFeatures() || userPreferences.isPopOrBipUBand()
                || userPreferences.isEverestOrStratos()
                || userPreferences.isRexBand() || userPreferences.isBandSourceAres()
                || userPreferences.isBandSource53OrCrossFamily()
                || userPreferences.isBandWithEmojiSupport())
            isMB = true;

        // An enabled emoji setting hides the card by itself, and the preference store is read only
        // when that setting is off.
        if (userPreferences.isEmojiSupportEnabled()) {
            isMB = true;
        } else if (PreferenceStore.getBoolean(context, "657f3009-be48-4b42-b7b6-028669d61b9f")) {
            isMB = true;
        }
        return isMB;
    }

    /**
     * Lays out the whole screen. Each section is set up when its tab is enabled. Otherwise its
     * header and its container are both set to GONE, and each findViewById result is checked for
     * null first.
     */
    @Override
    public final void applyHintVisibility(View contentView) {

        UserPreferences userPreferences = UserPreferences.getInstance(getContext());

        boolean hideTabApps = userPreferences.isDisableTabApp();
        // Maps is hidden when its tab is disabled, when the band is neither version 6 nor a
        // special band, or when the maps package is not installed. The row flagged by hideTabAlexa
        // also needs a version 6 band and an enabled tab.
        boolean hideTabMaps = userPreferences.isDisableTabMaps() ||
                (!userPreferences.isMiBandVersion6() && !userPreferences.isSpecialBand()) || !AppUtils2.isPackageInstalled(getContext(), AppConstants.PACKAGE_MAPS);
        boolean hideTabAlexa = userPreferences.isDisableTabSmartAssistant() ||
                !userPreferences.isMiBandVersion6();

        // The apps section holds the app list and the two single-app rows. It is built when any
        // one of the three is visible and hidden only when all three are.
        if (!hideTabApps || !hideTabMaps || !hideTabAlexa) {
            setupAppsSection(rootView);
        } else {
            View headerView = rootView.findViewById(R.id.containerAppsHeader);
            if (headerView != null)
                headerView.setVisibility(View.GONE);
            headerView = rootView.findViewById(R.id.containerApps);
            if (headerView != null)
                headerView.setVisibility(View.GONE);
        }

        boolean hideTabCalls = userPreferences.isDisableTabCall();
        if (!hideTabCalls) {
            setupCallsSection(rootView);
        } else {
            View headerView = rootView.findViewById(R.id.containerCallsHeader);
            if (headerView != null)
                headerView.setVisibility(View.GONE);
            headerView = rootView.findViewById(R.id.containerCalls);
            if (headerView != null)
                headerView.setVisibility(View.GONE);
        }

        boolean hideTabReminders = userPreferences.isDisableTabReminders();
        if (!hideTabReminders) {
            setupRemindersSection(rootView);
        } else {
            View headerView = rootView.findViewById(R.id.containerRemindersHeader);
            if (headerView != null)
                headerView.setVisibility(View.GONE);
            headerView = rootView.findViewById(R.id.containerReminders);
            if (headerView != null)
                headerView.setVisibility(View.GONE);
        }

        // Alarms are dropped when the band reports alarms as unsupported, not only when the tab is
        // disabled.
        boolean hideTabAlarms = userPreferences.isDisableTabAlarms() || userPreferences.isAlarmsNotSupported();
        if (!hideTabAlarms) {
            setupAlarmsSection(rootView);
        } else {
            View headerView = rootView.findViewById(R.id.containerAlarmsHeader);
            if (headerView != null)
                headerView.setVisibility(View.GONE);
            headerView = rootView.findViewById(R.id.containerAlarms);
            if (headerView != null)
                headerView.setVisibility(View.GONE);
        }

        finishViewSetup();

        // The receiver is registered through LocalBroadcastManager, so only broadcasts sent within
        // this process reach it.
        final IntentFilter filter = new IntentFilter();
        filter.addAction("10001");
        filter.addAction("502219f4-d008-4a0b-99fd-f2c0cd9775e3");


        // Registration is skipped when there is no context, and any exception it throws is
        // ignored.
        if (getContext() != null) {
            try {
                LocalBroadcastManager.getInstance(getContext()).registerReceiver(
                        receiver, filter);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public final void onPageShown() {
        // Refreshes only after the first load has finished. The DelayedRefreshRunnable is posted
        // to the main looper with a 400 ms delay, so it runs on the UI thread.
        if (loaded) {
            new Handler(Looper.getMainLooper()).postDelayed(
                    new DelayedRefreshRunnable(this, 0),
                    400);
        }
    }

    /**
     * Fills the apps section. It picks up to two app rules to preview, fills the two single-app
     * rows from PackageManager, wires click listeners of kinds 3 to 10, and applies hint and tab
     * visibility. Does nothing when the context or the view is null. onActivityResult calls it
     * again to rebuild the section.
     */
    public final void setupAppsSection(View contentView) {
        UserPreferences userPreferences = UserPreferences.getInstance(getContext());

        Context context = getContext();
        if (context != null && contentView != null) {

            // A default package stays a candidate only if it is configured in getAppsToNotify and
            // installed. An enabled configured rule that is not among the defaults is appended,
            // and every disabled rule is dropped. Example: defaults [A, B, C] with A (enabled,
            // installed), C (disabled) and D (enabled) configured give excluded [B, C] and
            // rulesAll [A, B, C, D], which leaves [A, D]. The returned list is modified in place.
            ArrayList rulesAll = NotificationRule.getDefaultAppPackages();
            Set<String> rulesExisting = userPreferences.getAppsToNotify().keySet();
            ArrayList<String> rulesExcluded = new ArrayList<>();
            for (String r : (ArrayList<String>) rulesAll) {
                if (rulesExisting.contains(r)) {
                    if (AppUtils2.isPackageInstalled(context, r)) {
                        continue;
                    }
                }
                rulesExcluded.add(r);
            }

            for (NotificationRule r : (Collection<NotificationRule>) userPreferences.getAppsToNotify().values()) {
                if (r.isDisabled()) {
                    rulesExcluded.add(r.getPackageNameSafe());
                } else {
                    if (!rulesAll.contains(r.getPackageNameSafe()))
                        rulesAll.add(r.getPackageNameSafe());
                }
            }

            // removeAll drops every occurrence of each excluded package, so a default that is also
            // a disabled rule cannot survive.
            rulesAll.removeAll(rulesExcluded);

            // Only the first two candidates are previewed. A slot stays null when fewer candidates
            // exist, and the loop below skips it.
            String appsToShow[] = new String[2];
            if(rulesAll.size() > 0) appsToShow[0] = (String)rulesAll.get(0);
            if(rulesAll.size() > 1) appsToShow[1] = (String)rulesAll.get(1);

            ViewGroup containerAppsList = (ViewGroup) contentView.findViewById(R.id.containerAppsList);
            // Cleared first because this method runs again on each rebuild, and rows would
            // otherwise pile up.
            containerAppsList.removeAllViews();
            AppListHelper appsHelper = new AppListHelper();
            getActivity();
            for (int i = 0; i < appsToShow.length; i++) {
                String appName = appsToShow[i];
                if (appName == null)
                    continue;
                // createRowView may return null. A separator is added only after a real row, so no
                // stray separator appears.
                View row = appsHelper.createRowView(this,
                        (NotificationRule) userPreferences.getAppsToNotify().get(appName));
                if (row != null) {
                    containerAppsList.addView(row);
                    containerAppsList.addView(View.inflate(context, R.layout.line_separator_8dp, null));
                }
            }
            contentView.findViewById(R.id.buttonAppsAdd).setOnClickListener(
                    new OptionClickListener(this, 3));


            // Any failure while filling this row, such as a missing view or a package lookup
            // error, is swallowed and leaves the row as laid out. When the package is not
            // installed, a generic icon and label are shown and the detail text is left untouched.
            try {
                ImageView imageViewAppIcon = (ImageView) contentView.findViewById(R.id.appIconAlexa);
                TextView textViewName = (TextView) contentView.findViewById(R.id.appNameAlexa);
                TextView textViewDetails = (TextView) contentView.findViewById(R.id.appDetailsAlexa);
                PackageManager pm;
                ApplicationInfo applicationInfo;
                if (getContext()!=null && AppUtils2.isPackageInstalled(getContext(), AppConstants.PACKAGE_ALEXA)) {
                    pm = getContext().getPackageManager();
                    applicationInfo = pm.getApplicationInfo(AppConstants.PACKAGE_ALEXA, PackageManager.GET_META_DATA);
                    Glide.with(getContext()).load(pm.getApplicationIcon(applicationInfo)).into(imageViewAppIcon);
                    textViewName.setText(pm.getApplicationLabel(applicationInfo));

                    // The row reads enabled only when a provider key is present and speech
                    // forwarding is not disabled.
                    if (AlexaAudioManager.isProviderKeyPresent(getContext()) && !userPreferences.isAlexaForwardSpeechDisable()) {
                        textViewDetails.setText(getString(R.string.enabled));
                    } else {
                        textViewDetails.setText(getString(R.string.disabled));
                    }
                } else {
                    Glide.with(getContext()).load(R.drawable.ic_mic_black_24dp).into(imageViewAppIcon);
                    textViewName.setText(R.string.alexa);
                }
            } catch (Exception e) {
            }

            // getApplicationInfo throws when the maps package is absent, so the catch block also
            // serves as the not-installed path. It hides the row, and hides the sibling returned
            // by StringUtils.getSiblingView when that sibling is tagged line or lineSection.
            try {
                ImageView imageViewAppIcon = (ImageView) contentView.findViewById(R.id.appIconMaps);
                TextView textViewName = (TextView) contentView.findViewById(R.id.appNameMaps);
                TextView textViewDetails = (TextView) contentView.findViewById(R.id.appDetailsMaps);
                PackageManager pm;
                ApplicationInfo applicationInfo;
                pm = getContext().getPackageManager();

                applicationInfo = pm.getApplicationInfo(AppConstants.PACKAGE_MAPS, PackageManager.GET_META_DATA);
                Glide.with(getContext()).load(pm.getApplicationIcon(applicationInfo)).into(imageViewAppIcon);
                textViewName.setText(pm.getApplicationLabel(applicationInfo));
                if (!userPreferences.isGmapsEnable()) {
                    textViewDetails.setText(getString(R.string.disabled));
                } else {
                    textViewDetails.setText(getString(R.string.enabled));
                }
            } catch (Exception e) {
                e.printStackTrace();
                View containerMaps = contentView.findViewById(R.id.relativeAppMaps);
                if (containerMaps != null) {
                    containerMaps.setVisibility(View.GONE);
                    ViewParent vParent = containerMaps.getParent();
                    if (vParent != null && vParent instanceof ViewGroup) {
                        View myView = StringUtils.getSiblingView(1, containerMaps, (ViewGroup) vParent);
                        if (myView != null && ("line".equals(myView.getTag()) || "lineSection".equals(myView.getTag()))) {
                            myView.setVisibility(View.GONE);
                        }
                    }
                }
            }

            // Click listeners are attached to both rows even when the checks below later hide
            // them.
            View v = contentView.findViewById(R.id.relativeAppAlexa);
            v.setOnClickListener(new OptionClickListener(this, 4));

            contentView.findViewById(R.id.relativeAppMaps).setOnClickListener(
                    new OptionClickListener(this, 5));
            // Each hiding block here and below also hides the row's sibling tagged line or
            // lineSection, so no orphaned divider is left behind.
            if (userPreferences.isDisableTabSmartAssistant()) {
                View container = contentView.findViewById(R.id.relativeAppAlexa);
                if (container != null) {
                    container.setVisibility(View.GONE);
                    ViewParent vParent = container.getParent();
                    if (vParent != null && vParent instanceof ViewGroup) {
                        View myView = StringUtils.getSiblingView(1, container, (ViewGroup) vParent);
                        if (myView != null && ("line".equals(myView.getTag()) || "lineSection".equals(myView.getTag()))) {
                            myView.setVisibility(View.GONE);
                        }
                    }
                }
            }

            if (userPreferences.isDisableTabMaps()) {
                View container = contentView.findViewById(R.id.relativeAppMaps);
                if (container != null) {
                    container.setVisibility(View.GONE);
                    ViewParent vParent = container.getParent();
                    if (vParent != null && vParent instanceof ViewGroup) {
                        View myView = StringUtils.getSiblingView(1, container, (ViewGroup) vParent);
                        if (myView != null && ("line".equals(myView.getTag()) || "lineSection".equals(myView.getTag()))) {
                            myView.setVisibility(View.GONE);
                        }
                    }
                }
            }

            // The emoji hint follows shouldHideHints. It is the only hint in this method that can
            // be set back to VISIBLE; the others are only ever hidden.
            boolean MBRequestedToHideCards = shouldHideHints(getContext());

            contentView.findViewById(R.id.relativeHintEmoji).setVisibility(MBRequestedToHideCards ? View.GONE : View.VISIBLE);

            // The RTL hint stays visible only on a version 6 band whose layout direction is 1, the
            // value of View.LAYOUT_DIRECTION_RTL, and only while its key is unset.
            if (!userPreferences.isMiBandVersion6() || getResources().getConfiguration().getLayoutDirection()!=1
            || PreferenceStore.getBoolean(getContext(), "6f3c7359-df4e-4291-a910-43c932fa910b")) {
                contentView.findViewById(R.id.relativeHintRTL).setVisibility(View.GONE);
            }

            // Hidden when missed notifications are already enabled or the hint's key is set.
            if (userPreferences.isMissedNotificationsEnabled() || PreferenceStore.getBoolean(getContext(), "eb8e2365-4296-41eb-9e7f-92cc6095bcc0")) {
                contentView.findViewById(R.id.relativeHintMissedNotif).setVisibility(View.GONE);
            }

            // Hidden as soon as any one of the three related settings is on, or when the hint's
            // key is set.
            if (userPreferences.getSleepingTime() || userPreferences.isIgnoreNotificationsAndroidAuto()
                    || userPreferences.isIgnoreNotificationsDigitalWellbeing() || PreferenceStore.getBoolean(getContext(), "b1b24f47-1905-4ea8-9459-4346e0af9711")) {
                contentView.findViewById(R.id.relativeHintIgnoreNotif).setVisibility(View.GONE);
            }

            contentView.findViewById(R.id.relativeHintEmoji).setOnClickListener(
                    new OptionClickListener(this, 6));
            contentView.findViewById(R.id.relativeHintMissedNotif).setOnClickListener(
                    new OptionClickListener(this, 7));
            contentView.findViewById(R.id.relativeHintRTL).setOnClickListener(
                    new OptionClickListener(this, 8));
            contentView.findViewById(R.id.relativeHintIgnoreNotif).setOnClickListener(
                    new OptionClickListener(this, 9));

            // The more button and the section title share one listener of kind 10, so both lead to
            // the same handling.
            OptionClickListener optionClickListenerMore = new OptionClickListener(this, 10);
            contentView.findViewById(R.id.buttonAppsMore).setOnClickListener(
                    optionClickListenerMore);
            contentView.findViewById(R.id.textViewAppsTitle).setOnClickListener(
                    optionClickListenerMore);

            // Recomputed here because onActivityResult calls this method directly. These
            // conditions must stay in step with the ones in applyHintVisibility.
            boolean hideTabApps = userPreferences.isDisableTabApp();
            boolean hideTabMaps = userPreferences.isDisableTabMaps() ||
                    (!userPreferences.isMiBandVersion6() && !userPreferences.isSpecialBand()) || !AppUtils2.isPackageInstalled(getContext(), AppConstants.PACKAGE_MAPS);
            boolean hideTabAlexa = userPreferences.isDisableTabSmartAssistant() ||
                    !userPreferences.isMiBandVersion6();

            // With the app tab disabled, only the list, the hints and the more button go. The
            // header and the two single-app rows stay, because their own flags govern them.
            if (hideTabApps) {
                View containerAppsListView = contentView.findViewById(R.id.containerAppsList);
                if (containerAppsListView != null)
                    containerAppsListView.setVisibility(View.GONE);
                View containerAppsHints = contentView.findViewById(R.id.containerAppsHints);
                if (containerAppsHints != null)
                    containerAppsHints.setVisibility(View.GONE);
                View buttonAppsMore = contentView.findViewById(R.id.buttonAppsMore);
                if (buttonAppsMore != null)
                    buttonAppsMore.setVisibility(View.GONE);
            }

            if (hideTabMaps) {
                View container = contentView.findViewById(R.id.relativeAppMaps);
                if (container != null) {
                    container.setVisibility(View.GONE);
                    ViewParent vParent = container.getParent();
                    if (vParent != null && vParent instanceof ViewGroup) {
                        View myView = StringUtils.getSiblingView(1, container, (ViewGroup) vParent);
                        if (myView != null && ("line".equals(myView.getTag()) || "lineSection".equals(myView.getTag()))) {
                            myView.setVisibility(View.GONE);
                        }
                    }
                }
            }

            if (hideTabAlexa) {
                View container = contentView.findViewById(R.id.relativeAppAlexa);
                if (container != null) {
                    container.setVisibility(View.GONE);
                    ViewParent vParent = container.getParent();
                    if (vParent != null && vParent instanceof ViewGroup) {
                        View myView = StringUtils.getSiblingView(1, container, (ViewGroup) vParent);
                        if (myView != null && ("line".equals(myView.getTag()) || "lineSection".equals(myView.getTag()))) {
                            myView.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }
    }

    /**
     * Embeds a CallsSettingsFragment, given argument 1 under its key, in calls_fragment_container.
     * It then sets up the VoIP and multiple-SIM hints and listeners of kinds 0, 1, 2 and 18.
     * Returns at once on a null view.
     */
    public final void setupCallsSection(View contentView) {
        if (contentView == null)
            return;

        Fragment fragment = new CallsSettingsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("e5a7d994-d61f-44e3-80a8-cc792fef14ca", 1);
        fragment.setArguments(bundle);
        androidx.fragment.app.FragmentManager childFragmentManager = getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction auroraFragmentTransaction =
                childFragmentManager.beginTransaction();
        // replace swaps out any fragment an earlier call left in the container, so rebuilding does
        // not stack copies. commitAllowingStateLoss lets the commit proceed after state has been
        // saved, at the cost that this change can be lost on restore.
        auroraFragmentTransaction.replace(R.id.calls_fragment_container, fragment);
        auroraFragmentTransaction.commitAllowingStateLoss();

        contentView.findViewById(R.id.buttonCallsAdd).setOnClickListener(
                new OptionClickListener(this, 18));

        UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        // Hidden once VoIP calls are set for incoming calls or the hint's key is set.
        if (userPreferences.getAppCallIncoming().isVoipCalls() || PreferenceStore.getBoolean(getContext(), "e7be7d26-df80-4b32-856b-5e50e92d419f")) {
            contentView.findViewById(R.id.relativeHintVoipCalls).setVisibility(View.GONE);
        }

        // The multiple SIM hint is only offered when more than one subscription is active
        boolean multipleSims;
        // The permission is checked first, and because && short-circuits, the subscription queries
        // run only when it is granted. Any failure, such as a missing service or a null
        // subscription list, falls through to false and hides the hint.
        try {

            SubscriptionManager sm = ((SubscriptionManager) getContext().getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE));

            multipleSims = (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)
                    && ((sm.getActiveSubscriptionInfoCount() > 1) || (sm
                    .getActiveSubscriptionInfoList().size() > 1));
        } catch (Exception e) {
            multipleSims = false;
        }
        // A known band source also hides the hint, even when several SIMs are active.
        if (!multipleSims || userPreferences.isKnownBandSource() || PreferenceStore.getBoolean(getContext(), "c856bf14-0cb9-475d-93e4-4985b72d329e")) {
            contentView.findViewById(R.id.relativeHintMultipleSim).setVisibility(View.GONE);
        }

        contentView.findViewById(R.id.relativeHintVoipCalls).setOnClickListener(
                new OptionClickListener(this, 0));
        contentView.findViewById(R.id.relativeHintMultipleSim).setOnClickListener(
                new OptionClickListener(this, 1));

        OptionClickListener optionClickListenerMore = new OptionClickListener(this, 2);
        contentView.findViewById(R.id.buttonCallsMore).setOnClickListener(
                optionClickListenerMore);
        contentView.findViewById(R.id.textViewCallsTitle).setOnClickListener(
                optionClickListenerMore);
    }

    /**
     * Embeds a RemindersFragment created with 1 in reminders_fragment_container. It then
     * configures the phone calendar and quick note hints, with listeners of kinds 14 to 17.
     * Returns at once on a null view.
     */
    public final void setupRemindersSection(View contentView) {
        if (contentView == null)
            return;

        RemindersFragment remindersFragment = RemindersFragment.newInstance(1);
        androidx.fragment.app.FragmentManager cfm = getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction auroraFragmentTransaction =
                cfm.beginTransaction();
        auroraFragmentTransaction.replace(R.id.reminders_fragment_container, remindersFragment);
        auroraFragmentTransaction.commitAllowingStateLoss();

        contentView.findViewById(R.id.buttonRemindersAdd).setOnClickListener(
                new OptionClickListener(this, 14));

        UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        // Hidden once phone calendars are in use or the hint's key is set.
        if (userPreferences.isCalendarsAndroid() || PreferenceStore.getBoolean(getContext(), "3c864cab-9952-4fdc-a801-e9c5a784592f")) {
            contentView.findViewById(R.id.relativeHintPhoneCalendar).setVisibility(View.GONE);
        }

        // The quick note hint has no dismissal key here and shows only when either band check
        // passes.
        if (!userPreferences.isAnyBandFeatureSupportedAlt() && !userPreferences.isBipFamilyBand2()) {
            contentView.findViewById(R.id.relativeHintQuickNote).setVisibility(View.GONE);
        }

        contentView.findViewById(R.id.relativeHintPhoneCalendar).setOnClickListener(
                new OptionClickListener(this, 15));
        contentView.findViewById(R.id.relativeHintQuickNote).setOnClickListener(
                new OptionClickListener(this, 16));

        OptionClickListener optionClickListenerMore = new OptionClickListener(this, 17);
        contentView.findViewById(R.id.buttonRemindersMore).setOnClickListener(
                optionClickListenerMore);
        contentView.findViewById(R.id.textViewRemindersTitle).setOnClickListener(
                optionClickListenerMore);
    }

    /**
     * Embeds an AlarmsFragment created with 1, then sets up the clock app and power nap hints and
     * listeners of kinds 11 to 13. No check in this method hides the power nap hint.
     */
    public final void setupAlarmsSection(View contentView) {
        if (contentView == null)
            return;

        AlarmsFragment alarmsFragment = AlarmsFragment.newInstance(1);
        androidx.fragment.app.FragmentManager childFragmentManager = getChildFragmentManager();
        androidx.fragment.app.FragmentTransaction auroraFragmentTransaction =
                childFragmentManager.beginTransaction();
        auroraFragmentTransaction.replace(R.id.alarms_fragment_container, alarmsFragment);
        auroraFragmentTransaction.commitAllowingStateLoss();

        // The hint is hidden when the alarm clock app is already set. Otherwise loadAppIcon tries
        // to show the clock package's icon, and when it returns false the existing drawable is
        // tinted with drawableTintColor.
        if (UserPreferences.getInstance(getContext()).isAlarmClockApp()) {
            contentView.findViewById(R.id.relativeHintClockApp).setVisibility(View.GONE);
        } else if (!AppUtils2.loadAppIcon(getContext(), (ImageView) contentView.findViewById(R.id.imageViewClockApp), AppConstants.PACKAGE_CLOCK)) {
            ImageView drawableView = contentView.findViewById(R.id.imageViewClockApp);
            Context context = getContext();
            if (drawableView != null && context != null)
                drawableView.setColorFilter(ContextCompat.getColor(context, R.color.drawableTintColor), PorterDuff.Mode.SRC_ATOP);
        }

        contentView.findViewById(R.id.relativeHintClockApp).setOnClickListener(
                new OptionClickListener(this, 11));
        contentView.findViewById(R.id.relativeHintPowerNap).setOnClickListener(
                new OptionClickListener(this, 12));

        OptionClickListener optionClickListenerMore = new OptionClickListener(this, 13);
        contentView.findViewById(R.id.buttonAlarmsMore).setOnClickListener(
                optionClickListenerMore);
        contentView.findViewById(R.id.textViewAlarmsTitle).setOnClickListener(
                optionClickListenerMore);
    }

    /**
     * Lets ActivityHost callers reach this instance as a Fragment.
     */
    @Override
    public final Fragment asFragment() {
        return this;
    }

    /**
     * Request 10121 brings back a chosen app. handleAppResult processes it, and if a
     * NotificationRule is attached under app, the settings activity opens for it as new under
     * request 10001. The rule is passed as the value that putTransientObject returns. Codes 10122
     * to 10125 each rebuild one section from getView(), and each setup method returns early when
     * that view is null.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 10121) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                AppsNotificationFragment.handleAppResult(this, data);
                NotificationRule n = data.getParcelableExtra("app");
                if (n != null) {
                    UserPreferences userPreferences = UserPreferences.getInstance(getContext());
                    Intent intent = AppSettingsBaseActivity.getSettingsActivityIntent(getContext(), userPreferences);
                    intent.putExtra("isNew", true);
                    intent.putExtra("app", UserPreferences.getInstance(getContext()).putTransientObject(n));
                    startActivityForResult(intent,
                            10001);
                }
            }
        } else if(requestCode == 10122) {
            setupAppsSection(getView());
        } else if(requestCode == 10123){
            setupCallsSection(getView());
        } else if(requestCode == 10124){
            setupRemindersSection(getView());
        } else if(requestCode == 10125){
            setupAlarmsSection(getView());
        }
    }

    @Override
    public final void onViewReady(View view) {

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a FragmentHost; any other context is handed to
        // Preconditions2.throwRuntime.
        if (context instanceof FragmentHost) {
            FragmentHost pabRef = (FragmentHost) context;
        } else {
            Preconditions2.throwRuntime(context);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Applies orientation and locale with the attached context before any view is created.
        UiFormatter.applyOrientationAndLocale(getContext());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.main_fragment_notif10, viewGroup, false);
    }
}
