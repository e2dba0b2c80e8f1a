/*
 * Drives a home screen fragment that shows user messages, warning banners and a RecyclerView of
 * home items. When the view is ready it refreshes data and registers statusReceiver for a fixed
 * set of actions, both as a normal broadcast receiver and with LocalBroadcastHelper. It then wires
 * the warning buttons and attaches the list adapter after a short delay. Three timestamps throttle
 * repeated work: lastRefreshTime gates a full refresh on resume, lastMessageCheckTime gates
 * refreshIfStale, and lastSyncTime debounces swipe-to-sync. The host context must implement
 * HomeCallbacks; it is kept from onAttach until onDetach, which is why every use checks it for
 * null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomeFragment2 extends BaseActivity2 implements ViewCallback, ClickListener, SwipeRefreshLayout.OnRefreshListener, ActivityHost {
    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is not
     * attached.
     */
    public HomeCallbacks host;
    /**
     * Wall-clock milliseconds of the last refreshData call; onResume runs a full refresh only when
     * more than 60000 ms have passed since then.
     */
    public long lastRefreshTime = 0;
    /**
     * Created in onCreate and handed to the HomeAdapter in onViewReady3, so onCreate has to run
     * first.
     */
    public HomeItemListener receiverAdapter;
    /**
     * Measured with SystemClock.elapsedRealtime, which keeps the one-second swipe debounce
     * unaffected by wall-clock changes.
     */
    public long lastSyncTime = 0;
    public long lastMessageCheckTime = 0;
    /**
     * Null until onViewReady3 builds it, so sendCommand does nothing before then.
     */
    public HomeAdapter messageAdapter;

    public static WeakReference lastContextRef;
    public static WeakReference lastViewRef;
    public static WeakReference lastFragmentRef;
    public static int pendingRequestCode = -1;
    public int pendingCount;

    /**
     * The same instance is registered twice in onViewReady3 and unregistered from both places in
     * onDestroyView.
     */
    public final IntentDispatchReceiver statusReceiver = new IntentDispatchReceiver(this, 0);

    public static long lastLaunchTime;

    public static int launchCount;

    public static void showSelfCheckFailedDialog(FragmentActivity activity) {
        // A null activity, for example once the fragment is detached, skips the dialog silently.
        if (activity == null) {
            return;
        }

        new MaterialAlertDialogBuilder(activity)
                .setMessage(activity.getString(R.string.help_notification_selfcheck_failed_message))
                .setTitle(activity.getString(R.string.help_notification_selfcheck_failed_title))
                .setIconAttribute(android.R.attr.alertDialogIcon)
                .setCancelable(true)
                .setPositiveButton(R.string.settings, new DialogOptionClickListener(activity, 4))
                .setNegativeButton(android.R.string.cancel, new CancelClickListener(20))
                .show();
    }

    @Override
    public final void onViewReady3(final View v) {
        final IntentDispatchReceiver updateReceiver = this.statusReceiver;
        // All setup runs inside one try, so any exception is printed and the rest of the view
        // setup is skipped.
        try {
            refreshData(v);
            Context context = getContext();
            if (context != null) {
                IntentFilter intentFilter = new IntentFilter();
                // One filter combines a configurable action, fixed action strings and numeric
                // codes turned into strings, and both registrations below use it.
                intentFilter.addAction((String) AppStrings.uiRefreshAction.get());
                intentFilter.addAction("998806ff-c8ea-45cb-8e07-57f899f77cbe");
                intentFilter.addAction("60bbfa90-a632-4424-b241-c968d4e8e9ec");
                intentFilter.addAction("com.mc.miband.uiSleepRefresh");
                intentFilter.addAction("9ecba177-f4c6-4065-9dc5-41e280dc5ee5");
                intentFilter.addAction("48dcaaae-48bb-462f-89ae-830741a42389");
                intentFilter.addAction("6df58f55-d07e-413c-bdf8-7189896169b1");
                intentFilter.addAction("4f2c731a-353d-4ff9-bbe0-115bb473122c");
                intentFilter.addAction(String.valueOf(10019));
                intentFilter.addAction("ddf16f32-4f3d-4b06-aa79-baf5e5ff1311");
                intentFilter.addAction("2f7cabe4-cab4-4b20-b4da-ee36ca08ec44");
                intentFilter.addAction(String.valueOf(10015));
                intentFilter.addAction(String.valueOf(10127));
                intentFilter.addAction("f91e131a-c676-4548-b5e0-8c0fa07752b2");
                intentFilter.addAction("ac25eabe-86d6-41d8-838d-252f41657e2c");
                intentFilter.addAction("cb9e12d7-d7c1-44ee-b98a-73d9a210db3c");
                intentFilter.addAction("35d24fb6-eca3-4ed2-bde0-6e3f2c4ba7e6");
                intentFilter.addAction("9d4341f0-a611-4a07-b9d8-0b8cb7ca8bcb");
                intentFilter.addAction("6ac89796-deec-4c45-8cce-0bdbc55e86fe");
                intentFilter.addAction("576ce601-bf29-4a5d-a821-acd95abf0f10");
                // Registration requires the sender to hold the configured broadcast permission.
                ContextCompat.registerReceiver(context, updateReceiver, intentFilter, (String) AppStrings.broadcastPermission.get(), null, 2);
                // The local registration also delivers in-process broadcasts, which the system
                // registration above does not cover.
                LocalBroadcastHelper.getInstance(context).registerReceiver(updateReceiver, intentFilter);

                View buttonOfficialAppInfo = v.findViewById(R.id.buttonOfficialAppInfo);
                if (buttonOfficialAppInfo != null) {
                    buttonOfficialAppInfo.setVisibility(View.GONE);
                }

                Context currentContext = getContext();
                String getConflictPackage = MiFitConflictHelper.getConflictPackage(currentContext);
                String conflictingAppName = AppUtils2.getAppLabel(currentContext, getConflictPackage, getConflictPackage);

                TextView textView = v.findViewById(R.id.textViewOfficialAppWarningTitle);
                if (textView != null) {
                    String str1;
                    // If formatting the main title resource throws, the local resource is
                    // formatted with the same app label instead.
                    try {
                        str1 = String.format(getString(R.string.home_conflict_official_app_title), conflictingAppName);
                    } catch (Exception e) {
                        e.printStackTrace();
                        str1 = String.format(getString(R.string.local_home_conflict_official_app_title), conflictingAppName);
                    }
                    textView.setText(str1);
                }

                TextView textView2 = (TextView) (v.findViewById(R.id.textViewOfficialAppWarningSubTitle));
                if (textView2 != null) {
                    CharSequence str2 = MiFitConflictHelper.getConflictSubtitle(getContext(), conflictingAppName);
                    textView2.setText(str2);
                }

                Button buttonWarningOfficialApp = v.findViewById(R.id.buttonWarningOfficialApp);
                if (buttonWarningOfficialApp != null) {
                    String str3;
                    try {
                        str3 = String.format(getString(R.string.home_conflict_official_app_pause_btn), conflictingAppName);
                    } catch (Exception e) {
                        e.printStackTrace();
                        str3 = String.format(getString(R.string.local_home_conflict_official_app_pause_btn), conflictingAppName);
                    }
                    buttonWarningOfficialApp.setText(str3);
                }


                OfficialAppClickListener clickServiceStop = new OfficialAppClickListener(this, v, 0);
                // Unlike the lookups above, these calls have no null check: each view must exist
                // in the layout, or the NullPointerException lands in the outer catch and the
                // steps after it are skipped.
                v.findViewById(R.id.buttonWarningOfficialApp).setOnClickListener(clickServiceStop);
                View.OnClickListener openOfficialAppInfo = new WarningActionClickListener(this, 0);
                v.findViewById(R.id.buttonOfficialAppInfo).setOnClickListener(openOfficialAppInfo);
                View.OnClickListener listener = new OfficialAppClickListener(this, v, 1);
                v.findViewById(R.id.imageViewOfficialAppWarningDismiss).setOnClickListener(listener);

                v.findViewById(R.id.buttonWarningNotificationFailed).setOnClickListener(new WarningActionClickListener(this, 1));
                v.findViewById(R.id.buttonWarningNotificationDisable).setOnClickListener(new WarningActionClickListener(this, 2));
                v.findViewById(R.id.buttonGDriveBackupWarning).setOnClickListener(new WarningActionClickListener(this, 3));
                v.findViewById(R.id.buttonWarningBandDND).setOnClickListener(new WarningActionClickListener(this, 4));
                v.findViewById(R.id.buttonWarningBandDNDCheckDisable).setOnClickListener(new WarningActionClickListener(this, 5));

                // The notification warning always starts hidden here.
                v.findViewById(R.id.containerNotificationWarning).setVisibility(View.GONE);

                updateGDriveBackupWarning(v);

                // More than 60 s since BaseActivity.lastUpdateTime, which startBackgroundSync
                // sets, schedules a task after 6 s, so a recent sync suppresses it.
                if (System.currentTimeMillis() - BaseActivity.lastUpdateTime > 60000) {
                    v.postDelayed(new FragmentTaskRunnable(this, 0), 6000);
                }

                UserPreferences instance = UserPreferences.getInstance(context);
                if (instance != null) {
                    {
                        // The DND banner shows only if the band has smart features, the
                        // "bandDNDCheckDisable" preference is false, and the band DND mode is 1.
                        // If any of these fails it is hidden.
                        if (BandUtils.hasSmartFeatures(instance)) {
                            if (!PreferenceStore.getBoolean(getContext(), "bandDNDCheckDisable", false)) {
                                View container = v.findViewById(R.id.containerBandDNDWarning);
                                container.setVisibility(instance.getBandSettingsDNDMode() == 1 ? View.VISIBLE : View.GONE);
                            } else {
                                v.findViewById(R.id.containerBandDNDWarning).setVisibility(View.GONE);
                            }
                        } else {
                            v.findViewById(R.id.containerBandDNDWarning).setVisibility(View.GONE);
                        }
                    }
                }
                // The adapter is created now, but it reaches the RecyclerView only through
                // AdapterSetupTask, posted 200 ms later together with the root view.
                messageAdapter = new HomeAdapter(getActivity(), receiverAdapter);
                RecyclerView recyclerView = v.findViewById(R.id.recyclerHome);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                recyclerView.setLayoutManager(layoutManager);

                recyclerView.postDelayed(new AdapterSetupTask(this, recyclerView, v), 200);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void refreshData(View v) {
        UserPreferences preferences = UserPreferences.getInstance(getContext());
        // Returns before touching any view when the view or the preferences are missing.
        if (v == null || preferences == null) return;
        if (getContext() == null) {
            return;
        }
        SwipeRefreshLayout swipeRefreshLayout = v.findViewById(R.id.swipeRefresh);
        swipeRefreshLayout.setOnRefreshListener(this);
        // When the band source reports S4, the pull-to-refresh gesture is turned off, but the
        // listener stays set.
        if (preferences.isBandSourceS4()) {
            swipeRefreshLayout.setEnabled(false);
        }

        populateUserMessages(v);
        updateGDriveBackupWarning(v);

        // Uses wall-clock time, which onResume compares against BundleFactory.currentTime.
        lastRefreshTime = new Date().getTime();
    }

    public final void populateUserMessages(View v) {
        if (v == null) return;

        ViewGroup viewGroup = v.findViewById(R.id.containerMessagesUser);
        if (viewGroup == null) {
            return;
        }

        // The container is emptied first, so repeated calls rebuild the list instead of adding
        // duplicate rows.
        viewGroup.removeAllViews();

        UserPreferences preferences = UserPreferences.getInstance(getContext());
        if (preferences == null) return;

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        for (UserMessage userMessage : (List<UserMessage>) preferences.getMessagesUser()) {
            // One row per stored message; each row's dismiss button gets a ClickDispatcher2 that
            // carries that message.
            View userMessageView = layoutInflater.inflate(R.layout.row_message_user, null);

            TextView textViewMessageText = userMessageView.findViewById(R.id.textViewMessageText);
            textViewMessageText.setText(userMessage.getMessage());
            View imageViewMessageDismiss = userMessageView.findViewById(R.id.imageViewMessageDismiss);
            imageViewMessageDismiss.setOnClickListener(new ClickDispatcher2(0, this, userMessage));
            viewGroup.addView(userMessageView);
        }
    }

    // Runs at most once every 6 seconds.
    public final void refreshIfStale(View view) {
        long currentTime = BundleFactory.currentTime();
        if (currentTime - lastMessageCheckTime >= 6000) {
            // The timestamp advances even when nothing is posted because the view is null or UI
            // effects are disabled, so those calls still use up the 6-second window.
            lastMessageCheckTime = BundleFactory.currentTime();
            UserPreferences instance = UserPreferences.getInstance(getContext());
            if (view != null && !instance.isDisableUIEffects()) {
                view.postDelayed(new ActionRunnable4(28, this, view), 100);
            }
        }
    }

    public final void startBackgroundSync() {
        if (getContext() == null || getActivity() == null || isDetached()) {
            return;
        }
        // The timestamp is stored before the thread starts, so the 60-second check in onViewReady3
        // sees the sync at once.
        BaseActivity.lastUpdateTime = System.currentTimeMillis();
        new Thread(new FragmentTaskRunnable(this, 2)).start();
    }

    public final void sendCommand(int code) {
        if (messageAdapter != null) {
            // Posts message 101 with the payload {2, code} through the adapter's main-thread
            // poster.
            messageAdapter.postOnMainThread(101, new Object[]{Integer.valueOf(2), code});
        }
    }

    public final void scheduleDeferredUpdate(View fragmentView) {
        int i = 28;
        // Only animates while the fragment has a context and a view and is neither detached nor
        // being removed.
        if (getContext() != null && fragmentView != null && !isDetached() && !isRemoving()) {
            ChartSelectListener r = new ChartSelectListener(this, i);
            UiFormatter.animateRotate(r, fragmentView);
        }
    }

    public final void updateGDriveBackupWarning(View v) {
        if (v == null) {
            return;
        }
        if (getContext() == null) {
            return;
        }

        View viewContainer = v.findViewById(R.id.containerGDriveBackupWarningHome);
        if (viewContainer == null) return;

        // Shown when Drive backup is enabled but no Google account is signed in.
        Context context = getContext();
        UserPreferences preferences;
        boolean visible = context != null && (preferences = UserPreferences.getInstance(context)) != null
                && preferences.isEnableBackupGDrive2() && GoogleSignIn.getLastSignedInAccount(context) == null;
        viewContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onRefresh() {
        long now = SystemClock.elapsedRealtime();
        // Debounces swipes: a swipe at 5000 ms followed by one at 5600 ms is ignored because only
        // 600 ms passed.
        if (now - lastSyncTime < 1000) {
            return;
        }
        lastSyncTime = SystemClock.elapsedRealtime();

        // The sync intent is sent with force set, setModeOnly cleared and noMessage set.
        Intent intent = AppUtils2.createIntent("ef7bbed1-9618-49d4-9355-fb8132b5551a");
        intent.putExtra("setModeOnly", false);
        intent.putExtra("force", true);
        intent.putExtra("noMessage", true);
        AppUtils2.sendIntent(getContext(), intent);
        if (host != null) {
            host.showMessage(0, getString(R.string.sync_started));
        }

        // Three seconds later a follow-up task runs on the main looper, whatever happened to the
        // sync intent.
        new Handler(Looper.getMainLooper()).postDelayed(new FragmentTaskRunnable(this, 1), 3000);
    }

    @Override
    public final Fragment getFragment() {
        return this;
    }

    @Override
    public final void onViewReady(View v) {
        if (v == null) {
            // A null argument falls back to the fragment's current view, which may itself be null
            // and is then ignored by refreshIfStale.
            v = getView();
        }
        refreshIfStale(v);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code is ignored for this request; background sync starts whenever it returns.
        if (requestCode == 10048) {
            startBackgroundSync();

        } else if (requestCode == 10108) {
            if (resultCode == Activity.RESULT_OK) {
                UserPreferences instance = UserPreferences.getInstance(getContext());

                // On RESULT_OK the intent must carry a "dataList" parcelable list; it is saved as
                // the home order and persisted before the host refreshes page 22.
                ArrayList homeMenuItems = data.getParcelableArrayListExtra("dataList");
                HomeAdapter.saveHomeOrder(getContext(), instance, homeMenuItems);
                instance.savePreferences(getContext());
                if (host != null) {
                    host.refreshPage(22);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement HomeCallbacks is passed to Preconditions2.throwRuntime,
        // and host stays unset.
        if (context instanceof HomeCallbacks) {
            host = (HomeCallbacks) context;
        } else {
            Preconditions2.throwRuntime(context);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getArguments();
        UiFormatter.applyOrientationAndLocale(getContext());
        receiverAdapter = new HomeItemListener(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both warning containers start hidden; the backup one is shown later only by
        // updateGDriveBackupWarning.
        View root = inflater.inflate(R.layout.main_fragment_home, container, false);
        View containerOfficialAppWarning = root.findViewById(R.id.containerOfficialAppWarningHome);
        if (containerOfficialAppWarning != null) {
            containerOfficialAppWarning.setVisibility(View.GONE);
        }
        View containerGDriveBackupWarning = root.findViewById(R.id.containerGDriveBackupWarningHome);
        if (containerGDriveBackupWarning != null) {
            containerGDriveBackupWarning.setVisibility(View.GONE);
        }
        return root;
    }

    @Override
    public final void onDestroyView() {
        final IntentDispatchReceiver updateReceiver = statusReceiver;
        super.onDestroyView();
        // Unregistering can throw if registration never happened, for example when the context was
        // null or setup failed first, so such exceptions are swallowed.
        try {
            getContext().unregisterReceiver(updateReceiver);
            LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(updateReceiver);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        host = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        Context context = getContext();
        if (getView() == null || context == null) return;

        View fragmentView = getView();

        long currentTime = BundleFactory.currentTime();
        // A full refresh on resume happens only after more than 60 s, while the backup warning
        // below is recomputed on every resume.
        if ((currentTime - lastRefreshTime) > 60000) {

            refreshData(fragmentView);
        }

        updateGDriveBackupWarning(fragmentView);

        AppUtils2.sendAction(getContext(), "46166f65-e183-4aae-9228-95d93da98722");
        refreshIfStale(fragmentView);
    }
}
