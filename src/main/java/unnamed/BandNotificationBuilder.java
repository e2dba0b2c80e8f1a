/*
 * Builds a paged view of the phone's active notifications for a client that sends a password and a
 * start index, and returns one formatted entry at a time. buildNotificationList checks the service
 * and the password, sorts the active notifications and picks a rule for each one. It tries per-app
 * custom rules first, then the app rule through applyMatchingRule, then the generic rule.
 * resolveTargetRule then chooses the source notification and texts from the same package and
 * applies the skip and duplicate filters. Rule objects from UserPreferences are changed in place
 * through their setters, and the service's notificationGroups map is shared between both passes.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.mc.amazfit1.R;
import com.mc.miband1.NotificationService50;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.PlainNotification;
import com.mc.miband1.model.Reminder;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.PrefsHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds one static resolver; all of its work happens in static methods, so the instance carries no
 * state.
 */
public final class BandNotificationBuilder {
    /**
     * Created once in the static initializer below and never reassigned.
     */
    public static final NotificationResolver resolver;

    static {
        resolver = new NotificationResolver(null);
    }

    /**
     * Has no fields; every result depends only on the service singleton, user preferences and the
     * arguments.
     */
    public static final class NotificationResolver {

        public NotificationResolver(DefaultConstructorMarker marker) {
        }

        /**
         * Result status -3 means the password was rejected, and status 1 carries one
         * NotificationItem: either a real entry or the empty-list placeholder. When the service is
         * absent or stopped, the freshly built result comes back without a status set here.
         * startIndex picks the entry by position in the sorted, deduplicated list, and null falls
         * back to the first entry.
         */
        public static ResultImpl buildNotificationList(String password, Integer startIndex) {
            // Returned unchanged when the service is unavailable, and otherwise filled with a
            // status and data below.
            ResultImpl mutableResult = new ResultImpl(null, 1, null);
            NotificationService50 notificationService = NotificationService50.instance;
            // Everything below needs a live listener service, because the active notifications
            // come from it.
            if (notificationService == null || !notificationService.running) {
                return mutableResult;
            }
            UserPreferences userPreferences = UserPreferences.getInstance(notificationService);
            SharedPreferences sharedPreferences = notificationService.getSharedPreferences("mibandservice", 0);
            // Counts rejected requests in the service's preferences; it starts at 0 when nothing
            // has been stored yet.
            int retryCount = sharedPreferences.getInt("7ebd5b85-4c9b-4284-a0dc-cdb3dfb5780d", 0);
            // Rejects a null or empty password, an unset stored password, a mismatch, or any
            // request once more than 100 rejections have been counted. For example, with the
            // counter at 101 even the correct password is refused, and the counter moves to 102.
            if (password == null || password.length() == 0 || userPreferences.getZeppOSNotifPwd().length() == 0
                    || !userPreferences.getZeppOSNotifPwd().equals(password) || retryCount > 100) {
                // On rejection, stores a flag and removes an app setting before reporting -3;
                // saveInt takes the value before the key.
                PrefsHelper.saveBoolean(notificationService, "f1007341-db80-4b0c-b00f-07b0d2ad5d14", true);
                AppUtils2.removeAppSettings(notificationService, "4ed210b0-40c5-4945-8bd5-221fbf3f5160");
                mutableResult.setStatus(-3);
                // Raises the rejection counter by one on each refused request.
                PrefsHelper.saveInt(notificationService, retryCount + 1, "7ebd5b85-4c9b-4284-a0dc-cdb3dfb5780d");
                return mutableResult;
            }
            // Keeps one NotificationItem per distinct entry, in the sorted notification order, so
            // positions match the numbering set later.
            ArrayList<NotificationItem> notificationList = new ArrayList<NotificationItem>();
            // Reads the singleton again; if it is null at this point, the list stays empty and the
            // placeholder entry is returned.
            NotificationService50 notificationService2 = NotificationService50.instance;
            if (notificationService2 != null) {
                // A null or empty array also ends in the placeholder entry.
                StatusBarNotification[] statusBarNotifications = notificationService2.getActiveNotificationsSafe();
                if (statusBarNotifications != null && statusBarNotifications.length != 0) {
                    Context context = notificationService2.getApplicationContext();
                    PackageManager packageManager = context.getPackageManager();
                    // Sorting with NotificationTimeComparator fixes the order, and with it the
                    // index each entry gets and which entry startIndex selects.
                    if (statusBarNotifications.length > 1) {
                        NotificationTimeComparator notificationTimeComparator = new NotificationTimeComparator();
                        if (statusBarNotifications.length > 1) {
                            Arrays.sort(statusBarNotifications, notificationTimeComparator);
                        }
                    }
                    // Walks the sorted array once; each notification either yields one item or is
                    // dropped by a continue.
                    NotificationArrayIterator notificationIterator = new NotificationArrayIterator(statusBarNotifications);
                    while (notificationIterator.hasNext()) {
                        StatusBarNotification statusBarNotification = (StatusBarNotification) notificationIterator.next();
                        // Shared per-package map on the service; resolveTargetRule reads it for
                        // its recency check when skipGroupCheck is false.
                        HashMap notificationGroups = notificationService2.notificationGroups;
                        String packageName = statusBarNotification.getPackageName();
                        UserPreferences userPreferences2 = UserPreferences.getInstance(notificationService2.getApplicationContext());
                        String tag = statusBarNotification.getTag();
                        // Starts from the legacy priority field; on API 26 and above the channel's
                        // priority replaces it below.
                        int priority = NotificationService50.mapPriority(statusBarNotification.getNotification().priority);
                        String title = "";
                        String text = "";
                        String subText = "";
                        String channelId = "";
                        // If text extraction throws, skip stays false and the notification is
                        // still matched, using empty texts.
                        boolean skip = false;
                        try {
                            // With no rule given, the parser returns title, text, sub text and a
                            // fourth value that is "1" when the notification should be skipped.
                            String[] stringArray = NotificationTextParser.extractNotificationTexts(
                                    notificationService2.getApplicationContext(),
                                    AppUtils2.getAppName(notificationService2.getApplicationContext(), packageName, packageName),
                                    statusBarNotification, null, false);
                            title = stringArray[0];
                            text = stringArray[1];
                            subText = stringArray[2];
                            // Only the exact string "1" counts as a skip request.
                            boolean skipFlag = AppUtils2.areEqual(stringArray[3], "1");
                            if (Build.VERSION.SDK_INT >= 26) {
                                // Before API 26 the channel id stays "", so the channel test below
                                // cannot exempt the notification.
                                channelId = statusBarNotification.getNotification().getChannelId();
                                priority = notificationService2.resolveChannelPriority(statusBarNotification);
                            }
                            // flagged notifications are skipped, except the conversation channel of the special package
                            skip = (!kotlin.text.StringsKt.contains(channelId, "zalo", false) || !kotlin.text.StringsKt.contains(channelId, "channel", false)
                                    || !((String) AppStrings.zaloPackage.get()).equals(packageName)) && skipFlag;
                        } catch (Exception exception) {
                        }
                        // Stays null when no rule matches, and the notification is then dropped at
                        // the check after matching.
                        NotificationRule notificationRule = null;
                        if (!skip) {
                            try {
                                // An existing group that has not expired absorbs the new texts.
                                // Otherwise a new group is stored, built with the previous group
                                // (null or expired) as its last argument.
                                NotificationGroup notificationGroup = (NotificationGroup) notificationGroups.get(packageName);
                                if (notificationGroup != null && !notificationGroup.isExpired()) {
                                    notificationGroup.update(title, text, subText);
                                } else {
                                    long when = statusBarNotification.getNotification().when;
                                    notificationGroups.put(packageName, new NotificationGroup(statusBarNotification, title, text, subText, when, notificationGroup));
                                }
                            } catch (Exception exception) {
                            }
                            // The labelled block lets the first matching rule end the search:
                            // custom rules, then the app rule, then the generic rule. A later
                            // stage runs only when the earlier ones leave notificationRule null.
                            matching:
                            try {
                                // Custom rules are tried unless this package's feature status
                                // equals flagValue(122).
                                if (FeatureFlags.getInstance().getStatusFor(notificationService2.getApplicationContext(), packageName) != FeatureFlags.flagValue(122)) {
                                    List customRules = (List) userPreferences2.getAppsCustomToNotify().get(packageName);
                                    if (customRules != null) {
                                        Iterator iterator = customRules.iterator();
                                        while (iterator.hasNext()) {
                                            // Silent custom rules are passed over, and the rest
                                            // are tested with shouldNotify against the extracted
                                            // title, text, channel and priority.
                                            NotificationRule notificationRule2 = (PlainNotification) iterator.next();
                                            if (!notificationRule2.isSilent() && notificationRule2.shouldNotify(notificationService2.getApplicationContext(), title, text, channelId, priority)) {
                                                // A rule limited to clearable notifications does not
                                                // apply to a non-clearable one, so the search moves
                                                // on to the next custom rule.
                                                if (notificationRule2.isOnlyClearable() && !statusBarNotification.isClearable()) {
                                                    continue;
                                                }
                                                // Extracts the texts again with the matched rule,
                                                // because the rule can change how the texts are
                                                // read.
                                                String[] ruleTexts = NotificationTextParser.extractNotificationTexts(
                                                        notificationService2.getApplicationContext(),
                                                        AppUtils2.getAppName(notificationService2.getApplicationContext(), packageName, packageName),
                                                        statusBarNotification, notificationRule2, false);
                                                String ruleTitle = ruleTexts[0];
                                                String ruleText = ruleTexts[1];
                                                String ruleSubText = ruleTexts[2];
                                                // Stores the texts and the source notification on
                                                // the shared rule object; resolveTargetRule and the
                                                // formatting below read them from there.
                                                notificationRule2.setNotificationTitle(ruleTitle);
                                                notificationRule2.setNotificationText(ruleText);
                                                notificationRule2.setNotificationSummaryText(ruleSubText);
                                                notificationRule2.setStatusBarNotification(statusBarNotification);
                                                notificationRule = notificationRule2;
                                                break matching;
                                            }
                                        }
                                    }
                                }
                                NotificationRule appRule = userPreferences2.getAppToNotify(packageName);
                                // Returns the same rule with its texts filled in, or null when its
                                // conditions or its clearable limit reject the notification.
                                notificationRule = applyMatchingRule(notificationService2, appRule, statusBarNotification, title, text, subText, tag);
                                if (notificationRule != null) {
                                    break matching;
                                }
                                // The generic rule is a last resort; it applies only when the
                                // global feature status is not flagValue(96) and the rule is
                                // enabled.
                                if (FeatureFlags.getInstance().getStatus(notificationService2.getApplicationContext()) != FeatureFlags.flagValue(96)) {
                                    NotificationRule genericRule = userPreferences2.getAppGeneric(notificationService2.getApplicationContext());
                                    if (!genericRule.isDisabled()) {
                                        notificationRule = applyMatchingRule(notificationService2, genericRule, statusBarNotification, title, text, subText, tag);
                                    }
                                }
                            } catch (Exception exception) {
                                // Any failure during matching drops this notification instead of
                                // ending the whole list.
                                notificationRule = null;
                                exception.toString();
                            }
                        }
                        if (notificationRule == null) {
                            continue;
                        }
                        // Passing true skips the group recency check, so notifications already
                        // forwarded elsewhere can still be listed; a null result drops the
                        // notification.
                        NotificationRule targetRule = resolveTargetRule(notificationService2, notificationRule, true);
                        if (targetRule == null) {
                            continue;
                        }
                        // Both slots start as "", so an entry is never built with a null title or
                        // body from this array.
                        String[] displayTexts = new String[2];
                        for (int i = 0; i < 2; i++) {
                            displayTexts[i] = "";
                        }
                        // The display mode decides the formatting. The first branch runs whenever
                        // the mode differs from codeFor(48), the second only when it equals
                        // codeFor(90). For a mode that meets both conditions, the second branch
                        // rebuilds both texts and its results replace the first's. Icon mode 999
                        // skips both branches and keeps the rule's raw texts.
                        DeviceInfo3 deviceInfo = new DeviceInfo3();
                        String displayTitle = targetRule.getNotificationTitle();
                        String displayBody = targetRule.getNotificationText();
                        if (deviceInfo.getDisplayMode(context) != DeviceInfo3.codeFor(48) && targetRule.getIconMode3() != 999) {
                            if (targetRule.isDisplayCustomTitleEnabled()) {
                                displayTitle = targetRule.getNotificationTitle();
                            }
                            if (targetRule.isDisplayCustomTextEnabled()) {
                                // Custom text is shown trimmed of surrounding whitespace.
                                displayBody = kotlin.text.StringsKt.trim((CharSequence) targetRule.getNotificationText()).toString();
                            }
                            if (targetRule.isHideNotificationSummaryText()) {
                                // Every occurrence of the summary text is removed before trimming. An
                                // empty result falls back to the raw body.
                                String stripped = StringUtilsKt.replace(displayBody, targetRule.getNotificationSummaryText(), "");
                                // trims whitespace from both ends
                                int end = stripped.length() - 1;
                                int start = 0;
                                boolean startFound = false;
                                while (start <= end) {
                                    // A character counts as whitespace when it compares at or
                                    // below 32, so spaces, tabs and newlines are all stripped. For
                                    // example, "  hi \n" moves start to 2 and end to 3, which
                                    // gives "hi". An all-blank string ends with start past end,
                                    // which gives "".
                                    boolean whitespace = AppUtils2.compare(stripped.charAt(!startFound ? start : end), 32) <= 0;
                                    if (!startFound) {
                                        if (!whitespace) {
                                            startFound = true;
                                            continue;
                                        }
                                        start++;
                                    } else {
                                        if (!whitespace) {
                                            break;
                                        }
                                        end--;
                                    }
                                }
                                displayBody = stripped.subSequence(start, end + 1).toString();
                                if (TextUtils.isEmpty(displayBody)) {
                                    displayBody = targetRule.getNotificationText();
                                }
                            }
                            // A rule prefix goes ahead of the body, separated by a space.
                            if (targetRule.isPrefixEnabled()) {
                                displayBody = StringUtils.join(targetRule.getPrefix(), " ", displayBody);
                            }
                            // Field value 1 appends the app name to the title after " - "; any
                            // other value appends it to the body.
                            if (targetRule.isDisplayTitleShowAppName()) {
                                if (targetRule.getDisplayTitleShowAppNameField() == 1) {
                                    displayTitle = StringUtils.join(displayTitle, " - ", targetRule.getDisplayAppName(context));
                                } else {
                                    displayBody = StringUtils.join(displayBody, " - ", targetRule.getDisplayAppName(context));
                                }
                            }
                            // An empty title falls back to the rule's app name.
                            if (displayTitle.length() == 0) {
                                displayTitle = targetRule.getAppName();
                            }
                            // An empty body is sent as "-", so the entry never shows a blank text.
                            String bodyText = displayBody.length() == 0 ? "-" : displayBody;
                            // The boolean argument tells formatText whether the text is the title
                            // (true) or the body (false).
                            displayTitle = WearNotificationSender.formatText(context, displayTitle, "", true, "", targetRule);
                            displayBody = WearNotificationSender.formatText(context, bodyText, "", false, "", targetRule);
                        }
                        if (deviceInfo.getDisplayMode(context) == DeviceInfo3.codeFor(90) && targetRule.getIconMode3() != 999) {
                            // Reversing the lines changes the rule's stored text, so the body
                            // taken a few lines below already sees the reversed order.
                            if (targetRule.isReverseStringsOrder2()) {
                                targetRule.setNotificationText(NotificationCommandBuilder.reverseLines(targetRule.getNotificationText()));
                            }
                            // The title falls back in this order: custom title (when enabled)
                            // or title, then custom title, app name, and for reminders
                            // the reminder label.
                            String shownTitle = targetRule.getNotificationTitle();
                            if (targetRule.isDisplayCustomTitleEnabled()) {
                                shownTitle = targetRule.getDisplayTitle();
                            }
                            if (TextUtils.isEmpty(shownTitle)) {
                                shownTitle = targetRule.getNotificationTitle();
                            }
                            if (shownTitle.length() == 0) {
                                shownTitle = targetRule.getDisplayTitle();
                            }
                            if (shownTitle.length() == 0) {
                                shownTitle = targetRule.getAppName();
                            }
                            // The reminder label applies only when every other fallback left the
                            // title empty and the rule is a Reminder.
                            if (TextUtils.isEmpty(shownTitle) && targetRule instanceof Reminder) {
                                shownTitle = context.getString(R.string.home_reminder);
                            }
                            String shownBody = targetRule.getNotificationText();
                            // The smart sender takes the body from subtractLines, using the
                            // current text and the previously sent one.
                            if (targetRule.isSmartSender()) {
                                shownBody = NotificationCommandBuilder.subtractLines(targetRule.getNotificationText(), targetRule.getNotificationTextLast(), false);
                            }
                            // Same summary stripping and trimming as in the first branch, applied
                            // to this branch's body.
                            if (targetRule.isHideNotificationSummaryText()) {
                                String stripped = StringUtilsKt.replace(shownBody, targetRule.getNotificationSummaryText(), "");
                                // trims whitespace from both ends
                                int end = stripped.length() - 1;
                                int start = 0;
                                boolean startFound = false;
                                while (start <= end) {
                                    // Uses the same whitespace test as the first branch: any
                                    // character that compares at or below 32.
                                    boolean whitespace = AppUtils2.compare(stripped.charAt(!startFound ? start : end), 32) <= 0;
                                    if (!startFound) {
                                        if (!whitespace) {
                                            startFound = true;
                                            continue;
                                        }
                                        start++;
                                        continue;
                                    }
                                    if (!whitespace) {
                                        break;
                                    }
                                    end--;
                                }
                                shownBody = stripped.subSequence(start, end + 1).toString();
                                if (TextUtils.isEmpty(shownBody)) {
                                    shownBody = targetRule.getNotificationText();
                                }
                            }
                            if (targetRule.isGenericMessage()) {
                                targetRule.setNotificationText("* " + context.getString(R.string.band_display_generic_message));
                            }
                            // Custom text replaces the body when it is enabled, or when stripping
                            // and the earlier steps left the body empty.
                            if (targetRule.isDisplayCustomTextEnabled() || TextUtils.isEmpty(shownBody)) {
                                shownBody = targetRule.getDisplayText();
                            }
                            // trims whitespace from both ends
                            int end = shownBody.length() - 1;
                            int start = 0;
                            boolean startFound = false;
                            while (start <= end) {
                                // Trims the chosen body the same way. For example, " \tok " gives
                                // "ok", and a body of only spaces gives "", which becomes "-" just
                                // below.
                                boolean whitespace = AppUtils2.compare(shownBody.charAt(!startFound ? start : end), 32) <= 0;
                                if (!startFound) {
                                    if (!whitespace) {
                                        startFound = true;
                                        continue;
                                    }
                                    start++;
                                    continue;
                                }
                                if (!whitespace) {
                                    break;
                                }
                                end--;
                            }
                            String trimmedBody = shownBody.subSequence(start, end + 1).toString();
                            // A body that is empty after trimming is shown as "-".
                            if (trimmedBody.length() == 0) {
                                trimmedBody = "-";
                            }
                            // Contact names load once, on the first lookup while the list is
                            // empty. A name that is found becomes the title and the text; without
                            // one both stay as they are.
                            if (targetRule.isDisplayTextContactName()) {
                                // A single shared builder holds the contact names, so every entry
                                // in this loop and later calls reuse the names that are loaded.
                                NotificationCommandBuilder commandBuilder = NotificationCommandBuilder.instance;
                                if (commandBuilder.contactNames.size() == 0) {
                                    commandBuilder.loadContactNames(context);
                                }
                                String contactName = commandBuilder.findContactName(trimmedBody);
                                if (contactName != null) {
                                    trimmedBody = contactName;
                                    shownTitle = contactName;
                                }
                            }
                            // A Reminder whose title equals its body shows the reminder label as
                            // its title instead of the same text twice.
                            if (targetRule instanceof Reminder && AppUtils2.areEqual(shownTitle, trimmedBody)) {
                                shownTitle = context.getString(R.string.home_reminder);
                            }
                            // The title is filtered with the ignore words only; the body also gets
                            // the rule's replace text.
                            displayTitle = WearNotificationSender.formatText(context, shownTitle, targetRule.getDisplayTextIgnoreWordsFiltered(false), true, "", targetRule);
                            displayBody = WearNotificationSender.formatText(context, trimmedBody, targetRule.getDisplayTextIgnoreWordsFiltered(false), false, targetRule.getReplaceText(), targetRule);
                            if (targetRule.isPrefixEnabled()) {
                                displayBody = StringUtils.join(targetRule.getPrefix(), " ", displayBody);
                            }
                            // This branch joins the app name with a single space, not with the " -
                            // " used in the first branch.
                            if (targetRule.isDisplayTitleShowAppName()) {
                                if (targetRule.getDisplayTitleShowAppNameField() == 1) {
                                    displayTitle = StringUtils.join(displayTitle, " ", targetRule.getDisplayAppName(context));
                                } else {
                                    displayBody = StringUtils.join(displayBody, " ", targetRule.getDisplayAppName(context));
                                }
                            }
                            // Uppercasing uses the device's default locale, so letters that depend
                            // on the locale follow the phone's language.
                            if (targetRule.isDisplayUppercaseText()) {
                                Locale locale = Locale.getDefault();
                                displayTitle = displayTitle.toUpperCase(locale);
                                Locale locale1 = Locale.getDefault();
                                displayBody = displayBody.toUpperCase(locale1);
                            }
                        }
                        displayTexts[0] = displayTitle;
                        displayTexts[1] = displayBody;
                        // Only the title comes from the array; the body goes straight into the
                        // item from displayBody.
                        String itemTitle = displayTexts[0];
                        String itemPackageName = statusBarNotification.getPackageName();
                        // Stays 0 when the app info, the icon or the palette cannot be read.
                        int iconColor = 0;
                        try {
                            // Flag 128 is PackageManager.GET_META_DATA.
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(itemPackageName, 128);
                            Drawable applicationIcon = packageManager.getApplicationIcon(applicationInfo);
                            Drawable drawable = AppUtils2.toBitmapDrawable(context, applicationIcon);
                            // The cast needs toBitmapDrawable to return a BitmapDrawable; if it
                            // does not, the catch keeps the color at 0.
                            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                            androidx.palette.graphics.Palette colorScheme = new androidx.palette.graphics.Palette.Builder(bitmap).generate();
                            // Prefers the vibrant swatch, then the dark vibrant one, then -1,
                            // which as an ARGB int is opaque white.
                            int fallbackColor = colorScheme.getColorForTarget(androidx.palette.graphics.Target.DARK_VIBRANT, -1);
                            iconColor = colorScheme.getColorForTarget(androidx.palette.graphics.Target.VIBRANT, fallbackColor);
                        } catch (Exception exception) {
                        }
                        String appName = AppUtils2.getAppName(context, itemPackageName, itemPackageName);
                        // Shows the notification's own post time, not the moment this list was
                        // built.
                        String time = AppUtils2.formatTime(context, statusBarNotification.getNotification().when);
                        NotificationItem notificationItem = new NotificationItem(0, itemTitle, displayBody, appName, iconColor, time, 0, 0, 192, null);
                        // Entries that NotificationItem counts as equal to one already in the list
                        // are dropped, so only the first of them in sorted order is kept.
                        if (!notificationList.contains(notificationItem)) {
                            notificationList.add(notificationItem);
                        }
                    }
                }
            }
            Context serviceContext = notificationService;
            // With nothing to show, the result still has status 1 and carries a placeholder entry
            // timed at the current moment.
            if (notificationList.isEmpty()) {
                mutableResult.setStatus(1);
                String emptyTitle = serviceContext.getString(R.string.empty_title);
                String emptyHint = serviceContext.getString(R.string.zeppos_notifbigger_empty_hint);
                String time = AppUtils2.formatTime(serviceContext, System.currentTimeMillis());
                mutableResult.setData(new NotificationItem(0, emptyTitle, emptyHint, "Notify", 2201331, time, 0, 1));
                return mutableResult;
            }
            // Numbers the entries in list order and gives each the list size. For example, with
            // three entries the indices are 0, 1 and 2, each total is 3, and a startIndex of 5
            // falls back to entry 0.
            int position = 0;
            for (NotificationItem notificationItem : notificationList) {
                notificationItem.setIndex(position);
                notificationItem.setTotal(notificationList.size());
                position++;
            }
            int index = startIndex != null && startIndex < notificationList.size() ? startIndex : 0;
            NotificationItem selectedItem = notificationList.get(index);
            mutableResult.setStatus(1);
            mutableResult.setData(selectedItem);
            return mutableResult;
        }

        /**
         * Looks at every active notification from the rule's package to pick the source
         * notification and its texts, and can swap in a custom rule that matches better. It
         * returns null to drop the notification when a skip rule, a filter, a repeat check or a
         * small-change check rejects it. skipGroupCheck turns off only the last check, which drops
         * notifications that are not newer than the package's group.
         */
        public static NotificationRule resolveTargetRule(NotificationService50 notificationService, NotificationRule notificationRule, boolean skipGroupCheck) {
            NotificationRule targetRule = notificationRule;
            // Candidates are compared by the key that getPackageKey gives for their package, not
            // by their raw package name.
            String packageName = notificationRule.getPackageNameSafe();
            ArrayList<StatusBarNotification> appNotifications = new ArrayList<StatusBarNotification>();
            StatusBarNotification messagingNotification = null;
            StatusBarNotification bigTextNotification = null;
            StatusBarNotification inboxNotification = null;
            try {
                // Any failure in this loop, including a null array, shows a toast and keeps the
                // lists as far as they got.
                StatusBarNotification[] notifications = notificationService.getActiveNotificationsSafe();
                long messagingWhen = 0L;
                long bigTextWhen = 0L;
                for (StatusBarNotification candidate : notifications) {
                    if (!AppUtils2.areEqual(packageName, NotificationService50.getPackageKey(notificationService, candidate.getPackageName()))) {
                        continue;
                    }
                    appNotifications.add(candidate);
                    // Keeps the newest messaging-style notification. The test is strictly greater,
                    // so for equal times the earlier one in array order stays, and a time of 0 or
                    // less is never chosen.
                    if (candidate.getNotification().when > messagingWhen) {
                        String template = AppUtils2.getExtras(candidate.getNotification()).getString("android.template");
                        if (template != null && template.toLowerCase(Locale.ROOT).contains("messagingstyle")) {
                            messagingWhen = candidate.getNotification().when;
                            messagingNotification = candidate;
                        }
                    }
                    // Same newest-first choice, here for big-text-style notifications.
                    if (candidate.getNotification().when > bigTextWhen) {
                        String template = AppUtils2.getExtras(candidate.getNotification()).getString("android.template");
                        if (template != null && template.toLowerCase(Locale.ROOT).contains("bigtextstyle")) {
                            bigTextWhen = candidate.getNotification().when;
                            bigTextNotification = candidate;
                        }
                    }
                    // The inbox-style pick has no time test: the last one in array order wins.
                    String template = AppUtils2.getExtras(candidate.getNotification()).getString("android.template");
                    if (template != null && template.toLowerCase(Locale.ROOT).contains("inboxstyle")) {
                        inboxNotification = candidate;
                    }
                }
            } catch (Exception exception) {
                AppUtils2.showToast(notificationService.getApplicationContext(), 0, "Failed to retrieve notifications, please check permissions or reboot phone");
            }
            // These skip checks run unless the global feature status equals flagValue(73).
            if (FeatureFlags.getInstance().getStatus(notificationService.getApplicationContext()) != FeatureFlags.flagValue(73)) {
                StatusBarNotification checkedNotification;
                // The notification checked is the newest messaging one; without one it is the
                // package's second notification when there are at least two, and otherwise there
                // is none.
                if (messagingNotification == null) {
                    if (appNotifications.size() >= 2) {
                        checkedNotification = appNotifications.get(1);
                    } else {
                        checkedNotification = null;
                    }
                } else {
                    checkedNotification = messagingNotification;
                }
                // For packages that isMediaPackage accepts, the notification is dropped in four
                // cases. They are: a silent channel with exactly one action (API 26+); cycle-all
                // while two or more notifications for the key exist and any is ongoing and not
                // clearable; skip-silent on a group conversation; and skip-no-hit on a recent
                // single-sender message.
                if (NotificationRule.isMediaPackage(packageName)) {
                    if (checkedNotification != null) {
                        if (Build.VERSION.SDK_INT >= 26) {
                            String channelId = checkedNotification.getNotification().getChannelId();
                            if (kotlin.text.StringsKt.contains(channelId, "silent", false) && checkedNotification.getNotification().actions != null
                                    && checkedNotification.getNotification().actions.length == 1) {
                                return null;
                            }
                        }
                        if (notificationRule.isCycleAll()) {
                            ArrayList keyNotifications = notificationService.getNotificationsForKey(packageName);
                            if (keyNotifications.size() >= 2) {
                                Iterator iterator = keyNotifications.iterator();
                                while (iterator.hasNext()) {
                                    StatusBarNotification keyNotification = (StatusBarNotification) iterator.next();
                                    if (keyNotification.isOngoing() && !keyNotification.isClearable()) {
                                        return null;
                                    }
                                }
                            }
                        }
                        if (notificationRule.isSkipSilent() && NotificationTextParser.isGroupConversation(checkedNotification)
                                || notificationRule.isSkipNoHit() && NotificationTextParser.isRecentSingleSenderMessage(checkedNotification)) {
                            return null;
                        }
                    }
                } else if (checkedNotification != null && notificationRule.isSkipSilent() && NotificationTextParser.isGroupConversation(checkedNotification)) {
                    return null;
                }
            }
            // The branch chosen below depends on whether this package's status equals
            // flagValue(31).
            int status = FeatureFlags.getInstance().getStatusFor(notificationService.getApplicationContext(), packageName);
            int disabledStatus = FeatureFlags.flagValue(31);
            // Starts from the messaging notification, so branches that only clear texts keep it as
            // the source, and its texts are read later.
            StatusBarNotification selectedNotification = messagingNotification;
            String[] texts;
            if (status != disabledStatus) {
                // Big text prefers, in order: the newest messaging notification, the newest
                // big-text one, and otherwise the package's first notification together with its
                // text lines.
                if (notificationRule.isUseBigText()) {
                    if (messagingNotification != null) {
                        texts = NotificationTextParser.extractNotificationTexts(notificationService.getApplicationContext(),
                                AppUtils2.getAppName(notificationService.getApplicationContext(), packageName, packageName),
                                messagingNotification, notificationRule, false);
                        texts[1] = NotificationTextParser.getBigText(messagingNotification, texts[1]);
                    } else if (bigTextNotification == null) {
                        if (appNotifications.size() > 0) {
                            selectedNotification = appNotifications.get(0);
                            texts = NotificationTextParser.extractNotificationTexts(notificationService.getApplicationContext(),
                                    AppUtils2.getAppName(notificationService.getApplicationContext(), packageName, packageName),
                                    selectedNotification, notificationRule, false);
                            CharSequence[] textLines = (CharSequence[]) AppUtils2.getExtras(selectedNotification.getNotification())
                                    .get("android.textLines");
                            if (textLines != null) {
                                // The holder built from the text lines and the title supplies
                                // lines, messages and sequences, which are used below.
                                TextLinesHolder textLinesHolder = new TextLinesHolder(textLines, texts[0]);
                                String[] lines = textLinesHolder.lines;
                                // every line has the same non-empty sender
                                boolean sameSender = false;
                                // Same sender means every line equals a non-empty first line. For
                                // example, lines "Ann","Ann" give title "Ann" with the messages as
                                // the body, while "Ann","Bob" give the app name as title with
                                // every line as the body.
                                if (lines.length != 0) {
                                    String firstLine = lines[0];
                                    if (!TextUtils.isEmpty(firstLine)) {
                                        sameSender = true;
                                        for (String line : lines) {
                                            if (!firstLine.contentEquals(line)) {
                                                sameSender = false;
                                                break;
                                            }
                                        }
                                    }
                                }
                                if (sameSender) {
                                    String sender;
                                    if (lines.length == 0) {
                                        sender = "";
                                    } else {
                                        sender = lines[0];
                                    }
                                    texts[0] = sender;
                                    StringBuilder builder = new StringBuilder();
                                    for (String message : textLinesHolder.messages) {
                                        builder.append(message);
                                        builder.append("\n");
                                    }
                                    // Drops the trailing newline added after the last line.
                                    if (builder.length() > 0) {
                                        builder.setLength(builder.length() - 1);
                                    }
                                    texts[1] = builder.toString();
                                    // Sets the skip value to "0" so the texts built here are
                                    // written to the rule later.
                                    texts[3] = "0";
                                } else {
                                    String appName = AppUtils2.getAppName(notificationService.getApplicationContext(), packageName, packageName);
                                    texts[0] = appName;
                                    StringBuilder builder = new StringBuilder();
                                    for (CharSequence sequence : textLinesHolder.sequences) {
                                        builder.append(sequence.toString());
                                        builder.append("\n");
                                    }
                                    if (builder.length() > 0) {
                                        builder.setLength(builder.length() - 1);
                                    }
                                    texts[1] = builder.toString();
                                    texts[3] = "0";
                                }
                            }
                        } else {
                            texts = null;
                            selectedNotification = null;
                        }
                    } else {
                        texts = NotificationTextParser.extractNotificationTexts(notificationService.getApplicationContext(),
                                AppUtils2.getAppName(notificationService.getApplicationContext(), packageName, packageName),
                                bigTextNotification, notificationRule, false);
                        texts[1] = NotificationTextParser.getBigText(bigTextNotification, texts[1]);
                        selectedNotification = bigTextNotification;
                    }
                } else if (notificationRule.isSilent()) {
                    if (messagingNotification != null) {
                        texts = null;
                    } else if (appNotifications.size() > 0) {
                        // With the big text fallback on, selection starts at the second
                        // notification, unless the package has only one.
                        int firstIndex = notificationRule.isHasBigTextFallback() ? 1 : 0;
                        if (appNotifications.size() == 1 && firstIndex == 1) {
                            firstIndex = 0;
                        }
                        // For the latest-only package, a notification is chosen only when there
                        // are more than two. The newest from firstIndex onward wins; with times
                        // 10, 30, 20 and the fallback on, it starts at 30 and keeps it.
                        if (notificationRule.getPackageNameSafe().equals(AppStrings.latestOnlyPackage.get())) {
                            if (appNotifications.size() > 2) {
                                selectedNotification = appNotifications.get(firstIndex);
                                int size = appNotifications.size();
                                for (int i = firstIndex; i < size; i++) {
                                    if (selectedNotification.getNotification().when < appNotifications.get(i).getNotification().when) {
                                        selectedNotification = appNotifications.get(i);
                                    }
                                }
                                texts = null;
                            } else {
                                texts = null;
                                selectedNotification = null;
                            }
                        } else if (appNotifications.size() > firstIndex) {
                            selectedNotification = appNotifications.get(firstIndex);
                            texts = null;
                        } else {
                            texts = null;
                            selectedNotification = null;
                        }
                    } else {
                        texts = null;
                        selectedNotification = null;
                    }
                } else if (NotificationRule.isMessengerPackage(packageName)) {
                    if (inboxNotification != null) {
                        texts = NotificationTextParser.extractNotificationTexts(notificationService.getApplicationContext(),
                                AppUtils2.getAppName(notificationService.getApplicationContext(), packageName, packageName),
                                inboxNotification, notificationRule, true);
                        selectedNotification = inboxNotification;
                    } else if (messagingNotification != null) {
                        texts = NotificationTextParser.extractNotificationTexts(notificationService.getApplicationContext(),
                                AppUtils2.getAppName(notificationService.getApplicationContext(), packageName, packageName),
                                messagingNotification, notificationRule, true);
                        texts[1] = NotificationTextParser.getBigText(messagingNotification, texts[1]);
                    } else if (bigTextNotification != null) {
                        texts = NotificationTextParser.extractNotificationTexts(notificationService.getApplicationContext(),
                                AppUtils2.getAppName(notificationService.getApplicationContext(), packageName, packageName),
                                bigTextNotification, notificationRule, true);
                        texts[1] = NotificationTextParser.getBigText(bigTextNotification, texts[1]);
                        selectedNotification = bigTextNotification;
                    } else {
                        texts = null;
                        selectedNotification = null;
                    }
                } else {
                    texts = null;
                    selectedNotification = null;
                }
            } else if (!notificationRule.isSilent()) {
                if (NotificationRule.isMessengerPackage(packageName) && inboxNotification != null) {
                    texts = NotificationTextParser.extractNotificationTexts(notificationService.getApplicationContext(),
                            AppUtils2.getAppName(notificationService.getApplicationContext(), packageName, packageName),
                            inboxNotification, notificationRule, true);
                    selectedNotification = inboxNotification;
                } else {
                    texts = null;
                    selectedNotification = null;
                }
            } else if (messagingNotification != null) {
                texts = null;
            } else if (appNotifications.size() > 0) {
                int firstIndex = notificationRule.isHasBigTextFallback() ? 1 : 0;
                if (appNotifications.size() == 1 && firstIndex == 1) {
                    firstIndex = 0;
                }
                if (notificationRule.getPackageNameSafe().equals(AppStrings.latestOnlyPackage.get())) {
                    if (appNotifications.size() > 2) {
                        selectedNotification = appNotifications.get(firstIndex);
                        int size = appNotifications.size();
                        for (int i = firstIndex; i < size; i++) {
                            if (selectedNotification.getNotification().when < appNotifications.get(i).getNotification().when) {
                                selectedNotification = appNotifications.get(i);
                            }
                        }
                        texts = null;
                    } else {
                        texts = null;
                        selectedNotification = null;
                    }
                } else if (appNotifications.size() > firstIndex) {
                    selectedNotification = appNotifications.get(firstIndex);
                    texts = null;
                } else {
                    texts = null;
                    selectedNotification = null;
                }
            } else {
                texts = null;
                selectedNotification = null;
            }
            // With no source notification selected, the texts and filters are skipped and only the
            // repeat and change checks below apply.
            if (selectedNotification != null) {
                try {
                    notificationRule.setStatusBarNotification(selectedNotification);
                    // Branches that chose a source but no texts get them extracted here with the
                    // last argument false.
                    if (texts == null) {
                        Context applicationContext = notificationService.getApplicationContext();
                        String appName = AppUtils2.getAppName(notificationService.getApplicationContext(), packageName, packageName);
                        texts = NotificationTextParser.extractNotificationTexts(applicationContext, appName, selectedNotification, notificationRule, false);
                    }
                    String title = texts[0];
                    String text = texts[1];
                    String extraText = texts[2];
                    String subText = "";
                    // A "1" from the parser keeps the rule's texts unchanged below, unless the
                    // inbox extra replaces them.
                    boolean skipTextUpdate = AppUtils2.areEqual(texts[3], "1");
                    // Records the chosen title and text on the service before any sender split.
                    notificationService.updateNotificationTexts(selectedNotification, title, text);
                    CharSequence[] charSequenceArray;
                    // When the inbox has text lines, the body is its first line if the order is
                    // reversed and its last line otherwise. The title is the inbox title, and the
                    // sub text stays "".
                    if (notificationRule.isUseBigTextExtra() && inboxNotification != null
                            && inboxNotification.getNotification() != null
                            && inboxNotification.getNotification().extras != null
                            && (charSequenceArray = inboxNotification.getNotification().extras.getCharSequenceArray("android.textLines")) != null
                            && charSequenceArray.length > 0) {
                        if (notificationRule.isReverseStringsOrder2()) {
                            text = charSequenceArray[0].toString();
                        } else {
                            text = charSequenceArray[charSequenceArray.length - 1].toString();
                        }
                        if (text == null) {
                            text = "";
                        }
                        title = inboxNotification.getNotification().extras.getString("android.title");
                        if (title == null) {
                            title = "";
                        }
                        skipTextUpdate = false;
                    } else {
                        subText = extraText;
                    }
                    UserPreferences userPreferences = UserPreferences.getInstance(notificationService.getApplicationContext());
                    if (FeatureFlags.getInstance().getStatusFor(notificationService.getApplicationContext(), packageName) != FeatureFlags.flagValue(96)) {
                        // Splits a group title of the form "sender: message" only when both device
                        // checks are false and the package is a media package with a group
                        // conversation. For example, title "Family: Ann" with text "hi" gives
                        // sender "Family" and text "Ann: hi".
                        String sender = title;
                        // group messages carry "sender: message" in the title
                        if (!(userPreferences.isAnyBandFeatureOrPaSupported() || userPreferences.isAnyAmazfitBand()
                                || !NotificationRule.isMediaPackage(packageName)
                                || !NotificationTextParser.isGroupConversation(selectedNotification)
                                || title == null || !kotlin.text.StringsKt.contains(title, ": ", false))) {
                            int separatorIndex = kotlin.text.StringsKt.indexOf(title, ": ", 0, false);
                            sender = title.substring(0, separatorIndex);
                            text = kotlin.text.StringsKt.trim((CharSequence) title.substring(separatorIndex + 2)).toString() + ": " + text;
                        }
                        // Matches the custom rules again against the sender and text; the first
                        // match wins, and later matches are ignored through matched.
                        List customRules = (List) userPreferences.getAppsCustomToNotify().get(packageName);
                        if (customRules != null) {
                            selectedNotification.getTag();
                            int priority = NotificationService50.mapPriority(selectedNotification.getNotification().priority);
                            String channelId;
                            if (Build.VERSION.SDK_INT >= 26) {
                                channelId = selectedNotification.getNotification().getChannelId();
                                priority = notificationService.resolveChannelPriority(selectedNotification);
                            } else {
                                channelId = null;
                            }
                            Iterator iterator = customRules.iterator();
                            boolean matched = false;
                            while (iterator.hasNext()) {
                                NotificationRule candidateRule = (PlainNotification) iterator.next();
                                if (!matched && candidateRule != null
                                        && candidateRule.shouldNotify(notificationService.getApplicationContext(), sender, text, channelId, priority)) {
                                    if (candidateRule.isOnlyClearable() && !selectedNotification.isClearable()) {
                                        continue;
                                    }
                                    matched = true;
                                    targetRule = candidateRule;
                                }
                            }
                            // With no custom match, the app rule takes over if it accepts the
                            // sender and text and its clearable limit allows the notification.
                            if (!matched) {
                                NotificationRule appRule = userPreferences.getAppToNotify(packageName);
                                if (appRule != null
                                        && appRule.shouldNotify(notificationService.getApplicationContext(), sender, text, channelId, priority)
                                        && (!appRule.isOnlyClearable() || selectedNotification.isClearable())) {
                                    targetRule = appRule;
                                }
                            }
                        }
                        // The title becomes the sender, which is the original title whenever no
                        // split happened.
                        title = sender;
                    }
                    // The texts go to targetRule, which may now be a custom or app rule other than
                    // the one passed in.
                    if (!skipTextUpdate) {
                        targetRule.setNotificationTitle(title);
                        targetRule.setNotificationText(text);
                        targetRule.setNotificationSummaryText(subText);
                    }
                    // The contact filter checks the title, or title plus text when the title is
                    // empty. The inclusive and exclusive filters check title plus text, and any
                    // rejection drops the notification.
                    String combined = title + " " + text;
                    if (!targetRule.matchesContactFilter(TextUtils.isEmpty(title) ? combined : title)) {
                        return null;
                    }
                    if (!targetRule.passesInclusiveFilter(combined)) {
                        return null;
                    }
                    if (!targetRule.passesExclusiveFilter(combined)) {
                        return null;
                    }
                } catch (Exception exception) {
                }
            }
            // Needs the last and current title and text to be non-empty. With 0 seconds, an
            // identical text is always dropped. With 30 seconds, an identical text sent 10 s ago
            // is dropped, but one sent 40 s ago is kept.
            if (targetRule.isIgnoreSameNotification()) {
                if (targetRule.getNotificationTextLast().length() != 0) {
                    if (targetRule.getNotificationTitleLast().length() != 0) {
                        if (targetRule.getNotificationText().length() != 0) {
                            if (targetRule.getNotificationTitle().length() != 0
                                    && (targetRule.getIgnoreSameNotificationSeconds() == 0
                                    ? targetRule.getNotificationTextLast().equals(targetRule.getNotificationText())
                                    : System.currentTimeMillis() - targetRule.getNotificationSentLast() < targetRule.getIgnoreSameNotificationSeconds() * 1000
                                    && targetRule.getNotificationTextLast().equals(targetRule.getNotificationText()))) {
                                return null;
                            }
                        }
                    }
                }
            }
            // Skipped when this package's feature status equals flagValue(96).
            if (FeatureFlags.getInstance().getStatusFor(notificationService.getApplicationContext(), packageName) != FeatureFlags.flagValue(96)) {
                if (targetRule.isNotificationTextSmartChangeWords()) {
                    if (targetRule.getNotificationTextLast().length() != 0) {
                        if (targetRule.getNotificationTitleLast().length() != 0) {
                            if (targetRule.getNotificationText().length() != 0) {
                                if (targetRule.getNotificationTitle().length() != 0) {
                                    // Counts the body and title words for which containsAny
                                    // against the previous words is false. For example, with a
                                    // threshold of 3, one changed word out of five body words and
                                    // none in the title is dropped, and the last texts are
                                    // updated.
                                    String[] bodyWords = targetRule.getNotificationText().split(" ");
                                    String[] previousBodyWords = targetRule.getNotificationTextLast().split(" ");
                                    int bodyChanges = 0;
                                    for (String word : bodyWords) {
                                        if (!AppUtils2.containsAny(word, previousBodyWords)) {
                                            bodyChanges++;
                                        }
                                    }
                                    String[] titleWords = targetRule.getNotificationTitle().split(" ");
                                    String[] previousTitleWords = targetRule.getNotificationTitleLast().split(" ");
                                    int titleChanges = 0;
                                    for (String word : titleWords) {
                                        if (!AppUtils2.containsAny(word, previousTitleWords)) {
                                            titleChanges++;
                                        }
                                    }
                                    if (titleChanges + bodyChanges < targetRule.getNotificationTextSmartChangeWordsCount()
                                            && bodyChanges != targetRule.getNotificationText().split(" ").length) {
                                        targetRule.setNotificationTitleLast(targetRule.getNotificationTitle());
                                        targetRule.setNotificationTextLast(targetRule.getNotificationText());
                                        targetRule.setNotificationSummaryTextLast(targetRule.getNotificationSummaryText());
                                        return null;
                                    }
                                }
                            }
                        }
                    }
                }
                // Drops a notification whose time is not newer than the group's lastWhen, unless
                // the rule allows repeats; notification times of 0 or less skip this check.
                if (!skipGroupCheck) {
                    NotificationGroup notificationGroup = (NotificationGroup) notificationService.notificationGroups.get(packageName);
                    if (notificationGroup != null && !targetRule.isNoRepeat() && targetRule.getStatusBarNotification() != null
                            && targetRule.getStatusBarNotification().getNotification().when > 0L
                            && notificationGroup.lastWhen >= targetRule.getStatusBarNotification().getNotification().when) {
                        return null;
                    }
                }
            }
            // Swaps title and text on the rule just before returning it, after every check has
            // used them in their normal order.
            if (targetRule.isDisplayInvertNotificationTitleText()) {
                String title = targetRule.getNotificationTitle();
                targetRule.setNotificationTitle(targetRule.getNotificationText());
                targetRule.setNotificationText(title);
            }
            return targetRule;
        }

        /**
         * Returns the rule with its texts and source notification set when shouldNotify accepts
         * the given title and text and the clearable limit allows the notification; otherwise
         * returns null and leaves the rule unchanged.
         */
        public static NotificationRule applyMatchingRule(NotificationService50 notificationService, NotificationRule notificationRule, StatusBarNotification statusBarNotification, String title, String text, String subText, String tag) {
            // Uses the same priority as the list builder: the legacy field, replaced by the
            // channel priority on API 26 and above.
            int priority = NotificationService50.mapPriority(statusBarNotification.getNotification().priority);
            String channelId;
            if (Build.VERSION.SDK_INT >= 26) {
                channelId = statusBarNotification.getNotification().getChannelId();
                priority = notificationService.resolveChannelPriority(statusBarNotification);
            } else {
                channelId = null;
            }
            if (notificationRule.shouldNotify(notificationService.getApplicationContext(), title, text, channelId, priority)
                    && (!notificationRule.isOnlyClearable() || statusBarNotification.isClearable())) {
                Context applicationContext = notificationService.getApplicationContext();
                Context context = notificationService.getApplicationContext();
                String packageName = notificationRule.getPackageNameSafe();
                // Extracts the texts again with the rule, so the stored texts follow the rule's
                // own extraction and not the title and text passed in.
                String[] stringArray = NotificationTextParser.extractNotificationTexts(applicationContext, AppUtils2.getAppName(context, packageName, packageName), statusBarNotification, notificationRule, false);
                String ruleTitle = stringArray[0];
                String ruleText = stringArray[1];
                String ruleSubText = stringArray[2];
                notificationRule.setNotificationTitle(ruleTitle);
                notificationRule.setNotificationText(ruleText);
                notificationRule.setNotificationSummaryText(ruleSubText);
                notificationRule.setStatusBarNotification(statusBarNotification);
                return notificationRule;
            }
            return null;
        }
    }
}
