/*
 * Turns a NotificationRule into an ordered list of device steps (delays, vibrations, icon
 * commands, text packets and pauses) and returns the text it chose to show. The steps are appended
 * to the items list of a caller-supplied ActivityPlan. buildNotificationCommands picks one of four
 * builders from the preferences and the manager's pairing state: an inline path gated on
 * isKnownBandSource and a non-legacy pairing, a second inline path, buildCommandsV2 and
 * buildCommandsV1. Most builders keep the same order: initial delay, vibration before, icon or
 * count display, text with repeats, then vibration after. Along the way they rewrite fields of the
 * rule itself, and they share a synchronized cache of contact display names that can replace
 * message text with a matched name. processNotification queues an AlertTask built with this
 * builder on the manager's IO executor.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.SparseArray;

import com.mc.amazfit1.R;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.Reminder;
import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

/**
 * Per-call data lives in locals and in the plan and rule passed in. The only field with mutable
 * state is the contact-name cache below, and it is reused across calls.
 */
public final class NotificationCommandBuilder {

    /**
     * Eagerly created shared instance held in a static field, so its contact cache outlives any
     * single call.
     */
    public static final NotificationCommandBuilder instance = new NotificationCommandBuilder();

    /**
     * Cache of contact display names, keyed 0, 1, 2 ... in the row order used by loadContactNames.
     * It is also the lock object for both loading and lookup. Callers treat an empty cache as not
     * yet loaded, so with no contacts every contact-name rule triggers another load.
     */
    public final SparseArray contactNames = new SparseArray<>();

    // Pads the values to an even count; values below 200 are raised to 200 unless allowed
    public static int[] parseIntArray(String input, boolean allowBelowMinimum) {
        // Strips every square bracket, so "[500,300]" and "500,300" parse the same way. A null
        // input throws here, outside the try below, which is why callers wrap this call.
        input = input.replaceAll("\\[", "").replaceAll("\\]", "");
        // split drops trailing empty strings, so "500,300," yields two values. An empty input
        // still yields one empty value, which gives {0, 0} below.
        String[] values = input.split(",");
        
        // Rounds an odd count up so callers can read the result in (on, off) pairs. Example:
        // "300,100,500" gives length 4 and {300, 100, 500, 0}, so the last vibration is paired
        // with a zero pause.
        int targetLength = (values.length % 2 == 0) ? values.length : (values.length + 1);
        int[] result = new int[targetLength];
        
        for (int i = 0; i < values.length; i++) {
            // A value that fails to parse, such as " 100" with a leading space, leaves its slot at
            // 0. It is not raised to the minimum, because the clamp sits after the parse inside
            // the same try.
            try {
                result[i] = Integer.parseInt(values[i]);
                if (!allowBelowMinimum && result[i] < 200) {
                    result[i] = 200;
                }
            } catch (Exception e) {
            }
        }
        return result;
    }

    /**
     * Keeps the lines of primaryText that do not appear as whole lines in secondaryText, joins
     * them with a space or a newline and trims the result. A line is also dropped when it already
     * occurs as a substring of the text built so far. This removes repeats and every empty line,
     * since any string contains "". Example: primary "a\nb\na" with secondary "b" gives "a".
     */
    public static String subtractLines(String primaryText, String secondaryText, boolean joinWithSpace) {
        String[] secondaryLines = secondaryText.split("\n");
        // A List view over the split lines, so contains tests whole-line equality rather than
        // substring matches.
        List<String> secondaryList = Arrays.asList(secondaryLines);
        
        String result = "";
        String[] primaryLines = primaryText.split("\n");
        
        for (String line : Arrays.asList(primaryLines)) {
            if (!secondaryList.contains(line) && !result.contains(line)) {
                result += line + (joinWithSpace ? " " : "\n");
            }
        }

        // The trim removes the separator left after the last kept line, and also any leading
        // whitespace of the first kept line.
        return result.trim();
    }

    /**
     * Returns the lines in reverse order, each followed by a newline including the last, so "a\nb"
     * gives "b\na\n". Trailing empty lines of the input are lost because split drops them. Null or
     * empty input gives an empty string.
     */
    public static String reverseLines(String originalText) {
        if (originalText == null || originalText.isEmpty()) {
            return "";
        }
        StringBuilder reversed = new StringBuilder();
        String[] lines = originalText.split("\n");
        for (int i = lines.length - 1; i >= 0; i--) {
            reversed.append(lines[i]);
            reversed.append("\n");
        }

        return reversed.toString();
    }

    public static boolean supportsNewFormat(Context context) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        if (userPreferences == null) {
            return false;
        }
        int result = ColorMath.compareVersion(userPreferences, "1.0.1.69");
        return result >= 0;
    }

    /**
     * Appends one builder's steps to plan.items and returns the text that builder settled on. The
     * branch checks run in order, so the first match wins and the later ones are not reached. With
     * no preferences it returns an empty string and the plan is untouched. The rule passed in may
     * be changed by the chosen path.
     */
    public final String buildNotificationCommands(BLEManager manager, NotificationRule rule, ActivityPlan plan) {
        Context context = manager.context;
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        if (userPreferences == null) {
            return "";
        }
        // First path: needs isKnownBandSource and a pairing not marked legacy. It returns from
        // inside, so the branches further down are skipped.
        if (userPreferences.isKnownBandSource() && !manager.pairingState.isLegacy) {
            DeviceInfo3 deviceInfo = new DeviceInfo3();
            // steps is the plan's own list, so every add below lands directly in the caller's
            // plan, in the order written.
            List steps = plan.items;
            
            // The rule's initial delay is in seconds and is scaled to milliseconds; a value of 3
            // becomes a LeadingStep of 3000.
            if (rule.getInitialDelay() > 0) {
                steps.add(new LeadingStep(rule.getInitialDelay() * 1000));
            }

            int repeatCount = rule.getRepeatV2();

            // For this device mode the rule's repeat setting is ignored and the notification goes
            // out once.
            if (deviceInfo.getModeFor(context) == DeviceInfo3.typeCode(38)) {
                repeatCount = 1;
            }

            DeviceInfo3 devInfo = new DeviceInfo3();
            UserPreferences prefs = UserPreferences.getInstance(context);
            // Raw notification title and text are the defaults used when neither formatting block
            // below runs.
            String displayText1 = rule.getNotificationTitle();
            String displayText2 = rule.getText();

            // First formatting block, skipped for icon mode 999. It applies custom text, summary
            // removal, prefix and app name. An empty title then falls back to the app name and an
            // empty body to "-", and both are formatted through WearNotificationSender.
            if (devInfo.getModeFor(context) != DeviceInfo3.modelCode(48) && rule.getIconMode3() != 999) {
                if (rule.isDisplayCustomTitleEnabled()) {
                    displayText1 = rule.getNotificationTitle();
                }
                if (rule.isDisplayCustomTextEnabled()) {
                    displayText2 = rule.getText().trim();
                }
                // Removing the summary text can leave nothing. In that case the untouched
                // notification text is restored instead of sending an empty body.
                if (rule.isHideNotificationSummaryText()) {
                    displayText2 = displayText2.replace(rule.getNotificationSummaryText(), "").trim();
                    if (TextUtils.isEmpty(displayText2)) {
                        displayText2 = rule.getText();
                    }
                }
                if (rule.isPrefixEnabled()) {
                    displayText2 = rule.getPrefix() + " " + displayText2;
                }
                // The app name is appended with " - " to the title when the field setting is 1,
                // and to the body for any other value. Example: body "Hi" becomes "Hi - " followed
                // by the app's display name.
                if (prefs.isKnownBandSource() && rule.isDisplayTitleShowAppName()) {
                    if (rule.getDisplayTitleShowAppNameField() == 1) {
                        displayText1 = StringUtils.newBuilder(displayText1, " - ").append(rule.getDisplayAppName(context)).toString();
                    } else {
                        displayText2 = StringUtils.newBuilder(displayText2, " - ").append(rule.getDisplayAppName(context)).toString();
                    }
                }
                if (displayText1.isEmpty()) {
                    displayText1 = rule.getAppName();
                }
                String text = displayText2.isEmpty() ? "-" : displayText2;
                displayText1 = WearNotificationSender.formatText(context, displayText1, "", true, "", rule);
                displayText2 = WearNotificationSender.formatText(context, text, "", false, "", rule);
            }

            // Second formatting block. When it runs, it rebuilds both texts from the rule and
            // overwrites whatever the first block produced.
            if (devInfo.getModeFor(context) == DeviceInfo3.modelCode(90) && rule.getIconMode3() != 999) {

                // Writes the reversed text back into the rule, so every later getText call here,
                // and any later reader of the rule, sees the reversed line order.
                if (rule.isReverseStringsOrder2()) {
                    rule.setNotificationText(reverseLines(rule.getText()));
                }

                // Title fallback chain: custom display title if enabled, then the display title
                // when still empty, then the app name. A Reminder with no title at all gets the
                // reminder string resource.
                String title = rule.getNotificationTitle();
                if (rule.isDisplayCustomTitleEnabled()) {
                    title = rule.getDisplayTitle();
                }
                if (TextUtils.isEmpty(title)) {
                    title = rule.getDisplayTitle();
                }
                if (title.isEmpty()) {
                    title = rule.getDisplayTitle();
                }
                if (title.isEmpty()) {
                    title = rule.getAppName();
                }
                if (TextUtils.isEmpty(title) && rule instanceof Reminder) {
                    title = context.getString(R.string.home_reminder);
                }

                String text = rule.getText();
                // In last-notification mode only lines absent from the previous notification text
                // are kept, so content repeated by an updated notification is not shown again.
                if (rule.isDisplayLastNotificationMode()) {
                    text = subtractLines(rule.getText(), rule.getNotificationTextLast(), false);
                }
                if (rule.isHideNotificationSummaryText()) {
                    text = text.replace(rule.getNotificationSummaryText(), "").trim();
                    if (TextUtils.isEmpty(text)) {
                        text = rule.getText();
                    }
                }

                if (rule.isDisplayNotificationPrivacy()) {
                    rule.setNotificationText("* " + context.getString(R.string.band_display_generic_message));
                }

                // The body comes from the custom display text when that is enabled or the computed
                // text is empty; otherwise it comes from the computed text. A blank result becomes
                // "-".
                String trimmed = (rule.isDisplayCustomTextEnabled() || TextUtils.isEmpty(text) ? rule.getDisplayText() : text).trim();
                String body = "-";
                if (!trimmed.isEmpty()) {
                    body = trimmed;
                }

                // When a cached contact name occurs in the body, both title and body become that
                // name. The cache is loaded on first use.
                if (rule.isDisplayTextContactName()) {
                    if (contactNames.size() == 0) {
                        loadContactNames(context);
                    }

                    String matchedName = findContactName(body);
                    if (matchedName != null) {
                        body = matchedName;
                        title = matchedName;
                    }
                }

                // For a Reminder whose title equals its body, the reminder label is used as the
                // title instead of showing the same text twice.
                displayText1 = WearNotificationSender.formatText(context,
                        rule instanceof Reminder && title.equals(body) ? context.getString(R.string.home_reminder)
                        : title, rule.getDisplayTextIgnoreWordsFiltered(false), true, "", rule);
                // Unlike the title, the body formatting also receives the rule's replace text.
                displayText2 = WearNotificationSender.formatText(context, body, rule.getDisplayTextIgnoreWordsFiltered(false), false, rule.getReplaceText(), rule);

                if (rule.isPrefixEnabled()) {
                    displayText2 = rule.getPrefix() + " " + displayText2;
                }

                // Same app-name placement as in the first block, but joined with a single space
                // instead of " - ".
                if (prefs.isKnownBandSource() && rule.isDisplayTitleShowAppName()) {
                    if (rule.getDisplayTitleShowAppNameField() == 1) {
                        displayText1 = StringUtils.newBuilder(displayText1, " ").append(rule.getDisplayAppName(context)).toString();
                    } else {
                        displayText2 = StringUtils.newBuilder(displayText2, " ").append(rule.getDisplayAppName(context)).toString();
                    }
                }

                // Uppercasing comes last, so it also covers the prefix and the appended app name.
                if (rule.isDisplayUppercaseText()) {
                    displayText1 = displayText1.toUpperCase();
                    displayText2 = displayText2.toUpperCase();
                }
            }

            String finalText1 = displayText1;
            String finalText2 = displayText2;

            // Each repeat appends the notification steps and a 2200 ms pause, plus a
            // NotificationCanceller between repeats but not after the last. With 3 repeats the
            // order is send, pause, cancel, send, pause, cancel, send, pause. A repeat count of 0
            // appends nothing.
            for (int index = 0; index < repeatCount; index++) {
                steps.addAll(WearNotificationSender.create(rule, finalText1, finalText2));
                finalText2 = finalText2 + "";
                steps.add(new DelayStep(2200L));
                if (index < repeatCount - 1) {
                    steps.add(new NotificationCanceller());
                }
            }

            // Returns the body trimmed, whether or not anything was queued.
            return finalText2.trim();
        }

        // Second path, reached only when the first did not apply; it also returns from inside.
        if (userPreferences.isAnyBandFeatureSupportedAlt()) {

            Context context2 = manager.context;
            DeviceInfo3 deviceInfo = new DeviceInfo3();

            // Body length cap for this path: 990 characters with long text enabled, otherwise 250.
            // A positive per-rule limit can replace it further down.
            int maxTextLength = userPreferences.isLongTextEnabled() ? 990 : 250;

            List steps = plan.items;

            // The preference repeat delay is the gap after icon sequences. For sources other than
            // the known one, it is also the interval between text repeats.
            long repeatDelay = userPreferences.getNotificationRepeatDelay();

            if (rule.getInitialDelay() > 0) {
                steps.add(new LeadingStep(rule.getInitialDelay() * 1000));
            }

            // Unless the app mode is typeCode(18), a custom title is copied into the rule's
            // notification title. A pre-text step is added when both the preferences and the rule
            // enable it.
            if (deviceInfo.getModeForApp(context2, rule.getPackageNameSafe()) != DeviceInfo3.typeCode(18)) {

                if (rule.isDisplayCustomTitleEnabled()) {
                    rule.setNotificationTitle(rule.getDisplayTitle());
                }

                if (userPreferences.isPreTextStepEnabled() && rule.isPreTextStepEnabled()) {
                    steps.add(StepFactory.createPreTextStep(UserPreferences.getInstance(context2)));
                }
            }

            // Vibration before the notification, followed by one delay long enough for it to
            // finish plus 200 ms.
            if (deviceInfo.getModeForApp(context2, rule.getPackageNameSafe()) != DeviceInfo3.typeCode(15) && rule.isAddCustomVibrationBefore()) {
                int addedDelay;

                // Custom pattern: each (on, off) pair adds one vibration of the on length and a
                // delay of on + off + 100 ms, so "400,200" gives a 400 ms vibration then a 700 ms
                // delay. The 1000 ms starting value is kept only when parseIntArray throws.
                if (rule.getVibratePatternModeBefore() != 0) {
                    addedDelay = 1000;
                    try {
                        int[] pattern = parseIntArray(rule.getVibratePatternCustomBefore(), true);
                        addedDelay = 0;
                        for (int i = 0; i < pattern.length; i += 2) {
                            steps.add(StepFactory.createVibration(userPreferences, pattern[i], 0, 1));
                            steps.add(new DelayStep(pattern[i] + pattern[i + 1] + 100));
                            addedDelay = ColorMath.sumDelays(pattern[i], pattern[i + 1], 100, addedDelay);
                        }
                    } catch (Exception e) {
                    }
                } else {
                    steps.add(StepFactory.createVibration(userPreferences, rule.getVibrateLengthBefore(), rule.getVibrateDelayBefore(), rule.getVibrateNumberBefore()));
                    // Plain mode waits (length + delay) × count. Example: 300 ms on, 200 ms off, 2
                    // times gives 1000, so the delay step below is 1200 ms.
                    addedDelay = (rule.getVibrateLengthBefore() + rule.getVibrateDelayBefore()) * rule.getVibrateNumberBefore();
                }

                steps.add(new DelayStep(addedDelay + 200));
            }

            int repeatCount;
            // The repeat count comes from the rule except for one app mode, where it is forced to
            // 1. A rule repeat of 0 skips every repeat loop below.
            if (deviceInfo.getModeForApp(context2, rule.getPackageNameSafe()) != DeviceInfo3.typeCode(32)) {
                repeatCount = rule.getRepeatV2();
            } else {
                repeatCount = 1;
            }

            long repeatInterval;
            // Interval between text repeats: the rule's icon repeat delay for the known source,
            // otherwise the preference repeat delay.
            if (userPreferences.isKnownBandSource()) {
                repeatInterval = rule.getIconRepeatDelay();
            } else {
                String tag = RandomTokens.TOKEN;
                repeatInterval = repeatDelay;
            }

            deviceInfo.getModeForApp(context2, rule.getPackageNameSafe());
            DeviceInfo3.typeCode(112);

            // Icon-only display. It runs when the icon mode is not 999 and display text,
            // notification text and custom title are all off.
            if (rule.getIconMode3() != 999 && !rule.isDisplayTextEnabled() && !rule.isDisplayNotificationText() && !rule.isDisplayCustomTitleEnabled()) {
                // Mode 10 sends the byte command once per repeat, 12 s apart, then waits the
                // preference repeat delay.
                if (rule.getIconMode3() == 10) {
                    for (int i = 0; i < repeatCount; i++) {
                        steps.add(new ByteCommandPacket(rule.getIconMode3()));
                        if (i < repeatCount - 1) {
                            steps.add(new DelayStep(12000L));
                        }
                    }
                    steps.add(new DelayStep(repeatDelay));
                } else if (rule.getIconMode3() != 999) {
                    for (int i = 0; i < repeatCount; i++) {
                        if (deviceInfo.getModeForApp(context2, rule.getPackageNameSafe()) == DeviceInfo3.typeCode(18)) {
                            steps.addAll(BlePacket.buildNotificationCommands(manager, rule.getAppName(),
                                    context2.getString(R.string.band_display_generic_message), rule, false));
                        } else {
                            steps.addAll(BlePacket.buildNotificationCommands(manager, rule.getAppName(),
                                    context2.getString(R.string.band_display_generic_message_pro), rule, false));
                        }
                        if (i < repeatCount - 1) {
                            steps.add(new DelayStep(repeatDelay));
                        }
                    }
                    steps.add(new DelayStep(repeatDelay));
                }
            }

            // Number or counter display, only where no text display follows (icon mode 999 or all
            // text flags off). The counter takes precedence over the fixed number and is skipped
            // entirely when it is 0 or less.
            if (deviceInfo.getModeForApp(context2, rule.getPackageNameSafe()) != DeviceInfo3.typeCode(73)
                    && (rule.getIconMode3() == 999 || !rule.isDisplayTextEnabled() && !rule.isDisplayNotificationText() && !rule.isDisplayCustomTitleEnabled())
                    && (rule.isDisplayNumberEnabled() || rule.isDisplayNotificationCounter())) {
                if (rule.isDisplayNotificationCounter()) {
                    if (rule.getNotificationCounter() > 0) {
                        steps.addAll(BlePacket.buildNotificationCommands(manager, "" + rule.getNotificationCounter(), "", rule, false));
                        steps.add(new DelayStep(2500L));
                    }
                } else {
                    steps.addAll(BlePacket.buildNotificationCommands(manager, "" + rule.getDisplayNumber(), "", rule, false));
                    steps.add(new DelayStep(2500L));
                }
            }

            String text;
            String title;
            // Short notification-text send. The title is cut to 32 characters and the body to
            // maxTextLength, then sent once with a 2 s pause. When this block is skipped, title
            // and text start empty for the block below.
            if (deviceInfo.getModeForApp(context2, rule.getPackageNameSafe()) != DeviceInfo3.modelCode(110)
                    && rule.getIconMode3() != 999 && rule.isDisplayNotificationText()) {
                String rawTitle;
                String rawText;
                if (rule.isDisplayNotificationText()) {
                    rawTitle = rule.getNotificationTitle();
                    rawText = rule.getText().trim();
                } else {
                    rawTitle = "";
                    rawText = "";
                }
                // An empty title falls back to the app name and an empty body to "-", so an empty
                // notification still shows something.
                String titleSource = rawTitle.isEmpty() ? rule.getAppName() : rawTitle;
                String textSource = rawText.isEmpty() ? "-" : rawText;
                String prepared = TextCommand.prepareText(context2, titleSource, "", true, "", rule);
                title = prepared.length() > 32 ? prepared.substring(0, 32) : prepared;
                text = TextCommand.prepareText(context2, textSource, "", false, "", rule);
                String shortText = text.length() > maxTextLength ? text.substring(0, maxTextLength) : text;
                // A failure while building the packet is swallowed, so the later steps are still
                // appended to the plan.
                try {
                    steps.addAll(BlePacket.buildNotificationCommands(manager, title, shortText, rule, false));
                    steps.add(new DelayStep(2000L));
                } catch (Exception e) {
                }
            } else {
                title = "";
                text = "";
            }

            // Full text display for app mode modelCode(79), skipped for icon mode 999. It
            // recomputes title and text, overwriting those set by the block above.
            if (deviceInfo.getModeForApp(context2, rule.getPackageNameSafe()) == DeviceInfo3.modelCode(79) && rule.getIconMode3() != 999
                    && (rule.isDisplayTextEnabled() || rule.isDisplayNotificationText() || rule.isDisplayCustomTitleEnabled())) {

                if (rule.isDisplayNotificationText()) {
                    // A non-empty fixed text replaces the computed body entirely. It also bypasses
                    // the prepareText formatting further down.
                    if (rule.getFixedText().isEmpty()) {
                        if (rule.isReverseStringsOrder2()) {
                            rule.setNotificationText(reverseLines(rule.getText()));
                        }
                        // Title chain: notification title, then display title, then app name.
                        title = rule.getNotificationTitle();
                        if (TextUtils.isEmpty(title)) {
                            title = rule.getDisplayTitle();
                        }
                        if (title.isEmpty()) {
                            title = rule.getAppName();
                        }
                        String cleaned = rule.getText();
                        if (rule.isDisplayLastNotificationMode()) {
                            cleaned = subtractLines(rule.getText(), rule.getNotificationTextLast(), false);
                        }
                        if (rule.isHideNotificationSummaryText()) {
                            cleaned = cleaned.replace(rule.getNotificationSummaryText(), "").trim();
                            if (TextUtils.isEmpty(cleaned)) {
                                cleaned = rule.getText();
                            }
                        }
                        // A Reminder with no text uses its display text when display text is
                        // enabled, otherwise its app name. This comes before the general fallback
                        // to the display text and then to "-".
                        if (rule instanceof Reminder && TextUtils.isEmpty(cleaned)) {
                            if (rule.isDisplayTextEnabled()) {
                                cleaned = rule.getDisplayText();
                            } else {
                                cleaned = rule.getAppName();
                            }
                        }
                        text = (TextUtils.isEmpty(cleaned) ? rule.getDisplayText() : cleaned).trim();
                        if (text.isEmpty()) {
                            text = "-";
                        }
                    } else {
                        text = rule.getFixedText();
                    }

                    // A matched contact name replaces only the title here; the body keeps the full
                    // text.
                    if (rule.isDisplayTextContactName()) {
                        if (contactNames.size() == 0) {
                            loadContactNames(context2);
                        }
                        String matchedName = findContactName(text);
                        if (matchedName != null) {
                            title = matchedName;
                        }
                    }
                } else {
                    // Without notification text, the display title and display text are used. With
                    // the custom-title option the display title is kept even when empty. Otherwise
                    // an empty one falls back to the app name and, for a Reminder with no app
                    // name, to the reminder label.
                    if (rule.isDisplayCustomTitleEnabled()) {
                        title = rule.getDisplayTitle();
                    } else {
                        title = rule.getDisplayTitle();
                        if (title.isEmpty()) {
                            title = rule.getAppName();
                            if (rule instanceof Reminder && TextUtils.isEmpty(title)) {
                                title = context2.getString(R.string.home_reminder);
                            }
                        }
                    }
                    text = rule.getDisplayText();
                }

                // The title is formatted with the rule's ignore-word list and cut to 32
                // characters. A Reminder whose title equals its text shows the reminder label
                // instead.
                String prepared = TextCommand.prepareText(context2,
                        rule instanceof Reminder && title.equals(text)
                        ? context2.getString(R.string.home_reminder) : title, rule.getDisplayTextIgnoreWordsFiltered(false), true, "", rule);
                String shortTitle = prepared.length() > 32 ? prepared.substring(0, 32) : prepared;

                if (rule.getFixedText().isEmpty()) {
                    text = TextCommand.prepareText(context2, text, rule.getDisplayTextIgnoreWordsFiltered(false), false, rule.getReplaceText(), rule);
                }

                // Drops the first N characters only when the text is longer than N. With N = 5,
                // "Hello world" becomes " world", while a text of exactly 5 characters is kept
                // whole.
                if (rule.getSkipInitialNotificationText() > 0 && text.length() > rule.getSkipInitialNotificationText()) {
                    text = text.substring(rule.getSkipInitialNotificationText(), text.length());
                }

                // A positive counter, or otherwise the fixed number, goes in front of the body
                // with a space, so counter 3 and "hi" give "3 hi". The prefix is added afterwards
                // and ends up before the number.
                if (rule.isDisplayNumberEnabled() || rule.isDisplayNotificationCounter()) {
                    if (rule.isDisplayNotificationCounter()) {
                        if (rule.getNotificationCounter() > 0) {
                            text = rule.getNotificationCounter() + " " + text;
                        }
                    } else {
                        text = rule.getDisplayNumber() + " " + text;
                    }
                }

                if (rule.isPrefixEnabled()) {
                    text = rule.getPrefix() + " " + text;
                }

                // With the app-name option, the formatted title becomes the first line of the body
                // and the app's display name takes the title slot. This happens after the
                // 32-character cut, so the app name is not shortened.
                if (rule.isDisplayTitleShowAppName()) {
                    text = shortTitle + "\n" + text;
                    shortTitle = rule.getDisplayAppName(context2);
                }

                // A positive per-rule limit replaces the 990/250 default and may be larger than
                // it.
                if (rule.getDisplayNotificationLimitText() > 0) {
                    maxTextLength = rule.getDisplayNotificationLimitText();
                }

                String shortText = text.length() > maxTextLength ? text.substring(0, maxTextLength) : text;

                // Tracks whether the packet below has been added. This decides whether the
                // reminder list is sent again after the last repeat.
                boolean remindersPaused = false;

                // Per repeat: the text packet, then either the between-repeat steps or, after the
                // last one, the closing steps. Any exception ends the loop and keeps the steps
                // already added.
                for (int i = 0; i < repeatCount; i++) {
                    try {
                        steps.addAll(BlePacket.buildNotificationCommands(manager, shortTitle, shortText, rule, false));

                        if (i < repeatCount - 1) {
                            // Between repeats, a vibration follows 400 ms after the text when the
                            // rule mixes text and vibration.
                            if (rule.mixTextVibration) {
                                steps.add(new DelayStep(400L));
                                steps.add(StepFactory.createVibration(userPreferences, rule.getVibrateLength(), rule.getVibrateDelay(), rule.getVibrateNumber()));
                            }

                            // Custom repeat mode waits repeatInterval for the known source and a
                            // fixed 5 s otherwise. Without custom repeat mode the wait is
                            // repeatInterval.
                            if (userPreferences.isCustomRepeatMode()) {
                                if (userPreferences.isKnownBandSource()) {
                                    steps.add(new DelayStep(repeatInterval));
                                } else {
                                    steps.add(new DelayStep(5000L));
                                }

                                // Reminders are paused once while the notification repeats
                                if (!remindersPaused && !userPreferences.isKnownBandSource()) {
                                    UserPreferences.getInstance(context2);
                                    steps.addAll(BandPacketBuilder.buildPacketWithData((byte) 0, new int[]{10, 0}, true, false));
                                    remindersPaused = true;
                                }
                            } else {
                                steps.add(new DelayStep(repeatInterval));
                            }
                        } else {
                            // After the last send, the mixed vibration is added only when there
                            // were at most 2 repeats, followed by a 2 s pause.
                            if (rule.mixTextVibration && repeatCount <= 2) {
                                steps.add(new DelayStep(400L));
                                steps.add(StepFactory.createVibration(userPreferences, rule.getVibrateLength(), rule.getVibrateDelay(), rule.getVibrateNumber()));
                            }

                            steps.add(new DelayStep(2000L));
                            // Sends the list built by BandDataHandler.buildReminderList, but only
                            // when the pause packet above was added.
                            if (remindersPaused) {
                                UserPreferences.getInstance(context2);
                                steps.addAll(BandDataHandler.buildReminderList(context2, true));
                            }
                        }
                    } catch (Exception e) {
                        break;
                    }
                }
            }

            // Vibration after the notification, skipped for one app mode. Plain mode adds a single
            // vibration step. Pattern mode adds a vibration and an on + off + 100 ms delay per
            // pair, and an exception while reading the pattern just stops adding steps.
            if (deviceInfo.getModeForApp(context2, rule.getPackageNameSafe()) != DeviceInfo3.typeCode(32) && rule.isAddCustomVibration()) {
                if (rule.getVibratePatternMode() == 0) {
                    steps.add(StepFactory.createVibration(userPreferences, rule.getVibrateLength(), rule.getVibrateDelay(), rule.getVibrateNumber()));
                } else {
                    try {
                        int[] patterns = parseIntArray(rule.getVibratePatternCustomNormalized(), true);
                        for (int i = 0; i < patterns.length; i += 2) {
                            steps.add(StepFactory.createVibration(userPreferences, patterns[i], 0, 1));
                            steps.add(new DelayStep(patterns[i] + patterns[i + 1] + 100));
                        }
                    } catch (Exception e) {
                    }
                }
            }
            // Returns the last body text assigned, which is empty when neither text block ran.
            return text;
        }

        // The last two builders: buildCommandsV2 when this family check passes without extended
        // features, and buildCommandsV1 for everything else.
        if (userPreferences.isBipFamilyBand2() && !userPreferences.isBandWithExtendedFeatures()) {
            return buildCommandsV2(context, userPreferences, rule, plan);
        }
        return buildCommandsV1(manager, userPreferences, rule, plan);
    }

    /**
     * Builds the plan for the devices routed here and appends it to plan.items, in this order:
     * initial delay, vibration before, an icon or generic-message sequence, a number or counter, a
     * short notification packet, a full text packet with repeats, and vibration after. Text goes
     * out through BlePacket.buildPacket with the rule's icon mode. Returns the final body text, or
     * an empty string when no text block ran.
     */
    public final String buildCommandsV2(Context context, UserPreferences userPreferences, NotificationRule rule, ActivityPlan plan) {
        FilterHelper filterHelper = new FilterHelper();
        List packets = plan.items;
        // Preference repeat delay, used between icon repeats and after the last one.
        long delay = userPreferences.getNotificationRepeatDelay();
        // Default wait after the before-vibration; it stays 1000 only when reading the custom
        // pattern throws.
        int unlockDelayMs = 1000;

        if (rule.getInitialDelay() > 0) {
            packets.add(new LeadingStep(rule.getInitialDelay() * 1000));
        }

        // Unless the app mode is typeCode(114), a custom title is copied into the rule's
        // notification title, where the text blocks below read it.
        if (filterHelper.getModeForApp(context, rule.getPackageNameSafe()) != FilterHelper.typeCode(114) && rule.isDisplayCustomTitleEnabled()) {
            rule.setNotificationTitle(rule.getDisplayTitle());
        }

        if (filterHelper.getModeForApp(context, rule.getPackageNameSafe()) != FilterHelper.typeCode(103) && rule.isAddCustomVibrationBefore()) {
            if (rule.getVibratePatternModeBefore() == 0) {
                packets.add(StepFactory.createVibration(userPreferences, rule.getVibrateLengthBefore(), rule.getVibrateDelayBefore(), rule.getVibrateNumberBefore()));
                // Same (length + delay) × count wait as the other builders; 300 ms, 200 ms and 2
                // times give 1000.
                unlockDelayMs = (rule.getVibrateLengthBefore() + rule.getVibrateDelayBefore()) * rule.getVibrateNumberBefore();
            } else {
                try {
                    int[] pattern = parseIntArray(rule.getVibratePatternCustomBefore(), true);
                    unlockDelayMs = 0;
                    for (int i = 0; i < pattern.length; i += 2) {
                        packets.add(StepFactory.createVibration(userPreferences, pattern[i], 0, 1));
                        packets.add(new DelayStep(pattern[i] + pattern[i + 1] + 100));
                        unlockDelayMs = ColorMath.sumDelays(pattern[i], pattern[i + 1], 100, unlockDelayMs);
                    }
                } catch (Exception e) {
                }
            }
            // Pause for the vibration to finish, plus 200 ms.
            packets.add(new DelayStep(unlockDelayMs + 200));
        }

        int repeatCount;
        // The rule's repeat count, forced to 1 for one app mode.
        if (filterHelper.getModeForApp(context, rule.getPackageNameSafe()) != FilterHelper.typeCode(37)) {
            repeatCount = rule.getRepeatV2();
        } else {
            repeatCount = 1;
        }

        long notificationDelay = ColorMath.compareVersion(userPreferences, "1.1.0.0") >= 0 ? 5000L : 4000L;

        filterHelper.getModeForApp(context, rule.getPackageNameSafe());
        FilterHelper.typeCode(23);

        // Default body cap of 220 characters, which a positive per-rule limit can replace.
        int maxLength = 220;

        // Icon-only display. It needs every text option off, including custom text, which this
        // builder also checks.
        if (rule.getIconMode3() != 999 && !rule.isDisplayTextEnabled() && !rule.isDisplayCustomTextEnabled() && !rule.isDisplayNotificationText() && !rule.isDisplayCustomTitleEnabled()) {

            if (userPreferences.isRichTextEnabled() && ColorMath.compareVersion(userPreferences, "1.1.5.24") >= 0) {
                String appName = rule.getDisplayAppName(context);
                String message = context.getString(R.string.band_display_generic_message);

                String preparedTitle = TextCommand.prepareText(context, appName, "", true, "", rule);
                String shortTitle = preparedTitle.length() > 32 ? preparedTitle.substring(0, 32) : preparedTitle;

                String preparedMessage = TextCommand.prepareText(context, message, "", false, "", rule);
                String shortMessage = preparedMessage.length() > 220 ? preparedMessage.substring(0, 220) : preparedMessage;

                try {
                    packets.add(BlePacket.buildPacket(context, rule.getIconMode3(), shortTitle, shortMessage));
                    packets.add(new DelayStep(2000L));
                } catch (Exception e) {
                }
            } else if (rule.getIconMode3() == 998) {
                packets.add(new SchemeData(BleUuids.uuid06, new byte[]{2}));
                packets.add(new DelayStep(repeatCount * 800));
                packets.add(EndMarkerStep.create(userPreferences));
                packets.add(new DelayStep(800L));
                packets.add(EndMarkerStep.create(userPreferences));
                if (filterHelper.getModeForApp(context, rule.getPackageNameSafe()) == FilterHelper.typeCode(63) || !rule.isDisplayNumberEnabled()) {
                    packets.add(new DelayStep(800L));
                    packets.add(EndMarkerStep.create(userPreferences));
                }
            } else if (rule.getIconMode3() == 10) {
                for (int i = 0; i < repeatCount; i++) {
                    packets.add(new ByteCommandPacket(rule.getIconMode3()));
                    if (i < repeatCount - 1) {
                        packets.add(new DelayStep(12000L));
                    }
                }
                packets.add(new DelayStep(delay));
            } else if (rule.getIconMode3() != 999) {
                for (int i = 0; i < repeatCount; i++) {
                    if (rule.getIconMode3() == 995) {
                        packets.add(new SchemeData(BleUuids.uuid29, new byte[]{}));
                    } else if (rule.getIconMode3() == 996) {
                        packets.add(new SchemeData(BleUuids.uuid06, new byte[]{1}));
                    } else if (rule.getIconMode3() == 997) {
                        packets.add(new SchemeData(BleUuids.uuid06, new byte[]{-2}));
                    } else {
                        packets.add(new ByteCommandPacket(rule.getIconMode3()));
                    }
                    if (i < repeatCount - 1) {
                        packets.add(new DelayStep(delay));
                    }
                }
                packets.add(new DelayStep(delay));
            }
        }

        // Number or counter packet when display text, notification text and custom title are all
        // off. The counter is used only when positive; otherwise the fixed number is sent. Each is
        // followed by 2.5 s.
        if (filterHelper.getModeForApp(context, rule.getPackageNameSafe()) != FilterHelper.typeCode(103) && !rule.isDisplayTextEnabled()
                && !rule.isDisplayNotificationText() && !rule.isDisplayCustomTitleEnabled() && (rule.isDisplayNumberEnabled() || rule.isDisplayNotificationCounter())) {
            if (rule.isDisplayNotificationCounter()) {
                if (rule.getNotificationCounter() > 0) {
                    String displayText = "" + rule.getNotificationCounter();
                    packets.add(BlePacket.buildPacket(context, rule.getIconMode3(), displayText, ""));
                    packets.add(new DelayStep(2500L));
                }
            } else {
                String displayText = "" + rule.getDisplayNumber();
                packets.add(BlePacket.buildPacket(context, rule.getIconMode3(), displayText, ""));
                packets.add(new DelayStep(2500L));
            }
        }

        // contactName holds the body for the full-text block below. It starts as "-", the fallback
        // for an empty notification text.
        String contactName = "-";
        String result;
        String title;
        // Short packet for notification text or custom text. The custom title and text are the
        // starting point. When notification text is on, the notification's own title and text
        // replace both, with fallbacks to the app name and "-".
        if (filterHelper.getModeForApp(context, rule.getPackageNameSafe()) != FilterHelper.modelCode(38)
                && (rule.isDisplayNotificationText() || rule.isDisplayCustomTextEnabled())) {
            String rawTitle;
            if (rule.isDisplayCustomTitleEnabled()) {
                rawTitle = rule.getDisplayTitle();
            } else {
                rawTitle = "";
            }
            String rawMessage;
            if (rule.isDisplayCustomTextEnabled()) {
                rawMessage = rule.getDisplayText();
            } else {
                rawMessage = "";
            }
            if (rule.isDisplayNotificationText()) {
                rawTitle = rule.getNotificationTitle();
                rawMessage = rule.getText().trim();

                if (rawTitle.isEmpty()) {
                    rawTitle = rule.getAppName();
                }
                if (rawMessage.isEmpty()) {
                    rawMessage = "-";
                }
            }

            String displayText = TextCommand.prepareText(context, rawTitle, "", true, "", rule);
            // Title capped at 32 characters and body at 220, matching the other text packets in
            // this builder.
            title = displayText.length() > 32 ? displayText.substring(0, 32) : displayText;

            result = TextCommand.prepareText(context, rawMessage, "", false, "", rule);
            String message = result.length() > 220 ? result.substring(0, 220) : result;

            // A packet build failure is swallowed, so the steps that follow are still appended.
            try {
                packets.add(BlePacket.buildPacket(context, rule.getIconMode3(), title, message));
                packets.add(new DelayStep(2000L));
            } catch (Exception e) {
            }
        } else {
            title = "";
            result = "";
        }

        // Full text block with repeats. It recomputes title and body and overwrites result from
        // the block above.
        if (filterHelper.getModeForApp(context, rule.getPackageNameSafe()) != FilterHelper.typeCode(116)
                && (rule.isDisplayTextEnabled() || rule.isDisplayCustomTextEnabled() || rule.isDisplayNotificationText() || rule.isDisplayCustomTitleEnabled())) {

            // Fills an empty notification title from the custom title. With custom text on, it
            // marks the rule as using custom text and fills an empty notification text from the
            // display text, so the reads below pick these values up.
            if (rule.isDisplayCustomTitleEnabled() && TextUtils.isEmpty(rule.getNotificationTitle())) {
                rule.setNotificationTitle(rule.getDisplayTitle());
            }
            if (rule.isDisplayCustomTextEnabled()) {
                rule.setCustomTextUsed(true);
                if (TextUtils.isEmpty(rule.getText())) {
                    rule.setNotificationText(rule.getDisplayText());
                }
            }

            if (rule.isDisplayNotificationText()) {
                // A non-empty fixed text becomes the body as is and skips the prepareText
                // formatting below.
                if (rule.getFixedText().isEmpty()) {
                    if (rule.isReverseStringsOrder2()) {
                        rule.setNotificationText(reverseLines(rule.getText()));
                    }

                    title = rule.getNotificationTitle();
                    String sanitizedMessage = rule.getText();
                    if (rule.isDisplayLastNotificationMode()) {
                        sanitizedMessage = subtractLines(rule.getText(), rule.getNotificationTextLast(), false);
                    }

                    if (rule.isHideNotificationSummaryText()) {
                        sanitizedMessage = sanitizedMessage.replace(rule.getNotificationSummaryText(), "").trim();
                        if (TextUtils.isEmpty(sanitizedMessage)) {
                            sanitizedMessage = rule.getText();
                        }
                    }

                    // The trimmed text replaces the "-" default only when it is not empty.
                    String trimmedMessage = sanitizedMessage.trim();

                    if (title.isEmpty()) {
                        title = rule.getAppName();
                    }
                    if (!trimmedMessage.isEmpty()) {
                        contactName = trimmedMessage;
                    }
                } else {
                    contactName = rule.getFixedText();
                }

                // A matched contact name replaces only the title; the body keeps the full text.
                if (rule.isDisplayTextContactName()) {
                    if (contactNames.size() == 0) {
                        loadContactNames(context);
                    }
                    String matchedName = findContactName(contactName);

                    if (matchedName != null) {
                        title = matchedName;
                    }
                }
            } else {
                // Without notification text, the display title is used. Outside the custom-title
                // option it falls back to the app name when empty. The body is the display text.
                if (rule.isDisplayCustomTitleEnabled()) {
                    title = rule.getDisplayTitle();
                } else {
                    title = rule.getDisplayTitle();
                    if (title.isEmpty()) {
                        title = rule.getAppName();
                    }
                }

                contactName = rule.getDisplayText();
            }

            String displayText = TextCommand.prepareText(context, title, rule.getDisplayTextIgnoreWordsFiltered(false), true, "", rule);
            String shortTitle = displayText.length() > 32 ? displayText.substring(0, 32) : displayText;

            if (rule.getFixedText().isEmpty()) {
                // Body formatting uses the rule's format-as-title setting, its ignore words and
                // its replace text.
                contactName = TextCommand.prepareText(context, contactName, rule.getDisplayTextIgnoreWordsFiltered(false), rule.isFormatTextAsTitle(), rule.getReplaceText(), rule);
            }

            // Drops the first N characters only when the body is longer than N; with N = 3,
            // "abcdef" becomes "def".
            if (rule.getSkipInitialNotificationText() > 0 && contactName.length() > rule.getSkipInitialNotificationText()) {
                contactName = contactName.substring(rule.getSkipInitialNotificationText(), contactName.length());
            }

            // A positive counter, or otherwise the fixed number, is put in front of the body, so
            // counter 2 and "hi" give "2 hi".
            if (rule.isDisplayNumberEnabled() || rule.isDisplayNotificationCounter()) {
                if (rule.isDisplayNotificationCounter()) {
                    if (rule.getNotificationCounter() > 0) {
                        contactName = rule.getNotificationCounter() + " " + contactName;
                    }
                } else {
                    contactName = rule.getDisplayNumber() + " " + contactName;
                }
            }

            // The prefix is added to result only; contactName keeps the body without it.
            if (rule.isPrefixEnabled()) {
                result = rule.getPrefix() + " " + contactName;
            } else {
                result = contactName;
            }

            if (rule.getDisplayNotificationLimitText() > 0) {
                maxLength = rule.getDisplayNotificationLimitText();
            }

            // Cut to the default 220 or the per-rule limit; a limit of 10 turns a 15-character
            // body into its first 10 characters.
            String shortMessage = result.length() > maxLength ? result.substring(0, maxLength) : result;

            // Sends the packet once per repeat, waiting notificationDelay between sends and 2 s
            // after the last. The index advances only inside the try, and an exception leaves the
            // loop.
            int i = 0;
            while (i < repeatCount) {
                try {
                    packets.add(BlePacket.buildPacket(context, rule.getIconMode3(), shortTitle, shortMessage));

                    if (i >= repeatCount - 1) {
                        packets.add(new DelayStep(2000L));
                    } else {
                        packets.add(new DelayStep(notificationDelay));
                    }
                    i++;
                } catch (Exception e) {
                    break;
                }
            }
        }

        // Vibration after the notification, skipped for app mode typeCode(115). Pattern mode adds
        // one vibration and an on + off + 100 ms delay per pair.
        if (filterHelper.getModeForApp(context, rule.getPackageNameSafe()) != FilterHelper.typeCode(115) && rule.isAddCustomVibration()) {
            if (rule.getVibratePatternMode() == 0) {
                packets.add(StepFactory.createVibration(userPreferences, rule.getVibrateLength(), rule.getVibrateDelay(), rule.getVibrateNumber()));
            } else {
                try {
                    int[] patterns = parseIntArray(rule.getVibratePatternCustomNormalized(), true);
                    for (int i = 0; i < patterns.length; i += 2) {
                        packets.add(StepFactory.createVibration(userPreferences, patterns[i], 0, 1));
                        packets.add(new DelayStep(patterns[i] + patterns[i + 1] + 100));
                    }
                } catch (Exception e) {
                }
            }
        }

        // Returns the prefixed body, or an empty string when neither text block ran.
        return result;
    }

    /**
     * Builds the plan for the remaining devices, which take text as packed byte chunks through
     * TextCommand rather than as title/body packets. The order is: initial delay, vibration
     * before, an icon sequence chosen by getIconMode2, number or counter through
     * CounterTextBuilder, a one-segment notification preview, the main text chunks or a single
     * short text, and vibration after. Returns the last message text built, or an empty string.
     */
    public final String buildCommandsV1(BLEManager manager, UserPreferences userPreferences, NotificationRule rule, ActivityPlan plan) {
        Context context = manager.context;
        List steps = plan.items;
        DeviceFilter filterHelper = new DeviceFilter();
        long delay = userPreferences.getNotificationRepeatDelay();

        if (rule.getInitialDelay() > 0) {
            // Initial delay in seconds scaled to milliseconds.
            long delayTime = rule.getInitialDelay() * 1000;
            steps.add(new LeadingStep(delayTime));
        }

        if (filterHelper.getModeForApp(context, rule.getPackageNameSafe()) != DeviceFilter.typeCode(24) && rule.isAddCustomVibrationBefore()) {
            int unlockDelayMs;
            // Pattern mode: one vibration per pair and a delay of on + off + 100 ms. The 1000 ms
            // start is kept only if parseIntArray throws.
            if (rule.getVibratePatternModeBefore() != 0) {
                unlockDelayMs = 1000;
                try {
                    int[] colorData = parseIntArray(rule.getVibratePatternCustomBefore(), true);
                    unlockDelayMs = 0;
                    for (int i = 0; i < colorData.length; i += 2) {
                        steps.add(StepFactory.createVibration(userPreferences, colorData[i], 0, 1));
                        long stepDelay = colorData[i] + colorData[i + 1] + 100;
                        steps.add(new DelayStep(stepDelay));
                        unlockDelayMs = ColorMath.sumDelays(colorData[i], colorData[i + 1], 100, unlockDelayMs);
                    }
                } catch (Exception e) {
                }
            } else {
                steps.add(StepFactory.createVibration(userPreferences, rule.getVibrateLengthBefore(), rule.getVibrateDelayBefore(), rule.getVibrateNumberBefore()));
                // Plain mode waits (length + delay) × count.
                unlockDelayMs = (rule.getVibrateLengthBefore() + rule.getVibrateDelayBefore()) * rule.getVibrateNumberBefore();
            }
            // Adds the same 200 ms margin as the other builders.
            unlockDelayMs += 200;
            steps.add(new DelayStep(unlockDelayMs));
        }

        int repeatCount;
        // The rule's repeat count, forced to 1 for one app mode.
        if (filterHelper.getModeForApp(context, rule.getPackageNameSafe()) != DeviceFilter.typeCode(31)) {
            repeatCount = rule.getRepeatV2();
        } else {
            repeatCount = 1;
        }

        // Icon sequence keyed on getIconMode2 rather than the icon mode the other builders use.
        // Here non-special modes repeat 4 s apart, and the preference delay still follows the last
        // repeat.
        if (rule.getIconMode2() == 998) {
            steps.add(new SchemeData(BleUuids.uuid06, new byte[]{2}));
            steps.add(new DelayStep(repeatCount * 800));
            steps.add(EndMarkerStep.create(userPreferences));
            steps.add(new DelayStep(800L));
            steps.add(EndMarkerStep.create(userPreferences));
            if (filterHelper.getModeForApp(context, rule.getPackageNameSafe()) == DeviceFilter.typeCode(71) || !rule.isDisplayNumberEnabled()) {
                steps.add(new DelayStep(800L));
                steps.add(EndMarkerStep.create(userPreferences));
            }
        } else if (rule.getIconMode2() == 10) {
            for (int i = 0; i < repeatCount; i++) {
                int commandId = rule.getIconMode2();
                steps.add(new ByteCommandPacket(commandId));
                if (i < repeatCount - 1) {
                    steps.add(new DelayStep(12000L));
                }
            }
            steps.add(new DelayStep(delay));
        } else if (rule.getIconMode2() != 999) {
            for (int i = 0; i < repeatCount; i++) {
                if (rule.getIconMode2() == 995) {
                    steps.add(new SchemeData(BleUuids.uuid29, new byte[]{}));
                } else if (rule.getIconMode2() == 996) {
                    steps.add(new SchemeData(BleUuids.uuid06, new byte[]{1}));
                } else if (rule.getIconMode2() == 997) {
                    steps.add(new SchemeData(BleUuids.uuid06, new byte[]{-2}));
                } else {
                    int commandId = rule.getIconMode2();
                    steps.add(new ByteCommandPacket(commandId));
                }
                if (i < repeatCount - 1) {
                    steps.add(new DelayStep(4000L));
                }
            }
            steps.add(new DelayStep(delay));
        }

        // Counter (when positive) or fixed number, sent through CounterTextBuilder with a counter
        // or number label string and followed by 2.5 s.
        if (filterHelper.getModeForApp(context, rule.getPackageNameSafe()) != DeviceFilter.typeCode(23) && (rule.isDisplayNumberEnabled() || rule.isDisplayNotificationCounter())) {
            if (rule.isDisplayNotificationCounter()) {
                if (rule.getNotificationCounter() > 0) {
                    steps.addAll(CounterTextBuilder.build(manager, context.getString(R.string.counter), rule.getNotificationCounter()));
                    steps.add(new DelayStep(2500L));
                }
            } else {
                steps.addAll(CounterTextBuilder.build(manager, context.getString(R.string.number), rule.getDisplayNumber()));
                steps.add(new DelayStep(2500L));
            }
        }

        String message;
        if (filterHelper.getModeForApp(context, rule.getPackageNameSafe()) != DeviceFilter.modelCode(17) && rule.isDisplayNotificationText() && rule.isDisplayNotificationText()) {
            // Preview text: flat title and text joined by a space, or "-" when both are empty,
            // formatted as a title.
            String title = (rule.getNotificationTitleFlat() + " " + rule.getNotificationTextFlat()).trim();

            message = TextCommand.prepareText(context, title.isEmpty() ? "-" : title, "", true, "", rule);

            List segments = new ArrayList<>();
            try {
                // Each character is encoded to UTF-8 on its own, so packChunks receives whole
                // characters as units.
                ArrayList characters = new ArrayList<>();
                for (int i = 0; i < message.length(); i++) {
                    characters.add(message.substring(i, i + 1).getBytes("UTF-8"));
                }
                segments = TextCommand.packChunks(characters);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Only the first packed segment is sent, and nothing is sent when packing failed or
            // produced no segments.
            int segmentCount = segments.size();
            if (1 <= segmentCount) {
                segmentCount = 1;
            }

            for (int i = 0; i < segmentCount; i++) {
                try {
                    steps.add(TextCommand.createCommand(1, (byte[]) segments.get(i)));
                    // The wait after the segment is the preference's multiple-text delay times
                    // 1000.
                    long chunkDelay = userPreferences.getMiband2TextMultipleDelay() * 1000;
                    steps.add(new DelayStep(chunkDelay));
                } catch (Exception e) {
                    break;
                }
            }
        } else {
            message = "";
        }

        // Main text block, entered when display text, notification text or custom title is on and
        // the app mode is not typeCode(48).
        if (filterHelper.getModeForApp(context, rule.getPackageNameSafe()) != DeviceFilter.typeCode(48)
                && (rule.isDisplayTextEnabled() || rule.isDisplayNotificationText() || rule.isDisplayCustomTitleEnabled())) {

            // Reverses the rule's stored text in place, so every later read of it sees the new
            // order.
            if (rule.isReverseStringsOrder2()) {
                rule.setNotificationText(reverseLines(rule.getText()));
            }

            // Notification text is shown here unless the rule asks for the contact name only; that
            // case goes to the else branch.
            if (rule.isDisplayNotificationText() && (!rule.isDisplayTextContactName() || !rule.isDisplayTextContactNameOnly())) {
                if (rule.getFixedText().isEmpty()) {

                    // Last-notification mode keeps only new lines, joined by spaces. Depending on
                    // the hide-title and only-title options they come from the text, the title, or
                    // both joined with a space.
                    if (rule.isDisplayLastNotificationMode()) {
                        if (rule.isHideNotificationTitle()) {
                            message = subtractLines(rule.getText(), rule.getNotificationTextLast(), true);
                        } else if (rule.isOnlyNotificationTitle()) {
                            message = subtractLines(rule.getNotificationTitle(), rule.getNotificationTitleLast(), true);
                        } else {
                            message = subtractLines(rule.getNotificationTitle(), rule.getNotificationTitleLast(), true) + " "
                                    + subtractLines(rule.getText(), rule.getNotificationTextLast(), true);
                        }
                    }

                    // message may still hold the preview text built above. The flat title and
                    // text, chosen by the same options, are used only when it is empty.
                    if (message.isEmpty()) {
                        if (rule.isHideNotificationTitle()) {
                            message = rule.getNotificationTextFlat();
                        } else if (rule.isOnlyNotificationTitle()) {
                            message = rule.getNotificationTitleFlat();
                        } else {
                            message = rule.getNotificationTitleFlat() + " " + rule.getNotificationTextFlat();
                        }
                    }

                    String cleaned = message.trim();

                    // When removing the summary leaves nothing, the full notification text is used
                    // instead.
                    if (rule.isHideNotificationSummaryText()) {
                        cleaned = cleaned.replace(rule.getNotificationSummaryText(), "").trim();
                        if (TextUtils.isEmpty(cleaned)) {
                            cleaned = rule.getText();
                        }
                    }

                    if (cleaned.isEmpty()) {
                        cleaned = "-";
                    }

                    // A matched contact name is moved to the front, followed by "-" and the text
                    // with the name removed. Name "Ann" in "Ann: hi" gives "Ann-: hi".
                    if (rule.isDisplayTextContactName()) {
                        if (contactNames.size() == 0) {
                            loadContactNames(context);
                        }

                        String matchedName = findContactName(cleaned);
                        if (matchedName != null) {
                            cleaned = (matchedName + "-" + cleaned.replace(matchedName, "")).trim();
                        }
                    }

                    // The prefix is added before formatting, so ignore words and replace text
                    // apply to it too.
                    message = TextCommand.prepareText(context, rule.isPrefixEnabled() ? rule.getPrefix() + " " + cleaned : cleaned,
                            rule.getDisplayTextIgnoreWordsFiltered(false), true, rule.getReplaceText(), rule);
                } else {
                    message = rule.getFixedText();
                }

                int messageChunkCount;
                // Chunk limit: mode 0 is unlimited, and modes 1 to 6 send at most that many
                // chunks. Any other mode, or the option being off, sends one.
                if (rule.isDisplayEntireText()) {
                    if (rule.getDisplayEntireTextMode() == 0) {
                        messageChunkCount = Integer.MAX_VALUE;
                    } else if (rule.getDisplayEntireTextMode() == 1) {
                        messageChunkCount = 1;
                    } else if (rule.getDisplayEntireTextMode() == 2) {
                        messageChunkCount = 2;
                    } else if (rule.getDisplayEntireTextMode() == 3) {
                        messageChunkCount = 3;
                    } else if (rule.getDisplayEntireTextMode() == 4) {
                        messageChunkCount = 4;
                    } else if (rule.getDisplayEntireTextMode() == 5) {
                        messageChunkCount = 5;
                    } else if (rule.getDisplayEntireTextMode() == 6) {
                        messageChunkCount = 6;
                    } else {
                        messageChunkCount = 1;
                    }
                } else {
                    messageChunkCount = 1;
                }

                ArrayList encodedBytes = new ArrayList<>();
                if (rule.isPreventWordTruncated()) {
                    encodedBytes = new ArrayList<>();
                    try {
                        // Packs whole words into 18-byte, space-padded segments
                        String[] words = message.split(" ");
                        // remainingBuffer is the segment being filled and index is the next write
                        // position in it. A buffer whose byte 0 is a space (32) counts as empty
                        // and is never flushed.
                        byte[] remainingBuffer = TextCommand.newSpacePadding();
                        int index = 0;

                        for (String word : words) {
                            byte[] wordBytes = word.getBytes("UTF-8");

                            // A word of exactly 18 bytes fills a whole segment. Any partly filled
                            // buffer is flushed first, then the word is added as its own segment.
                            if (wordBytes.length == 18) {
                                int spaceIndex = -1;
                                for (int i = 0; i < 18; i++) {
                                    if (remainingBuffer[i] == 32) {
                                        spaceIndex = i;
                                        break;
                                    }
                                }
                                // A buffer not starting with a space already holds text
                                if (spaceIndex != 0) {
                                    encodedBytes.add(remainingBuffer);
                                    remainingBuffer = TextCommand.newSpacePadding();
                                    index = 0;
                                }
                                encodedBytes.add(wordBytes);
                            } else if (wordBytes.length > 18) {
                                int spaceIndex = -1;
                                for (int i = 0; i < 18; i++) {
                                    if (remainingBuffer[i] == 32) {
                                        spaceIndex = i;
                                        break;
                                    }
                                }
                                if (spaceIndex != 0) {
                                    encodedBytes.add(remainingBuffer);
                                    remainingBuffer = TextCommand.newSpacePadding();
                                    index = 0;
                                }

                                ArrayList wordBytesList = new ArrayList<>();
                                for (int i = 0; i < word.length(); i++) {
                                    wordBytesList.add(word.substring(i, i + 1).getBytes("UTF-8"));
                                }

                                ArrayList packed = TextCommand.packChunks(wordBytesList);

                                if (packed.size() > 0) {
                                    for (int i = 0; i < packed.size() - 1; i++) {
                                        encodedBytes.add((byte[]) packed.get(i));
                                    }

                                    remainingBuffer = (byte[]) packed.get(packed.size() - 1);
                                    index = -1;
                                    for (int i = 0; i < 18; i++) {
                                        if (remainingBuffer[i] == 32) {
                                            index = i;
                                            break;
                                        }
                                    }

                                    if (index != -1 && index < 17) {
                                        index++;
                                    } else {
                                        encodedBytes.add(remainingBuffer);
                                        remainingBuffer = TextCommand.newSpacePadding();
                                        index = 0;
                                    }
                                }
                            } else {
                                // A shorter word goes into the current buffer, which is flushed
                                // first if the word would run past byte 18. The index then skips
                                // one extra byte so the padding space separates words. After
                                // "hello" the index is 6; "world" fits at 6 to 10 and the index
                                // becomes 12; a 7-byte word would then need 19 bytes, so the
                                // buffer is flushed and the word starts a new one.
                                if (wordBytes.length + index > 18) {
                                    int spaceIndex = -1;
                                    for (int i = 0; i < 18; i++) {
                                        if (remainingBuffer[i] == 32) {
                                            spaceIndex = i;
                                            break;
                                        }
                                    }
                                    if (spaceIndex != 0) {
                                        encodedBytes.add(remainingBuffer);
                                        remainingBuffer = TextCommand.newSpacePadding();
                                        index = 0;
                                    }
                                }
                                System.arraycopy(wordBytes, 0, remainingBuffer, index, wordBytes.length);
                                index = wordBytes.length + 1 + index;
                            }
                        }

                        // Final flush of the last buffer, unless it is still empty.
                        int spaceIndex = -1;
                        for (int i = 0; i < 18; i++) {
                            if (remainingBuffer[i] == 32) {
                                spaceIndex = i;
                                break;
                            }
                        }
                        if (spaceIndex != 0) {
                            encodedBytes.add(remainingBuffer);
                        }
                    } catch (Exception e) {
                    }
                } else {
                    // Without word protection, the whole message is packed character by character,
                    // so a word may be split across chunks.
                    try {
                        ArrayList byteArrayList = new ArrayList<>();
                        for (int i = 0; i < message.length(); i++) {
                            byteArrayList.add(message.substring(i, i + 1).getBytes("UTF-8"));
                        }
                        encodedBytes = TextCommand.packChunks(byteArrayList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                int chunksCount = encodedBytes.size();
                // The limit is lowered to the number of chunks actually produced.
                if (messageChunkCount > chunksCount) {
                    messageChunkCount = chunksCount;
                }

                int chunkIndex;
                // Skipping N characters starts at chunk N / 18, rounded down, and only when the
                // message is longer than N; N = 40 starts at chunk 2. The start is compared with
                // the chunk limit rather than added to it, so with a limit of 1 that skip sends no
                // chunk.
                if (rule.getSkipInitialNotificationText() > 0 && message.length() > rule.getSkipInitialNotificationText()) {
                    chunkIndex = rule.getSkipInitialNotificationText() / 18;
                } else {
                    chunkIndex = 0;
                }

                // Per chunk with text effect 0: the chunk is held for the rule's display duration
                // times 1000, then an EmptyStep and a 200 ms pause follow. Other effects wait the
                // preference multiple-text delay instead. An exception ends the loop.
                while (chunkIndex < messageChunkCount) {
                    try {
                        byte[] chunk = (byte[]) encodedBytes.get(chunkIndex);
                        steps.add(TextCommand.createCommand(rule.getTextEffect(), chunk));
                        if (rule.getTextEffect() == 0) {
                            long loopDelay = rule.getDisplayTextIconDurationMin() * 1000;
                            steps.add(new DelayStep(loopDelay));
                            steps.add(new EmptyStep());
                            steps.add(new DelayStep(200L));
                        } else {
                            long loopDelay = userPreferences.getMiband2TextMultipleDelay() * 1000;
                            steps.add(new DelayStep(loopDelay));
                        }
                        chunkIndex++;
                    } catch (Exception e) {
                        break;
                    }
                }

                // With effect 0, one more EmptyStep and pause close the sequence.
                if (rule.getTextEffect() == 0) {
                    steps.add(new EmptyStep());
                    steps.add(new DelayStep(200L));
                }
            } else {
                // Single short text: the rule's display text, or the matched contact name when the
                // rule wants the contact name only. It falls back to the new or flat notification
                // text when no name is found and the text is blank.
                String displayName = rule.getDisplayText();

                if (rule.isDisplayTextContactName() && rule.isDisplayTextContactNameOnly()) {

                    if (contactNames.size() == 0) {
                        loadContactNames(context);
                    }

                    if (rule.isDisplayLastNotificationMode()) {
                        if (rule.isHideNotificationTitle()) {
                            displayName = subtractLines(rule.getText(), rule.getNotificationTextLast(), true);
                        } else if (rule.isOnlyNotificationTitle()) {
                            displayName = subtractLines(rule.getNotificationTitle(), rule.getNotificationTitleLast(), true);
                        } else {
                            displayName = subtractLines(rule.getNotificationTitle(), rule.getNotificationTitleLast(), true) + " "
                                    + subtractLines(rule.getText(), rule.getNotificationTextLast(), true);
                        }
                    }

                    // The name lookup searches the flat title and text, not the value computed
                    // just above.
                    String contactName = findContactName(rule.getNotificationTitleFlat() + " " + rule.getNotificationTextFlat());

                    if (contactName != null) {
                        displayName = contactName.trim();
                    }

                    if (displayName.trim().isEmpty()) {

                        if (rule.isDisplayLastNotificationMode()) {
                            if (rule.isHideNotificationTitle()) {
                                displayName = subtractLines(rule.getText(), rule.getNotificationTextLast(), true);
                            } else if (rule.isOnlyNotificationTitle()) {
                                displayName = subtractLines(rule.getNotificationTitle(), rule.getNotificationTitleLast(), true);
                            } else {
                                displayName = subtractLines(rule.getNotificationTitle(), rule.getNotificationTitleLast(), true) + " "
                                        + subtractLines(rule.getText(), rule.getNotificationTextLast(), true);
                            }
                        }

                        if (displayName.isEmpty()) {
                            if (rule.isHideNotificationTitle()) {
                                displayName = rule.getNotificationTextFlat();
                            } else if (rule.isOnlyNotificationTitle()) {
                                displayName = rule.getNotificationTitleFlat();
                            } else {
                                displayName = rule.getNotificationTitleFlat() + " " + rule.getNotificationTextFlat();
                            }
                        }

                        displayName = displayName.trim();
                    }
                }

                // A blank text becomes "-", the prefix is added, and the result is cut to 18
                // characters before formatting. "SMS" with "Meeting at noon" gives "SMS Meeting at
                // noo".
                if (displayName.trim().isEmpty()) {
                    displayName = "-";
                }

                if (rule.isPrefixEnabled()) {
                    displayName = rule.getPrefix() + " " + displayName;
                }

                message = displayName.length() > 18 ? displayName.substring(0, 18) : displayName;

                steps.add(TextCommand.createTextCommand(context, rule.getTextEffect(),
                        TextCommand.prepareText(context, message, rule.getDisplayTextIgnoreWordsFiltered(false), true, rule.getReplaceText(), rule)));
                // Effect 0 holds the text for the rule's display duration, then adds an EmptyStep
                // and 200 ms; other effects wait a fixed 3600 ms.
                if (rule.getTextEffect() == 0) {
                    long displayDelay = rule.getDisplayTextIconDurationMin() * 1000;
                    steps.add(new DelayStep(displayDelay));
                    steps.add(new EmptyStep());
                    steps.add(new DelayStep(200L));
                } else {
                    steps.add(new DelayStep(3600L));
                }
            }
        }

        // Vibration after the notification, skipped for app mode typeCode(111). It adds one plain
        // vibration, or one vibration plus an on + off + 100 ms delay per pattern pair.
        if (filterHelper.getModeForApp(context, rule.getPackageNameSafe()) != DeviceFilter.typeCode(111) && rule.isAddCustomVibration()) {

            if (rule.getVibratePatternMode() == 0) {
                steps.add(StepFactory.createVibration(userPreferences, rule.getVibrateLength(), rule.getVibrateDelay(), rule.getVibrateNumber()));
            } else {
                try {
                    int[] patternArray = parseIntArray(rule.getVibratePatternCustomNormalized(), true);
                    for (int index = 0; index < patternArray.length; index += 2) {
                        steps.add(StepFactory.createVibration(userPreferences, patternArray[index], 0, 1));
                        long delayTime = patternArray[index] + patternArray[index + 1] + 100;
                        steps.add(new DelayStep(delayTime));
                    }
                } catch (Exception e) {
                }
            }
        }

        // Holds the preview, main or short text, whichever was built last, or an empty string.
        return message;
    }

    /**
     * Returns the first cached name, in load order, that occurs anywhere inside searchText. It
     * returns null for null or empty input, an empty cache or no match. Matching is a
     * case-sensitive substring search, so a short name such as "Al" also matches inside "Also".
     */
    public final String findContactName(String searchText) {
        if (searchText == null || searchText.isEmpty()) {
            return null;
        }
        String matchedName = null;
        // Scans under the cache lock, so a concurrent load cannot change the array mid-scan.
        synchronized (contactNames) {
            int count = contactNames.size();
            for (int i = 0; i < count; i++) {
                String currentName = (String) contactNames.valueAt(i);
                if (currentName != null && searchText.contains(currentName)) {
                    matchedName = currentName;
                    break;
                }
            }
        }
        return matchedName;
    }

    /**
     * Replaces the cache with the display name of every row in the phone-number data table, keyed
     * 0, 1, 2 ... in cursor order, so a contact with several numbers appears once per number.
     * Reading contacts needs the contacts permission. Any failure, such as a SecurityException
     * without it, is swallowed and leaves whatever was added before it.
     */
    public final void loadContactNames(Context context) {
        synchronized (contactNames) {
            // Cleared first, so a query that fails before adding any row leaves the cache empty,
            // and the next contact lookup loads again.
            contactNames.clear();
            try {
                ContentResolver resolver = context.getContentResolver();
                Cursor cursor = resolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);

                if (cursor != null) {
                    int counter = 0;
                    while (cursor.moveToNext()) {
                        int nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                        String contactName = cursor.getString(nameIndex);
                        // append suits keys that arrive in increasing order. A null display name
                        // is stored and later skipped by findContactName.
                        contactNames.append(counter, contactName);
                        counter++;
                    }
                    cursor.close();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Queues an AlertTask holding this builder, the rule and both flags on the manager's IO
     * executor, and returns at once. Nothing is queued when the manager is null or its closed flag
     * is set. A rejection by the executor is swallowed, so that notification is dropped.
     */
    public final void processNotification(BLEManager target, NotificationRule rule, boolean skipRuleChecks, boolean isInCall) {
        if (target != null && !target.closedFlag.get()) {
            try {
                target.ioExecutor.submit(new AlertTask(this, target, rule, skipRuleChecks, isInCall));
            } catch (RejectedExecutionException e) {
            }
        }
    }
}
