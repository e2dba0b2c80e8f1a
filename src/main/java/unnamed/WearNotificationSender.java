/*
 * Posts a local Android notification that mirrors a captured NotificationRule, with title and text
 * cleaned by formatText. create writes any title or text override onto the rule and wraps one
 * sender in a list, and attachContext then calls showNotification. showNotification reads the
 * source notification from the running NotificationService50 to copy its actions, wearable actions
 * and picture, and returns -1 without posting when that service is absent. On API 26 and later it
 * creates the "Notifications" channel before each post; older versions build through
 * NotificationCompat.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.GenericFileProvider;
import com.mc.miband1.NotificationService50;
import com.mc.miband1.model.IncomingCall;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.receiver.RemindReceiver;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class WearNotificationSender extends AbstractCommandBase {

    /**
     * Rule whose title, text, ids, package and flags drive every part of the posted notification.
     */
    public final NotificationRule item;
    /**
     * When non-null, getTitle returns this unchanged, skipping formatText.
     */
    public final String titleOverride;
    public final String textOverride;

    public static final int NO_FLAGS = 0;

    public WearNotificationSender(NotificationRule item, String titleOverride, String textOverride) {
        this.item = item;
        this.titleOverride = titleOverride;
        this.textOverride = textOverride;
    }

    /**
     * Cleans text in a fixed order: separator prefix, user replace rules, heart and skin-tone
     * emoji mapping, removal of ignored words, emoji replacement, accent stripping, space
     * collapsing, RTL shaping, uppercase, then newline flattening. A null text is treated as
     * empty, and a non-null item is marked used and can force uppercase.
     */
    public static String formatText(Context context, String text, String ignoreSelectedWords, boolean singleLine, String linesSeparator, NotificationRule item) {
        if (item != null) {
            item.markUsed();
        }
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        userPreferences.isTransliterationNotificationText();
        boolean notificationRTL = userPreferences.isRTLNotificationText();
        boolean notificationTextUppercase = userPreferences.getNotificationTextUpperCase();
        if (item != null) {
            notificationTextUppercase = notificationTextUppercase || item.hasUpperCaseOverride();
        }
        boolean startsWithLine = false;
        if (text == null) {
            text = "";
        }
        if (!TextUtils.isEmpty(linesSeparator)) {
            // With separator "#" and text "ab#: hi", indexOf gives 2, substring(4) gives " hi",
            // trimmed to "hi"; the separator is put back through StringUtils.join at the end. One
            // character after the separator is always dropped, so the separator must be followed
            // by at least one character.
            int indexOfHash = text.indexOf(linesSeparator);
            if (indexOfHash >= 0) {
                startsWithLine = true;
                text = text.substring(indexOfHash + linesSeparator.length() + 1).trim();
            }
        }
        // User replace rules run only when the resolved app state differs from slot 126; otherwise
        // the text goes straight to the emoji mapping.
        if (AppStateTracker.getInstance().resolveState(context) != AppStateTracker.getSlotValue(126)) {
            // Wrapping the text the same way as whole-word keys lets such a key match at the very
            // start or end of the text; trim removes the outer padding afterwards.
            String text2 = StringUtils.surround(" ", text, " ");
            // Rules run in the map's iteration order, and each one works on the output of the ones
            // before it.
            for (Map.Entry entry : userPreferences.getNotificationTextReplace().entrySet()) {
                String key = (String) entry.getKey();
                ReplaceRule replaceRule = (ReplaceRule) entry.getValue();
                if (replaceRule.isRegex()) {
                    try {
                        // quoteReplacement makes "$" and "\" in the replacement literal. A pattern
                        // that fails to compile is caught below and leaves the text unchanged for
                        // that rule.
                        text2 = Pattern.compile(replaceRule.getPattern()).matcher(text2).replaceAll(Matcher.quoteReplacement(replaceRule.getReplacement()));
                    } catch (Exception e) {
                        replaceRule.getPattern();
                    }
                } else if (replaceRule.isWholeWord()) {
                    text2 = text2.replace(StringUtils.surround(" ", key, " "), " " + replaceRule.getReplacement() + " ");
                } else {
                    text2 = text2.replace(key, replaceRule.getReplacement());
                }
            }
            text = text2.trim();
        }
        // Map heart emoji variants to a plain heart and strip skin tone modifiers
        String replace2 = text.replace("\u2665\ufe0f", "\u2764").replace("\u2665\ufe0f", "\u2764").replace("\u2764\ufe0f", "\u2764").replace("\u2661\ufe0f", "\u2764").replace("\u2765", "\u2764").replace("\ud83d\udc93\ufe0f", "\u2764").replace("\ud83d\udc95\ufe0f", "\u2764").replace("\ud83d\udc96\ufe0f", "\u2764").replace("\ud83d\udc97\ufe0f", "\u2764").replace("\ud83d\udc99\ufe0f", "\u2764").replace("\ud83d\udc9a\ufe0f", "\u2764").replace("\ud83d\udc9b\ufe0f", "\u2764").replace("\ud83e\udde1\ufe0f", "\u2764").replace("\ud83d\udc9c\ufe0f", "\u2764").replace("\ud83d\udda4\ufe0f", "\u2764").replace("\ud83d\udc9d\ufe0f", "\u2764").replace("\ud83d\udc9e\ufe0f", "\u2764").replace("\ud83d\udc9f\ufe0f", "\u2764").replace("\u2763\ufe0f", "\u2764").replace("\ud83c\udffb", "").replace("\ud83c\udffc", "").replace("\ud83c\udffd", "").replace("\ud83c\udffe", "").replace("\ud83c\udfff", "");
        if (!TextUtils.isEmpty(ignoreSelectedWords)) {
            ArrayList<String> arrayList = new ArrayList<>();
            // Tokens are a double-quoted phrase, a single-quoted phrase or a run of non-space
            // characters, so the list: foo "bar baz" 'q' yields foo, bar baz and q once the quotes
            // are cut off.
            Matcher matcher = Pattern.compile("\"([^\"]+)\"|'([^']+)'|\\S+").matcher(ignoreSelectedWords);
            while (matcher.find()) {
                String group = matcher.group();
                if (group.startsWith("\"") || group.startsWith("'")) {
                    group = group.substring(1);
                }
                if (group.endsWith("\"") || group.endsWith("'")) {
                    group = MiscUtils.trimSuffix(1, 0, group);
                }
                arrayList.add(group);
            }
            for (String pattern : arrayList) {
                // Removal is case-insensitive and literal, and it also hits matches inside longer
                // words: ignoring "ell" turns "Hello" into "Ho".
                replace2 = replace2.replaceAll("(?i)" + Pattern.quote(pattern), "");
            }
        }
        if (!userPreferences.isEmojiUnsupportedDisable()) {
            replace2 = EmojiUtil.replaceEmojis(replace2);
        }
        if (!BandUtils.hasLimitedSettings(userPreferences) && !userPreferences.isKeepAccents()) {
            // NFD splits accented letters into base plus combining mark, and \p{M} drops the mark,
            // so "é" becomes "e"; this is skipped on bands with limited settings or when accents
            // are kept.
            replace2 = Normalizer.normalize(replace2, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        }
        // Two passes of the double-space replace collapse runs of up to four spaces to one: 4
        // spaces become 2, then 1, while 5 spaces become 3, then 2.
        String replace3 = replace2.replace("–", "-").replace("  ", " ").replace("  ", " ");
        if (singleLine) {
            // In single-line mode every character in Unicode category C, including control
            // characters, is removed.
            replace3 = replace3.replaceAll("\\p{C}", "");
        }
        if (notificationRTL) {
            String wrapArabicText = userPreferences.isRTLNotificationAlignOnly() ? replace3 : ArabicShaper.wrapArabicText(userPreferences.getRTLNotificationCharactersLine(), replace3, !userPreferences.isRTLNotificationNotArabic());
            // ArabicShaper.formatText runs only when right alignment is on and wrapping changed
            // more than spaces and line breaks; otherwise the wrapped text is used as it is.
            replace3 = (!userPreferences.isRTLNotificationRightAlign() || replace3.replace("\n", "").replace(" ", "").equals(wrapArabicText.replace("\n", "").replace(" ", ""))) ? wrapArabicText : ArabicShaper.formatText(context, wrapArabicText);
        }
        if (notificationTextUppercase) {
            // toUpperCase uses the default locale.
            replace3 = replace3.toUpperCase();
        }
        if (!userPreferences.isRTLNotificationRightAlign()) {
            // With right alignment on, spaces are left as they are, since collapsing them here
            // would undo padding added by the RTL step.
            replace3 = replace3.replace("  ", " ").replace("  ", " ").trim();
        }
        if (singleLine) {
            replace3 = replace3.replace("\r\n", " ").replace("\n", " ");
        }
        return startsWithLine ? StringUtils.join(linesSeparator, " ", replace3) : replace3;
    }

    /**
     * Mutates the passed rule: a title override becomes the display title when a custom title is
     * enabled, else the notification title, and the text override works the same way. item must be
     * non-null whenever an override is given.
     */
    public static ArrayList create(NotificationRule item, String titleOverride, String textOverride) {
        if (titleOverride != null) {
            if (item.isDisplayCustomTitleEnabled()) {
                item.setDisplayTitle(titleOverride);
            } else {
                item.setNotificationTitle(titleOverride);
            }
        }
        if (textOverride != null) {
            if (item.isDisplayCustomTextEnabled()) {
                item.setDisplayText(textOverride);
            } else {
                item.setNotificationText(textOverride);
            }
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(new WearNotificationSender(item, titleOverride, textOverride));
        return arrayList;
    }

    /**
     * An override is returned as is, bypassing formatText. Custom text or an empty primary text
     * falls back to the custom display text, and line breaks are kept.
     */
    public final String getText(Context context, NotificationRule item) {
        String str = this.textOverride;
        if (str != null) {
            return str;
        }
        String primaryText = item.getNotificationText();
        if (item.isDisplayCustomTextEnabled() || TextUtils.isEmpty(primaryText)) {
            primaryText = item.getDisplayText();
        }
        // A null item is passed, so the rule is not marked used and its uppercase override has no
        // effect here; multi-line output keeps line breaks.
        return formatText(context, primaryText, item.getDisplayTextIgnoreWordsFiltered(false), false, "", null);
    }

    /**
     * Unlike getText, an enabled custom title wins even when empty; only the plain title falls
     * back to the app name. Single-line formatting turns line breaks into spaces.
     */
    public final String getTitle(Context context, NotificationRule item) {
        String str = this.titleOverride;
        if (str != null) {
            return str;
        }
        String primaryTitle = item.getNotificationTitle();
        if (item.isDisplayCustomTitleEnabled()) {
            primaryTitle = item.getDisplayTitle();
        } else if (TextUtils.isEmpty(primaryTitle)) {
            primaryTitle = item.getAppName();
        }
        return formatText(context, primaryTitle, item.getDisplayTextIgnoreWordsFiltered(false), true, "", null);
    }

    /**
     * Returns the id used to post, or -1 when the notification service is not running; the delayed
     * task at the end may run in both cases.
     */
    public final int showNotification(Context context) {
        NotificationService50 service = NotificationService50.instance;
        int notificationId;
        if (service == null) {
            notificationId = -1;
        } else {
            UserPreferences.getInstance(context);
            notificationId = this.item.getNotificationId();
            // Ids up to 1000 are replaced, so id 500 posts as 10001 while 1002 stays 1002.
            if (notificationId <= 1000) {
                notificationId = 10001;
            }
            // The notification key travels in the delete intent, and using notificationId as
            // request code keeps a separate PendingIntent for each posted id.
            Intent createIntent = AppUtils2.createIntent("b9994a4e-88d3-49e3-aace-d0a1d11bef9a");
            createIntent.putExtra("5793f3ea-7842-4ed2-bd90-b6a0f3cbc590", this.item.getNotificationKey());
            PendingIntent broadcast = PendingIntent.getBroadcast(context, notificationId, createIntent, AppUtils2.getPendingIntentFlags());
            // When the service has no notification under this key, no actions, wearable actions or
            // picture are copied.
            Notification notification = service.getNotification(this.item.getNotificationKey());
            Notification.Action[] actions = notification != null ? notification.actions : null;
            Bundle bundle = new Bundle();
            // The extras are checked against the rule's own id, not the adjusted notificationId,
            // so a rule with id 1002 gets none.
            if (this.item.getNotificationId() != 1002) {
                bundle.putInt("8aee2812-7784-4094-bf1b-254623c80fe6", 1003);
                bundle.putString("485590f4-5ec0-43e2-bb66-ed3ccb00a971", this.item.getAppName());
                bundle.putInt("3a8749df-3c7f-4d9c-afa5-8529e21fcccc", this.item.getNotificationId());
                bundle.putString("ce52a851-d029-4282-beff-a334ab89cafa", this.item.getNotificationKey());
                bundle.putString("98945144-efa2-416f-81bd-f51f4477a562", this.item.getPackageNameSafe());
            }
            Notification build;
            if (Build.VERSION.SDK_INT >= 26) {
                // Package data is filled from the service's cache only when missing, and becomes
                // null when the cache has no entry for the package.
                if (this.item.getPackageData() == null && NotificationService50.instance != null) {
                    String packageName = this.item.getPackageNameSafe();
                    PackageEntry packageEntry = (PackageEntry) service.packageEntries.get(packageName);
                    this.item.setPackageData(packageEntry != null ? packageEntry.data : null);
                }
                // The channel id here must match the channel created before notify below.
                Notification.Builder builder = new Notification.Builder(context, "Notifications").setContentTitle(getTitle(context, this.item)).setContentText(getText(context, this.item)).setSmallIcon(R.drawable.notification_icon_default).setColor(this.item.getNotificationColor()).setDeleteIntent(broadcast).addExtras(bundle);
                // For the app's own package, none of the source actions, reply action or picture
                // are copied.
                if (!this.item.getPackageNameSafe().equals("com.mc.amazfit1")) {
                    if (actions != null) {
                        try {
                            // A failure to copy the source actions is ignored, and the
                            // notification is posted without them.
                            builder.setActions(actions);
                        } catch (Exception e) {
                        }
                    }
                    if (notification != null) {
                        try {
                            List<Notification.Action> actions2 = new Notification.WearableExtender(notification).getActions();
                            if (actions2 != null && actions2.size() > 0) {
                                builder.extend(new Notification.WearableExtender().addActions(actions2));
                            }
                        } catch (Exception e2) {
                        }
                    }
                    // The quick reply is added twice, once as a wearable action and once as a
                    // regular action. Both broadcast type 58 to RemindReceiver with request code
                    // 10183, so they resolve to the same PendingIntent.
                    if ((this.item instanceof IncomingCall) && ((IncomingCall) this.item).isQuickReplyEnabled()) {
                        bundle.putInt("8aee2812-7784-4094-bf1b-254623c80fe6", 1003);
                        try {
                            RemoteInput remoteInput = new RemoteInput.Builder("reply").setLabel(context.getString(R.string.button_quick_reply_title)).build();
                            Notification.Action.WearableExtender actionExtender = new Notification.Action.WearableExtender().setHintDisplayActionInline(true).setHintLaunchesActivity(true);
                            Intent replyIntent = AppUtils2.createIntent(context, RemindReceiver.class);
                            replyIntent.putExtra("type", 58);
                            PendingIntent replyBroadcast = PendingIntent.getBroadcast(context, 10183, replyIntent, AppUtils2.getPendingIntentFlags());
                            Notification.Action replyAction = new Notification.Action.Builder(R.drawable.ic_replay_black_24dp, context.getString(R.string.button_quick_reply_title), replyBroadcast).addRemoteInput(remoteInput).extend(actionExtender).build();
                            builder.extend(new Notification.WearableExtender().addAction(replyAction));
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                        try {
                            RemoteInput remoteInput = new RemoteInput.Builder("reply").setLabel(context.getString(R.string.button_quick_reply_title)).build();
                            Notification.Action.WearableExtender actionExtender = new Notification.Action.WearableExtender().setHintDisplayActionInline(true).setHintLaunchesActivity(true);
                            Intent replyIntent = AppUtils2.createIntent(context, RemindReceiver.class);
                            replyIntent.putExtra("type", 58);
                            // This copy picks its own flags by SDK level instead of
                            // AppUtils2.getPendingIntentFlags.
                            PendingIntent replyBroadcast = PendingIntent.getBroadcast(context, 10183, replyIntent, Build.VERSION.SDK_INT >= 31 ? 167772160 : 134217728);
                            builder.addAction(new Notification.Action.Builder(R.drawable.ic_replay_black_24dp, context.getString(R.string.button_quick_reply_title), replyBroadcast).addRemoteInput(remoteInput).extend(actionExtender).build());
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                    }
                    if (notification != null) {
                        String packageNameSafe = this.item.getPackageNameSafe();
                        Uri uri;
                        try {
                            // A picture in the source extras is written to the cache as "pic_"
                            // plus the package, as JPEG at quality 100, and shared through
                            // GenericFileProvider. Without one, the "uri" of the last message
                            // bundle is used, and any exception here just means no picture.
                            Bundle extras = AppUtils2.getExtras(notification);
                            Bitmap bitmap = (Bitmap) extras.get("android.picture");
                            if (bitmap != null) {
                                File file = new File(context.getCacheDir(), "pic_" + packageNameSafe);
                                // Deleting first replaces any picture left by an earlier
                                // notification from the same package.
                                file.delete();
                                OutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file));
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bufferedOutputStream);
                                bufferedOutputStream.close();
                                uri = GenericFileProvider.getUriForFile(context, file);
                            } else {
                                Parcelable[] parcelableArray = extras.getParcelableArray("android.messages");
                                if (parcelableArray != null && parcelableArray.length > 0) {
                                    Parcelable parcelable = parcelableArray[parcelableArray.length - 1];
                                    if (parcelable instanceof Bundle) {
                                        uri = (Uri) ((Bundle) parcelable).getParcelable("uri");
                                    } else {
                                        uri = null;
                                    }
                                } else {
                                    uri = null;
                                }
                            }
                        } catch (Exception e4) {
                            uri = null;
                        }
                        if (uri != null) {
                            try {
                                // The big picture style is set only when the URI content decodes
                                // to a bitmap; any failure while reading it is logged and skipped.
                                ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r");
                                Bitmap decodeFileDescriptor = BitmapFactory.decodeFileDescriptor(descriptor.getFileDescriptor());
                                descriptor.close();
                                if (decodeFileDescriptor != null) {
                                    builder.setStyle(new Notification.BigPictureStyle().bigPicture(decodeFileDescriptor));
                                }
                            } catch (Exception e5) {
                                e5.printStackTrace();
                            }
                        }
                    }
                }
                build = builder.build();
            } else {
                // Before API 26 the notification gets no color, wearable actions, quick reply or
                // picture, only copies of the source actions.
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context).setContentTitle(getTitle(context, this.item)).setContentText(getText(context, this.item)).setSmallIcon(R.drawable.notification_icon_default).setDeleteIntent(broadcast).addExtras(bundle);
                if (!this.item.getPackageNameSafe().equals("com.mc.amazfit1") && actions != null) {
                    for (Notification.Action action : actions) {
                        IconCompat iconCompat;
                        try {
                            iconCompat = IconCompat.createFromIcon(context, action.getIcon());
                        } catch (Throwable e) {
                            e.printStackTrace();
                            iconCompat = null;
                        }
                        if (iconCompat == null) {
                            // An action whose icon cannot be converted gets the info outline icon
                            // instead.
                            iconCompat = IconCompat.createWithResource(context, R.drawable.ic_info_outline_black_24dp);
                        }
                        builder.addAction(new NotificationCompat.Action(iconCompat, action.title, action.actionIntent));
                    }
                }
                build = builder.build();
            }
            NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
            if (notificationManager != null) {
                if (Build.VERSION.SDK_INT >= 26) {
                    AssociationRequests.doNothing();
                    // The channel is created with importance value 1, no sound, vibration, lights
                    // or badge, and, on API 29 and later, no bubbles.
                    NotificationChannel m = new NotificationChannel("Notifications", context.getString(R.string.main_tab_notifications), 1);
                    if (Build.VERSION.SDK_INT >= 29) {
                        m.setAllowBubbles(false);
                    }
                    m.setShowBadge(false);
                    m.enableVibration(false);
                    m.enableLights(false);
                    m.setSound(null, null);
                    notificationManager.createNotificationChannel(m);
                }
                notificationManager.notify(notificationId, build);
            }
        }
        // The DelayedBatteryTask gets notificationId and runs on the main looper 4000 ms later,
        // which also happens with -1 when the service was absent.
        if (this.item.needsDelayedClear() || this.item.getPackageNameSafe().equals("com.mc.amazfit1")) {
            new Handler(context.getMainLooper()).postDelayed(new DelayedBatteryTask(context, notificationId, 4), 4000L);
        }
        return notificationId;
    }

    @Override
    public final void attachContext(Context context) {
        showNotification(context);
    }
}
