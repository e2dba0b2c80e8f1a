/*
 * Turns NotificationRule objects and incoming calls into UriRecord data items and hands them to a
 * bound DataItemService through DataItemServiceProxy.putDataItem. For a notification, dispatch
 * applies the user's ringer, do-not-disturb, importance, sleeping-time and repeat filters, records
 * the plan as queuedTask and submits a SendTask to a single-thread executor. buildNotification
 * assembles the icon, title, text and copied Android extras for one item. Per-package queues
 * filled by enqueue are drained by flushQueue on a separate thread. rebind opens the service
 * binding and shutdown closes it for good; the volatile flags are read and written from several
 * threads.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.ContactsContract;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.NotificationService50;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.bluetooth.BaseService;
import com.mc.miband1.model.CallNotification;
import com.mc.miband1.model.ApplicationCallCustom;
import com.mc.miband1.model.IncomingCall;
import com.mc.miband1.model.MissedCallSettings;
import com.mc.miband1.model.CustomCall;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.Reminder;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.receiver.RemindReceiver;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.regex.Pattern;

public class NotificationSender {
    public final BLEManager bleManager;
    /**
     * Null while no service is connected. dispatch and flushQueue then ask bleManager to start a
     * sync instead of sending, and send's call on it fails and schedules a reconnect alarm.
     */
    public volatile DataItemService service;
    /**
     * Holds the result of the last bindService call; rebind and shutdown clear it, and shutdown
     * unbinds only when it is true.
     */
    public volatile boolean bound = false;
    /**
     * Set once by shutdown and never cleared here. Afterwards send, dispatch and rebind return at
     * once, so the sender cannot be restarted.
     */
    public volatile boolean shutdown = false;
    public final SenderConnection connection =
            new SenderConnection(this);

    /**
     * clearAlarms clears all three task slots together. onTaskFinished repeats pendingTask,
     * dispatch stores each accepted plan in queuedTask, and the repeat filter compares against
     * pendingTask, or against activeTask when pendingTask is null.
     */
    public ActivityPlan pendingTask;
    public ActivityPlan activeTask;
    public ActivityPlan queuedTask;
    /**
     * Stamped by flushQueue and by dispatch, which passes the same value to its SendTask.
     */
    public volatile long lastSendTime = 0L;
    public volatile boolean flushing = false;
    /**
     * Raised by clearAlarms and shutdown and lowered by each dispatch that gets past the filters.
     */
    public volatile boolean cancelled = false;
    /**
     * While true, dispatch still sends but leaves queuedTask as it was.
     */
    public boolean suppressed;

    /**
     * One worker thread, so dispatched sends run one at a time in submission order. After
     * shutdownNow, later submissions throw RejectedExecutionException, which dispatch swallows.
     */
    public final ExecutorService sendExecutor = Executors.newSingleThreadExecutor();
    public final ExecutorService cleanupExecutor = Executors.newSingleThreadExecutor();

    /**
     * Counted down by dispatch and by shutdown, so a thread blocked on it wakes up.
     */
    public volatile CountDownLatch connectLatch;

    /**
     * Maps a package name to a List of QueuedNotification in arrival order; it is a plain HashMap
     * with no locking of its own.
     */
    public final HashMap queuesByPackage;

    public DeviceDataSyncHandler appModel;
    /**
     * Display name from the last call built by buildCallRequest, sent back by sendCallEnd.
     */
    public String callerNumber;

    /**
     * Builds a lighter notification item than buildNotification: no icon, no text filtering and no
     * id renewal. It puts only the rule's id, tag, package, title and text in a CoreTypes and
     * wraps that in a ParcelablePayload. The payload is stored under "data" and addressed to
     * DataPaths.NOTIFICATION_PATH with the current time. After construction, the payload's
     * primaryText, type and title are overwritten with the package name, the notification id and
     * the tag.
     */
    public static UriRecord buildRequest(String optionalFeatures, NotificationRule notificationRule) {
        String tag = notificationRule.getTag();
        ExtraTypes ExtraTypes = new ExtraTypes(notificationRule.getNotificationId(), tag, notificationRule.getPackageNameSafe(), null, null);
        // The original Android Notification goes in only when the rule carries a
        // StatusBarNotification; otherwise that slot is null.
        CoreTypes coreTypes = new CoreTypes(false, "Content info", 16, null, null, false, false, ExtraTypes, null, notificationRule.getStatusBarNotification() != null ? notificationRule.getStatusBarNotification().getNotification() : null, 0, null, null, notificationRule.getText(), notificationRule.getNotificationTitle(), null, System.currentTimeMillis());
        ParcelablePayload parcelablePayload = new ParcelablePayload(tag, null, null, notificationRule.getNotificationId(), false, tag, coreTypes, optionalFeatures, null, null);
        parcelablePayload.primaryText = notificationRule.getPackageNameSafe();
        parcelablePayload.type = notificationRule.getNotificationId();
        parcelablePayload.title = tag;
        ParcelableBundle parcelableBundle = new ParcelableBundle();
        parcelableBundle.ensureValues();
        parcelableBundle.values.put("data", parcelablePayload);
        return new UriRecord(Uri.parse(DataPaths.NOTIFICATION_PATH), System.currentTimeMillis(), parcelableBundle);
    }

    /**
     * Broadcast intent for RemindReceiver with type 59 and action "remind", at request code 0.
     * PendingIntent matching ignores extras but compares action, component and request code. That
     * lets clearAlarms rebuild this intent to cancel the alarm registered with the same intent.
     */
    public static PendingIntent createRemindIntent(Context context) {
        Intent intent = AppUtils2.createIntent(context, RemindReceiver.class);
        intent.putExtra("type", 59);
        intent.setAction("remind");
        return PendingIntent.getBroadcast(context, 0, intent, AppUtils2.getPendingIntentFlags());
    }

    public class ServiceHandle extends DataItemCallback {
        public ServiceHandle(String privacyMode) {
        }
    }

    public NotificationSender(BLEManager bleManager) {
        this.queuesByPackage = new HashMap();
        this.bleManager = bleManager;
    }

    /**
     * Appends a QueuedNotification for the rule to its package's list, creating the list on first
     * use. A null rule is ignored, duplicates are kept as separate entries, and index is stored as
     * given.
     */
    public final void enqueue(NotificationRule notificationRule, int index) {
        if (notificationRule == null) {
            return;
        }
        String packageNameSafe = notificationRule.getPackageNameSafe();
        List list = (List) this.queuesByPackage.get(packageNameSafe);
        if (list == null) {
            list = new ArrayList<>();
            this.queuesByPackage.put(notificationRule.getPackageNameSafe(), list);
        }
        list.add(new QueuedNotification(notificationRule.getNotificationId(), notificationRule.getTag(), notificationRule, index));
    }

    /**
     * Cancels repeating call reminders. A task counts only when its rule is a CallNotification
     * whose package is not "com.mc.miband.incomingCall". With activeOnly true only activeTask is
     * checked; with false pendingTask is checked too. Example: activeTask null, pendingTask
     * holding a CallNotification from another package, activeOnly false. hasCall becomes true,
     * cancelled is raised, the remind alarm is cancelled and all three task slots are nulled. When
     * no task counts, nothing changes.
     */
    public final void clearAlarms(boolean activeOnly) {
        boolean hasCall;
        NotificationRule notificationRule;
        NotificationRule notificationRule2;
        if (this.activeTask == null || (notificationRule2 = this.activeTask.account) == null || !(notificationRule2 instanceof CallNotification) || notificationRule2.getPackageNameSafe().equals("com.mc.miband.incomingCall")) {
            hasCall = false;
        } else {
            hasCall = true;
        }
        if (!activeOnly) {
            ActivityPlan notificationPlan = this.pendingTask;
            if (hasCall || (notificationPlan != null && (notificationRule = notificationPlan.account) != null && (notificationRule instanceof CallNotification) && !notificationRule.getPackageNameSafe().equals("com.mc.miband.incomingCall"))) {
                hasCall = true;
            } else {
                hasCall = false;
            }
        }
        if (hasCall) {
            this.cancelled = true;
            Context context = this.bleManager.context;
            // getSystemService may return null; the task slots are cleared even then.
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            if (alarmManager != null) {
                PendingIntent pendingIntent = createRemindIntent(context);
                if (pendingIntent != null) {
                    alarmManager.cancel(pendingIntent);
                }
            }
            this.pendingTask = null;
            this.activeTask = null;
            this.queuedTask = null;
        }
    }

    /**
     * Drops the current binding if a service is connected, then binds again with BIND_AUTO_CREATE.
     * Unbind failures are ignored so a stale connection cannot stop the new bind. The method is
     * synchronized with send and shutdown and does nothing after shutdown.
     */
    public final synchronized void rebind() {
        if (this.shutdown) {
            return;
        }
        if (this.service != null) {
            try {
                this.bleManager.context.unbindService(this.connection);
            } catch (Exception e) {
            }
            this.service = null;
            this.bound = false;
        }
        Intent intent = new Intent();
        intent.setClassName(new EncodedString(12).toString(), new EncodedString(13).toString());
        // bindService returns false when the target cannot be found or bound, and bound then stays
        // false.
        this.bound = this.bleManager.context.bindService(intent, this.connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Builds the full notification item for a rule, in this order: choose an icon bitmap,
     * optionally replace it with a messaging sender's icon, then compute the title and text with
     * their fallbacks. Next it renews the notification id and copies the original notification's
     * template, actions, wearable extensions and timing fields into a CoreTypes. It writes back
     * into the rule: the reversed text and any new notification id stay set on it.
     */
    public final UriRecord buildNotification(Context context, NotificationRule notificationRule) {
        boolean fullFeatures;
        Bitmap bitmap;
        String title;
        boolean senderIconApplied;
        CoreTypes.StyleData template;
        UserPreferences instance = UserPreferences.getInstance(context);
        // When fullFeatures is false, custom icons, custom titles and text, contact names, line
        // subtraction and ignore words are all skipped. Missed and incoming calls then always get
        // the built-in call drawables.
        if (FeatureLevel.getInstance().getLevel(context, false) != FeatureLevel.of(122)) {
            fullFeatures = true;
        } else {
            fullFeatures = false;
        }

        // Each branch below sets bitmap and falls back to AppUtils2.getAppIconBitmap for the
        // rule's package when loading throws.
        if (notificationRule instanceof MissedCallSettings && (!fullFeatures || notificationRule.getIconBitmapType() == 0)) {
            try {
                bitmap = AppUtils2.drawableToBitmap(ContextCompat.getDrawable(this.bleManager.context, R.drawable.call_missed));
            } catch (Exception e) {
                bitmap = AppUtils2.getAppIconBitmap(context, notificationRule.getPackageNameSafe());
            }
        } else if (notificationRule instanceof IncomingCall && (!fullFeatures || notificationRule.getIconBitmapType() == 0)) {
            try {
                bitmap = AppUtils2.drawableToBitmap(ContextCompat.getDrawable(this.bleManager.context, R.drawable.call_incoming));
            } catch (Exception e) {
                bitmap = AppUtils2.getAppIconBitmap(context, notificationRule.getPackageNameSafe());
            }
        } else if (notificationRule instanceof CustomCall && notificationRule.getIconBitmapType() == 0) {
            try {
                // CustomCall does not check fullFeatures; a null picture falls back to the
                // call_contact drawable before the app icon.
                bitmap = ((CustomCall) notificationRule).getBitmap2(this.bleManager.context);
                if (bitmap == null) {
                    bitmap = AppUtils2.drawableToBitmap(ContextCompat.getDrawable(this.bleManager.context, R.drawable.call_contact));
                }
            } catch (Exception e) {
                bitmap = AppUtils2.getAppIconBitmap(context, notificationRule.getPackageNameSafe());
            }
        } else if (fullFeatures && notificationRule.getIconBitmapType() == 1) {
            try {
                // Icon type 1 is a file name relative to the icons directory.
                File iconsDir = FileUtils.getIconsDir(this.bleManager.context);
                String iconPath = notificationRule.getIconBitmapPath();
                bitmap = BitmapFactory.decodeFile(new File(iconsDir, iconPath).getAbsolutePath());
                // Scaling to a single pixel with filtering yields a rough average of the whole
                // icon. The inversion below runs only when that average is 0 in all four channels.
                Bitmap averageBitmap = Bitmap.createScaledBitmap(bitmap, 1, 1, true);
                int pixel = averageBitmap.getPixel(0, 0);
                averageBitmap.recycle();
                // An average colour of 0 means a dark icon: invert its RGB channels, keeping alpha
                if (pixel == 0) {
                    // BitmapFactory returns an immutable bitmap by default, and setPixels needs a
                    // mutable ARGB_8888 copy.
                    bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    int pixelCount = width * height;
                    int[] pixels = new int[pixelCount];
                    bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                    for (int i = 0; i < pixelCount; i++) {
                        // Example: 0x80102030 becomes 0x80EFDFCF; alpha 0x80 is untouched.
                        pixels[i] ^= 0xffffff;
                    }
                    bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Also reached when the file cannot be decoded, since decodeFile then returns null
                // and the scaling above throws.
                bitmap = AppUtils2.getAppIconBitmap(context, notificationRule.getPackageNameSafe());
            }
        } else if (fullFeatures && notificationRule.getIconBitmapType() == 2) {
            try {
                // Icon type 2 holds an absolute file path.
                bitmap = BitmapFactory.decodeFile(notificationRule.getIconBitmapPath());
            } catch (Exception e) {
                e.printStackTrace();
                bitmap = AppUtils2.getAppIconBitmap(context, notificationRule.getPackageNameSafe());
            }
        } else if (fullFeatures && notificationRule.getIconBitmapType() == 3) {
            try {
                // Icon type 3 holds a resource id as decimal text; a non-numeric value throws
                // NumberFormatException and falls back.
                bitmap = BitmapFactory.decodeResource(context.getResources(), Integer.parseInt(notificationRule.getIconBitmapPath()));
            } catch (Exception e) {
                e.printStackTrace();
                bitmap = AppUtils2.getAppIconBitmap(context, notificationRule.getPackageNameSafe());
            }
        } else if (fullFeatures && notificationRule.getIconBitmapType() == 4) {
            try {
                Uri uri = Uri.parse(notificationRule.getIconBitmapPath());
                // Icon type 4 holds a contact URI; the stream is closed before the null check.
                InputStream stream = ContactsContract.Contacts.openContactPhotoInputStream(context.getContentResolver(),
                        uri);
                if (stream != null) {
                    bitmap = BitmapFactory.decodeStream(stream);
                } else {
                    bitmap = null;
                }
                if (stream != null) {
                    stream.close();
                }
                if (bitmap == null) {
                    // Turns a missing or undecodable photo into the same fallback as an error.
                    throw new Exception("No contact picture");
                }
            } catch (Exception e) {
                e.printStackTrace();
                bitmap = AppUtils2.getAppIconBitmap(context, notificationRule.getPackageNameSafe());
            }
        } else {
            // Reached for icon type 0 on non-call rules, and for icon types 1 to 4 when
            // fullFeatures is false.
            bitmap = AppUtils2.getAppIconBitmap(context, notificationRule.getPackageNameSafe());
        }

        Bitmap senderIconBitmap;
        // Needs API 24 or higher, icon type 0 and an original notification. A non-null result from
        // getSenderIconBitmap then replaces the chosen bitmap. The old bitmap is recycled only
        // when it is a different object, because recycling the returned one would make it
        // unusable.
        if (fullFeatures && Build.VERSION.SDK_INT >= 24 && notificationRule.getIconBitmapType() == 0 && notificationRule.getStatusBarNotification() != null
                && (senderIconBitmap = NotificationBitmapUtils.getSenderIconBitmap(context, bitmap, notificationRule.getStatusBarNotification().getNotification())) != null) {
            if (bitmap != senderIconBitmap) {
                bitmap.recycle();
            }
            bitmap = senderIconBitmap;
            senderIconApplied = true;
        } else {
            senderIconApplied = false;
        }
        // The reversed text is written into the rule, so every later getText call sees the
        // reversed order.
        if (notificationRule.isReverseStringsOrder2()) {
            notificationRule.setNotificationText(NotificationCommandBuilder.reverseLines(notificationRule.getText()));
        }
        // Title precedence: reminder display text, then the rule's custom title, then the
        // notification title, which the contact-name lookup may replace. In that last branch a
        // MissedCallSettings rule always ends with the fixed missed-call string, overriding any
        // contact name.
        if (fullFeatures && (notificationRule instanceof Reminder)) {
            title = ((Reminder) notificationRule).getDisplayTextOrDefault(this.bleManager.context);
        } else if (fullFeatures && notificationRule.isDisplayCustomTitleEnabled()) {
            title = notificationRule.getDisplayTitle();
        } else {
            title = notificationRule.getNotificationTitle();
            if (fullFeatures && notificationRule.isDisplayTextContactName()) {
                NotificationCommandBuilder commandBuilder = NotificationCommandBuilder.instance;
                Context appContext = this.bleManager.context;
                String lookupText = notificationRule.getNotificationTitle() + " " + notificationRule.getText();
                // Contact names are loaded on the first lookup that finds the shared cache empty.
                if (commandBuilder.contactNames.size() == 0) {
                    commandBuilder.loadContactNames(appContext);
                }
                // Searches the title and text joined by a space; a null or empty result keeps the
                // notification title.
                String findContactName = commandBuilder.findContactName(lookupText);
                if (findContactName == null) {
                    findContactName = "";
                }
                title = findContactName.isEmpty() ? notificationRule.getNotificationTitle() : findContactName;
            }
            if ((notificationRule instanceof MissedCallSettings)) {
                title = context.getString(R.string.app_missed_call);
            }
        }
        String text;
        // Text precedence: custom display text if enabled. Otherwise the rule's text with the
        // summary text removed, then lines subtracted, then ignore words removed.
        if (fullFeatures && notificationRule.isDisplayCustomTextEnabled()) {
            text = notificationRule.getDisplayText();
        } else {
            text = notificationRule.getText();
            if (notificationRule.isHideNotificationSummaryText()) {
                text = text.replace(notificationRule.getNotificationSummaryText(), "");
            }
            if (fullFeatures && notificationRule.isSubtractText()) {
                // subtractLines starts again from the rule's full text, so when both options are
                // on the summary removal above does not carry through.
                text = NotificationCommandBuilder.subtractLines(notificationRule.getText(), notificationRule.getTextToSubtract(), false);
            }
            String displayTextIgnoreWordsFiltered = notificationRule.getDisplayTextIgnoreWordsFiltered(false);
            if (fullFeatures) {
                // Words are split on single spaces and each is quoted, so regex characters match
                // literally. For example, the word "a.b" removes "a.b" but leaves "axb", which an
                // unquoted pattern would also remove.
                for (String word : displayTextIgnoreWordsFiltered.split(" ")) {
                    text = text.replaceAll(Pattern.quote(word), "");
                }
            }
        }
        // An empty title falls back to the app name, and if that is empty too, to the full app
        // name string.
        if (TextUtils.isEmpty(title)) {
            String packageName = notificationRule.getPackageNameSafe();
            title = AppUtils2.getAppName(context, packageName, packageName);
        }
        if (TextUtils.isEmpty(title)) {
            title = context.getString(R.string.app_name_full);
        }
        // The text is trimmed before the empty check, so whitespace-only text also falls back.
        // Reminders first try their display text, and any rule still empty gets the generic
        // message string.
        String displayText = text.trim();
        if (fullFeatures && TextUtils.isEmpty(displayText) && (notificationRule instanceof Reminder)) {
            displayText = ((Reminder) notificationRule).getDisplayTextOrDefault(this.bleManager.context);
        }
        if (TextUtils.isEmpty(displayText)) {
            displayText = context.getString(R.string.band_display_generic_message);
        }
        // Either the global setting or the rule's flag uppercases both title and text.
        if (instance.getNotificationTextUpperCase() || notificationRule.isDisplayUppercaseText()) {
            title = title.toUpperCase();
            displayText = displayText.toUpperCase();
        }
        // The id is kept for a reminder with id 0, and kept when the rule keeps its id without
        // forcing renewal. For example, keep true with renew false keeps it, while keep true with
        // renew true replaces it. The int cast keeps only the low 32 bits of the millisecond
        // count, so the new id wraps and may be negative.
        if (!((notificationRule instanceof Reminder) && notificationRule.getNotificationId() == 0) && (!notificationRule.isKeepNotificationId() || notificationRule.isRenewNotificationId())) {
            // Milliseconds since 2010-01-01 UTC
            notificationRule.setNotificationId((int) (System.currentTimeMillis() - 1262304000000L));
        }
        Notification notification;
        String tag = notificationRule.getTag();
        // Built after the id renewal so it carries the current id.
        ExtraTypes ExtraTypes = new ExtraTypes(notificationRule.getNotificationId(), tag, notificationRule.getPackageNameSafe(), null, null);
        if (notificationRule.getStatusBarNotification() == null || notificationRule.getStatusBarNotification().getNotification() == null) {
            notification = null;
            template = null;
        } else {
            StatusBarNotification statusBarNotification = notificationRule.getStatusBarNotification();
            Bundle extras = NotificationCompat.getExtras(statusBarNotification.getNotification());
            notification = statusBarNotification.getNotification();
            if (extras != null) {
                // "android.template" names the notification's style; a style is parsed only when
                // that value is present and non-empty.
                String templateName = extras.getString("android.template");
                template = !TextUtils.isEmpty(templateName) ? CoreTypes.StyleData.create(extras, templateName) : null;
                if (senderIconApplied && Build.VERSION.SDK_INT >= 24 && notification != null) {
                    // Clear the cached bitmap of each message sender's icon
                    try {
                        Parcelable[] messages = AppUtils2.getExtras(notification).getParcelableArray("android.messages");
                        if (messages != null && messages.length > 0) {
                            for (Parcelable parcelable : messages) {
                                Object obj;
                                if ((parcelable instanceof Bundle) && (obj = ((Bundle) parcelable).get("sender_person")) != null) {
                                    try {
                                        // Reads the private mIcon field of each sender_person and
                                        // sets its Icon's mObj1 to null by reflection. A missing
                                        // field or denied access only skips that message, and the
                                        // build goes on.
                                        Field declaredField = obj.getClass().getDeclaredField("mIcon");
                                        declaredField.setAccessible(true);
                                        Icon icon2 = (Icon) declaredField.get(obj);
                                        if (icon2 != null) {
                                            Field declaredField2 = icon2.getClass().getDeclaredField("mObj1");
                                            declaredField2.setAccessible(true);
                                            declaredField2.get(icon2);
                                            declaredField2.set(icon2, null);
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            }
                        }
                    } catch (Exception e2) {
                    }
                }
            } else {
                template = null;
            }
        }
        // Always scaled to 48 by 48 without filtering. The source bitmap is recycled straight
        // after, so only the scaled copy may be used from here.
        Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, 48, 48, false);
        bitmap.recycle();
        // The flags 16, the "Content info" label and the current time are the values used when no
        // original notification exists; the block below overwrites priority, flags and timestamp
        // when one does.
        CoreTypes contentInfo = new CoreTypes(false, "Content info", 16, null, null, false, false, ExtraTypes, null, notification, 0, createScaledBitmap, template, displayText, title, null, System.currentTimeMillis());
        if (notificationRule.getStatusBarNotification() != null && notificationRule.getStatusBarNotification().getNotification() != null) {
            StatusBarNotification statusBarNotification = notificationRule.getStatusBarNotification();
            Bundle extras = NotificationCompat.getExtras(statusBarNotification.getNotification());
            Notification.Action[] actionArr = statusBarNotification.getNotification().actions;
            // Each Android action becomes one ActionData at the same index; with no actions the
            // field is left as constructed.
            if (actionArr != null && actionArr.length > 0) {
                contentInfo.actions = new CoreTypes.ActionData[actionArr.length];
                for (int i = 0; i < actionArr.length; i++) {
                    contentInfo.actions[i] = CoreTypes.ActionData.create(this.bleManager.context, contentInfo, actionArr[i]);
                }
            }
            if (extras != null) {
                contentInfo.infoText = DrawableUtils.toStringOrNull(extras.getCharSequence("android.infoText"));
                Bundle wearableExtensions = extras.getBundle("android.wearable.EXTENSIONS");
                // Wearable extensions are copied only when the bundle holds at least one entry.
                if (wearableExtensions != null && wearableExtensions.size() > 0) {
                    contentInfo.wearable = CoreTypes.WearableData.create(this.bleManager.context, contentInfo, wearableExtensions);
                }
            }
            contentInfo.priority = statusBarNotification.getNotification().priority;
            contentInfo.flags = statusBarNotification.getNotification().flags;
            // The item then carries the original notification's when time rather than the build
            // time.
            contentInfo.timestamp = statusBarNotification.getNotification().when;
        }
        // The package name fills the slot that buildRequest gives to optionalFeatures; the payload
        // is stored under "data".
        ParcelablePayload parcelablePayload = new ParcelablePayload(tag, null, null, notificationRule.getNotificationId(), false, tag, contentInfo, notificationRule.getPackageNameSafe(), null, null);

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("data", parcelablePayload);
        ParcelableBundle parcelableBundle = new ParcelableBundle(hashMap);
        return new UriRecord(Uri.parse(new EncodedString(20).toString()), System.currentTimeMillis(), parcelableBundle);
    }

    /**
     * Records the caller's display name in callerNumber for sendCallEnd, then builds the call
     * item. A rule whose package contains "incomingCallTest" is treated as a test call: it sends
     * an empty number, a true flag, and 10000 in place of 5000.
     */
    public final UriRecord buildCallRequest(Context context, IncomingCall incomingCall) {
        UserPreferences.getInstance(context);
        FeatureLevel.getInstance().getLevel(context, false);
        FeatureLevel.of(52);
        this.callerNumber = incomingCall.getDisplayName();
        boolean contains = incomingCall.getPackageNameSafe().contains("incomingCallTest");
        ParcelableBundle parcelableBundle = new ParcelableBundle();
        parcelableBundle.putString(new String(new byte[]{}), this.callerNumber);
        parcelableBundle.putString(new String(new byte[]{}), contains ? "" : incomingCall.getNumber());
        parcelableBundle.putInt(32402, new String(new byte[]{}));
        String flagKey = new String(new byte[]{});
        parcelableBundle.ensureValues();
        parcelableBundle.values.put(flagKey, contains);
        parcelableBundle.putInt(contains ? 10000 : 5000, new String(new byte[]{}));
        return new UriRecord(Uri.parse(new EncodedString(18).toString()), System.currentTimeMillis(), parcelableBundle);
    }

    /**
     * True only when the entry TextHelpers.getFromEnd(1, list) returns for the package has a count
     * above 1. No list, or a null entry, gives false.
     */
    public final boolean hasMultiple(String packageName) {
        List list = (List) this.queuesByPackage.get(packageName);
        if (list == null) {
            return false;
        }
        QueuedNotification lastQueued = (QueuedNotification) TextHelpers.getFromEnd(1, list);
        return lastQueued != null && lastQueued.count > 1;
    }

    /**
     * Sends all queued items of one package. With no service, the queue is left intact and a sync
     * is started. A null or unknown package, or an empty list, sends nothing. Any exception
     * schedules a reconnect alarm.
     */
    public final void flushQueue(String packageName) {
        try {
            if (this.service == null) {
                this.bleManager.startSync(true);
                return;
            }
            this.flushing = false;
            this.lastSendTime = System.currentTimeMillis();
            List list = packageName == null ? null : (List) this.queuesByPackage.get(packageName);
            if (list == null || list.size() == 0) {
                return;
            }
            // The snapshot is taken before the shared list is cleared. The worker thread therefore
            // sees a fixed set, and items enqueued afterwards wait for the next flush.
            final ArrayList arrayList = new ArrayList(list);
            if (packageName != null) {
                List list2 = (List) this.queuesByPackage.get(packageName);
                if (list2 != null) {
                    list2.clear();
                }
            }
            // Runs on a new thread of its own, not on sendExecutor, so it is not ordered with
            // dispatched sends.
            new Thread(new TaskRunnable5(0, this, arrayList, packageName)).start();
        } catch (Exception e) {
            this.bleManager.scheduleReconnectAlarm();
        }
    }

    /**
     * Decides whether the pending plan repeats. Remind mode 0 finishes at once. Mode 2 counts
     * callAlertRepeat down, clamped at 0, and finishes when it reaches 0. Any other mode never
     * finishes here. The plan is dispatched again when unfinished and no task is active. Example
     * in mode 2: a count of 2 becomes 1 and the plan is sent again; the next call makes it 0 and
     * stops. The plan's done flag is set for every mode except 2.
     */
    public final void onTaskFinished() {
        boolean done = false;
        ActivityPlan notificationPlan = this.pendingTask;
        if (notificationPlan != null) {
            NotificationRule notificationRule = notificationPlan.account;
            if (notificationRule.getRemindMode() == 2) {
                int i = notificationPlan.callAlertRepeat - 1;
                notificationPlan.callAlertRepeat = i;
                if (i < 0) {
                    notificationPlan.callAlertRepeat = 0;
                    i = 0;
                }
                if (i == 0) {
                    done = true;
                }
            }
            if (done || notificationRule.getRemindMode() == 0) {
                done = true;
            }
            if (notificationRule.getRemindMode() != 2) {
                notificationPlan.done = true;
            }
            if (!done && this.activeTask == null) {
                dispatch(notificationPlan);
            }
        }
    }

    /**
     * Shutdown is checked outside the lock. The lock orders sends with rebind and shutdown, which
     * synchronize on the same object. Any failure, including a null service, schedules a reconnect
     * alarm instead of reaching the caller.
     */
    public final void send(UriRecord uriRecord) {
        if (this.shutdown) {
            return;
        }
        synchronized (this) {
            try {
                ((DataItemServiceProxy) this.service).putDataItem(uriRecord);
            } catch (Exception e) {
                this.bleManager.scheduleReconnectAlarm();
            }
        }
    }

    /**
     * Whether the band's key answer for the notification with this id is one the sender acts on
     * itself; it keeps no record of answered notifications, so every answer goes on to the app.
     */
    public final boolean isHandled(int notificationId) {
        return false;
    }

    /**
     * Same as send, with the UriRecord built from the URI and bundle alone.
     */
    public final void sendRequest(Uri uri, ParcelableBundle parcelableBundle) {
        send(new UriRecord(uri, parcelableBundle));
    }

    /**
     * Rings the band with an incoming call from the given number, through the same call request
     * that a real call sends (buildCallRequest); sendCallEnd ends it.
     */
    public final void ringCall(String number) {
        Context context = this.bleManager.context;
        IncomingCall call = new IncomingCall(context);
        call.setNumber(number);
        send(buildCallRequest(context, call));
    }

    /**
     * Sends the stored caller name, or an empty string when no call request has been built yet.
     */
    public final void sendCallEnd() {
        ParcelableBundle parcelableBundle = new ParcelableBundle();
        parcelableBundle.putString(new String(new byte[]{}), this.callerNumber != null ? this.callerNumber : "");
        UriRecord uriRecord = new UriRecord(Uri.parse(new EncodedString(19).toString()), System.currentTimeMillis(), parcelableBundle);
        try {
            send(uriRecord);
        } catch (Exception e) {
        }
    }

    /**
     * Sends one plan unless a filter drops it. Without a service, the plan is parked in queuedTask
     * and a sync is started. The filters run only when the feature level differs from
     * FeatureLevel.of(73). Each dropping filter writes a log line at most once per 20 seconds,
     * shared through BaseService.lastNotifyTime. A plan that passes is stored in queuedTask unless
     * suppressed, wakes a latch waiter, and goes to the single send thread with its send time.
     */
    public final void dispatch(ActivityPlan notificationPlan) {
        if (this.shutdown) {
            return;
        }
        if (this.service == null) {
            this.queuedTask = notificationPlan;
            this.bleManager.startSync(true);
            return;
        }
        Context context = this.bleManager.context;
        if (FeatureLevel.getInstance().getLevel(context, false) != FeatureLevel.of(73)) {
            UserPreferences instance = UserPreferences.getInstance(context);
            if (instance != null && notificationPlan != null && notificationPlan.account != null) {
                // Ringer codes 2, 1 and 0 are the ones the log lines call ring, vibrate and
                // silence mode.
                if (instance.isIgnoreRingMode() && AppUtils2.getRingerMode(context) == 2) {
                    // Example: a drop 15 s after the last logged one is silent, while one 25 s
                    // after is logged and restamps the time.
                    if (System.currentTimeMillis() - BaseService.lastNotifyTime > 20000) {
                        AppUtils2.writeLog(context, 0, "Ignored task - Ring mode");
                        BaseService.lastNotifyTime = System.currentTimeMillis();
                        return;
                    }
                    return;
                }
                if (instance.isIgnoreVibrateMode() && AppUtils2.getRingerMode(context) == 1) {
                    if (System.currentTimeMillis() - BaseService.lastNotifyTime > 20000) {
                        AppUtils2.writeLog(context, 0, "Ignored task - Vibrate mode");
                        BaseService.lastNotifyTime = System.currentTimeMillis();
                        return;
                    }
                    return;
                }
                if (instance.isIgnoreSilenceMode() && AppUtils2.getRingerMode(context) == 0) {
                    if (System.currentTimeMillis() - BaseService.lastNotifyTime > 20000) {
                        AppUtils2.writeLog(context, 0, "Ignored task - Silence mode");
                        BaseService.lastNotifyTime = System.currentTimeMillis();
                        return;
                    }
                    return;
                }
                // Rules flagged isIgnoreDnd pass. Otherwise a plan is dropped when the configured
                // zen level is non-zero and the current interruption filter is at or above it. For
                // example, level 2 drops plans at filter 2 or 3 and lets them through at 1.
                if (!notificationPlan.account.isIgnoreDnd() && instance.isZenModeEnabled() && instance.getZenMode() != 0 && AppUtils2.getInterruptionFilter(context) >= instance.getZenMode()) {
                    if (System.currentTimeMillis() - BaseService.lastNotifyTime > 20000) {
                        AppUtils2.writeLog(context, 0, "Ignored task - DND mode");
                        BaseService.lastNotifyTime = System.currentTimeMillis();
                        return;
                    }
                    return;
                }
                // Applies only when all of these hold: the listener service instance exists, the
                // rule has no importance filter of its own, the global list is not empty, and the
                // plan has an original notification. The plan is then dropped when its importance
                // is not in the global list.
                if (NotificationService50.instance != null && notificationPlan.account.getFilterNotificationImportance().isEmpty() && !instance.getFilterNotificationsImportance().isEmpty() && notificationPlan.account.getStatusBarNotification() != null && !instance.getFilterNotificationsImportance().contains(NotificationService50.instance.getImportance(notificationPlan.account.getStatusBarNotification()))) {
                    if (System.currentTimeMillis() - BaseService.lastNotifyTime > 20000) {
                        AppUtils2.writeLog(context, 0, "Ignored task - Notification importance");
                        BaseService.lastNotifyTime = System.currentTimeMillis();
                        return;
                    }
                    return;
                }
                long currentTimeMillis = System.currentTimeMillis();
                // Weekend sleeping time is checked before the everyday one; rules flagged
                // isIgnoreSleepingTime skip both.
                if (!notificationPlan.account.isIgnoreSleepingTime() && instance.isSleepingTimeWeekend() && instance.isInWeekendSleepingTime(currentTimeMillis, true)) {
                    if (System.currentTimeMillis() - BaseService.lastNotifyTime > 20000) {
                        AppUtils2.writeLog(context, 0, "Ignored task - sleeping time weekend");
                        BaseService.lastNotifyTime = System.currentTimeMillis();
                        return;
                    }
                    return;
                }
                if (!notificationPlan.account.isIgnoreSleepingTime() && instance.getSleepingTime() && instance.isInSleepingTime(currentTimeMillis, false)) {
                    if (System.currentTimeMillis() - BaseService.lastNotifyTime > 20000) {
                        AppUtils2.writeLog(context, 0, "Ignored task - sleeping time");
                        BaseService.lastNotifyTime = System.currentTimeMillis();
                        return;
                    }
                    return;
                }
                if (!(notificationPlan.account instanceof CallNotification)) {
                    // Skip a repeat of the previous task within its ignore window
                    ActivityPlan previousTask = this.pendingTask;
                    if (previousTask == null) {
                        previousTask = this.activeTask;
                    }
                    // A CallNotification never reaches this check. Example: with an ignore time of
                    // 5 the window is 5000 ms. A plan with the same key 3 s after the previous
                    // task's timestamp is dropped, and one 6 s after is sent.
                    if (previousTask != null && previousTask.getKey().equals(notificationPlan.getKey()) && notificationPlan.account.isIgnoreRepeatedNotification() && System.currentTimeMillis() - previousTask.timestamp <= notificationPlan.account.getIgnoreRepeatedNotificationTime() * 1000) {
                        return;
                    }
                }
            }
        }
        if (!this.suppressed) {
            this.queuedTask = notificationPlan;
        }
        // Counts the latch down only while it is above zero; errors are ignored.
        if (this.connectLatch != null) {
            try {
                if (this.connectLatch.getCount() > 0) {
                    this.connectLatch.countDown();
                }
            } catch (Exception e2) {
            }
        }
        this.flushing = false;
        this.cancelled = false;
        // The same timestamp goes to lastSendTime and to the SendTask. A submission rejected after
        // shutdownNow drops the plan silently.
        long sendTime = this.lastSendTime = System.currentTimeMillis();
        try {
            this.sendExecutor.submit(new SendTask(this, sendTime, notificationPlan, context));
        } catch (RejectedExecutionException e3) {
        }
    }

    /**
     * Stops the sender for good. It raises shutdown and cancelled, releases any thread waiting on
     * the latch, unbinds if bound, and forgets the service. It then stops both executors, which
     * interrupts running tasks. A second call returns at once.
     */
    public final synchronized void shutdown() {
        if (this.shutdown) {
            return;
        }
        this.shutdown = true;
        this.cancelled = true;
        this.flushing = false;
        CountDownLatch latch = this.connectLatch;
        if (latch != null) {
            latch.countDown();
        }
        if (this.bound) {
            try {
                this.bleManager.context.unbindService(this.connection);
            } catch (Exception e) {
            }
            this.bound = false;
        }

        this.service = null;
        this.sendExecutor.shutdownNow();
        this.cleanupExecutor.shutdownNow();
    }
}
