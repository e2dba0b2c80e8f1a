/*
 * Runs one of two checks on a posted StatusBarNotification and stores the result on the
 * NotificationService50 instance. Mode 0 gathers "connected" phrases from the resources of up to
 * three installed companion apps plus MiFitConflictHelper.connectedTexts. It then sets
 * connectedNotificationTime to the current time if any phrase appears in the notification's joined
 * text, and to 0 otherwise. Any other mode looks for a voice-message notification, either from the
 * voiceMessagePackage app or from a messenger package. It stores a PlaybackController in
 * voiceMessagePlayer only when one is built, so an earlier player is not cleared by non-matching
 * notifications.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.mc.miband1.NotificationService50;
import com.mc.miband1.model.NotificationRule;

import java.util.ArrayList;

public final class NotificationConnectedTask implements Runnable {
    /**
     * 0 selects the connected-text check. Every other value selects voice-message detection.
     */
    public final int mode;
    public final NotificationService50 service;
    public final StatusBarNotification notification;

    public NotificationConnectedTask(NotificationService50 service, StatusBarNotification statusBarNotification, int mode) {
        this.mode = mode;
        this.notification = statusBarNotification;
        this.service = service;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        // Stays null unless the voice branch builds a usable controller, and only a non-null value
        // is written to the service.
        PlaybackController playbackController = null;
        StatusBarNotification statusBarNotification = this.notification;
        NotificationService50 notificationService50 = this.service;
        switch (mode) {
            case 0:
                Context applicationContext = notificationService50.getApplicationContext();
                // Candidate phrases. Their order does not matter, because only whether any of them
                // matches is used later.
                ArrayList arrayList = new ArrayList();
                // Each app is looked up in its own try block, so a missing package or a failing
                // resource call for one app is printed and skipped without losing phrases from the
                // others.
                try {
                    String obfuscated = AppStrings.bandAppPackage;
                    if (AppUtils2.isPackageInstalled(applicationContext, obfuscated)) {
                        Resources resourcesForApplication = applicationContext.getPackageManager().getResourcesForApplication(obfuscated);
                        if (resourcesForApplication != null) {
                            // getIdentifier with a fully qualified "package:string/name" and null
                            // type and package returns 0 when the name does not exist, so strings
                            // absent from an installed app's build are skipped.
                            int identifier = resourcesForApplication.getIdentifier(obfuscated + ":string/miband_connected", null, null);
                            if (identifier != 0) {
                                arrayList.add(applicationContext.getPackageManager().getText(obfuscated, identifier, null));
                            }
                            int identifier2 = resourcesForApplication.getIdentifier(obfuscated + ":string/watch_connected", null, null);
                            if (identifier2 != 0) {
                                arrayList.add(applicationContext.getPackageManager().getText(obfuscated, identifier2, null));
                            }
                            int identifier3 = resourcesForApplication.getIdentifier(obfuscated + ":string/chaohu_connected", null, null);
                            if (identifier3 != 0) {
                                arrayList.add(applicationContext.getPackageManager().getText(obfuscated, identifier3, null));
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // The alternate package is searched for only the two phrase names used here,
                    // not the third one used above.
                    String obfuscated2 = AppStrings.bandAppPackageAlt;
                    if (AppUtils2.isPackageInstalled(applicationContext, obfuscated2)) {
                        Resources resourcesForApplication2 = applicationContext.getPackageManager().getResourcesForApplication(obfuscated2);
                        if (resourcesForApplication2 != null) {
                            int identifier4 = resourcesForApplication2.getIdentifier(obfuscated2 + ":string/miband_connected", null, null);
                            if (identifier4 != 0) {
                                arrayList.add(applicationContext.getPackageManager().getText(obfuscated2, identifier4, null));
                            }
                            int identifier5 = resourcesForApplication2.getIdentifier(obfuscated2 + ":string/watch_connected", null, null);
                            if (identifier5 != 0) {
                                arrayList.add(applicationContext.getPackageManager().getText(obfuscated2, identifier5, null));
                            }
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                try {
                    String obfuscated3 = AppStrings.fitnessAppPackage;
                    if (AppUtils2.isPackageInstalled(applicationContext, obfuscated3)) {
                        Resources resourcesForApplication3 = applicationContext.getPackageManager().getResourcesForApplication(obfuscated3);
                        if (resourcesForApplication3 != null) {
                            // Up to seven names are searched in this app, and any found are added
                            // in the same way.
                            int identifier6 = resourcesForApplication3.getIdentifier(obfuscated3 + ":string/keep_alive_notification_content_connected", null, null);
                            if (identifier6 != 0) {
                                arrayList.add(applicationContext.getPackageManager().getText(obfuscated3, identifier6, null));
                            }
                            int identifier7 = resourcesForApplication3.getIdentifier(obfuscated3 + ":string/sport_connected", null, null);
                            if (identifier7 != 0) {
                                arrayList.add(applicationContext.getPackageManager().getText(obfuscated3, identifier7, null));
                            }
                            int identifier8 = resourcesForApplication3.getIdentifier(obfuscated3 + ":string/course_linkage_started", null, null);
                            if (identifier8 != 0) {
                                arrayList.add(applicationContext.getPackageManager().getText(obfuscated3, identifier8, null));
                            }
                            int identifier9 = resourcesForApplication3.getIdentifier(obfuscated3 + ":string/device_bind_connect_success", null, null);
                            if (identifier9 != 0) {
                                arrayList.add(applicationContext.getPackageManager().getText(obfuscated3, identifier9, null));
                            }
                            int identifier10 = resourcesForApplication3.getIdentifier(obfuscated3 + ":string/device_current_connected", null, null);
                            if (identifier10 != 0) {
                                arrayList.add(applicationContext.getPackageManager().getText(obfuscated3, identifier10, null));
                            }
                            int identifier11 = resourcesForApplication3.getIdentifier(obfuscated3 + ":string/device_tab_connect_success", null, null);
                            if (identifier11 != 0) {
                                arrayList.add(applicationContext.getPackageManager().getText(obfuscated3, identifier11, null));
                            }
                            // This resource is a format string, so its placeholders are stripped
                            // before plain substring search. For example, a text "%1$s connected"
                            // becomes " connected", which matches "Band connected".
                            int identifier12 = resourcesForApplication3.getIdentifier(obfuscated3 + ":string/course_device_connect", null, null);
                            if (identifier12 != 0) {
                                arrayList.add(applicationContext.getPackageManager().getText(obfuscated3, identifier12, null).toString().replace("%1$s", "").replace("%s", ""));
                            }
                        }
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                // Built-in phrases are always added, so the check can still match when no
                // companion app is installed.
                arrayList.addAll(AppUtils2.asList(MiFitConflictHelper.connectedTexts));
                try {
                    // Title, text and the other extracted parts are joined with single spaces into
                    // one string, and every phrase is searched in that string.
                    String text = TextUtils.join(" ", NotificationTextParser.extractNotificationTexts(notificationService50.getApplicationContext(), "", statusBarNotification, null, false));
                    int indexOf = -1;
                    if (text != null) {
                        int size = arrayList.size();
                        int i = Integer.MAX_VALUE;
                        // Keeps the smallest match position, using Integer.MAX_VALUE as the
                        // no-match marker, and skips null entries. Example: for the text "Band
                        // connected" and the phrases "connected" and "Band", the positions are 5
                        // and 0, so i becomes 0.
                        for (int i2 = 0; i2 < size; i2++) {
                            CharSequence charSequence = (CharSequence) arrayList.get(i2);
                            if (charSequence != null) {
                                int indexOf2 = text.toString().indexOf(charSequence.toString(), 0);
                                if (indexOf2 != -1 && indexOf2 < i) {
                                    i = indexOf2;
                                }
                            }
                        }
                        indexOf = i == Integer.MAX_VALUE ? -1 : i;
                    }
                    // Only the comparison with -1 matters. A match stamps the current time, and no
                    // match resets the field to 0.
                    if (indexOf == -1) {
                        notificationService50.connectedNotificationTime = 0L;
                        return;
                    } else {
                        notificationService50.connectedNotificationTime = System.currentTimeMillis();
                        return;
                    }
                } catch (Exception e4) {
                    return;
                }
            default:
                Context applicationContext2 = notificationService50.getApplicationContext();
                // A notification without a Notification object leaves voiceMessagePlayer
                // untouched.
                if (statusBarNotification.getNotification() != null) {
                    String packageName = NotificationService50.resolvePackageName(applicationContext2, statusBarNotification.getPackageName());
                    // Phrases for "voice message" in several languages, written in lowercase
                    // because they are matched against lowercased text.
                    String[] voiceMessageWords = {"voice message", "رسالة صوتية", "sprachnachricht", "mensaje de voz", "messaggio vocale", "음성 메시지", "spraakbericht", "mensagem de voz"};
                    String[] extractNotificationTexts = NotificationTextParser.extractNotificationTexts(applicationContext2, "", statusBarNotification, null, false);
                    String lowerCase = TextUtils.join(" ", extractNotificationTexts).toLowerCase();
                    // For this package, the notification counts only if the lowercased text
                    // contains both the escaped character and "(". Even then, the controller is
                    // kept only if it resolved a non-null uri and isExpired() is false.
                    if (packageName.equals(AppStrings.voiceMessagePackage.get())) {
                        if (lowerCase.contains("\ud83c\udfa4") && lowerCase.contains("(")) {
                            // Built from the context, the resolved package name, the first
                            // extracted text and the current time.
                            PlaybackController playbackController2 = new PlaybackController(applicationContext2, packageName, extractNotificationTexts[0], System.currentTimeMillis());
                            if (playbackController2.uri != null && !playbackController2.isExpired()) {
                                playbackController = playbackController2;
                            }
                        }
                    } else if (NotificationRule.isMessengerPackage(packageName)) {
                        // Same earliest-match search as mode 0, but over the eight fixed phrases,
                        // with Integer.MAX_VALUE turned into -1 when none occur.
                        int i3 = Integer.MAX_VALUE;
                        if (lowerCase != null) {
                            for (int i4 = 0; i4 < 8; i4++) {
                                String str = voiceMessageWords[i4];
                                if (str != null) {
                                    int indexOf3 = lowerCase.toString().indexOf(str.toString(), 0);
                                    if (indexOf3 != -1 && indexOf3 < i3) {
                                        i3 = indexOf3;
                                    }
                                }
                            }
                            if (i3 == Integer.MAX_VALUE) {
                                i3 = -1;
                            }
                        } else {
                            i3 = -1;
                        }
                        // Any match position of 0 or more counts. For example, "voice message" at
                        // position 0 gives i3 = 0 and builds a controller.
                        if (i3 > -1) {
                            // For messengers, the controller is built from the notification's
                            // contentIntent instead of the context, and no uri or expiry check
                            // follows.
                            playbackController = new PlaybackController(statusBarNotification.getNotification().contentIntent, packageName, extractNotificationTexts[0], System.currentTimeMillis());
                        }
                    }
                }
                // Only a newly built controller replaces the service's current player.
                if (playbackController != null) {
                    notificationService50.voiceMessagePlayer = playbackController;
                    return;
                }
                return;
        }
    }
}
