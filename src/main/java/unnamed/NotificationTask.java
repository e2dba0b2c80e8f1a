/*
 * Processes one posted status-bar notification for NotificationService50, reading and writing only
 * state held on that service. Notifications from the app's own package are never forwarded: they
 * can only trigger a force intent or clear musicExitTime. For other packages, run may dismiss the
 * notification and cancel the app's duplicates, reset the pending fields, hand recognised patterns
 * to suppressionState and stop, schedule NotificationRunnable instances, and release rule ids
 * stored in pendingMap. Finally, with Bluetooth on, it broadcasts the matching NotificationRule.
 * Steps run in that order, and any early return skips everything after it.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.SparseArray;

import com.mc.miband1.NotificationService50;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.PlainNotification;
import com.mc.miband1.model.UserPreferences;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the notification, the package name every pkg check uses, the id passed on in the
 * customized-mode intent, and the owning service.
 */
public final class NotificationTask implements Runnable {
    public final StatusBarNotification statusBarNotification;
    /**
     * May differ from statusBarNotification.getPackageName(), which the suppression rules read
     * instead.
     */
    public final String packageName;
    public final int notificationId;
    public final NotificationService50 service;

    public NotificationTask(NotificationService50 service, StatusBarNotification sbn, String resolvedPackage, int notificationId) {
        this.statusBarNotification = sbn;
        this.packageName = resolvedPackage;
        this.notificationId = notificationId;
        this.service = service;
    }

    @Override
    public final void run() {
        StatusBarNotification sbn = this.statusBarNotification;
        sbn.getTag();
        NotificationService50 service = this.service;
        SparseArray ruleMap = service.rulesById;
        // The normalized priority and channelId feed shouldNotify. From API 26, the channel
        // importance reported by the service replaces the mapped priority, and channelId leaves
        // the empty string.
        int normalized = NotificationService50.mapPriority(sbn.getNotification().priority);
        String channelId = "";

        if (Build.VERSION.SDK_INT >= 26) {
            channelId = sbn.getNotification().getChannelId();
            normalized = service.getChannelImportance(sbn);
        }

        final String pkg = this.packageName;

        UserPreferences userPref = UserPreferences.getInstance(service.getApplicationContext());

        // Nothing after this branch runs for the app's own package, so its notifications never
        // reach forwarding.
        if (pkg.equals("com.mc.amazfit1")) {
            if (userPref.isKnownBandSource()) {
                if (statusBarNotification.getNotification().extras != null) {
                    // A missing extra yields -1, below the 1203 threshold, so the force intent
                    // goes out only for values of 1203 or more.
                    int fwSource = statusBarNotification.getNotification().extras.getInt("3a8749df-3c7f-4d9c-afa5-8529e21fcccc", -1);
                    if (fwSource >= 1203) {
                        Intent intent = new Intent("5533acf8-a035-45c2-bd70-ed7546552523");
                        intent.putExtra("force", true);
                        AppUtils2.sendIntent(service.getApplicationContext(), intent);
                    }
                }
                // With a known band source, the own-package case ends here whether or not extras
                // were present.
                return;
            }
            // Clears musicExitTime only when the option is on, the service is paused, pkg is the
            // service's package and the type extra matches.
            if (userPref.isButtonMusicExit() && service.isPaused() && pkg.equals(service.getPackageName())
                    && statusBarNotification.getNotification().extras != null
                    && "73489b09-6d28-49aa-96de-421aed1ec718".equals(statusBarNotification.getNotification().extras.getString("type"))) {
                service.musicExitTime = 0L;
                return;
            }
        } else {
            // With a known band source and a linked band, the posted notification is dismissed and
            // the app's notifications repeating its message are cancelled.
            if (userPref.isKnownBandSource() && !BandUtils.isNotLinked(service.getApplicationContext())) {
                service.dismissNotification(statusBarNotification.getKey());

                NotificationManager notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    String sender = AppUtils2.getAppName(service.getApplicationContext(),
                            statusBarNotification.getPackageName(),
                            statusBarNotification.getPackageName());
                    // Index 1 of the extracted texts serves as the message; an empty or null one
                    // skips the scan.
                    String messageText = NotificationTextParser.extractNotificationTexts(service.getApplicationContext(),
                            sender, statusBarNotification, null, false)[1];

                    if (!TextUtils.isEmpty(messageText)) {

                        // Only the app's non-ongoing notifications whose marker extra equals 1003
                        // are compared; the others are left alone.
                        final ArrayList<StatusBarNotification> arrayList = (ArrayList<StatusBarNotification>) service.getActiveNotifications("com.mc.amazfit1");
                        for (StatusBarNotification sb : arrayList) {
                            if (!sb.isOngoing() && sb.getNotification().extras != null && sb.getNotification().extras.getInt("8aee2812-7784-4094-bf1b-254623c80fe6", -1) == 1003) {
                                String msgNotifiText = sb.getNotification().extras.getString("485590f4-5ec0-43e2-bb66-ed3ccb00a971");
                                if (msgNotifiText != null && messageText != null) {
                                    // The match ignores case and surrounding spaces: a stored " Hi
                                    // " cancels against "hi".
                                    if (msgNotifiText.trim().toLowerCase().equalsIgnoreCase(messageText.trim().toLowerCase())) {
                                        notificationManager.cancel(sb.getId());
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Each of the three package checks below resets pendingKey and pendingDelay and
            // restarts pendingSince at now when its service check (primary, secondary, tertiary)
            // is inactive.
            if (pkg.equals(AppStrings.gmapsPackage)) {
                if (!service.isPrimaryActive()) {
                    service.pendingKey = null;
                    service.pendingDelay = 0;
                    service.pendingSince = System.currentTimeMillis();
                }
            }
            if (NotificationParser.isKnownPackage(pkg)) {
                if (!service.isSecondaryActive()) {
                    service.pendingKey = null;
                    service.pendingDelay = 0;
                    service.pendingSince = System.currentTimeMillis();
                }
            }
            if (pkg.equals(AppStrings.komootPackage)) {
                if (!service.isTertiaryActive()) {
                    service.pendingKey = null;
                    service.pendingDelay = 0;
                    service.pendingSince = System.currentTimeMillis();
                }
            }

            // Suppression, scheduling and the alarm-clock step run only when PackageVerifier3's
            // offset differs from pickOffsetAt(109).
            if (PackageVerifier3.getInstance().getOffset(service.getApplicationContext()) != PackageVerifier3.pickOffsetAt(109)) {
                SuppressionState state = service.suppressionState;
                // Each rule below tests one package by category, group, tag, ongoing flag, ticker
                // and action count. A match hands the package to state.suppress (conditionally in
                // two rules) and returns, skipping later rules, pendingMap release and forwarding.
                if (statusBarNotification.getNotification() != null) {
                    String resolvedPackage = statusBarNotification.getPackageName();
                    String cat = statusBarNotification.getNotification().category;
                    String groupKey = statusBarNotification.getNotification().getGroup();
                    Notification.Action[] actions = statusBarNotification.getNotification().actions;
                    // Stays null below API 26, which makes the chat_channel test false there.
                    String notificationChannelId = null;
                    if (Build.VERSION.SDK_INT >= 26) {
                        notificationChannelId = statusBarNotification.getNotification().getChannelId();
                    }

                    // Needs an ongoing notification with no group and exactly two actions;
                    // category is not checked.
                    if (resolvedPackage.equals(AppStrings.ungroupedCallPackage.get()) && groupKey == null
                            && statusBarNotification.isOngoing() && actions != null && actions.length == 2) {
                        state.suppress(service, resolvedPackage, true);
                        return;
                    }
                    // Needs category "call", group exactly "call_notification_group", no ticker
                    // text and exactly two actions.
                    if (NotificationRule.isMediaPackage(resolvedPackage) &&
                            "call".equals(cat) &&
                            groupKey != null &&
                            "call_notification_group".equals(groupKey) &&
                            statusBarNotification.getNotification().tickerText == null &&
                            actions != null && actions.length == 2) {
                        state.suppress(service, resolvedPackage, true);
                        return;
                    }
                    // Besides the shared category and two actions, this rule requires a null tag
                    // and group, an ongoing notification and no ticker.
                    if (resolvedPackage.equals(AppStrings.untaggedCallPackage.get()) && AppStrings.buyDiscountNotice.equals(cat) &&
                            statusBarNotification.getTag() == null &&
                            groupKey == null &&
                            statusBarNotification.isOngoing() &&
                            statusBarNotification.getNotification().tickerText == null &&
                            actions != null && actions.length == 2) {
                        state.suppress(service, resolvedPackage, true);
                        return;
                    }
                    if (NotificationRule.isMessengerPackage(resolvedPackage) &&
                            groupKey == null &&
                            AppStrings.buyDiscountNotice.equals(cat) &&
                            actions != null && actions.length == 2) {
                        // Suppresses only when more than 1000 ms have passed since
                        // state.lastCheckMillis (800 ms after a check, nothing happens), yet
                        // returns either way.
                        long dt = System.currentTimeMillis() - state.lastCheckMillis;
                        if (dt > 1000) {
                            state.suppress(service, resolvedPackage, true);
                        }
                        return;
                    }
                    if (resolvedPackage.equals(AppStrings.ongoingUngroupedCallPackage.get()) && statusBarNotification.isOngoing() &&
                            groupKey == null &&
                            AppStrings.buyDiscountNotice.equals(cat) &&
                            actions != null && actions.length == 2) {
                        state.suppress(service, resolvedPackage, true);
                        return;
                    }
                    // Like the previous rule, but without the null-group requirement.
                    if (resolvedPackage.equals(AppStrings.ongoingCallPackage.get()) && statusBarNotification.isOngoing() &&
                            AppStrings.buyDiscountNotice.equals(cat) &&
                            actions != null && actions.length == 2) {
                        state.suppress(service, resolvedPackage, true);
                        return;
                    }
                    // Applies only while state.isPending holds for this package. suppress is true
                    // when the channel id contains chat_channel, the missed-call setting is
                    // disabled or its band vibration is off, and false otherwise; run returns in
                    // both cases.
                    if (resolvedPackage.equals(AppStrings.chatCallPackage.get()) && state.isPending(resolvedPackage)) {
                        UserPreferences pref = UserPreferences.getInstance(service.getApplicationContext());
                        boolean suppress = notificationChannelId != null && notificationChannelId.contains("chat_channel")
                                || pref.getAppCallMissed().isDisabled()
                                || !pref.getAppCallMissed().getBandVibration().isEnabled();
                        state.suppress(service, resolvedPackage, suppress);
                        return;
                    }
                    // Differs from the earlier rules by requiring non-null ticker text.
                    if (resolvedPackage.equals(AppStrings.tickerCallPackage.get()) && AppStrings.buyDiscountNotice.equals(cat) &&
                            statusBarNotification.getNotification().tickerText != null &&
                            actions != null && actions.length == 2) {
                        state.suppress(service, resolvedPackage, true);
                        return;
                    }
                    // The only rule that requires no actions at all, plus a null tag.
                    if (resolvedPackage.equals(AppStrings.actionlessCallPackage.get()) &&
                            statusBarNotification.getTag() == null &&
                            AppStrings.buyDiscountNotice.equals(cat) &&
                            actions == null) {
                        state.suppress(service, resolvedPackage, true);
                        return;
                    }
                    // The broadest rule: any ongoing notification from this package with two
                    // actions, regardless of category.
                    if (resolvedPackage.equals(AppStrings.ongoingTwoActionCallPackage.get()) && statusBarNotification.isOngoing() &&
                            actions != null && actions.length == 2) {
                        state.suppress(service, resolvedPackage, true);
                        return;
                    }
                }


                // Needs more than 60,000 ms since service.lastPostTime, and is skipped when
                // isIgnoreNotificationsAndroidAuto and isAndroidAutoRunning both hold.
                // AppStrings.gmapsPackage gets a NotificationRunnable with argument 0, posted
                // after 1000 ms. Any other package ends run while
                // getGmapsDisableOtherNotifications is set and the primary check is active.
                if (userPref.isGmapsEnable() && (System.currentTimeMillis() - service.lastPostTime > 1 * 60 * 1000) &&
                        !(userPref.isIgnoreNotificationsAndroidAuto() && service.isAndroidAutoRunning())) {
                    if (pkg.equals(AppStrings.gmapsPackage)) {
                        Handler handler = new Handler(Looper.getMainLooper());
                        // The Handler is bound to the main looper, so the runnable runs on the
                        // main thread whatever thread is executing run.
                        handler.postDelayed(new NotificationRunnable(this, pkg, userPref, 0), 1 * 1000);
                    } else if (userPref.getGmapsDisableOtherNotifications() && service.isPrimaryActive()) {
                        return;
                    }
                }

                // Same gate for packages NotificationParser.isKnownPackage accepts, using argument
                // 1 and the secondary check; the komoot block uses 2 and the tertiary check.
                if (userPref.isOsmEnable() && (System.currentTimeMillis() - service.lastPostTime > 1 * 60 * 1000) &&
                        !(userPref.isIgnoreNotificationsAndroidAuto() && service.isAndroidAutoRunning())) {
                    if (NotificationParser.isKnownPackage(pkg)) {
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new NotificationRunnable(this, pkg, userPref, 1), 1 * 1000);
                    } else if (userPref.getOsmDisableOtherNotifications() && service.isSecondaryActive()) {
                        return;
                    }
                }

                if (userPref.isKomootEnable() && (System.currentTimeMillis() - service.lastPostTime > 1 * 60 * 1000) &&
                        !(userPref.isIgnoreNotificationsAndroidAuto() && service.isAndroidAutoRunning())) {
                    if (pkg.equals(AppStrings.komootPackage)) {
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new NotificationRunnable(this, pkg, userPref, 2), 1 * 1000);
                    } else if (userPref.isKomootDisableOtherNotifications() && service.isTertiaryActive()) {
                        return;
                    }
                }

                // With the option on and at least two actions, the pending title, text and count
                // are cleared and an intent carrying pkg and a true flag is sent; run then
                // continues.
                if (userPref.isAlarmClockApp() && pkg.equals(AppStrings.alarmClockPackage)) {
                    if (statusBarNotification.getNotification() != null && statusBarNotification.getNotification().actions != null
                            && statusBarNotification.getNotification().actions.length >= 2) {
                        service.pendingTitle = null;
                        service.pendingText = null;
                        service.pendingCount = 0;


                        Intent intent = new Intent("5533acf8-a035-45c2-bd70-ed7546552523");
                        intent.putExtra("98945144-efa2-416f-81bd-f51f4477a562", pkg);
                        intent.putExtra("68a55de7-f89d-4598-80f9-d769864599cd", true);
                        AppUtils2.sendIntent(service.getApplicationContext(), intent);
                    }
                }
            }


            // Removing the key means a later run for the same key finds null and releases nothing.
            ArrayList<Integer> arrayList =
                    (ArrayList) service.pendingMap.remove(this.statusBarNotification.getKey());

            boolean hasVibration = false;
            if (arrayList != null) {
                Iterator iterator = arrayList.iterator();

                // Each id is also dropped from rulesById. One action broadcast follows if any
                // removed rule had a nonzero vibrate mode; missing rules count as none.
                while (iterator.hasNext()) {
                    Integer notifyInt = (Integer) iterator.next();
                    NotificationRule rule = (NotificationRule) ruleMap.get(notifyInt.intValue());
                    ruleMap.remove(notifyInt);
                    if (rule != null && rule.getVibrateMode() != 0) {
                        hasVibration = true;
                    }
                }

                if (hasVibration) AppUtils2.sendAction(service.getApplicationContext(), "cffdd001-9c96-4da6-9e11-aa3949428eb4");
            }
            // Forwarding needs Bluetooth on. An exception anywhere inside is printed and
            // swallowed, skipping the remaining steps.
            if (BleScanManager.isBluetoothEnabled()) {
                try {
                    // Sent when forwarding is enabled in preferences or the source is the
                    // com.android.server.telecom package itself.
                    if (userPref.isTelecomForwardEnabled() || ((pkg.equals("com.android.server.telecom")))) {
                        Intent i = AppUtils2.createIntent("5533acf8-a035-45c2-bd70-ed7546552523");
                        i.putExtra("52c7a3e3-620c-4eef-9d83-ad98b4422924", true);
                        AppUtils2.sendIntent(service.getApplicationContext(), i);
                    }
                    // The released ids travel as an array only if pendingMap held this key, single
                    // clearing is not disabled, and a band feature or PA is supported.
                    if (arrayList != null && !userPref.isNotificationClearBandSingleDisabled()
                            && userPref.isAnyBandFeatureOrPaSupported()) {
                        Intent i = AppUtils2.createIntent("432bc0bb-9b03-4085-8f52-c3d41116a985");
                        i.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", AppUtils2.toArray(arrayList));
                        AppUtils2.sendIntent(service.getApplicationContext(), i);
                    }
                    // Per-package throttle: an absent time counts as 0, so the first notification
                    // passes; one arriving within 1000 ms of the stored time is not forwarded.
                    Long lastNotifyTime = (Long) service.lastNotifyTimes.get(pkg);
                    if (lastNotifyTime == null) {
                        lastNotifyTime = 0L;
                    }
                    if (System.currentTimeMillis() - lastNotifyTime > 1000) {
                        NotificationRule notificationRule = userPref.getAppToNotify(pkg);

                        if (notificationRule != null) {
                            String matchTitle = notificationRule.getMatchTitle();
                            String matchText = notificationRule.getMatchText();
                            notificationRule.getMatchOptions();
                            // Custom entries are consulted only when the app rule does not match
                            // and PackageVerifier3.checkFlag differs from pickOffsetAt(103). With
                            // no custom match, notificationRule stays the app rule.
                            if (!notificationRule.shouldNotify(service.getApplicationContext(), matchTitle,
                                    matchText, channelId, normalized)
                                    && PackageVerifier3.getInstance().checkFlag(service.getApplicationContext(), pkg) != PackageVerifier3.pickOffsetAt(103)) {
                                List<PlainNotification> plainList = (List) userPref.getAppsCustomToNotify().get(pkg);
                                if (plainList != null) {
                                    // the last matching custom entry takes over the app's rule
                                    for (PlainNotification plainNotify : plainList) {
                                        // Null entries in the custom list are skipped.
                                        if (plainNotify == null) continue;
                                        String plainTitle = plainNotify.getMatchTitle();
                                        String plainText = plainNotify.getMatchText();
                                        plainNotify.getMatchOptions();
                                        if (plainNotify.shouldNotify(service.getApplicationContext(), plainTitle,
                                                plainText, channelId, normalized)) {
                                            notificationRule = plainNotify;
                                        }
                                    }
                                }
                            }
                        }

                        // A null or disabled rule sends nothing; otherwise the rule goes out
                        // serialized in the intent.
                        if (notificationRule != null && !notificationRule.isDisabled()) {
                            Intent intent = AppUtils2.createIntent("5533acf8-a035-45c2-bd70-ed7546552523");
                            intent.putExtra("5793f3ea-7842-4ed2-bd90-b6a0f3cbc590", (Serializable) notificationRule);
                            AppUtils2.sendIntent(service.getApplicationContext(), intent);
                            // Marks the group's runOnce done, looked up by the rule's package,
                            // when both exist.
                            NotificationGroup notificationGroup = (NotificationGroup) service.notificationGroups.get(notificationRule.getPackageNameSafe());
                            if (notificationGroup != null && notificationGroup.runOnce != null) {
                                notificationGroup.runOnce.done = true;
                            }

                            // In customized mode without keep-watch, a second intent carries pkg
                            // and notificationId.
                            if (userPref.isModeNotificationCustomized() && !userPref.isKeepNotificationWatch()) {
                                intent = new Intent("506b06ba-d11b-468d-8933-17dd8e0e589b");
                                intent.putExtra("98945144-efa2-416f-81bd-f51f4477a562", pkg);
                                intent.putExtra("notificationId", notificationId);
                                AppUtils2.sendIntent(service.getApplicationContext(), intent);
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }
}
