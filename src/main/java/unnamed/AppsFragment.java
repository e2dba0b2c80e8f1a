/*
 * Settings screen for per-app notification rules: it inflates the apps layout, wires each card and
 * switch to numbered ActionClickListener4 or ToggleListener codes, and shows or hides cards from
 * UserPreferences. onCreateView inflates and registers the local broadcast receiver.
 * onViewCreated, which relies on rootView already being set, then starts a background list
 * refresh, fills the map-app rows through updateAppDetails and sets card visibility. Results from
 * started activities come back through onActivityResult, which either reopens the app settings
 * activity with a rule parked via putTransientObject or writes preferences directly. The host
 * activity must implement AppsCallback, and that reference lives only from onAttach to onDetach.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.mc.amazfit1.R;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class AppsFragment extends BaseFragment implements ViewCallback, ClickListener, ActivityHost {

    /**
     * Wall-clock time of the last accepted refreshAppsList call; it starts at 0, so the first call
     * is never throttled.
     */
    public long lastRefreshTime;

    /**
     * Host seen as AppsCallback; set in onAttach and nulled in onDetach, so users must check for
     * null, as onViewReady does.
     */
    public AppsCallback listener;

    public final AppListHelper iconHelper = new AppListHelper();

    /**
     * Receiver with dispatch code 18; registered for two actions in onCreateView and unregistered
     * in onDestroy.
     */
    public final DispatchReceiver receiver = new DispatchReceiver(this, 18);

    /**
     * Syncs the three map-app rows (GOOGLE_MAPS_PACKAGE, the app from
     * NotificationParser.getKnownAppInfo, KOMOOT_PACKAGE) with UserPreferences: detail text, icon
     * loaded through Glide, grayscale when off, and the enable switch. It runs from onViewCreated
     * and again when request 10202 returns, so it must stay repeatable; switch listeners are
     * replaced, not added.
     */
    public void updateAppDetails() {

        UserPreferences userPreferences = UserPreferences.getInstance(getContext());

        ((TextView) (this.rootView.findViewById(R.id.appMapsDetails))).setText(userPreferences.isGmapsShowPicture() ? getString(R.string.picture) : getString(R.string.text_notification));
        ImageView imageViewGMapsIcon = (ImageView) this.rootView.findViewById(R.id.imageViewGMapsIcon);
        // A missing package makes getApplicationInfo throw PackageManager.NameNotFoundException;
        // the catch swallows it and this row stays visible with no icon loaded, while the other
        // two rows hide their card instead.
        try {
            PackageManager pm = getContext().getPackageManager();
            ApplicationInfo appInfo = pm.getApplicationInfo(AppConstants.GOOGLE_MAPS_PACKAGE, PackageManager.GET_META_DATA);
            Drawable icon = pm.getApplicationIcon(appInfo);
            com.bumptech.glide.Glide.with(this)
                    .load(icon)
                    .into(imageViewGMapsIcon);
            // clearGrayscale is needed as well as setGrayscale because the same ImageView is
            // updated again on later calls.
            if (!userPreferences.isGmapsEnable()) {
                AppListHelper.setGrayscale(imageViewGMapsIcon);
            } else {
                AppListHelper.clearGrayscale(imageViewGMapsIcon);
            }
        } catch (Throwable th) {
        }
        CompoundButton switchEnabledMaps = (CompoundButton) this.rootView.findViewById(R.id.switchEnabledMaps);
        // Detaching the listener first keeps setChecked from firing ToggleListener during this
        // programmatic sync.
        switchEnabledMaps.setOnCheckedChangeListener(null);
        switchEnabledMaps.setChecked(userPreferences.isGmapsEnable());
        // Code 0 selects this row's branch in ToggleListener; the next two rows use 1 and 2.
        switchEnabledMaps.setOnCheckedChangeListener(new ToggleListener(this, 0));

        ((TextView) (this.rootView.findViewById(R.id.appOSMDetails))).setText(userPreferences.isOsmShowPicture() ? getString(R.string.picture) : getString(R.string.text_notification));
        ImageView imageViewOSMIcon = (ImageView) this.rootView.findViewById(R.id.imageViewOSMIcon);
        TextView textViewOSM = (TextView) this.rootView.findViewById(R.id.textViewOSM);
        // Null when no known app is found; then the card and its separator are hidden instead of
        // filled.
        ApplicationInfo appInfoOSM = NotificationParser.getKnownAppInfo(getContext());
        if (appInfoOSM != null) {
            try {
                PackageManager pm = getContext().getPackageManager();
                Drawable icon = pm.getApplicationIcon(appInfoOSM);
                com.bumptech.glide.Glide.with(this)
                        .load(icon)
                        .into(imageViewOSMIcon);
                if (!userPreferences.isOsmEnable()) {
                    AppListHelper.setGrayscale(imageViewOSMIcon);
                } else {
                    AppListHelper.clearGrayscale(imageViewOSMIcon);
                }
                textViewOSM.setText(appInfoOSM.loadLabel(pm));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            View cardViewOSM = this.rootView.findViewById(R.id.cardViewOSM);
            if (cardViewOSM != null) {
                cardViewOSM.setVisibility(View.GONE);
                ViewParent viewParent = cardViewOSM.getParent();
                if (viewParent instanceof ViewGroup) {
                    // The view from StringUtils.findNeighborView(1, ...) is hidden only when
                    // tagged "line" or "lineSection", so a removed card leaves no stray divider
                    // while other neighbors stay visible.
                    View line = StringUtils.findNeighborView(1, cardViewOSM, (ViewGroup) viewParent);
                    if (line != null && ("line".equals(line.getTag()) || "lineSection".equals(line.getTag()))) {
                        line.setVisibility(View.GONE);
                    }
                }
            }
        }
        CompoundButton switchButtonEnabledOSM = (CompoundButton) this.rootView.findViewById(R.id.switchEnabledOSM);
        switchButtonEnabledOSM.setOnCheckedChangeListener(null);
        switchButtonEnabledOSM.setChecked(userPreferences.isOsmEnable());
        switchButtonEnabledOSM.setOnCheckedChangeListener(new ToggleListener(this, 1));

        ((TextView) (this.rootView.findViewById(R.id.appKomootDetails))).setText(userPreferences.isKomootShowPicture() ? getString(R.string.picture) : getString(R.string.text_notification));
        // This row checks installation first, so an absent KOMOOT_PACKAGE hides the card rather
        // than failing inside the try.
        if (AppUtils2.isPackageInstalled(getContext(), AppConstants.KOMOOT_PACKAGE)) {
            ImageView imageViewKomootIcon = (ImageView) this.rootView.findViewById(R.id.imageViewKomootIcon);
            TextView textViewKomoot = (TextView) this.rootView.findViewById(R.id.textViewKomoot);
            try {
                PackageManager pm = getContext().getPackageManager();
                ApplicationInfo appInfo = pm.getApplicationInfo(AppConstants.KOMOOT_PACKAGE, PackageManager.GET_META_DATA);
                Drawable icon = pm.getApplicationIcon(appInfo);
                com.bumptech.glide.Glide.with(this)
                        .load(icon)
                        .into(imageViewKomootIcon);
                if (!userPreferences.isKomootEnable()) {
                    AppListHelper.setGrayscale(imageViewKomootIcon);
                } else {
                    AppListHelper.clearGrayscale(imageViewKomootIcon);
                }
                textViewKomoot.setText(appInfo.loadLabel(pm));
            } catch (Throwable th) {
            }
        } else {
            View cardViewKomoot = this.rootView.findViewById(R.id.cardViewKomoot);
            if (cardViewKomoot != null) {
                cardViewKomoot.setVisibility(View.GONE);
                ViewParent viewParent = cardViewKomoot.getParent();
                if (viewParent instanceof ViewGroup) {
                    View line = StringUtils.findNeighborView(1, cardViewKomoot, (ViewGroup) viewParent);
                    if (line != null && ("line".equals(line.getTag()) || "lineSection".equals(line.getTag()))) {
                        line.setVisibility(View.GONE);
                    }
                }
            }
        }
        CompoundButton switchEnabledKomoot = (CompoundButton) this.rootView.findViewById(R.id.switchEnabledKomoot);
        switchEnabledKomoot.setOnCheckedChangeListener(null);
        switchEnabledKomoot.setChecked(userPreferences.isKomootEnable());
        switchEnabledKomoot.setOnCheckedChangeListener(new ToggleListener(this, 2));
    }

    /**
     * Rebuilds containerAppsList on a new thread through ActionRunnable4 code 0. Example: calls at
     * t=1000 ms and t=1300 ms; the second sees 300 < 500 and returns, a call at t=1600 ms runs.
     * Does nothing before rootView exists.
     */
    public void refreshAppsList() {
        // Skip refreshes requested within 500 ms of the previous one
        if (this.rootView == null || System.currentTimeMillis() - this.lastRefreshTime < 500) {
            return;
        }
        // The time is stored before the thread starts, so a burst of calls is dropped even while
        // the first refresh is still running.
        this.lastRefreshTime = System.currentTimeMillis();
        new Thread(new ActionRunnable4(0, this, (ViewGroup) this.rootView.findViewById(R.id.containerAppsList))).start();

    }

    /**
     * Collects display names of the apps with a non-null rule, in the map's key iteration order,
     * and shows them in a list dialog; ActionCallback2 code 3 receives the same map and
     * resultHandler to act on the choice.
     */
    public void showAppChooser(final ResultHandler resultHandler) {
        HashMap<String, NotificationRule> hashMap = UserPreferences.getInstance(getContext()).getAppsToNotify();
        ArrayList arrayList = new ArrayList<>();
        for (String str : hashMap.keySet()) {
            if (hashMap.get(str) != null) {
                // Null rules are skipped, so the list can hold fewer entries than hashMap.
                arrayList.add(AppUtils2.getAppName(getContext(), str, str));
            }
        }
        UiHelper.showListDialog(getContext(), getString(R.string.choose), arrayList, new ActionCallback2(3, this, hashMap, resultHandler));
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    /**
     * Asks the host to hide this screen when it reports not enabled; nothing happens while
     * detached.
     */
    @Override
    public void onViewReady(View view) {
        if (this.listener != null && !this.listener.isEnabled()) {
            this.listener.hide();
        }
    }

    @Override
    public void onViewCreated(View view) {
        final UserPreferences userPreferences = UserPreferences.getInstance(getContext());
        // Runs first so the list loads in the background while the rest of the view is wired; the
        // 500 ms throttle can skip it if a refresh just ran.
        refreshAppsList();
        this.rootView.findViewById(R.id.buttonWarningNotificationFailed).setOnClickListener(new ActionClickListener4(this, 9));
        this.rootView.findViewById(R.id.containerNotificationWarning).setVisibility(View.GONE);
        this.rootView.findViewById(R.id.buttonAddApp).setOnClickListener(new ActionClickListener4(this, 10));
        UiHelper.bindCheckBoxWithRunnable(this.rootView.findViewById(R.id.relativeResendLastNotifFailed), this.rootView.findViewById(R.id.switchResendLastNotifFailed), userPreferences.isResendLastNotifFailed(), new ToggleListener(this, 3), null);
        UiHelper.setClickOrTouch(new ActionClickListener4(this, 11), this.rootView.findViewById(R.id.cardViewAppsGeneralFilters));
        this.rootView.findViewById(R.id.cardViewMaps).setOnClickListener(new ActionClickListener4(this, 12));
        this.rootView.findViewById(R.id.cardViewOSM).setOnClickListener(new ActionClickListener4(this, 13));
        this.rootView.findViewById(R.id.cardViewKomoot).setOnClickListener(new ActionClickListener4(this, 14));
        updateAppDetails();
        // containerZeppOSOuter stays visible only when BandUtils.hasLimitedFeatures is true and
        // none of the stored key, button password or notification password is set. Example:
        // limited features with no key and empty passwords keep it shown; any one of them hides
        // it.
        boolean containerZeppOSOuterGone = false;
        if (BandUtils.hasLimitedFeatures(getContext())) {
            if (PreferenceStore.hasKey(getContext(), "0b439a14-acce-4e55-930e-4bdbac986db8")) {

                containerZeppOSOuterGone = true;
            } else if (!TextUtils.isEmpty(userPreferences.getZeppOSButtonPwd())) {

                containerZeppOSOuterGone = true;
            } else if (!TextUtils.isEmpty(userPreferences.getZeppOSNotifPwd())) {

                containerZeppOSOuterGone = true;
            }
        } else {
            containerZeppOSOuterGone = true;
        }
        if (containerZeppOSOuterGone) {
            this.rootView.findViewById(R.id.containerZeppOSOuter).setVisibility(View.GONE);
        }
        // One listener instance (code 15) serves both the container and its read-more button, so
        // both clicks take the same action; handlers are set even when the container is hidden.
        ActionClickListener4 cl = new ActionClickListener4(this, 15);
        this.rootView.findViewById(R.id.containerZeppOSOuter).setOnClickListener(cl);
        this.rootView.findViewById(R.id.buttonZeppOSAppsReadMore).setOnClickListener(cl);
        this.rootView.findViewById(R.id.imageViewZeppOSAppsDismiss).setOnClickListener(new ActionClickListener4(this, 16));
        this.rootView.findViewById(R.id.cardViewAppsCustomContact).setOnClickListener(new ActionClickListener4(this, 0));
        // Cards that need configured apps are hidden while getAppsToNotify is empty; the
        // always-allowed contact and replace-text cards stay visible regardless.
        this.rootView.findViewById(R.id.cardViewAppsCustomContact).setVisibility(UserPreferences.getInstance(getContext()).getAppsToNotify().isEmpty() ? View.GONE : View.VISIBLE);
        this.rootView.findViewById(R.id.cardViewAppsMuteContact).setOnClickListener(new ActionClickListener4(this, 1));
        this.rootView.findViewById(R.id.cardViewAppsMuteContact).setVisibility(UserPreferences.getInstance(getContext()).getAppsToNotify().isEmpty() ? View.GONE : View.VISIBLE);
        this.rootView.findViewById(R.id.cardViewAppsAlwaysAllowedContact).setOnClickListener(new ActionClickListener4(this, 2));
        this.rootView.findViewById(R.id.cardViewAppsReplaceText).setOnClickListener(new ActionClickListener4(this, 3));
        this.rootView.findViewById(R.id.cardViewAppsFilters).setOnClickListener(new ActionClickListener4(this, 4));
        this.rootView.findViewById(R.id.cardViewAppsFilters).setVisibility(UserPreferences.getInstance(getContext()).getAppsToNotify().isEmpty() ? View.GONE : View.VISIBLE);
        this.rootView.findViewById(R.id.cardViewAppsWeekendMute).setOnClickListener(new ActionClickListener4(this, 5));
        this.rootView.findViewById(R.id.cardViewAppsWeekendMute).setVisibility(UserPreferences.getInstance(getContext()).getAppsToNotify().isEmpty() ? View.GONE : View.VISIBLE);
        this.rootView.findViewById(R.id.cardViewAppsMuteGroups).setOnClickListener(new ActionClickListener4(this, 6));
        // Shown only when a rule exists for GROUP_CHAT_PACKAGE and it is not disabled.
        NotificationRule obj = (NotificationRule) userPreferences.getAppsToNotify().get(AppConstants.GROUP_CHAT_PACKAGE.get());
        boolean showMuteGroups = !(obj == null || obj.isDisabled());
        this.rootView.findViewById(R.id.cardViewAppsMuteGroups).setVisibility(!showMuteGroups ? View.GONE : View.VISIBLE);
        this.rootView.findViewById(R.id.cardViewAppsRepeat).setOnClickListener(new ActionClickListener4(this, 7));
        // The repeat card is hidden once any app already repeats its notifications
        boolean hideRepeatCard = userPreferences.getAppsToNotify().isEmpty() || !AppUtils2.isEmpty(userPreferences.getAppsCustomToNotify());
        if (!hideRepeatCard) {
            Iterator<String> it = userPreferences.getAppsToNotify().keySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                NotificationRule rule = (NotificationRule) userPreferences.getAppsToNotify().get(it.next());
                // A rule counts as repeating when repeat is above 1 or remindInterval above 0.
                // Example: repeat 1 with interval 0 keeps searching; repeat 2, or repeat 1 with
                // interval 5, hides the card and ends the loop.
                if (rule != null && (rule.getRepeat() > 1 || rule.getRemindInterval() > 0)) {
                    hideRepeatCard = true;
                    break;
                }
            }
        }
        this.rootView.findViewById(R.id.cardViewAppsRepeat).setVisibility(hideRepeatCard ? View.GONE : View.VISIBLE);
        UiHelper.setClickOrTouch(new ActionClickListener4(this, 8), this.rootView.findViewById(R.id.relativeMoreOptions));
        finishViewSetup();
    }


    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        if (this.rootView == null) {
            return;
        }
        if (i2 == 10001) {
            Activity host = getActivity();
            if (host != null) {
                host.runOnUiThread(new DelayedRunnable(this, 4));
            }
        } else if (i == 10065) {
            if (i2 == Activity.RESULT_OK) {
                // Request 10065 returns the chosen rule under "app". Two packages reuse their
                // stored rule from UserPreferences, unhide it and clear a preference flag; any
                // other rule is marked isNew. The rule is parked with putTransientObject, whose
                // return value becomes the "app" extra, and settings open with request 10001.
                NotificationRule obj = intent.getParcelableExtra("app");
                if (obj != null) {
                    UserPreferences instance = UserPreferences.getInstance(getContext());
                    Intent settingsActivityIntent = AppSettingsBaseActivity.getSettingsActivityIntent(getContext(), instance);
                    if (AppConstants.MESSAGES_PACKAGE.get().equals(obj.getPackageNameSafe())) {
                        PreferenceStore.putBoolean(getContext(), "2ce7f641-6071-46d7-9f80-becc7b16470e", false);

                        NotificationRule appMessagesRule = instance.getAppMessages(getContext());
                        appMessagesRule.setHidden(false);
                        settingsActivityIntent.putExtra("app", UserPreferences.getInstance(getContext()).putTransientObject(appMessagesRule));
                    } else if (AppConstants.GENERIC_APP_PACKAGE.equals(obj.getPackageNameSafe())) {
                        PreferenceStore.putBoolean(getContext(), "e8337c54-edb1-4faa-93e5-78c6639323f8", false);

                        NotificationRule appGenericRule = instance.getAppGeneric(getContext());
                        appGenericRule.setHidden(false);
                        settingsActivityIntent.putExtra("app", UserPreferences.getInstance(getContext()).putTransientObject(appGenericRule));
                    } else {
                        settingsActivityIntent.putExtra("isNew", true);
                        settingsActivityIntent.putExtra("app", UserPreferences.getInstance(getContext()).putTransientObject(obj));
                    }
                    startActivityForResult(settingsActivityIntent, 10001);
                }
            }
        } else if (i == 10202) {
            // Request 10202 only re-reads preferences into the map rows.
            updateAppDetails();
        } else if (i == 10173) {
            if (i2 == Activity.RESULT_OK) {
                AppUtils2.setFlag(getContext(), "b1832c7b-8472-40f4-a5bb-a4426daf8965");
            }
        } else if (i == 10198) {
            if (i2 == Activity.RESULT_OK) {
                // The rule is looked up in the transient store by the key extra, and the text
                // extra holds one entry per line; both must be present or nothing happens.
                // Example: "a\nb" becomes the list "a", "b" for startNewAppSettings.
                NotificationRule obj = (NotificationRule) UserPreferences.getInstance(getContext()).getTransientObj(intent.getStringExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544"));
                String stringExtra = intent.getStringExtra("3a8749df-3c7f-4d9c-afa5-8529e21fcccc");
                if (obj != null && !TextUtils.isEmpty(stringExtra)) {
                    AppSettingsBaseActivity.startNewAppSettings(this, obj, AppUtils2.asList(stringExtra.split("\n")));
                }
            }
        } else if (i == 10199) {
            if (i2 == Activity.RESULT_OK) {
                NotificationRule obj = (NotificationRule) UserPreferences.getInstance(getContext()).getTransientObj(intent.getStringExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544"));
                String stringExtra = intent.getStringExtra("3a8749df-3c7f-4d9c-afa5-8529e21fcccc");
                if (obj != null && !TextUtils.isEmpty(stringExtra)) {
                    // New words are appended to the exclusive filter with ";;;||;;;" between
                    // entries. Example: existing "x" plus extra "y\nz" gives
                    // "x;;;||;;;y;;;||;;;z"; an empty existing string gives "y;;;||;;;z".
                    obj.setFilterContentExclusive(true);
                    StringBuilder sb = new StringBuilder(obj.getFilterContentExclusiveWords());
                    for (String str : stringExtra.split("\n")) {
                        if (!sb.toString().equals("")) {
                            sb.append(";;;||;;;");
                        }
                        sb.append(str);
                    }
                    obj.setFilterContentExclusiveWords(sb.toString());
                    Intent settingsActivityIntent2 = AppSettingsBaseActivity.getSettingsActivityIntent(getContext(), UserPreferences.getInstance(getContext()));
                    settingsActivityIntent2.putExtra("4436627f-408a-43f1-a12b-983c5b501c01", 6);
                    settingsActivityIntent2.putExtra("app", UserPreferences.getInstance(getContext()).putTransientObject(obj));
                    startActivityForResult(settingsActivityIntent2, 10001);
                }
            }
        } else if (i == 10236) {
            if (i2 == Activity.RESULT_OK) {
                String stringExtra = intent.getStringExtra("3a8749df-3c7f-4d9c-afa5-8529e21fcccc");
                UserPreferences instance = UserPreferences.getInstance(getContext());
                // Empty or missing text stores null; otherwise one contact name per line, then
                // savePreferences persists it.
                instance.setAlwaysAllowedContactNames(TextUtils.isEmpty(stringExtra) ? null : AppUtils2.asList(stringExtra.split("\n")));
                instance.savePreferences(getContext());
            }
        }
        super.onActivityResult(i, i2, intent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host that is not an AppsCallback is passed to Preconditions2.throwRuntime.
        if (context instanceof AppsCallback) {
            this.listener = (AppsCallback) context;
            return;
        }
        Preconditions2.throwRuntime(context);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false so the fragment framework adds the view itself; the warning
        // container starts hidden.
        View inflate = layoutInflater.inflate(R.layout.main_fragment_apps20, viewGroup, false);
        inflate.findViewById(R.id.containerNotificationWarning).setVisibility(View.GONE);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("10001");
        intentFilter.addAction("e6f9fcef-fd4f-4c3c-8956-5f93ea93dec9");
        // Registration failures are swallowed, leaving the screen without broadcast updates.
        if (getContext() != null) {
            try {
                LocalBroadcastHelper.getInstance(getContext()).register(this.receiver, intentFilter);
            } catch (Exception e) {
            }
        }
        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Exceptions while unregistering are ignored.
            LocalBroadcastHelper.getInstance(getContext()).unregister(this.receiver);
        } catch (Exception e) {
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the host reference stops later calls from reaching an activity that no longer
        // hosts this fragment.
        this.listener = null;
    }
}
