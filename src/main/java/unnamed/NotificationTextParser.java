package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Person;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.model.NotificationRule;

import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Extracts title, body and summary texts from an Android StatusBarNotification.
 *
 * <p>The texts are read from the notification extras (android.title, android.text, android.bigText,
 * android.infoText, android.subText, android.summaryText and android.textLines). When the extras
 * give nothing, the text actions of the notification's RemoteViews are read instead.</p>
 */
public class NotificationTextParser {

    /**
     * Parses the notification for title, body, and summary.
     *
     * @param context the application context
     * @param packageName text that is removed from the title
     * @param sbn the StatusBarNotification to parse
     * @param rule the NotificationRule for this app, may be null
     * @param geese when true, the lines of android.textLines are appended in their order,
     *              otherwise from the last line to the first
     * @return a String array of four values:
     *         [0] title text, [1] body text, [2] summary text, [3] "1" when no title or text was found, else "0"
     */
    public static String[] extractNotificationTexts(Context context, String packageName,
                                                    StatusBarNotification sbn,
                                                    NotificationRule rule, boolean geese) {
        String title, body, keyTitle, hasTitle;
        title = "";
        body = "";
        keyTitle = "";
        hasTitle = "0";

        Notification notification = sbn.getNotification();

        try {
            Bundle extras = NotificationCompat.getExtras(notification);

            if (extras == null) {
                title = "";
                body = "";

                RemoteViews contentView = notification.contentView;
                if (contentView != null) {
                    String[] texts = getRemoteViewTexts(contentView);

                    title = texts[0].trim();
                    body = texts[1];

                    if (TextUtils.isEmpty(title)) {
                        // Inflate the layout to read the title view directly
                        try {
                            LayoutInflater inflater = (LayoutInflater) context
                                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            ViewGroup localView = (ViewGroup) inflater.inflate(contentView.getLayoutId(), null);

                            contentView.reapply(context, localView);

                            TextView localTv = localView.findViewById(android.R.id.title);
                            if (localTv != null) {
                                title += " " + localTv.getText().toString();
                            }
                        } catch (Exception e) {
                            // the title read from the actions is kept
                        }
                    }
                }

                extras = new Bundle();
            }

            CharSequence extraTitle = extras.getCharSequence(Notification.EXTRA_TITLE);
            CharSequence extraText = extras.getCharSequence(Notification.EXTRA_TEXT);
            CharSequence extraBigText = extras.getCharSequence(Notification.EXTRA_BIG_TEXT);
            CharSequence extraInfoText = extras.getCharSequence(Notification.EXTRA_INFO_TEXT);
            CharSequence extraSummaryText = extras.getCharSequence(Notification.EXTRA_SUMMARY_TEXT);
            CharSequence extraSubText = extras.getCharSequence(Notification.EXTRA_SUB_TEXT);

            if (extraSummaryText == null) {
                extraSummaryText = extraSubText;
            }

            if (TextUtils.isEmpty(extraTitle) && TextUtils.isEmpty(extraText)) {
                hasTitle = "1";
            } else {
                hasTitle = "0";
            }

            if (hasTitle.equals("1")) {
                if (TextUtils.isEmpty(title)) {
                    String[] texts = getBigViewTexts(notification);

                    extraTitle = texts[0].trim();
                    extraText = texts[1];
                }

                if (TextUtils.isEmpty(extraTitle) && TextUtils.isEmpty(extraText)) {
                    hasTitle = "1";
                } else {
                    hasTitle = "0";
                }
            }

            if (!TextUtils.isEmpty(extraTitle) && !title.contains(extraTitle)) {
                title = extraTitle + " " + title;
            }

            if (!TextUtils.isEmpty(extraInfoText) && !body.contains(extraInfoText) &&
                    (rule == null || !rule.isHideNotificationSummaryText())) {
                body += "\n" + extraInfoText.toString();
            }

            if (!TextUtils.isEmpty(extraBigText) && !body.contains(extraBigText)) {
                body += "\n" + extraBigText.toString();
            }

            if (!TextUtils.isEmpty(extraSubText) && !body.contains(extraSubText) &&
                    (rule == null || !rule.isHideNotificationSummaryText())) {
                body += "\n" + extraSubText.toString();
            }

            if (TextUtils.isEmpty(body) || (rule != null && !rule.isDisplayTextIgnoreWordsLine())) {
                CharSequence[] textLines = extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES);

                if (textLines != null && textLines.length > 0) {
                    if (geese) {
                        for (CharSequence str : textLines) {
                            if (!TextUtils.isEmpty(str) && !body.contains(str)) {
                                body += "\n" + str;
                            }
                        }
                    } else {
                        for (int i = textLines.length - 1; i >= 0; i--) {
                            CharSequence str = textLines[i];
                            if (!TextUtils.isEmpty(str) && !body.contains(str)) {
                                body += "\n" + str;
                            }
                        }
                    }
                }

            }

            if (!TextUtils.isEmpty(extraText) && (!body.contains(extraText))) {
                body += "\n" + extraText.toString();
            }

            if (!TextUtils.isEmpty(extraSummaryText)) {
                if (rule == null && !body.contains(extraSummaryText) || rule != null && !rule.isHideNotificationSummaryText()) {
                    body += "\n" + extraSummaryText.toString();
                }
                keyTitle = extraSummaryText.toString();
            }

        } catch (Exception e) {
            // hasTitle stays "0" when the extras could not be read
        }

        title = title.replace(packageName, "");

        if (TextUtils.isEmpty(body)) {
            try {
                String cBody = "";
                RemoteViews bigContentView = notification.bigContentView;
                if (bigContentView != null) {
                    String[] texts = getRemoteViewTexts(bigContentView);

                    cBody = texts[1];
                } else {
                    RemoteViews contentView = notification.contentView;
                    if (contentView != null) {
                        String[] texts = getRemoteViewTexts(contentView);

                        cBody = texts[1];
                    }
                }
                body = body + cBody;
                if (hasTitle.equals("1")) {
                    hasTitle = TextUtils.isEmpty(body) ? "1" : "0";
                }
            } catch (Exception e) {
            }
        }

        if (FeatureFlags.getInstance().getState(context, rule != null ? rule.getPackageNameSafe() : null) != FeatureFlags.state(58) &&
                rule != null && rule.isWordFilterEnabled()) {
            String wheel = rule.getDisplayTextIgnoreWordsFiltered(true);

            if (!TextUtils.isEmpty(wheel)) {
                ArrayList<String> banan = new ArrayList<>();

                Matcher m = Pattern.compile("").matcher(wheel);

                while (m.find()) {
                    String group = m.group();
                    if (group.startsWith("\"") || group.startsWith("'")) {
                        group = group.substring(1);
                    }

                    if (group.endsWith("\"") || group.endsWith("'")) {
                        group = MiscUtils.trimSuffix(1, 0, group);
                    }

                    banan.add(group);
                }

                // Drop every body line that contains one of the filter words
                for (String pana : banan) {
                    String[] loops = body.split("\n");

                    StringBuilder bodyBuilder = new StringBuilder();
                    for (String orange : loops) {
                        if (!TextUtils.isEmpty(orange) && !orange.toLowerCase().contains(pana.toLowerCase())) {
                            bodyBuilder.append(orange);
                            bodyBuilder.append("\n");
                        }

                    }
                    if (bodyBuilder.length() > 0) {
                        bodyBuilder.setLength(bodyBuilder.length() - 1);
                    }
                    body = bodyBuilder.toString();
                }
            }

        }

        if (title == null) {
            title = "";
        }
        if (body == null) {
            body = "";
        }
        if (keyTitle == null) {
            keyTitle = "";
        }

        // Without a body, the title becomes the body and the app label becomes the title
        if (AppStrings.supplierUpperS.get().equals(sbn.getPackageName())) {
            if (TextUtils.isEmpty(body) || body.equals(keyTitle)) {
                String supplierPackage = (String) AppStrings.supplierUpperS.get();
                body = title;
                title = AppUtils2.getAppLabel(context, supplierPackage, supplierPackage);
            }
        }

        // Blank out the listed byte sequences, then put the body first and join both into the body
        if (AppStrings.supplierUpperT.get().equals(sbn.getPackageName())) {
            ArrayList<byte[]> hale = new ArrayList<>();
            hale.add(new byte[]{});
            hale.add(new byte[]{});
            hale.add(new byte[]{});

            byte[] bodyBytes = body.getBytes();
            for (int i = 0; i < hale.size(); i++) {
                int indexa = AppUtils2.indexOf(bodyBytes, hale.get(i));
                if (indexa >= 0) {
                    for (int j = 0; j < hale.get(i).length; j++) {
                        bodyBytes[indexa + j] = 32;
                    }
                }
            }

            byte[] titleBytes = title.getBytes();
            for (int i = 0; i < hale.size(); i++) {
                int indexa = AppUtils2.indexOf(titleBytes, hale.get(i));
                if (indexa >= 0) {
                    for (int j = 0; j < hale.get(i).length; j++) {
                        titleBytes[indexa + j] = 32;
                    }
                }
            }


            String titleText = new String(titleBytes).trim();
            title = new String(bodyBytes).trim();
            body = StringUtils.concat(titleText, "\n", title);


        }

        return new String[]{title.trim(), body.trim(), keyTitle.trim(), hasTitle};
    }

    /**
     * Extracts the full expanded body text from a notification's extras.
     *
     * <p>Prefers the texts of the {@code Notification.EXTRA_MESSAGES} messages, then
     * {@code Notification.EXTRA_BIG_TEXT}. Falls back to {@code defaults} if neither is found.</p>
     *
     * @param statusBarNotification the notification to extract text from
     * @param defaults the fallback string to return if no body text is found
     * @return the best available body string
     */
    public static String getBigText(StatusBarNotification statusBarNotification, String defaults) {
        if (statusBarNotification.getNotification() != null) {
            Charset charset = AppUtils2.charset;
            boolean notificationFallBack = true;
            Bundle extras = AppUtils2.getExtras(statusBarNotification.getNotification());

            // API 24+: read the text of each message bundle, from the last to the first,
            // joined by newlines
            if (Build.VERSION.SDK_INT >= 24) {
                Parcelable[] messages = extras.getParcelableArray(Notification.EXTRA_MESSAGES);

                if (messages != null && messages.length > 0) {
                    notificationFallBack = false;

                    StringBuilder messagesStr = new StringBuilder();
                    for (int i = messages.length - 1; i >= 0; i--) {
                        Parcelable messageBundle = messages[i];
                        if (messageBundle instanceof Bundle) {
                            Object obj = ((Bundle) messageBundle).get("text");
                            if (obj != null) {
                                messagesStr.append(obj.toString()).append("\n");
                            }
                        }
                    }

                    if (messagesStr.length() > 0) {
                        messagesStr.setLength(messagesStr.length() - 1);
                        defaults = messagesStr.toString();
                        notificationFallBack = false;
                    } else {
                        notificationFallBack = true;
                    }
                }
            }

            // Fall back to android.bigText extra if no messages were found
            if (notificationFallBack) {
                CharSequence customText = extras.getCharSequence(Notification.EXTRA_BIG_TEXT);
                if (customText != null)
                    defaults = customText.toString();
            }
        }

        return defaults;
    }

    /**
     * Returns whether this notification represents a group conversation.
     *
     * <p>Checks the {@code android.isGroupConversation} extra. For apps accepted by
     * {@code NotificationRule.isGroupChatApp}, additional heuristics based on the
     * notification tag format and channel ID are used.</p>
     *
     * @param statusBarNotification the notification to check
     * @return true if the notification is a group conversation
     */
    public static boolean isGroupConversation(StatusBarNotification statusBarNotification) {
        if (statusBarNotification.getNotification() != null &&
                statusBarNotification.getNotification().extras != null &&
                statusBarNotification.getNotification().extras.containsKey(Notification.EXTRA_IS_GROUP_CONVERSATION)) {
            return statusBarNotification.getNotification().extras.getBoolean(Notification.EXTRA_IS_GROUP_CONVERSATION);
        } else {
            String packageName = statusBarNotification.getPackageName();

            boolean finful = statusBarNotification.getNotification() != null &&
                    statusBarNotification.getNotification().extras != null &&
                    statusBarNotification.getNotification().extras.getBoolean(Notification.EXTRA_IS_GROUP_CONVERSATION, false);

            // Fallback heuristics for apps that don't set the isGroupConversation extra
            finful = finful || NotificationRule.isMessengerPackage(packageName) && (
                    statusBarNotification.getTag() != null && statusBarNotification.getTag().contains("-") && statusBarNotification.getTag().contains("") ||
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                            statusBarNotification.getNotification() != null &&
                            statusBarNotification.getNotification().getChannelId() != null &&
                            statusBarNotification.getNotification().getChannelId().toLowerCase().contains("group_chat"));
            return finful;
        }
    }

    /**
     * Returns true on API 30+ for a non-group conversation whose messages come from more than
     * one sender, when the last message has a sender without a URI and was posted less than
     * four seconds ago.
     *
     * @param statusBarNotification the notification to check
     * @return true if this notification matches the heuristic
     */
    public static boolean isRecentSingleSenderMessage(StatusBarNotification statusBarNotification) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (statusBarNotification.getNotification() != null &&
                    statusBarNotification.getNotification().extras != null &&
                    (!statusBarNotification.getNotification().extras.containsKey(Notification.EXTRA_IS_GROUP_CONVERSATION) ||
                            !statusBarNotification.getNotification().extras.getBoolean(Notification.EXTRA_IS_GROUP_CONVERSATION))) {

                Parcelable[] messagesParcelable = statusBarNotification.getNotification().extras.getParcelableArray(Notification.EXTRA_MESSAGES);

                if (messagesParcelable != null) {
                    List<Notification.MessagingStyle.Message> messageList =
                            Notification.MessagingStyle.Message.getMessagesFromBundleArray(messagesParcelable);

                    if (messageList != null && messageList.size() > 1) {
                        if (messageList == null || messageList.size() < 2) {
                            return false;
                        }

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            Person senderPersonFirst = messageList.get(0).getSenderPerson();
                            if (senderPersonFirst == null) {
                                return false;
                            }

                            CharSequence sender = senderPersonFirst.getName();
                            String param = senderPersonFirst.getUri();

                            if (sender != null) {
                                boolean anlege = true;

                                for (Notification.MessagingStyle.Message messageItem : messageList) {
                                    Person person = messageItem.getSenderPerson();
                                    if (person != null) {
                                        if (!sender.equals(person.getName())) {
                                            anlege = false;
                                            break;
                                        } else if (param != null && !param.equals(person.getUri())) {
                                            anlege = false;
                                            break;
                                        }
                                    }
                                }

                                if (!anlege) {
                                    Notification.MessagingStyle.Message lastMsg =
                                            (Notification.MessagingStyle.Message) TextHelpers.getFromEnd(1, messageList);
                                    return lastMsg.getSenderPerson() != null &&
                                            lastMsg.getSenderPerson().getUri() == null &&
                                            lastMsg.getTimestamp() > 0 &&
                                            System.currentTimeMillis() - lastMsg.getTimestamp() < 4000;
                                }
                            }

                        }

                    }
                }
            }
        }
        return false;
    }

    /**
     * Triggers the first "mark as read" notification action found in the provided array.
     *
     * <p>On API 28+, uses the semantic action constant
     * {@code Notification.Action.SEMANTIC_ACTION_MARK_AS_READ} as a primary check.
     * Falls back to matching the action title text against a localized
     * "mark as read" string resource.</p>
     *
     * @param context the application context
     * @param actions the notification actions to iterate over
     */
    public static void triggerMarkReadAction(Context context, Notification.Action[] actions) {
        if (actions != null && actions.length > 0) {
            boolean hasFindSEMANTIC_ACTION_MARK_AS_READ = false;

            for (Notification.Action actionA : actions) {
                if (hasFindSEMANTIC_ACTION_MARK_AS_READ) {
                    break;
                }
                // Primary check: semantic action constant (API 28+)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    if (actionA.getSemanticAction() == Notification.Action.SEMANTIC_ACTION_MARK_AS_READ) {
                        try {
                            actionA.actionIntent.send();
                            hasFindSEMANTIC_ACTION_MARK_AS_READ = true;
                        } catch (PendingIntent.CanceledException e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Fallback: match action title against the app's localized "mark as read" string
                if (!hasFindSEMANTIC_ACTION_MARK_AS_READ) {
                    if (actionA.title != null &&
                            actionA.title.toString().toLowerCase().contains(context.getString(R.string.android_notification_button_mark_read).toLowerCase())) {
                        try {
                            actionA.actionIntent.send();
                            hasFindSEMANTIC_ACTION_MARK_AS_READ = true;
                        } catch (PendingIntent.CanceledException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    public static int parseLeadingNumber(String textX) {
        if (textX == null || textX.isEmpty()) {
            return 0;
        }
        try {

            if (textX.length() >= 2 && Character.isDigit(textX.charAt(0)) && textX.charAt(1) == ' ') {
                return Integer.parseInt(textX.substring(0, 1));
            } else if (textX.length() >= 3 && Character.isDigit(textX.charAt(0)) && Character.isDigit(textX.charAt(1)) && textX.charAt(2) == ' ') {
                return Integer.parseInt(textX.substring(0, 2));
            } else if (textX.length() >= 4 && Character.isDigit(textX.charAt(0)) && Character.isDigit(textX.charAt(1)) && Character.isDigit(textX.charAt(2)) && textX.charAt(3) == ' ') {
                return Integer.parseInt(textX.substring(0, 3));
            } else {
                // Check the words from both ends towards the middle
                String[] parts = textX.split(" ");
                int max = parts.length / 2;
                if (parts.length % 2 > 0) {
                    max++;
                }
                for (int i = 0; i < max; i++) {
                    String part = parts[i];
                    if (AppUtils2.isNumeric(part)) {
                        int number = Integer.parseInt(part);
                        if (number <= 999) {
                            return number;
                        }
                    }
                    part = parts[parts.length - 1 - i];

                    if (AppUtils2.isNumeric(part)) {
                        int number = Integer.parseInt(part);
                        if (number <= 999) {
                            return number;
                        }
                    }
                }
            }
        } catch (Exception e) {
            //
        }
        return 0;
    }

    /**
     * Returns the texts set by the text reflection actions (types 9 and 10) of the given RemoteViews
     * @param r RemoteViews
     * @return String[0]: is title , ([1]): is body
     */
    public static String[] getRemoteViewTexts(RemoteViews r) {
        Class<?> remoteViewActionClass;
        String[] result = {"", ""};
        String stitle = "";
        String sbody = "";
        try {
            remoteViewActionClass = Class.forName("android.widget.RemoteViews$Action");

            Field mActionsField = RemoteViews.class.getDeclaredField("mActions");
            mActionsField.setAccessible(true);
            List<Object> mActions = (List<Object>) mActionsField.get(r);

            if (mActions == null) {
                return result;
            }

            for (Object text : mActions) {
                Object action = text;

                if (action.getClass().getName().contains("$ReflectionAction")) {
                    Field fieldName = action.getClass().getDeclaredField("type");
                    fieldName.setAccessible(true);
                    int i = fieldName.getInt(action);

                    if (i == 9 || i == 10) {

                        Field fieldViewId;
                        int nis = -1;
                        try {
                            fieldViewId = remoteViewActionClass.getDeclaredField("viewId");
                            fieldViewId.setAccessible(true);
                            nis = fieldViewId.getInt(action);
                        } catch (NoSuchFieldException m) {
                            // the view id stays unknown
                        }

                        Field fieldValue = action.getClass().getDeclaredField("value");
                        fieldValue.setAccessible(true);
                        CharSequence value = (CharSequence) fieldValue.get(action);
                        if (value != null && !value.equals("...") && !AppUtils2.isNumeric(value.toString())) {
                            if (nis == android.R.id.title) {
                                stitle += value.toString().trim();
                            } else {
                                sbody += value.toString() + "\n";
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // the texts read so far are returned
        }

        result = new String[]{
                stitle,
                sbody
        };

        return result;
    }

    /**
     * Returns the texts of the setText actions of the notification's bigContentView,
     * or of its contentView when there is no bigContentView
     *
     * @param notification Notification
     * @return String[0]: is title , String[1]: is body
     */
    public static String[] getBigViewTexts(Notification notification) {
        RemoteViews localView = notification.bigContentView;
        if (localView == null) {
            localView = notification.contentView;
        }
        String body = "";
        String title = "";
        if (localView == null) {
            return new String[]{"", ""};
        }
        try {
            Field fA = localView.getClass().getDeclaredField("mActions");
            fA.setAccessible(true);
            ArrayList<Object> lA = (ArrayList<Object>) fA.get(localView);

            if (lA == null) {
                return new String[]{"", ""};
            }

            for (Object twins : lA) {
                Object twin = twins;

                Object methodName = FieldAccessor.Companion.getFieldValue(twin, "methodName");

                Object value = FieldAccessor.Companion.getFieldValue(twin, "value");
                if (value != null && methodName instanceof String && methodName.equals("setText")) {
                    if (TextUtils.isEmpty(title)) {
                        title = value.toString();
                    } else {
                        body += value.toString() + "\n";
                    }
                }

            }
        } catch (Exception e) {
            //
        }

        return new String[]{
                title,
                body.trim()
        };
    }
}
