/*
 * Cleans notification text for a band display and builds the byte frames that carry it.
 * prepareText runs a string through ordered stages, each working on the previous result: prefix
 * split, user replace rules, heart and skin-tone normalization, word filtering, emoji handling
 * chosen by UserPreferences and band capabilities, mark stripping, per-code-point transliteration
 * tables, whitespace cleanup, RTL shaping, upper-casing and prefix re-attachment. State is shared
 * across calls: the static languageCode is cached once it is non-empty, and EmojiUtil.INSTANCE
 * holds tokens, codePointMap and ranges that are filled lazily and then reused. ranges is built
 * only inside the emoji-stripping branch, so transliteration keeps code points unchanged only
 * after that branch has run. The remaining methods turn text into frames: a two-byte header plus
 * at most 18 payload bytes, 18-byte space-padded chunks, or a zero-separated message stream
 * wrapped in a ShortParameterCommand.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;

import com.mc.miband1.model.IncomingCall;
import com.mc.miband1.model.NotificationRule;
import com.mc.miband1.model.UserPreferences;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fellbaum.jemoji.EmojiManager;

/**
 * Command frame whose raw bytes are built by the static factories below; the instance carries no
 * state of its own beyond what SchemeData keeps.
 */
public final class TextCommand extends SchemeData {
    public TextCommand(byte[] cmd) {
        // Binds the raw frame to BleUuids.COMMAND_UUID through the SchemeData constructor, so
        // every TextCommand targets that same UUID.
        super(BleUuids.COMMAND_UUID, cmd);
    }


    /**
     * Matched by index with asciiEquivalents, so both arrays must keep the same length and order
     * (17 entries each); the last three entries are Cyrillic letters mapped to g, d and e.
     */
    public static final String[] accentedChars = {
            "ł", "Ł", "ı", "İ", "ü", "Ü", "ö",
            "Ö", "ş", "Ş", "ç", "Ç", "ğ", "Ğ", "\u0433", "\u0434", "\u0435"
    };
    /**
     * Entry i replaces accentedChars[i]; replacement is plain substring replace, applied in array
     * order during transliteration.
     */
    public static final String[] asciiEquivalents = {
            "l", "L", "i", "I", "u", "U", "o",
            "O", "s", "S", "c", "C", "g", "G", "g", "d", "e"
    };

    /**
     * Matched by index with bulgarianLatin; one character can become several Latin letters, for
     * example the first entry becomes "sht".
     */
    public static final String[] bulgarianChars = {"\u0449", "\u0445", "\u044a"};
    public static final String[] bulgarianLatin = {"sht", "h", "a"};

    /**
     * Lowercased system language cached for the whole process; it stays empty until a lookup
     * succeeds, so a failed or empty lookup is retried on every call.
     */
    public static String languageCode = "";

    /**
     * Returns the display text for str; null str is treated as empty, and a null rule disables
     * every rule-based option (ignore-transliteration, upper-case request and nothing else). The
     * stage order matters: replacements see the raw text, emoji steps run before mark stripping
     * and transliteration, and the prefix is added back only at the end so it escapes every
     * transformation.
     */
    public static String prepareText(Context context, String str, String filterIgnore, boolean flattenText, String prefix, NotificationRule rule) {
        // A rule can switch off transliteration only; it never switches it on when the preference
        // is off.
        boolean silentMode = rule != null && rule.isIgnoreTransliteration();
        UserPreferences p = UserPreferences.getInstance(context);
        boolean transliteration = p.isTransliterationNotificationText() && !silentMode;
        boolean RTL = p.isRTLNotificationText();
        boolean upperCase = p.getNotificationTextUpperCase();
        if (rule != null) {
            // Upper-casing is on when either the global preference or the rule asks for it; a rule
            // cannot turn off the global setting.
            upperCase = upperCase || rule.isDisplayUppercaseText();
        }
        boolean replacePrefix = false;

        // Resolves the language once; only a "bg" language later triggers the Bulgarian letter
        // mapping.
        if (languageCode.isEmpty()) {
            try {
                // Any exception from the locale lookup leaves the code empty instead of failing
                // the whole text preparation.
                languageCode = Resources.getSystem().getConfiguration().locale.getLanguage();
                if (languageCode == null) {
                    languageCode = "";
                }
            } catch (Exception e) {
                languageCode = "";
            }
            // Lowercased so the later contains("bg") check matches regardless of how the locale
            // reports the code.
            languageCode = languageCode.toLowerCase();
        }
        String replaced = str != null ? str : "";
        if (!TextUtils.isEmpty(prefix)) {
            // Only the first occurrence of prefix is used; the prefix and everything before it are
            // dropped.
            int index = replaced.indexOf(prefix);
            if (index >= 0) {
                replacePrefix = true;
                // Skips the prefix plus one more character, such as a separator, then trims.
                // Example: "Alert: hi" with prefix "Alert" gives index 0, substring(6) is " hi",
                // trimmed to "hi".
                replaced = replaced.substring(index + prefix.length() + 1).trim();
            }
        }

        // Replace rules run for every resolved app state except the one equal to
        // AppStateTracker.getSlotValue(126).
        if (AppStateTracker.getInstance().resolveState(context) != AppStateTracker.getSlotValue(126)) {
            // The text is padded so word-only rules, which match the source padded the same way,
            // can also hit a word at the very start or end; the trim after the loop removes that
            // padding.
            String padded = StringUtils.padWithSpaces(" ", replaced, " ");
            Map<String, ReplaceRule> replacements = p.getNotificationTextReplace();
            // Rules are applied one after another in the map's iteration order, each on the output
            // of the previous rule, so one rule can create or destroy matches for a later one.
            for (Map.Entry<String, ReplaceRule> entry : replacements.entrySet()) {
                String source = entry.getKey();
                ReplaceRule rep = entry.getValue();
                if (rep.isRegex()) {
                    try {
                        // The pattern is compiled on every call; an invalid pattern throws before
                        // padded is reassigned, so that rule is skipped and the text is left as it
                        // was.
                        Pattern pattern = Pattern.compile(rep.getPattern());
                        Matcher matcher = pattern.matcher(padded);
                        // The replacement is quoted so "$" and "\" in it are inserted literally
                        // instead of being read as group references.
                        padded = matcher.replaceAll(Matcher.quoteReplacement(rep.getReplacement()));
                    } catch (Exception e) {
                        rep.getPattern();
                    }
                } else if (rep.isWordOnly()) {
                    // Matches the source only with a space on each side. Example: source "u",
                    // replacement "you" turns " see u soon " into " see you soon " but leaves
                    // "umbrella" alone.
                    padded = padded.replace(StringUtils.padWithSpaces(" ", source, " "), " " + rep.getReplacement() + " ");
                } else {
                    // Plain rules replace every literal occurrence, including inside longer words.
                    padded = padded.replace(source, rep.getReplacement());
                }
            }
            replaced = padded.trim();
        }

        // Normalize heart variants to U+2764 and drop skin tone modifiers
        replaced = replaced.replace("\u2665\uFE0F", "\u2764")
                .replace("\u2665\uFE0F", "\u2764")
                .replace("\u2764\uFE0F", "\u2764")
                .replace("\u2661\uFE0F", "\u2764")
                .replace("\u2765", "\u2764")
                .replace("\uD83D\uDC93\uFE0F", "\u2764")
                .replace("\uD83D\uDC95\uFE0F", "\u2764")
                .replace("\uD83D\uDC96\uFE0F", "\u2764")
                .replace("\uD83D\uDC97\uFE0F", "\u2764")
                .replace("\uD83D\uDC99\uFE0F", "\u2764")
                .replace("\uD83D\uDC9A\uFE0F", "\u2764")
                .replace("\uD83D\uDC9B\uFE0F", "\u2764")
                .replace("\uD83E\uDDE1\uFE0F", "\u2764")
                .replace("\uD83D\uDC9C\uFE0F", "\u2764")
                .replace("\uD83D\uDDA4\uFE0F", "\u2764")
                .replace("\uD83D\uDC9D\uFE0F", "\u2764")
                .replace("\uD83D\uDC9E\uFE0F", "\u2764")
                .replace("\uD83D\uDC9F\uFE0F", "\u2764")
                .replace("\u2763\uFE0F", "\u2764")
                .replace("\uD83C\uDFFB", "")
                .replace("\uD83C\uDFFC", "")
                .replace("\uD83C\uDFFD", "")
                .replace("\uD83C\uDFFE", "")
                .replace("\uD83C\uDFFF", "");

        // Remove words from replaced string if they appear in filterIgnore
        if (!TextUtils.isEmpty(filterIgnore)) {
            // Tokens come from the user's ignore list: a double-quoted phrase, a single-quoted
            // phrase, or any run of non-whitespace. Example: promo "big sale" yields "promo" and
            // "big sale".
            List<String> wordsToFilter = new ArrayList<>();
            Matcher matcher = Pattern.compile("\"([^\"]+)\"|'([^']+)'|\\S+").matcher(filterIgnore);
            while (matcher.find()) {
                String word = matcher.group();
                // An unquoted token that merely starts or ends with a quote character also loses
                // that character here.
                if (word.startsWith("\"") || word.startsWith("'")) {
                    word = word.substring(1);
                }
                if (word.endsWith("\"") || word.endsWith("'")) {
                    word = MiscUtils.trimSuffix(1,0,word);
                }
                wordsToFilter.add(word);
            }
            for (String filterWord : wordsToFilter) {
                // Each token is removed case-insensitively and literally, since Pattern.quote
                // stops regex characters in the word from being interpreted; removal can leave
                // doubled spaces that the later collapse step handles.
                replaced = replaced.replaceAll("(?i)" + Pattern.quote(filterWord), "");
            }
        }


        // Skin tone modifier code points to "Man Technologist"
        if (!p.isEmojiStripped() && !p.isEmojiPreserved() && !p.isEmojiUnsupportedDisable()) {
            // Runs only when none of the strip, preserve or unsupported-disable emoji preferences
            // is set.
            replaced = replaced.replaceAll("[\\uD83C\\uDFFB-\\uD83C\\uDFFF]|[\\uD83D\\uDFFB-\\uD83D\\uDFFF]|[\\uD83E\\uDFFB-\\uD83E\\uDFFF]",
                    "\uD83D\uDC68\u200D\uD83D\uDCBB");
        }

        // Text-mode emoji replacement runs when text mode is on, or for full-featured bands when
        // emojis are neither stripped nor preserved.
        if (p.isEmojiTextMode() || (!BandUtils.hasLimitedSettings(p) && !p.isEmojiStripped() && !p.isEmojiPreserved())) {
            replaced = EmojiUtil.replaceEmojis(replaced);
        }

        // Limited bands: replace emojis using the token list loaded from assets
        if (BandUtils.hasLimitedSettings(p) && !p.isEmojiUnsupportedDisable()) {
            // The token list lives on the shared EmojiUtil.INSTANCE, so it is loaded once and
            // reused by later calls.
            EmojiUtil util = EmojiUtil.INSTANCE;
            // Only bands reporting a notification module version below 5 take this alias-based
            // path; newer limited bands skip it.
            if (UserPreferences.getInstance(context).getBandInfo().getNotificationModuleVersion() < 5) {
                // Loading is attempted whenever the list is null or empty, so a load that yields
                // no tokens is repeated on the next call.
                if (util.tokens == null || util.tokens.isEmpty()) {
                    if (util.tokens == null) {
                        util.tokens = new ArrayList<>();
                    }
                    try {
                        // The asset name is assembled from these byte values and decoded with the
                        // platform default charset.
                        byte[] array = new byte[7];
                        array[0] = 101;
                        array[1] = 85;
                        array[2] = 46;
                        array[3] = 106;
                        array[4] = 115;
                        array[5] = 111;
                        array[6] = 110;
                        String string = new String(array);
                        InputStream csvStream = context.getAssets().open(string);
                        // Reads at most 10485760 bytes (10 MiB) of the asset; new String then
                        // decodes it with the platform default charset.
                        byte[] bytes = FileUtils2.readStreamBytes(csvStream, 10485760L);
                        String json = new String(bytes);
                        ListHolder holder = new ListHolder();

                        // ListHolder is handed to the converter, which parses the JSON text into a
                        // ResponseEnvelope.
                        ResponseEnvelope envelope = (ResponseEnvelope) new JsonConverter(holder).forClass(ResponseEnvelope.class).parse(json);

                        if (envelope != null && envelope.items != null) {
                            for (SerializedRecord each : envelope.items) {
                                // Only records whose count is exactly 1 contribute their label to
                                // the token list.
                                if (each.count == 1) {
                                    util.tokens.add(each.label);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any read or parse failure is printed and the method continues with
                        // whatever tokens were added so far, possibly none.
                        e.printStackTrace();
                    }
                }
                // Guarantees a non-null list before the replacement callback reads it.
                if (util.tokens == null) {
                    util.tokens = new ArrayList<>();
                }
                try {
                    // Each emoji is replaced by the first of its aliases found in the token list,
                    // or removed when none is found; with an empty list every recognized emoji is
                    // removed. An exception here is swallowed and the text keeps its
                    // pre-replacement value.
                    replaced = EmojiManager.replaceAllEmojis(replaced, emoji -> {
                        for (String alias : emoji.getAllAliases()) {
                            if (util.tokens.contains(alias)) {
                                return alias;
                            }
                        }
                        return "";
                    });
                } catch (Exception e) {}
            }
        }

        // Convert UNICODE chars to Latin
        if (!BandUtils.hasLimitedSettings(p) && !p.isEmojiPreserved()) {
            // NFD splits accented letters into base letter plus combining mark, and the next line
            // deletes the marks. Example: "é" becomes "e" + U+0301, then "e".
            replaced = Normalizer.normalize(replaced, Normalizer.Form.NFD);
            replaced = replaced.replaceAll("\\p{M}", "");
            // The Bulgarian mapping runs here and again in the transliteration block; the second
            // pass only matters for characters this branch did not cover.
            if (languageCode.contains("bg")) {
                for (int i = 0; i < bulgarianChars.length; i++) {
                    replaced = replaced.replace(bulgarianChars[i], bulgarianLatin[i]);
                }
            }
            if (!p.isEmojiStripped()) {
                String defaultText = TextConstants.DEFAULT_TEXT;
            }
        }

        // Escaping emojis
        if (!BandUtils.hasLimitedSettings(p) && p.isEmojiStripped()) {
            // Uses the same shared singleton as the alias path, here for its code point map and
            // ranges list.
            EmojiUtil emojiUtil = EmojiUtil.INSTANCE;
            // Removes variation selectors U+FE00 to U+FE0F so each emoji reaches the code point
            // lookup as its bare code point.
            replaced = replaced.replace("\uFE00", "")
                    .replace("\uFE01", "")
                    .replace("\uFE02", "")
                    .replace("\uFE03", "")
                    .replace("\uFE04", "")
                    .replace("\uFE05", "")
                    .replace("\uFE06", "")
                    .replace("\uFE07", "")
                    .replace("\uFE08", "")
                    .replace("\uFE09", "")
                    .replace("\uFE0A", "")
                    .replace("\uFE0B", "")
                    .replace("\uFE0C", "")
                    .replace("\uFE0D", "")
                    .replace("\uFE0E", "")
                    .replace("\uFE0F", "");

            // Built once per process and then shared; it is also the only place that fills ranges.
            if (emojiUtil.codePointMap == null) {
                try {
                    emojiUtil.codePointMap = new SparseIntArray();
                    // Maps 2279 consecutive code points, 127232 through 129510, onto 43520 through
                    // 45798, keeping each one's offset within the range.
                    for (int offset = 0; offset <= 2278; offset++) {
                        emojiUtil.codePointMap.put(127232 + offset, 43520 + offset);
                    }

                    // Identity entries leave these code points unchanged here and, through ranges,
                    // also exempt them from the transliteration tables.
                    emojiUtil.codePointMap.put(10084, 10084);  // Red Heart
                    emojiUtil.codePointMap.put(9193, 9193); // Fast Forward Button
                    emojiUtil.codePointMap.put(9194, 9194); // Fast Reverse Button
                    emojiUtil.codePointMap.put(9760, 9760); // Skull and Crossbones
                    emojiUtil.codePointMap.put(9917, 9917); // Soccer Ball

                    // Lists the map's values in ascending key order, 2284 entries in all (2279
                    // from the loop plus 5 identity entries); transliteration treats any code
                    // point in this list as already final.
                    emojiUtil.ranges = new ArrayList <>(emojiUtil.codePointMap.size());
                    for (int i = 0; i < emojiUtil.codePointMap.size(); i++) {
                        emojiUtil.ranges.add(Integer.valueOf(emojiUtil.codePointMap.get(emojiUtil.codePointMap.keyAt(i))));
                    }
                } catch (Exception e){ e.printStackTrace(); }
            }

            int length = replaced.length();
            StringBuilder builder = new StringBuilder(length);
            Charset newCharset = AppUtils2.DEFAULT_CHARSET;
            // The iterator yields Integer values that are handled as whole code points.
            MultiIterator codePoints = new MultiIterator(replaced, 3);
            while (codePoints.hasNext()) {
                int codePoint = (Integer) codePoints.next();
                // Returns -1 for code points with no entry, in which case the original code point
                // is written unchanged.
                int newCodePoint = emojiUtil.codePointMap.get(codePoint, -1);
                if (newCodePoint != -1) codePoint = newCodePoint;
                builder.appendCodePoint(codePoint);
            }
            replaced = builder.toString();
            // Emoji text replacement runs after the remapping, so it sees the mapped code points.
            replaced = EmojiUtil.replaceEmojis(replaced);

        }

        if (transliteration) {
            if (languageCode.contains("bg")) {
                for (int i = 0; i < bulgarianChars.length; i++) {
                    // Done before the table lookup so the multi-letter Latin output goes through
                    // the tables as ordinary ASCII.
                    replaced = replaced.replace(bulgarianChars[i], bulgarianLatin[i]);
                }
            }

            // Replace specific accented characters
            for (int i = 0; i < accentedChars.length; i++) {
                // These direct replacements run before the block tables, so the listed letters
                // reach the tables as plain ASCII.
                replaced = replaced.replace(accentedChars[i], asciiEquivalents[i]);
            }

            // May be null if the emoji-stripping branch has never run in this process; then no
            // code point is exempt and all go through the tables.
            ArrayList <Integer> codePointMap = EmojiUtil.INSTANCE.ranges;

            StringBuilder builder = new StringBuilder();
            // The index moves one char at a time and codePointAt reads the code point that starts
            // at that index.
            for (int i = 0; i < replaced.length(); i++) {
                int codePoint = replaced.codePointAt(i);

                // indexOf is a linear scan over up to 2284 entries for each character.
                if (codePointMap != null && codePointMap.indexOf(Integer.valueOf(codePoint)) != -1) {
                    builder.appendCodePoint(codePoint);
                } else {
                    // Bits 8 to 15 of the code point choose a table, bits 0 to 7 choose the entry.
                    // Example: 1046 gives blockIndex 4 and codeLow 22.
                    int blockIndex = (codePoint >> 8) & 0xFF;

                    // BlockTableS.blocks is a lazily filled cache indexed by blockIndex; a null
                    // slot means that table has not been looked up yet.
                    String[] block = BlockTableS.blocks[blockIndex];

                    // Resolves the table for this block from the switch and stores it in the
                    // cache, so the switch runs at most once per block index.
                    if (block == null) {
                        switch (blockIndex) {
                            case 0:
                                block = BlockTableL.blockC;
                                break;
                            case 1:
                                block = ObjectUtils.blockD;
                                break;
                            case 2:
                                block = AtomicReferenceUpdaterBase.blockI;
                                break;
                            case 3:
                                block = BlockTableG.blockE;
                                break;
                            case 4:
                                block = MainThread.blockS;
                                break;
                            case 5:
                                block = BlockTableK.blockD;
                                break;
                            case 6:
                                block = BlockTableF.blockV;
                                break;
                            case 7:
                                block = BlockTableS.blockJ;
                                break;
                            case 9:
                                block = ArrayUtils.blockF;
                                break;
                            case 10:
                                block = BlockTableL.blockD;
                                break;
                            case 11:
                                block = ObjectUtils.blockE;
                                break;
                            case 12:
                                block = AtomicReferenceUpdaterBase.blockJ;
                                break;
                            case 13:
                                block = BlockTableG.blockF;
                                break;
                            case 14:
                                block = MainThread.blockT;
                                break;
                            case 15:
                                block = BlockTableK.blockE;
                                break;
                            case 16:
                                block = BlockTableF.blockW;
                                break;
                            case 17:
                                block = BlockTableS.blockK;
                                break;
                            case 18:
                                block = ArrayUtils.blockG;
                                break;
                            case 19:
                                block = BlockTableL.blockE;
                                break;
                            case 20:
                                block = ObjectUtils.blockF;
                                break;
                            case 21:
                                block = AtomicReferenceUpdaterBase.blockK;
                                break;
                            case 22:
                                block = BlockTableG.blockG;
                                break;
                            case 23:
                                block = MainThread.blockU;
                                break;
                            case 24:
                                block = BlockTableK.blockF;
                                break;
                            case 30:
                                block = BlockTableF.blockX;
                                break;
                            case 31:
                                block = BlockTableS.blockL;
                                break;
                            case 32:
                                block = ArrayUtils.blockH;
                                break;
                            case 33:
                                block = BlockTableL.blockF;
                                break;
                            case 34:
                                block = ObjectUtils.blockG;
                                break;
                            case 35:
                                block = AtomicReferenceUpdaterBase.blockL;
                                break;
                            case 36:
                                block = BlockTableG.blockH;
                                break;
                            case 37:
                                block = MainThread.blockV;
                                break;
                            case 38:
                                block = BlockTableK.blockG;
                                break;
                            case 39:
                                block = BlockTableF.blockY;
                                break;
                            case 40:
                                block = BlockTableS.blockM;
                                break;
                            case 46:
                                block = ArrayUtils.blockI;
                                break;
                            case 47:
                                block = BlockTableL.blockG;
                                break;
                            case 48:
                                block = ObjectUtils.blockH;
                                break;
                            case 49:
                                block = AtomicReferenceUpdaterBase.blockM;
                                break;
                            case 50:
                                block = BlockTableG.blockI;
                                break;
                            case 51:
                                block = MainThread.blockW;
                                break;
                            case 77:
                                block = BlockTableK.blockH;
                                break;
                            case 78:
                                block = BlockTableF.blockZ;
                                break;
                            case 79:
                                block = BlockTableS.blockN;
                                break;
                            case 80:
                                block = ArrayUtils.blockJ;
                                break;
                            case 81:
                                block = BlockTableL.blockH;
                                break;
                            case 82:
                                block = ObjectUtils.blockI;
                                break;
                            case 83:
                                block = AtomicReferenceUpdaterBase.blockN;
                                break;
                            case 84:
                                block = BlockTableG.blockJ;
                                break;
                            case 85:
                                block = MainThread.blockX;
                                break;
                            case 86:
                                block = BlockTableK.blockI;
                                break;
                            case 87:
                                block = BlockTableF.blockA;
                                break;
                            case 88:
                                block = BlockTableS.blockO;
                                break;
                            case 89:
                                block = ArrayUtils.blockK;
                                break;
                            case 90:
                                block = BlockTableL.blockI;
                                break;
                            case 91:
                                block = ObjectUtils.blockJ;
                                break;
                            case 92:
                                block = AtomicReferenceUpdaterBase.blockO;
                                break;
                            case 93:
                                block = BlockTableG.blockK;
                                break;
                            case 94:
                                block = MainThread.blockY;
                                break;
                            case 95:
                                block = BlockTableK.blockJ;
                                break;
                            case 96:
                                block = BlockTableF.blockB;
                                break;
                            case 97:
                                block = BlockTableS.blockP;
                                break;
                            case 98:
                                block = ArrayUtils.blockL;
                                break;
                            case 99:
                                block = BlockTableL.blockJ;
                                break;
                            case 100:
                                block = ObjectUtils.blockK;
                                break;
                            case 101:
                                block = AtomicReferenceUpdaterBase.blockP;
                                break;
                            case 102:
                                block = BlockTableG.blockL;
                                break;
                            case 103:
                                block = MainThread.blockZ;
                                break;
                            case 104:
                                block = BlockTableK.blockK;
                                break;
                            case 105:
                                block = BlockTableF.blockC;
                                break;
                            case 106:
                                block = BlockTableS.blockQ;
                                break;
                            case 107:
                                block = ArrayUtils.blockM;
                                break;
                            case 108:
                                block = BlockTableL.blockK;
                                break;
                            case 109:
                                block = ObjectUtils.blockL;
                                break;
                            case 110:
                                block = AtomicReferenceUpdaterBase.blockQ;
                                break;
                            case 111:
                                block = BlockTableG.blockM;
                                break;
                            case 112:
                                block = MainThread.blockA0;
                                break;
                            case 113:
                                block = BlockTableK.blockL;
                                break;
                            case 114:
                                block = BlockTableF.blockD;
                                break;
                            case 115:
                                block = BlockTableS.blockR;
                                break;
                            case 116:
                                block = ArrayUtils.blockN;
                                break;
                            case 117:
                                block = BlockTableL.blockL;
                                break;
                            case 118:
                                block = ObjectUtils.blockM;
                                break;
                            case 119:
                                block = AtomicReferenceUpdaterBase.blockR;
                                break;
                            case 120:
                                block = BlockTableG.blockN;
                                break;
                            case 121:
                                block = MainThread.blockB0;
                                break;
                            case 122:
                                block = BlockTableK.blockM;
                                break;
                            case 123:
                                block = BlockTableF.blockE;
                                break;
                            case 124:
                                block = BlockTableS.blockS;
                                break;
                            case 125:
                                block = ArrayUtils.blockO;
                                break;
                            case 126:
                                block = BlockTableL.blockM;
                                break;
                            case 127:
                                block = ObjectUtils.blockN;
                                break;
                            case 128:
                                block = AtomicReferenceUpdaterBase.blockS;
                                break;
                            case 129:
                                block = BlockTableG.blockO;
                                break;
                            case 130:
                                block = MainThread.blockC0;
                                break;
                            case 131:
                                block = BlockTableK.blockN;
                                break;
                            case 132:
                                block = BlockTableF.blockF;
                                break;
                            case 133:
                                block = BlockTableS.blockT;
                                break;
                            case 134:
                                block = ArrayUtils.blockP;
                                break;
                            case 135:
                                block = BlockTableL.blockN;
                                break;
                            case 136:
                                block = ObjectUtils.blockO;
                                break;
                            case 137:
                                block = AtomicReferenceUpdaterBase.blockT;
                                break;
                            case 138:
                                block = BlockTableG.blockP;
                                break;
                            case 139:
                                block = MainThread.blockD0;
                                break;
                            case 140:
                                block = BlockTableK.blockO;
                                break;
                            case 141:
                                block = BlockTableF.blockG;
                                break;
                            case 142:
                                block = BlockTableS.blockU;
                                break;
                            case 143:
                                block = ArrayUtils.blockQ;
                                break;
                            case 144:
                                block = BlockTableL.blockO;
                                break;
                            case 145:
                                block = ObjectUtils.blockP;
                                break;
                            case 146:
                                block = AtomicReferenceUpdaterBase.blockU;
                                break;
                            case 147:
                                block = BlockTableG.blockQ;
                                break;
                            case 148:
                                block = MainThread.blockE0;
                                break;
                            case 149:
                                block = BlockTableK.blockP;
                                break;
                            case 150:
                                block = BlockTableF.blockH;
                                break;
                            case 151:
                                block = BlockTableS.blockV;
                                break;
                            case 152:
                                block = ArrayUtils.blockR;
                                break;
                            case 153:
                                block = BlockTableL.blockP;
                                break;
                            case 154:
                                block = ObjectUtils.blockQ;
                                break;
                            case 155:
                                block = AtomicReferenceUpdaterBase.blockV;
                                break;
                            case 156:
                                block = BlockTableG.blockR;
                                break;
                            case 157:
                                block = MainThread.blockF0;
                                break;
                            case 158:
                                block = BlockTableK.blockQ;
                                break;
                            case 159:
                                block = BlockTableF.blockI;
                                break;
                            case 160:
                                block = BlockTableS.blockW;
                                break;
                            case 161:
                                block = ArrayUtils.blockS;
                                break;
                            case 162:
                                block = BlockTableL.blockQ;
                                break;
                            case 163:
                                block = ObjectUtils.blockR;
                                break;
                            case 164:
                                block = AtomicReferenceUpdaterBase.blockW;
                                break;
                            case 172:
                                block = BlockTableG.blockS;
                                break;
                            case 173:
                                block = MainThread.blockG0;
                                break;
                            case 174:
                                block = BlockTableK.blockR;
                                break;
                            case 175:
                                block = BlockTableF.blockJ;
                                break;
                            case 176:
                                block = BlockTableS.blockX;
                                break;
                            case 177:
                                block = ArrayUtils.blockT;
                                break;
                            case 178:
                                block = BlockTableL.blockR;
                                break;
                            case 179:
                                block = ObjectUtils.blockS;
                                break;
                            case 180:
                                block = AtomicReferenceUpdaterBase.blockX;
                                break;
                            case 181:
                                block = BlockTableG.blockT;
                                break;
                            case 182:
                                block = MainThread.blockH0;
                                break;
                            case 183:
                                block = BlockTableK.blockS;
                                break;
                            case 184:
                                block = BlockTableF.blockK;
                                break;
                            case 185:
                                block = BlockTableS.blockY;
                                break;
                            case 186:
                                block = ArrayUtils.blockU;
                                break;
                            case 187:
                                block = BlockTableL.blockS;
                                break;
                            case 188:
                                block = ObjectUtils.blockT;
                                break;
                            case 189:
                                block = AtomicReferenceUpdaterBase.blockY;
                                break;
                            case 190:
                                block = BlockTableG.blockU;
                                break;
                            case 191:
                                block = MainThread.blockI0;
                                break;
                            case 192:
                                block = BlockTableK.blockT;
                                break;
                            case 193:
                                block = BlockTableF.blockL;
                                break;
                            case 194:
                                block = BlockTableS.blockZ;
                                break;
                            case 195:
                                block = ArrayUtils.blockV;
                                break;
                            case 196:
                                block = BlockTableL.blockT;
                                break;
                            case 197:
                                block = ObjectUtils.blockU;
                                break;
                            case 198:
                                block = AtomicReferenceUpdaterBase.blockZ;
                                break;
                            case 199:
                                block = BlockTableG.blockV;
                                break;
                            case 200:
                                block = MainThread.blockJ0;
                                break;
                            case 201:
                                block = BlockTableK.blockU;
                                break;
                            case 202:
                                block = BlockTableF.blockM;
                                break;
                            case 203:
                                block = BlockTableS.blockA;
                                break;
                            case 204:
                                block = ArrayUtils.blockW;
                                break;
                            case 205:
                                block = BlockTableL.blockU;
                                break;
                            case 206:
                                block = ObjectUtils.blockV;
                                break;
                            case 207:
                                block = AtomicReferenceUpdaterBase.blockA;
                                break;
                            case 208:
                                block = BlockTableG.blockW;
                                break;
                            case 209:
                                block = MainThread.blockK0;
                                break;
                            case 210:
                                block = BlockTableK.blockV;
                                break;
                            case 211:
                                block = BlockTableF.blockN;
                                break;
                            case 212:
                                block = BlockTableS.blockB;
                                break;
                            case 213:
                                block = ArrayUtils.blockX;
                                break;
                            case 214:
                                block = BlockTableL.blockV;
                                break;
                            case 215:
                                block = ObjectUtils.blockW;
                                break;
                            case 249:
                                block = AtomicReferenceUpdaterBase.blockB;
                                break;
                            case 250:
                                block = BlockTableG.blockX;
                                break;
                            case 251:
                                block = MainThread.blockL0;
                                break;
                            case 252:
                                block = BlockTableK.blockW;
                                break;
                            case 253:
                                block = BlockTableF.blockO;
                                break;
                            case 254:
                                block = BlockTableS.blockC;
                                break;
                            case 255:
                                block = ArrayUtils.blockY;
                                break;
                            default:
                                // Block indices with no table leave the character out of the
                                // output entirely. Example: code point 128512 gives (128512 >> 8)
                                // & 0xFF = 246, which has no case, so it is dropped.
                                continue;
                        }
                        // Cached so later characters in the same block skip the switch.
                        BlockTableS.blocks[blockIndex] = block;
                    }

                    int codeLow = codePoint & 0xFF;
                    // A code point whose low byte lies past the end of its table is dropped rather
                    // than copied through.
                    if (codeLow < block.length) {
                        // A table entry is a String, so one code point can become zero, one or
                        // several characters.
                        builder.append(block[codeLow]);
                    }
                }
            }
            replaced = builder.toString();
        }

        // Replace en dash and collapse double spaces
        replaced = replaced.replace("\u2013", "-").replace("  ", " ").replace("  ", " ");

        // \p{C} covers control, format, private-use, unassigned and surrogate characters, so line
        // breaks, tabs and zero-width characters in the text are removed here.
        if (flattenText) {
            replaced = replaced.replaceAll("\\p{C}", "");
        }

        // RTL handling runs after cleanup so wrapping measures the final characters, and before
        // upper-casing and trimming.
        if (RTL) {
            String wrapped;
            if (!p.isRTLNotificationAlignOnly()) {
                // Wraps to the configured characters-per-line; the last argument carries the
                // inverse of the not-Arabic preference.
                wrapped = ArabicShaper.wrapArabicText(p.getRTLNotificationCharactersLine(), replaced, !p.isRTLNotificationNotArabic());
            } else {
                wrapped = replaced;
            }
            // Right-align formatting is applied only when wrapping changed something other than
            // spaces and line breaks; in align-only mode wrapped equals replaced, so this branch
            // is never taken and the text passes through unchanged.
            if (p.isRTLNotificationRightAlign() && !replaced.replace("\n", "").replace(" ", "").equals(wrapped.replace("\n", "").replace(" ", ""))) {
                replaced = ArabicShaper.formatText(context, wrapped);
            } else {
                replaced = wrapped;
            }
        }

        // toUpperCase without an argument uses the device's default locale.
        if (upperCase) {
            replaced = replaced.toUpperCase();
        }

        p.checkCustomFontRussianMode();
        // Right-aligned text keeps its spacing because this trim and collapse would strip the
        // leading spaces used for alignment.
        if (!p.isRTLNotificationRightAlign()) {
            // Two collapse passes reduce runs of up to four spaces to one: four spaces become two,
            // then one.
            replaced = replaced.replace("  ", " ").replace("  ", " ").trim();
        }

        if (flattenText) {
            // Turns any line breaks still present after the RTL step into spaces, so flattened
            // text stays on one line.
            replaced = replaced.replace("\r\n", " ").replace("\n", " ");
        }

        if (replacePrefix) {
            // The prefix removed at the start is added back only now, so it is never replaced,
            // filtered, transliterated or upper-cased.
            replaced = StringUtils.prefixWithSpace(prefix, " ", replaced);
        }

        return replaced;
    }

    /**
     * Passes no filter, an empty prefix and no rule, so only the global preferences apply and no
     * prefix is split off.
     */
    public static String prepareTextSimple(Context context, String str, boolean removeLineBreaks) {
        return prepareText(context, str, null, removeLineBreaks, "", null);
    }

    /**
     * Filler for packChunks: an 18-byte frame pre-filled with ASCII spaces, so unused bytes show
     * as blanks.
     */
    public static byte[] newSpacePadding() {
        byte[] buffer = new byte[18];
        for (int i = 0; i < buffer.length; i++) {
            buffer[i] = (byte) ' ';
        }
        return buffer;
    }

    /**
     * Packs chunks greedily into 18-byte space-padded frames without splitting a chunk. Example:
     * chunks of 10, 6 and 5 bytes give frame one with 16 bytes plus 2 spaces and frame two with 5
     * bytes plus 13 spaces. Each chunk must be at most 18 bytes, since a longer one overflows the
     * frame and makes arraycopy throw; an empty input list returns an empty list.
     */
    public static ArrayList<byte[]> packChunks(ArrayList<byte[]> str) {
        ArrayList<byte[]> newChunks = new ArrayList<>();
        byte[] currentIndex = newSpacePadding();

        int arrayPointer = 0;
        for (int i = 0; i < str.size(); i++) {
            byte[] chunk = str.get(i);
            // A chunk that fits exactly (pointer plus length equal to 18) still goes into the
            // current frame.
            if (chunk.length + arrayPointer <= 18) {
                System.arraycopy(chunk, 0, currentIndex, arrayPointer, chunk.length);
                arrayPointer += chunk.length;
            } else {
                // The full frame is stored and the chunk starts a fresh frame at offset 0.
                newChunks.add(currentIndex);
                currentIndex = newSpacePadding();
                System.arraycopy(chunk, 0, currentIndex, 0, chunk.length);
                arrayPointer = chunk.length;
            }
        }

        // Adds the last frame only if it received bytes.
        if (arrayPointer > 0) {
            newChunks.add(currentIndex);
        }
        return newChunks;
    }

    /**
     * Builds a message packet for command 30: body text, a second text field (the caller number
     * for incoming calls, otherwise the body again), and flag bytes. The z flag chooses 0 or 2 for
     * the fourth header byte.
     */
    public static ShortParameterCommand buildMessagePacket(Context context, String str, NotificationRule notificationRule, boolean z) {
        String body = str;
        // Text is prepared (flattened, with the rule's prefix) only when both the text and the
        // rule are present; otherwise the raw string, possibly null, is sent.
        if (!(body == null || notificationRule == null)) {
            body = TextCommand.prepareText(context, body, null, true, notificationRule.getPrefix(), notificationRule);
        }
        String str3 = body;
        // For incoming calls the second field is the prepared caller number, which prepareText
        // turns into an empty string if it is null.
        if (notificationRule instanceof IncomingCall) {
            str3 = TextCommand.prepareText(context, ((IncomingCall) notificationRule).getNumber(), null, true, notificationRule.getPrefix(), notificationRule);
        }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Layout: 3, the bytes of longToBytes(0L), 3, the z byte, 0, body, three zeros, second
            // text, 0, and a final byte that is 1 when the second text is non-null.
            try {
                byteArrayOutputStream.write(3);
                byteArrayOutputStream.write(AppUtils2.longToBytes(0L));
                byteArrayOutputStream.write(3);
                if (z) {
                    byteArrayOutputStream.write(0);
                } else {
                    byteArrayOutputStream.write(2);
                }
                byteArrayOutputStream.write(0);
                // A null body contributes no bytes, so the zero separators around it stay
                // adjacent.
                if (body != null) {
                    byteArrayOutputStream.write(body.getBytes(StandardCharsets.UTF_8));
                }
                byteArrayOutputStream.write(0);
                byteArrayOutputStream.write(0);
                byteArrayOutputStream.write(0);
                if (str3 != null) {
                    byteArrayOutputStream.write(str3.getBytes(StandardCharsets.UTF_8));
                }
                byteArrayOutputStream.write(0);
                // For non-call rules the second text is the body, so this byte is 0 exactly when
                // the body is null.
                byteArrayOutputStream.write(str3 != null ? 1 : 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return new ShortParameterCommand((short)30, byteArrayOutputStream.toByteArray());
        }

    /**
     * Builds a fixed 20-byte frame: header byte 5 for mode 1 and 3 for any other mode, then 1,
     * then up to 18 payload bytes with any unused tail left as zero. Example: a 5-byte str fills
     * bytes 2 to 6 and bytes 7 to 19 stay zero.
     */
    public static TextCommand createCommand(int mode, byte[] str) {


        byte[] byteStr = new byte[20];
        try {
            // A longer str is cut to its first 18 bytes; a null str throws inside the try and
            // leaves the payload all zero.
            System.arraycopy(str, 0, byteStr, 2, Math.min(str.length, 18));
        } catch (Exception e) {
        }

        byteStr[0] = (byte) (mode == 1 ? 5 : 3);
        byteStr[1] = (byte) 1;
        TextCommand cmd = new TextCommand(byteStr);
        return cmd;
    }

    /**
     * Like createCommand but takes text, pads it with spaces first and sizes the frame to the
     * payload instead of always using 20 bytes.
     */
    public static TextCommand createTextCommand(Context context, int mode, String str) {
        UserPreferences p = UserPreferences.getInstance(context);
        // Fallback frame: if encoding throws, only this two-byte header is sent.
        byte[] byteStr = new byte[]{3, 1};

        if (p.isAnyBandFeatureSupportedAlt()) {
            // Padding stops once the length reaches 9, or 17 when isAnyBandFeatureSupportedAlt is false. For
            // example, "Hi" gets 7 spaces when isAnyBandFeatureSupportedAlt is true and 15 when it is false.
            // Longer strings are left as they are.
            int n = str.length() - 1;
            while (n < 8) {
                str = str.concat(" ");
                n++;
            }
        } else {
            int n = str.length() - 1;
            while (n < 16) {
                str = str.concat(" ");
                n++;
            }
        }


        try {
            byte[] b1 = str.getBytes("UTF-8");
            // The frame is the UTF-8 length plus two header bytes, capped at 20. Example: "Hi"
            // padded to 9 characters gives 9 bytes and an 11-byte frame; padded to 17 it gives a
            // 19-byte frame.
            byteStr = new byte[Math.min(b1.length + 2, 20)];
            // Bytes past the first 18 are dropped.
            System.arraycopy(b1, 0, byteStr, 2, Math.min(b1.length, 18));
        } catch (Exception e) {
        }

        // Header bytes are set after the frame is sized, with the same mode rule as createCommand.
        byteStr[0] = (byte) (mode == 1 ? 5 : 3);
        byteStr[1] = (byte) 1;
        TextCommand cmd = new TextCommand(byteStr);
        return cmd;
    }


}
