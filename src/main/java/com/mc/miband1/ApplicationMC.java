/*
 * Application entry point that prepares process-wide state before any screen or service runs, and
 * keeps that state in static fields that other code reads and writes directly. On Android 11 and
 * later, onCreate first writes a log entry for each process exit the system recorded since the
 * last one already logged, using getExitReasonName and getImportanceName for readable labels. It
 * then loads strings, seeds the digits list, installs the crash handler and night mode, and
 * branches on the process name: the notify service process gets its own WebView directory and
 * database setup, and other processes get dynamic colors unless a stored switch turns them off.
 */
package com.mc.miband1;

import android.app.ActivityManager;
import android.app.Application;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.SparseIntArray;
import android.webkit.WebView;

import com.google.android.material.color.DynamicColors;
import com.google.android.material.color.DynamicColorsOptions;
import com.mc.miband1.model.UserPreferences;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppStrings;
import unnamed.AppUtils2;
import unnamed.ApplicationHost;
import unnamed.CrashLogger;
import unnamed.DatabaseBootstrap;
import unnamed.DynamicColorsPrecondition;
import unnamed.PreferenceStore;
import unnamed.StringUtils;
import unnamed.UiFormatter;

public class ApplicationMC extends Application implements ApplicationHost {

    /**
     * Set when the class is first loaded, which happens no later than onCreate, so it marks
     * roughly when the process started.
     */
    public static final long startTime = System.currentTimeMillis();
    public static SparseIntArray exitCounts = null;
    /**
     * Raw list of Integer digits; onCreate appends 1 and 7 at startup, and parsePreferenceDigits
     * clears it and refills it from the stored preference string.
     */
    public static final ArrayList digits = new ArrayList();
    public static boolean flagI = false;
    public static WeakReference activityRef = null;
    public static int maxDigits = 100000;
    /**
     * Assigned at the start of onCreate and null before that, which is why getAppContext checks
     * it.
     */
    public static ApplicationMC instance;
    public static boolean sessionFlagA;
    public static boolean sessionFlagE;
    public static int counterB = 0;
    public static int counterC = 0;
    public static int counterD = 0;
    public static UserPreferences preferences;
    public static boolean sessionFlagI;
    public static boolean sessionFlagJ;
    public static boolean sessionFlagH;
    public static ArrayList items;
    public static int counterP;
    public static long sessionStartTime;
    public static boolean flagO;
    public static int sessionCounterF;
    public static long lastTime;
    public static long lastCheckTime;
    /** Set while the app is being exited from the service, so a restart of the service knows. */
    public static boolean appExiting;
    /** Version code of the companion app, looked up once (0 until then). */
    public static int companionVersion;
    /** True while one of the start screens (welcome, main) is resumed; set by their onResume/onPause. */
    public static boolean activityVisible;
    /** The application context, kept by the main screen for code that runs without one. */
    public static WeakReference<Context> appContextRef;
    /** While set, the band is not reconnected or recovered (BLEManager). */
    public static boolean connectionDisabled;
    /** Set once the conflict with the band's official app has been checked in this process. */
    public static boolean miFitCheckDone;
    public static boolean officialAppLaunchPending;
    public static boolean purchaseFlowActive;
    public static boolean sessionFlag;
    public static boolean showRebootHint;
    public static boolean syncBlocked;

    public static void activityResumed() {
        activityVisible = true;
    }

    public static void activityPaused() {
        activityVisible = false;
    }
    /** When the purchases were last checked with the server; 0 makes the next check run at once. */
    public static long lastSyncCheck;
    /** The help queue's counter, hint and size from the first help reply of this process (0 until then). */
    public static int cachedQueueCounter;
    public static int cachedQueueHint;
    public static int cachedQueueMax;

    /** Forgets the time of the last purchase check, so that the next one is not skipped. */
    public static void resetProLastCheck() {
        lastSyncCheck = 0L;
    }

    /**
     * Whether this is a debug build. This program is built as the release build, so the
     * integrity and licence checks that a debug build skips always run.
     */
    public static boolean isDebugBuild() {
        return false;
    }

    /** Whether this is the app's second flavour (the band app built under the amazfit id). */
    public static boolean isSecondaryBuild() {
        // Comparing from the literal side gives false rather than an exception if FLAVOR is null.
        return "amazfit".equals(AppConfig.FLAVOR);
    }

    /**
     * Returns null if called before onCreate has set instance, so code that runs very early must
     * handle that.
     */
    public static Context getAppContext() {
        ApplicationMC app = instance;
        return app != null ? app.getApplicationContext() : null;
    }

    /**
     * Turns an ApplicationExitInfo reason constant into the lowercase word used in the
     * process-exit log; any value without a case, including reasons added in later platform
     * versions, gives "unknown".
     */
    public static String getExitReasonName(int reason) {
        switch (reason) {
            case ApplicationExitInfo.REASON_SIGNALED:
                return "signaled";
            case ApplicationExitInfo.REASON_LOW_MEMORY:
                return "low_memory";
            case ApplicationExitInfo.REASON_CRASH:
                return "crash";
            case ApplicationExitInfo.REASON_CRASH_NATIVE:
                return "native_crash";
            case ApplicationExitInfo.REASON_ANR:
                return "anr";
            case ApplicationExitInfo.REASON_EXIT_SELF:
                return "exit_self";
            case ApplicationExitInfo.REASON_INITIALIZATION_FAILURE:
                return "initialization_failure";
            case ApplicationExitInfo.REASON_PERMISSION_CHANGE:
                return "permission_change";
            case ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE:
                return "excessive_resource_usage";
            case ApplicationExitInfo.REASON_USER_REQUESTED:
                return "user_requested";
            case ApplicationExitInfo.REASON_USER_STOPPED:
                return "user_stopped";
            case ApplicationExitInfo.REASON_DEPENDENCY_DIED:
                return "dependency_died";
            case ApplicationExitInfo.REASON_OTHER:
                return "other";
            case ApplicationExitInfo.REASON_FREEZER:
                return "freezer";
            case ApplicationExitInfo.REASON_PACKAGE_STATE_CHANGE:
                return "package_state_change";
            case ApplicationExitInfo.REASON_PACKAGE_UPDATED:
                return "package_updated";
            default:
                return "unknown";
        }
    }

    /**
     * Labels a process importance value for the exit log by passing the number, a named prefix and
     * a closing bracket to StringUtils.surround; values without a case get the "unknown(" prefix.
     */
    public static String getImportanceName(int importance) {
        switch (importance) {
            case ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND:
                return StringUtils.surround(importance, "foreground(", ")");
            case ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE:
                return StringUtils.surround(importance, "foreground_service(", ")");
            case ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE:
                return StringUtils.surround(importance, "visible(", ")");
            case ActivityManager.RunningAppProcessInfo.IMPORTANCE_PERCEPTIBLE:
                return StringUtils.surround(importance, "perceptible(", ")");
            case ActivityManager.RunningAppProcessInfo.IMPORTANCE_CANT_SAVE_STATE:
                return StringUtils.surround(importance, "cant_save_state(", ")");
            case ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE:
                return StringUtils.surround(importance, "service(", ")");
            case ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED:
                return StringUtils.surround(importance, "cached(", ")");
            case ActivityManager.RunningAppProcessInfo.IMPORTANCE_GONE:
                return StringUtils.surround(importance, "gone(", ")");
            case 325:
                return StringUtils.surround(importance, "top_sleeping(", ")");
            default:
                return StringUtils.surround(importance, "unknown(", ")");
        }
    }

    /**
     * Rebuilds the digits list from the stored string one character at a time, each parsed as a
     * single decimal digit, so "16" gives [1, 6]. A null preferences object leaves the list
     * untouched. If a character is not a digit, or the stored string is null, the exception is
     * caught and the stored value is reset to an empty string; digits parsed before the bad
     * character stay in the list, so "1x" leaves [1].
     */
    public static void parsePreferenceDigits(UserPreferences preferences) {
        if (preferences != null) {
            String digits = preferences.getWeekendDays();
            ApplicationMC.digits.clear();
            try {
                for (int i = 0; i < digits.length(); i++) {
                    ApplicationMC.digits.add(Integer.parseInt(Character.toString(digits.charAt(i))));
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Invalid stored value: reset it
                preferences.setWeekendDays("");
            }
        }
    }

    /**
     * Builds an intent for the main activity class chosen by UiFormatter, with the "Exit me" extra
     * set to true; FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing instance in its
     * task, so that instance receives the intent instead of a new copy being stacked on top.
     */
    public static Intent createExitIntent(Context context) {
        Intent checkService = new Intent(context, UiFormatter.getMainActivityClass(context));
        checkService.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        checkService.putExtra("Exit me", true);

        return checkService;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;

        // getHistoricalProcessExitReasons and ApplicationExitInfo exist only from API 30, so older
        // devices skip the exit log.
        if (Build.VERSION.SDK_INT >= 30) {
            // Log process exits recorded since the last stored timestamp
            try {
                // Any exception in this block is caught and dropped, so a failure in the exit log
                // does not stop the rest of onCreate.
                ActivityManager activityManager = getSystemService(ActivityManager.class);
                if (activityManager != null) {
                    // Asks for at most 10 records for this package, with pid 0 meaning records
                    // from any process.
                    List historicalProcessExitReasons = activityManager.getHistoricalProcessExitReasons(getPackageName(), 0, 10);
                    if (historicalProcessExitReasons != null && !historicalProcessExitReasons.isEmpty()) {
                        PreferenceStore.Companion.getClass();
                        // Timestamp of the newest exit logged by an earlier start; records not
                        // newer than it were already written and are skipped.
                        long e = PreferenceStore.getLong(this, "58d5ca6e-1aef-4686-92d6-b4b4d660fd3b");
                        long j = e;
                        String d = AppUtils2.getProcessName(this);
                        // Walks the list from its last index to its first while j carries the
                        // largest timestamp seen. For example, with a stored value of 1000 and
                        // records at 900, 1500 and 2000, the last two are logged and 2000 is
                        // stored.
                        for (int i = historicalProcessExitReasons.size() - 1; i >= 0; i--) {
                            ApplicationExitInfo applicationExitInfo = (ApplicationExitInfo) historicalProcessExitReasons.get(i);
                            long timestamp = applicationExitInfo.getTimestamp();
                            long max = Math.max(j, timestamp);
                            if (timestamp > e) {
                                StringBuilder sb = new StringBuilder();
                                sb.append("PROCESS EXIT\n");
                                sb.append("current=");
                                sb.append(d);
                                sb.append("\n");
                                sb.append("dead=");
                                sb.append(applicationExitInfo.getProcessName());
                                sb.append("\n");
                                sb.append("pid=");
                                sb.append(applicationExitInfo.getPid());
                                sb.append("\n");
                                sb.append("reason=");
                                sb.append(getExitReasonName(applicationExitInfo.getReason()));
                                sb.append("\n");
                                sb.append("subReason=not_exposed_by_android\n");
                                sb.append("importance=");
                                sb.append(getImportanceName(applicationExitInfo.getImportance()));
                                sb.append("\n");
                                sb.append("pssKb=");
                                sb.append(applicationExitInfo.getPss());
                                sb.append("\n");
                                sb.append("rssKb=");
                                sb.append(applicationExitInfo.getRss());
                                sb.append("\n");
                                sb.append("status=");
                                sb.append(applicationExitInfo.getStatus());
                                sb.append("\n");
                                sb.append("description=");
                                String description = applicationExitInfo.getDescription();
                                if (description == null || description.trim().isEmpty()) {
                                    description = "none";
                                }
                                sb.append(description);
                                sb.append("\n");
                                sb.append("timestamp=");
                                sb.append(AppUtils2.formatDateTime(timestamp));
                                sb.append("\n");
                                sb.append("ageMs=");
                                // Age is clamped at zero in case the clock now reads earlier than
                                // the recorded timestamp.
                                sb.append(Math.max(0L, System.currentTimeMillis() - timestamp));
                                AppUtils2.writeLog(this, sb.toString());
                            }
                            j = max;
                        }
                        // The store is written only when a newer exit was seen, so a start with
                        // nothing new leaves it unchanged.
                        if (j > e) {
                            PreferenceStore.putLong(this, "58d5ca6e-1aef-4686-92d6-b4b4d660fd3b", j);
                        }
                    }
                }
            } catch (Exception e2) {
            }
        }
        AppStrings.loadStrings(this);
        // The list holds 1 and 7 until parsePreferenceDigits clears and refills it.
        digits.add(1);
        digits.add(7);
        // From here on, uncaught exceptions on any thread without its own handler go to
        // CrashLogger.
        Thread.setDefaultUncaughtExceptionHandler(new CrashLogger(this));
        UiFormatter.applyNightMode(this);
        // Each process of the app runs onCreate, so the process name, matched case-insensitively
        // against "notifyservice", decides which setup follows.
        if (AppUtils2.getProcessName(getApplicationContext()).toLowerCase().contains("notifyservice")) {
            if (Build.VERSION.SDK_INT >= 28) {
                // From API 28 two processes of one app cannot share a WebView data directory, so
                // this process gets its own suffix; the call has to come before any WebView is
                // created in it.
                WebView.setDataDirectorySuffix("notserv");
            }
            try {
                // The database is set up with the second argument false; failures are caught so
                // the process keeps starting.
                DatabaseBootstrap.getInstance().init(getApplicationContext(), false);
            } catch (Exception e3) {
            }
        } else {
            PreferenceStore.Companion.getClass();
            // Dynamic colors are applied to activities unless the stored boolean under this key is
            // true; a missing value counts as false.
            if (!PreferenceStore.getBoolean(this, "f1842a7c-d5c7-4181-84dc-32f4f6769b0c", false)) {
                DynamicColors.applyToActivitiesIfAvailable(this, new DynamicColorsOptions.Builder().setPrecondition(new DynamicColorsPrecondition()).build());
            }
        }
    }
}
