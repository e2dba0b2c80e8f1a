/*
 * Builds and posts a local Android notification that mirrors a phone notification, with title and
 * text cleaned up by the user's text settings before display. The factory methods first write any
 * title or text overrides into the shared Application and then wrap it in one action or in a
 * repeating write/delay/remove sequence. attachContext triggers postNotification, which reads
 * getTitle and getText (both formatted through buildText) and copies actions, wearable actions and
 * a picture from the original notification found by key. postNotificationWithAutoCancel then
 * schedules removal for one-time notifications and for those with an empty package name.
 */
package com.mc.miband1.bluetooth.action;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.NotificationService50;
import com.mc.miband1.model.Application;
import com.mc.miband1.model.ApplicationCallIncoming;
import unnamed.ReplaceRule;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.receiver.RemindReceiver;

import unnamed.LanguageUtils;

import unnamed.Refreshable4;
import unnamed.DelayStep;

import unnamed.PictureUtils;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AppUtils2;

import unnamed.DeviceManager;

import unnamed.TextFormatter;
import unnamed.TextTransformer;

public class WritePhoneNotificationAction extends WritePhoneAction {

    public static final String TAG = WritePhoneNotificationAction.class.getSimpleName();

    /**
     * Read on every post and changed by the factory methods; createRepeatedActions passes this
     * same instance to every action it builds.
     */
    public final Application application;
    /**
     * When non-null, getTitle returns this value as-is and skips formatText; textOverride works
     * the same way for getText.
     */
    public String titleOverride;
    public String textOverride;

    public WritePhoneNotificationAction(Application application) {
        this.application = application;
    }

    public WritePhoneNotificationAction(Application application, String titleOverride, String textOverride) {
        this(application);
        this.titleOverride = titleOverride;
        this.textOverride = textOverride;
    }

    /**
     * Formats text that is not tied to an app: the empty package name skips package stripping, and
     * the null application leaves transliteration ignoring off and uppercase to the global
     * preference.
     */
    public static String formatText(Context context, String input, String ignoreWordsString, boolean titleMode) {
        return formatTextForApp(context, input, ignoreWordsString, titleMode, "", null);
    }

    /**
     * Takes the ignore-transliteration flag from the application, or false when the application is
     * null.
     */
    public static String formatTextForApp(Context context, String input, String ignoreWordsString, boolean titleMode, String packageName, Application application) {
        return buildText(context, input, ignoreWordsString, titleMode, packageName, application == null ? false : application.isIgnoreTransliteration(), application);
    }

    /**
     * Runs the text through a fixed pipeline: package-name stripping, ignore-word removal, text
     * transform, accent handling, user replace rules, space cleanup, optional wrapping, uppercase
     * and title flattening. The package name is put back as a prefix only at the very end. Every
     * step works on the output of the step before it.
     */
    public static String buildText(Context context, String input, String ignoreWordsString, boolean titleMode, String packageName, boolean forceIgnoreTransliteration, Application application) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        userPreferences.getNotificationTextReplace();
        boolean textFormatter = userPreferences.isTextFormatterEnabled();
        boolean enforceUpperCase = userPreferences.isUppercaseText();
        // Uppercase applies when either the global preference or the per-app setting asks for it;
        // without an application only the global preference counts.
        if (application != null) {
            if (enforceUpperCase || application.isDisplayUppercaseText())
                enforceUpperCase = true;
        }

        // Null input is treated as empty text, so every later step can assume a non-null string.
        if (input == null)
            input = "";

        boolean startingPackageName = false;

        // The package name may occur anywhere in the text. Everything before it, the name itself
        // and one more character are dropped. For example, with package "com.foo", "com.foo:
        // Hello" becomes "Hello" and later "com.foo Hello". The substring needs at least one
        // character after the match.
        if (!TextUtils.isEmpty(packageName)) {
            int index = input.indexOf(packageName);
            if (index >= 0) {
                input = input.substring(index + packageName.length() + 1).trim();
                startingPackageName = true;
            }
        }

        input = input.replace("", "");
        input = input.replace("", "");
        input = input.replace("", "");
        input = input.replace("", "");
        input = input.replace("", "");
        input = input.replace("", "");
        input = input.replace("", "");
        input = input.replace("", "");
        input = input.replace("", "");
        input = input.replace("", "");
        input = input.replace("", "");
        input = input.replace("", "");
        input = input.replace("", "");
        input = input.replace("", "");
        input = input.replace("", "");
        input = input.replace("", "");
        input = input.replace("", "");
        input = input.replace("", "");
        input = input.replace("", "");
        input = input.replace("", "");
        input = input.replace("", "");
        input = input.replace("", "");
        input = input.replace("", "");
        input = input.replace("", "");

        // Ignore words come from the user's ignore string. Each one is removed from the input
        // wherever it occurs.
        if (!TextUtils.isEmpty(ignoreWordsString)) {
            String match = "";
            List<String> ignoreWords = new ArrayList<>();
            Matcher m = Pattern.compile(match).matcher(ignoreWordsString);
            while (m.find()) {
                String word = m.group();
                // Only one leading and one trailing quote, single or double, are stripped, so a
                // word written as "hi" is stored as hi.
                if (word.startsWith("\"") || word.startsWith("'"))
                    word = word.substring(1);

                if (word.endsWith("\"") || word.endsWith("'"))
                    word = word.substring(0, word.length() - 1);

                ignoreWords.add(word);
            }
            // Pattern.quote makes regex characters in an ignore word match literally, so a word
            // such as a.b does not also remove "axb".
            for (String w : ignoreWords)
                input = input.replaceAll(match + Pattern.quote(w), "");
        }
        if (!userPreferences.isTextTransformDisabled())
            input = TextTransformer.getInstance().transform(context, input);
        // Accents are handled only when the active language does not support them and the user has
        // not chosen to keep them. NFD splits each accented letter into a base letter followed by
        // combining marks before the replaceAll runs.
        if (!LanguageUtils.supportsAccents(userPreferences) && !userPreferences.isKeepAccents())
            input = Normalizer.normalize(input, Normalizer.Form.NFD).replaceAll("", "");

        // User replace rules run for every device type except the one looked up by code 126, in
        // the map's iteration order, each rule working on the result of the one before.
        if (DeviceManager.getInstance().getDeviceType(context) != DeviceManager.getDeviceTypeByCode(126)) {
            // Padding with spaces lets whole-word rules match the first and last word. With the
            // rule hi→hello, " hi there " becomes " hello there ". A word followed by punctuation,
            // such as "hi,", is not matched as a whole word.
            input = " " + input + " ";
            for (Map.Entry<String, ReplaceRule> entry : userPreferences.getNotificationTextReplace().entrySet()) {
                String originalWord = entry.getKey();
                ReplaceRule replaceTextObject = entry.getValue();
                if (replaceTextObject.isWholeWord())
                    input = input.replace(" " + originalWord + " ", " " + replaceTextObject.getReplace() + " ");
                else
                    input = input.replace(originalWord, replaceTextObject.getReplace());
            }

            input = input.trim();
        }

        input = input.replace("", "-");

        // Each pass turns pairs of spaces into one, so two passes shrink runs of up to four spaces
        // to one. Five spaces become three and then two.
        input = input.replace("  ", " ");
        input = input.replace("  ", " ");

        if (titleMode)
            input = input.replaceAll("", "");

        // Wrapping uses the user's line length. The third argument is true when words must not be
        // broken.
        if (textFormatter) {
            String formatted;
            if (!userPreferences.isTextWrapDisabled())
                formatted = TextFormatter.wrap(input, userPreferences.getTextLineLength(), !userPreferences.isTextWrapBreakWords());
            else
                formatted = input;
            // With keep-layout on, TextFormatter.format runs only when wrapping changed more than
            // spaces and line breaks. The check compares both strings with all spaces and newlines
            // removed.
            if (userPreferences.isTextFormatterKeepLayout() && !input.replace("\n", "").replace(" ", "").equals(formatted.replace("\n", "").replace(" ", "")))
                input = TextFormatter.format(context, formatted);
            else
                input = formatted;
        }

        // Uppercasing comes after wrapping, so line breaks are chosen on the text before the case
        // changes.
        if (enforceUpperCase)
            input = input.toUpperCase();

        // Without keep-layout the spaces are collapsed again and the text trimmed, because
        // wrapping and formatting may have added spaces. With keep-layout, spacing is left as
        // formatted.
        if (!userPreferences.isTextFormatterKeepLayout()) {
            input = input.replace("  ", " ");
            input = input.replace("  ", " ");

            input = input.trim();
        }

        // Titles must be a single line. "\r\n" is replaced first so it becomes one space, not two.
        if (titleMode) {
            input = input.replace("\r\n", " ");
            input = input.replace("\n", " ");
        }

        // The prefix is added last, so replace rules, uppercasing and wrapping never change the
        // package name itself.
        if (startingPackageName)
            input = packageName + " " + input;

        return input;
    }

    /**
     * Builds 20 rounds of post, wait 2000 ms, remove, wait 400 ms, about 48 seconds of delays in
     * all. The title and text overrides are stored in the application first, in the custom display
     * field when that option is enabled and in the notification field otherwise.
     */
    public static List<Refreshable4> createRepeatedActions(Context context, Application application, String titleOverride, String textOverride) {
        if (titleOverride != null) {
            if (application.isDisplayCustomTitleEnabled())
                application.setDisplayTitle(titleOverride);
            else
                application.setNotificationTitle(titleOverride);
        }

        String appName = AppUtils2.getAppLabel(context, application.getPackageName());

        // The app label is appended unless the text already contains it, ignoring case. For
        // example, "Call from Bob" with app label "Phone" becomes "Call from Bob - Phone". The
        // extended override is what each action later returns from getText.
        if (textOverride != null) {
            if (!textOverride.toLowerCase().contains(appName.toLowerCase()))
                textOverride += " - " + appName;
            if (application.isDisplayCustomTextEnabled())
                application.setDisplayText(textOverride);
            else
                application.setNotificationText(textOverride);
        } else {
            // Without an override, the stored text is changed in place. The contains check stops
            // repeated calls from appending the label a second time.
            if (application.isDisplayCustomTextEnabled()) {
                if (!application.getDisplayText().toLowerCase().contains(appName.toLowerCase()))
                    application.setDisplayText(application.getDisplayText() + " - " + appName);
            } else {
                if (!application.getNotificationText().toLowerCase().contains(appName.toLowerCase()))
                    application.setNotificationText(application.getNotificationText() + " - " + appName);
            }
        }

        List<Refreshable4> actions = new ArrayList<>();
        // Notification ids run from 1203 for i = 0 to 1222 for i = 19. Each remove action gets the
        // id value set in its own round.
        for (int i = 0; i < 20; i++) {
            application.setNotificationId(i + 1203);
            actions.add(new WritePhoneNotificationAction(application, titleOverride, textOverride));
            actions.add(new DelayStep(2000L));
            actions.add(new RemovePhoneNotificationAction(application.getNotificationId()));
            actions.add(new DelayStep(400L));
        }

        return actions;
    }

    /**
     * Stores the overrides in the application the same way as createRepeatedActions, but appends
     * no app label, and returns a list with a single action.
     */
    public static List<WritePhoneNotificationAction> createNotificationActions(Context context, Application application, String titleOverride, String textOverride) {
        if (titleOverride != null) {
            if (application.isDisplayCustomTitleEnabled())
                application.setDisplayTitle(titleOverride);
            else
                application.setNotificationTitle(titleOverride);
        }

        if (textOverride != null) {
            if (application.isDisplayCustomTextEnabled())
                application.setDisplayText(textOverride);
            else
                application.setNotificationText(textOverride);
        }

        List<WritePhoneNotificationAction> actions = new ArrayList<>();
        actions.add(
                new WritePhoneNotificationAction(application, titleOverride, textOverride)
        );

        return actions;
    }

    /**
     * Attaching a context is what posts the notification, through the auto-cancel path.
     */
    @Override
    public void attachContext(Context context) {
        postNotificationWithAutoCancel(context);
    }

    /**
     * Returns a silent, low-priority channel whose id "Notifications" must match the channel id
     * given to Notification.Builder in postNotification.
     */
    public final NotificationChannel createChannel(Context context) {
        NotificationChannel mChannel;
        mChannel = new NotificationChannel("Notifications", context.getString(R.string.main_tab_notifications), NotificationManager.IMPORTANCE_MIN);
        // setAllowBubbles exists only from Android 10 (API 29), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            mChannel.setAllowBubbles(false);
        mChannel.setShowBadge(false);
        mChannel.enableVibration(false);
        mChannel.enableLights(false);
        mChannel.setSound(null, null);
        return mChannel;
    }

    /**
     * Uses the notification text unless custom text is enabled or the notification text is empty;
     * in those cases it uses the display text. The result is formatted as body text, keeping line
     * breaks.
     */
    public final String getText(Context context, Application application) {
        if (textOverride != null)
            return textOverride;
        String input = application.getNotificationText();
        if (application.isDisplayCustomTextEnabled() || TextUtils.isEmpty(input))
            input = application.getDisplayText();
        return formatText(context, input, application.getDisplayTextIgnoreWords(), false);
    }

    /**
     * A custom title, when enabled, always wins. Otherwise the single-line notification title is
     * used, falling back to the app name when that is empty, and the result is formatted in title
     * mode.
     */
    public final String getTitle(Context context, Application application) {
        if (titleOverride != null)
            return titleOverride;
        String input = application.getNotificationTitleSingleLine();
        if (application.isDisplayCustomTitleEnabled())
            input = application.getDisplayTitle();
        else if (TextUtils.isEmpty(input))
            input = application.getAppName();
        return formatText(context, input, application.getDisplayTextIgnoreWords(), true);
    }

    /**
     * 1002 is the only id treated as a quick-reply code. For that id postNotification adds none of
     * its extras.
     */
    public final boolean isQuickReplyCode(int id) {
        return id == 1002;
    }

    /**
     * Returns the id the notification was posted under, or -1 when the notification service
     * instance is not available and nothing was posted. The id comes from the service, not from
     * application.getNotificationId().
     */
    public final int postNotification(Context context) {
        NotificationService50 notificationService = NotificationService50.getInstance();
        if (notificationService == null)
            return -1;

        int notificationId = notificationService.generateNotificationId(context, application);

        Intent dismissedIntent = AppUtils2.createIntent("");
        dismissedIntent.putExtra("", application.getNotificationKey());

        // Using the notification id as the request code keeps each notification's delete
        // PendingIntent separate, since PendingIntents that differ only in extras would otherwise
        // be treated as the same one.
        PendingIntent dismissedPendingIntent = PendingIntent.getBroadcast(
                context, notificationId, dismissedIntent, AppUtils2.getPendingIntentFlags());

        Notification.Action[] actions = null;
        // The original notification is looked up by key. When it is found, its actions, wearable
        // actions and picture are copied; when it is not, the mirror has none of them.
        Notification notification = notificationService.getNotificationByKey(application.getNotificationKey());
        if (notification != null)
            actions = notification.actions;

        Bundle bundle = new Bundle();
        // The extras bundle is attached in both builder branches, so for the quick-reply id the
        // posted notification simply carries an empty bundle.
        if (!isQuickReplyCode(application.getNotificationId())) {
            bundle.putInt("", 1003);
            bundle.putString("", application.getNotificationTextOriginal());
            bundle.putInt("", application.getNotificationId());
            bundle.putString("", application.getNotificationKey());
            bundle.putString("", application.getPackageName());
        }

        Notification notif;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The status bar notification is fetched by package name only when the application
            // does not already hold one.
            if (application.getStatusBarNotification() == null) {
                if (NotificationService50.getInstance() != null)
                    application.setStatusBarNotification(notificationService.getStatusBarNotification(application.getPackageName()));
            }

            Notification.Builder builder =
                    new Notification.Builder(context, "Notifications")
                            .setContentTitle(getTitle(context, application))
                            .setContentText(getText(context, application))
                            .setSmallIcon(R.drawable.ic_launcher_small)
                            .setColor(application.getNotificationColor())
                            .setDeleteIntent(dismissedPendingIntent)
                            .addExtras(bundle);

            // An empty package name skips all copying from the original notification, and
            // postNotificationWithAutoCancel also cancels such notifications after a delay.
            if (!application.getPackageName().equals("")) {
                if (actions != null) {
                    // Failures while copying actions are ignored, so the notification is still
                    // posted without them.
                    try {
                        builder.setActions(actions);
                    } catch (Exception e) {
                    }
                }

                // Wearable actions from the original are re-added through a new WearableExtender,
                // and only when there is at least one.
                if (notification != null) {
                    try {
                        Notification.WearableExtender extender = new Notification.WearableExtender(notification);
                        List<Notification.Action> wearActions = extender.getActions();
                        if (wearActions != null && wearActions.size() > 0)
                            builder.extend(new Notification.WearableExtender().addActions(wearActions));
                    } catch (Exception e) {
                    }
                }

                // Only incoming calls flagged as VoIP get a quick-reply action. It is added twice:
                // once as a wearable action and once as a normal action. Both broadcast to
                // RemindReceiver with type 58 and request code 10183.
                if (application instanceof ApplicationCallIncoming) {
                    if (((ApplicationCallIncoming) application).isVoipCalls()) {
                        bundle.putInt("", 1003);

                        try {
                            RemoteInput remoteInput = new RemoteInput.Builder("reply").setLabel(context.getString(R.string.button_quick_reply_title)).build();
                            Notification.Action.WearableExtender action_extender = new Notification.Action.WearableExtender()
                                    .setHintDisplayActionInline(true)
                                    .setHintLaunchesActivity(true);
                            Intent replyInt = AppUtils2.createIntent(context, RemindReceiver.class);
                            replyInt.putExtra("type", 58);
                            PendingIntent replyIntent = PendingIntent.getBroadcast(context, 10183, replyInt, AppUtils2.getPendingIntentFlags());
                            Notification.Action replyAction = new Notification.Action.Builder(R.drawable.ic_replay_black_24dp, context.getString(R.string.button_quick_reply_title),
                                    replyIntent).addRemoteInput(remoteInput).extend(action_extender).build();
                            builder.extend(new Notification.WearableExtender().addAction(replyAction));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            RemoteInput remoteInput = new RemoteInput.Builder("reply").setLabel(context.getString(R.string.button_quick_reply_title)).build();
                            Notification.Action.WearableExtender action_extender = new Notification.Action.WearableExtender()
                                    .setHintDisplayActionInline(true)
                                    .setHintLaunchesActivity(true);
                            Intent replyInt = AppUtils2.createIntent(context, RemindReceiver.class);
                            replyInt.putExtra("type", 58);
                            // Mutable flags are used here because a PendingIntent that carries a
                            // RemoteInput must be mutable for the typed reply to reach the
                            // receiver on recent Android versions.
                            PendingIntent replyIntent = PendingIntent.getBroadcast(context, 10183, replyInt, AppUtils2.getMutablePendingIntentFlags());
                            Notification.Action replyAction = new Notification.Action.Builder(R.drawable.ic_replay_black_24dp, context.getString(R.string.button_quick_reply_title),
                                    replyIntent).addRemoteInput(remoteInput).extend(action_extender).build();
                            builder.addAction(replyAction);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // If the picture cannot be found or loaded, the error is logged and the
                // notification is posted without the big-picture style.
                if (notification != null) {
                    Uri uri = PictureUtils.getPictureUri(context, application.getPackageName(), notification);
                    if (uri != null) {
                        try {
                            Bitmap bitmap = AppUtils2.loadBitmap(context, uri);
                            if (bitmap != null) {
                                Notification.BigPictureStyle bs = new Notification.BigPictureStyle();
                                bs.bigPicture(bitmap);
                                builder.setStyle(bs);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            notif = builder.build();
        } else {
            // Before Android 8 there are no channels. This builder also sets no color, and the
            // original actions are converted one by one into compat actions.
            NotificationCompat.Builder builder =
                    new NotificationCompat.Builder(context)
                            .setContentTitle(getTitle(context, application))
                            .setContentText(getText(context, application))
                            .setSmallIcon(R.drawable.ic_launcher_small)
                            .setDeleteIntent(dismissedPendingIntent)
                            .addExtras(bundle);

            if (!application.getPackageName().equals("")) {
                if (actions != null) {
                    for (Notification.Action action : actions) {
                        IconCompat iconCompat = null;
                        // Action.getIcon exists only from API 23. On older versions, or when
                        // conversion fails, the fallback resource icon is used.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            try {
                                iconCompat = IconCompat.createFromIcon(context, action.getIcon());
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        }
                        if (iconCompat == null)
                            iconCompat = IconCompat.createWithResource(context, R.drawable.ic_notification_add);
                        // Actions are added only from API 20; on older versions the notification
                        // has no actions.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH)
                            builder.addAction(new NotificationCompat.Action(iconCompat, action.title, action.actionIntent));
                    }
                }
            }

            notif = builder.build();
        }

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // If the system notification manager is missing, nothing is shown but the id is still
        // returned.
        if (mNotificationManager != null) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The channel is created on every post. Android keeps an existing channel's
                // user-changed settings when the same id is created again.
                mNotificationManager.createNotificationChannel(createChannel(context));
            }

            mNotificationManager.notify(notificationId, notif);
        }

        return notificationId;
    }

    /**
     * Posts the notification and returns its id. One-time notifications and those with an empty
     * package name are cancelled 4000 ms later, through a Handler on the main looper.
     */
    public int postNotificationWithAutoCancel(Context context) {
        final int id = postNotification(context);
        if (application.isOneTimeNotification() || application.getPackageName().equals("")) {
            Handler handler = new Handler(context.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    if (mNotificationManager != null)
                        mNotificationManager.cancel(id);
                }
            }, 4000);
        }
        return id;
    }
}
