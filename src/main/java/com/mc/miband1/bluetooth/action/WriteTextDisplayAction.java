/*
 * Turns notification text into something the band can show, and builds write packets for the
 * text-display, call-text and encrypted-text characteristics. formatText and formatTextForApp fill
 * in defaults and hand off to formatTextFull. formatTextFull runs the text through a fixed,
 * preference-driven sequence: icon-prefix cut, ignore-word removal, emoji, accent and symbol
 * conversion, user replace rules, transliteration, wrapping, uppercase and whitespace cleanup, and
 * finally re-adding the prefix. The packet builders format text first and then lay out bytes
 * behind a leading type byte. The static language field is shared by every call and is filled
 * lazily by detectLanguage.
 */
package com.mc.miband1.bluetooth.action;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.mc.miband1.model.Application;
import com.mc.miband1.model.ApplicationCallIncoming;
import unnamed.ReplaceRule;
import com.mc.miband1.model.UserPreferences;

import unnamed.CharMapper;

import unnamed.BleUuids;
import unnamed.BandUtils;
import unnamed.TextProcessor;

import unnamed.Refreshable4;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AppUtils2;

import unnamed.DeviceTypeRegistry;

import unnamed.TextConverter;

import unnamed.TextFormatter;

public class WriteTextDisplayAction extends WriteAction {

    public static final String TAG = WriteTextDisplayAction.class.getSimpleName();

    /**
     * Paired tables applied index by index: entry i of symbolsFrom becomes entry i of symbolsTo,
     * so both arrays must keep the same length.
     */
    public static final String[] symbolsFrom = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
    public static final String[] symbolsTo = new String[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};

    /**
     * Lower-cased system language shared by all calls. Empty means not yet detected, so
     * formatTextFull calls detectLanguage; if detection fails it stays empty and is retried on the
     * next call.
     */
    public static String language = "";

    /**
     * Applied index by index, only when language matches; must stay the same length as accentsTo.
     */
    public static final String[] accentsFrom = new String[]{"", "", ""};
    public static final String[] accentsTo = new String[]{"", "", ""};

    public WriteTextDisplayAction(byte[] data) {
        super(BleUuids.TEXT_DISPLAY, data);
    }

    /**
     * Passes no icon prefix and no app, so transliteration follows the global preference alone.
     */
    public static String formatText(Context context, String text, String ignoreWords, boolean compressWhiteSpace){
        return formatTextForApp(context, text, ignoreWords, compressWhiteSpace, "", null);
    }

    /**
     * A non-null app can switch transliteration off through its own flag; a null app never does.
     */
    public static String formatTextForApp(Context context, String text, String ignoreWords, boolean compressWhiteSpace, String packageName, Application application){
        return formatTextFull(context, text, ignoreWords, compressWhiteSpace, packageName, application != null ? application.isIgnoreTransliteration() : false, application);
    }

    public static String formatTextFull(Context context, String text, String ignoreWords, boolean compressWhiteSpace, String packageName, boolean forceIgnoreTransliteration, Application application){

        UserPreferences sp = UserPreferences.getInstance(context);

        boolean transliterate;

        // Transliteration needs the global preference on and no per-call override.
        if (sp.isTransliterationNotificationText() && !forceIgnoreTransliteration) {
            transliterate = true;
        } else {
            transliterate = false;
        }

        boolean usePackageFormatting = sp.isTextFormatterEnabled();
        boolean useGlobalUppercase = sp.isUppercaseText();
        // Uppercase applies if either the global preference or the app's own flag asks for it.
        boolean useUppercase = useGlobalUppercase;
        if (application != null) {
            useUppercase = useUppercase || application.isDisplayUppercaseText();
        }

        if (language.isEmpty()) {
            detectLanguage(context);
        }

        if (text == null)
            text = "";

        boolean foundIcon = false;

        // The icon string, the character after it and everything before it are cut off so later
        // steps cannot alter the prefix. For example, icon "AB" in "AB hello" gives substring(3),
        // which is "hello". The icon is added back at the end.
        if (!TextUtils.isEmpty(packageName)) {
            int indexof = text.indexOf(packageName);
            if (indexof >= 0) {
                text = text.substring(indexof + packageName.length() + 1).trim();
                foundIcon = true;
            }
        }

        text = text.replace("", "").replace("", "").replace("", "").replace("", "").replace("", "").replace("", "").replace("", "").replace("", "").replace("", "").replace("", "").replace("", "").replace("", "");

        text = text.replace("", "").replace("", "").replace("", "").replace("", "").replace("", "").replace("", "").replace("", "").replace("", "").replace("", "").replace("", "").replace("", "").replace("", "");

        // Each regex match in ignoreWords becomes one word, with one leading and one trailing
        // quote (single or double) stripped, so "\"spam\"" yields spam. Pattern.quote then makes
        // each word match literally, so regex characters in it are not interpreted.
        if (!TextUtils.isEmpty(ignoreWords)) {
            List<String> splitWords = new ArrayList<>();
            Matcher m_f = Pattern.compile("").matcher(ignoreWords);
            while (m_f.find()) {
                String match = m_f.group();
                if (match.startsWith("\"") || match.startsWith("'"))
                    match = match.substring(1);
                if (match.endsWith("\"") || match.endsWith("'"))
                    match = match.substring(0, match.length() - 1);
                splitWords.add(match);

            }

            for (String word : splitWords) {
                text = text.replaceAll("" + Pattern.quote(word), "");
            }
        }

        // Emoji replacement runs only when alternative charset, keep-accents and emoji
        // preservation are all off.
        if (!sp.isAlternativeCharset() && !sp.isKeepAccents() && !sp.isEmojiPreserved())
            text = TextConverter.getInstance().replaceEmoji(context, text);

        if (!BandUtils.hasLimitedSettings(sp) && !sp.isAlternativeCharset() && !sp.isKeepAccents())
            text = TextConverter.getInstance().replaceSpecialChars(context, text);

        // Limited-settings devices use the Unicode emoji variant instead, unless emoji are
        // preserved.
        if (BandUtils.hasLimitedSettings(sp) && !sp.isEmojiPreserved())
            text = TextConverter.getInstance().replaceEmojiUnicode(context, text);

        if (!BandUtils.hasLimitedSettings(sp) && !sp.isKeepAccents()) {
            // NFD decomposes accented letters into a base letter plus separate combining marks
            // before the pattern replacement on the next line.
            text = Normalizer.normalize(text, Normalizer.Form.NFD);
            text = text.replaceAll("", "");
            if (language.contains("")) {
                for (int i = 0; i < accentsFrom.length; i++) {
                    text = text.replace(accentsFrom[i], accentsTo[i]);
                }
            }
            // Symbol replacement here also needs alternative charset off and the replace-symbols
            // preference on.
            if (!sp.isAlternativeCharset() && sp.isReplaceSymbols()) {
                for (int i = 0; i < symbolsFrom.length; i++) {
                    text = text.replace(symbolsFrom[i], symbolsTo[i]);
                }
            }
        }

        // User replace rules run for every device type except the one fromId(126) returns. The
        // added spaces let whole-word terms match at the start and end: a whole-word rule hi to
        // hello turns " hi there " into " hello there " but leaves "this" alone. Rules apply in
        // map iteration order, so later rules see the results of earlier ones.
        if (DeviceTypeRegistry.getInstance().getDeviceType(context) != DeviceTypeRegistry.fromId(126)) {
            text = " " + text + " ";
            for (Map.Entry<String, ReplaceRule> replaceTextEntry : sp.getNotificationTextReplace().entrySet()) {
                String term = replaceTextEntry.getKey();
                ReplaceRule replaceText = replaceTextEntry.getValue();
                if (replaceText.isWholeWord()) {
                    text = text.replace(" " + term + " ", " " + replaceText.getReplace() + " ");
                } else {
                    text = text.replace(term, replaceText.getReplace());
                }
            }
            // Removes the padding together with any whitespace the text already had at its ends.
            text = text.trim();
        }

        if (!BandUtils.hasLimitedSettings(sp) && sp.isAlternativeCharset())
            text = TextConverter.getInstance().applyAlternativeCharset(context, text);

        // Transliteration applies the accent and symbol tables whatever the replace-symbols
        // preference says, then maps the remaining characters through TextConverter's character
        // map.
        if (transliterate) {
            if (language.contains("")) {
                for (int i = 0; i < accentsFrom.length; i++) {
                    text = text.replace(accentsFrom[i], accentsTo[i]);
                }
            }
            for (int i = 0; i < symbolsFrom.length; i++) {
                text = text.replace(symbolsFrom[i], symbolsTo[i]);
            }

            text = CharMapper.map(text, TextConverter.getInstance().getCharMap());

        }

        // Each double-space replace roughly halves a run of spaces, so two passes turn n spaces
        // into ceil(n/4): 4 spaces become 1, but 5 spaces become 2.
        text = text.replace("", "-").replace("  ", " ").replace("  ", " ");

        if (compressWhiteSpace)
            text = text.replaceAll("", "");
        if (usePackageFormatting){

            String newText = text;

            // The third argument is true when word breaking is off.
            if (!sp.isTextWrapDisabled())
                newText = TextFormatter.wrap(newText, sp.getTextLineLength(), !sp.isTextWrapBreakWords());

            // The formatter runs only when keep-layout is on and wrapping changed something
            // besides spaces and line breaks, since both texts are compared with those removed.
            if (sp.isTextFormatterKeepLayout() && !text.replace("\n", "").replace(" ", "").equals(newText.replace("\n", "").replace(" ", "")) ){
                newText = TextFormatter.format(context, newText);
            }

            text = newText;
        }
        // Runs after wrapping, so line lengths are measured on the original case; toUpperCase uses
        // the default locale.
        if (useUppercase)
            text = text.toUpperCase();

        if (sp.isTextPostProcessing()){
            text = TextProcessor.process(text);
        }

        // With keep-layout on, the spacing produced by wrapping is kept as is.
        if (!sp.isTextFormatterKeepLayout()) {
            text = text.replace("  ", " ").replace("  ", " ").trim();
        }

        // Runs after wrapping, so with compression on the wrapped line breaks become single spaces
        // that are not collapsed again.
        if (compressWhiteSpace){
            text = text.replace("\r\n", " ").replace("\n", " ");
        }

        // Restores the icon cut off at the start, followed by one space.
        if (foundIcon){
            text = packageName + " " + text;
        }

        return text;
    }

    /**
     * Number of text bytes in one display block; also the payload cap in createTextAction and
     * createTextActionFromBytes.
     */
    private static final int bandTextMaxLenght = 18;

    /**
     * Looks only at the first 18 bytes, so the buffer must be at least that long; 32 is the ASCII
     * space.
     */
    public static int findSpaceIndex(byte[] buffer){
        for (int i = 0; i < bandTextMaxLenght; i++){
            if (buffer[i] == 32) return i;
        }
        return -1;
    }

    /**
     * A buffer whose first byte is still a space is treated as unused by splitToChunks.
     */
    public static byte[] createBlankBuffer(){
        byte[] bufferArray = new byte[bandTextMaxLenght];
        for (int i = 0; i < bandTextMaxLenght; i++)
            bufferArray[i] = 32;
        return bufferArray;
    }

    /**
     * Fills 18-byte blocks greedily with chunks in order and no separator; a chunk that would
     * overflow starts a new block. Chunk lengths 10, 6 and 5 give one block of 16 bytes plus 2
     * spaces and one of 5 bytes plus 13 spaces. Each chunk must be at most 18 bytes, and empty
     * input gives an empty list.
     */
    public static List<byte[]> packChunks(List<byte[]> chunks) {
        List<byte[]> res = new ArrayList<>();

        byte[] bufferArray = createBlankBuffer();
        int layerIndex = 0;
        for (int i = 0; i < chunks.size(); i++){
            byte[] chunk = chunks.get(i);
            if (layerIndex + chunk.length <= bandTextMaxLenght){
                System.arraycopy(chunk, 0, bufferArray, layerIndex, chunk.length);

                layerIndex += chunk.length;
            } else {
                res.add(bufferArray);

                bufferArray = createBlankBuffer();
                System.arraycopy(chunk, 0, bufferArray, 0, chunk.length);
                layerIndex = chunk.length;
            }
        }

        if (layerIndex > 0){
            res.add(bufferArray);
        }

        return res;
    }

    // Packs the words of the text into space-padded 18-byte blocks
    public static List<byte[]> splitToChunks(String text){
        List<byte[]> bufferArrays = new ArrayList<>();
        try {
            // Splitting on single spaces makes consecutive spaces produce empty words, and each
            // empty word still advances layerIndex by one separator slot.
            String[] chunksMermaid = text.split(" ");
            byte[] bufferArray = createBlankBuffer();
            int layerIndex = 0;
            for (String t : chunksMermaid) {
                byte[] tbfa = t.getBytes("UTF-8");

                // A word of exactly 18 bytes is added as its own block. The current block is
                // flushed first unless it still starts with a space, and it stays current for the
                // next word.
                if (tbfa.length == bandTextMaxLenght){
                    if (!startsWithSpace(bufferArray)){
                        bufferArrays.add(bufferArray);
                        bufferArray = createBlankBuffer();
                        layerIndex = 0;
                    }

                    bufferArrays.add(tbfa);
                } else if (tbfa.length > bandTextMaxLenght) {
                    if (!startsWithSpace(bufferArray)){
                        bufferArrays.add(bufferArray);
                        bufferArray = createBlankBuffer();
                        layerIndex = 0;
                    }

                    List<byte[]> tostack = new ArrayList<>();
                    for (int i = 0; i < t.length(); i++){
                        // Each character is encoded on its own so no multi-byte UTF-8 character is
                        // split across blocks; the pieces are then packed and every block except
                        // the last is emitted.
                        byte[] bfa = t.substring(i, i + 1).getBytes("UTF-8");
                        tostack.add(bfa);
                    }

                    List<byte[]> tmparr = packChunks(tostack);
                    if (tmparr.size() > 0){
                        for (int i = 0; i < tmparr.size() - 1; i++) {
                            bufferArrays.add(tmparr.get(i));
                        }

                        bufferArray = tmparr.get(tmparr.size() - 1);
                        // If the last block has room, the next word starts one past its first
                        // space so a separator remains. A 25-byte ASCII word gives one full block
                        // and a 7-byte remainder; the first space is at 7, so the next word starts
                        // at 8.
                        int spaceIndex = findSpaceIndex(bufferArray);
                        if (spaceIndex != -1 && spaceIndex < bandTextMaxLenght - 1)
                            layerIndex = spaceIndex + 1;
                        else {
                            bufferArrays.add(bufferArray);
                            bufferArray = createBlankBuffer();
                            layerIndex = 0;
                        }
                    }
                } else {
                    // layerIndex already counts the separator after each word. After "hello" and
                    // "world" it is 12: a 6-byte word still fits (ending at 18, layerIndex 19),
                    // but a 7-byte word moves to a new block.
                    if (layerIndex + tbfa.length > bandTextMaxLenght){
                        if (!startsWithSpace(bufferArray)){
                            bufferArrays.add(bufferArray);
                            bufferArray = createBlankBuffer();
                            layerIndex = 0;
                        }
                    }

                    System.arraycopy(tbfa, 0, bufferArray, layerIndex, tbfa.length);

                    // The +1 skips over the pre-filled space that separates this word from the
                    // next.
                    layerIndex += tbfa.length + 1;
                }
            }

            // The last block is kept only if it does not start with a space.
            if (!startsWithSpace(bufferArray))
                bufferArrays.add(bufferArray);
        } catch (Exception ex) {
        }
        // If an exception occurred, the caller gets only the blocks collected before it.
        return bufferArrays;
    }

    public static boolean startsWithSpace(byte[] buffer){
        return findSpaceIndex(buffer) == 0;
    }

    /**
     * Reads the system configuration's locale, not the one from the given context. A null or a
     * failure leaves the field empty, which makes formatTextFull try again.
     */
    public static void detectLanguage(Context context) {
        try {
            language = Resources.getSystem().getConfiguration().locale.getLanguage();
            if (language == null)
                language = "";
        } catch (Exception ex) {
            language = "";
        }
        language = language.toLowerCase();
    }

    /**
     * Both strings are formatted with whitespace compression and the app's icon prefix, so
     * iconApplication must be non-null. For incoming-call apps the second string is the formatted
     * number; otherwise it repeats the sender.
     */
    public static Refreshable4 createTextCallPacket(Context context, String sender, String ignoreWords, Application iconApplication) {

        sender = formatTextForApp(context, sender, ignoreWords, true, iconApplication.getIconCustomOrEmpty(), iconApplication);
        String senderFull = sender;

        if (iconApplication instanceof ApplicationCallIncoming) {
            senderFull = formatTextForApp(context, ((ApplicationCallIncoming) iconApplication).getNumber(), ignoreWords, true, iconApplication.getIconCustomOrEmpty(), iconApplication);
        }

        // Layout: type byte 3, five zeros, sender bytes, three zeros, second string bytes, then a
        // closing zero.
        ByteArrayOutputStream decBfArray = new ByteArrayOutputStream();
        try {
            decBfArray.write(3);
            decBfArray.write(0);
            decBfArray.write(0);
            decBfArray.write(0);
            decBfArray.write(0);
            decBfArray.write(0);
            decBfArray.write(sender.getBytes("UTF-8"));
            decBfArray.write(0);
            decBfArray.write(0);
            decBfArray.write(0);
            decBfArray.write(senderFull.getBytes("UTF-8"));
            decBfArray.write(0);

        } catch (Exception e) {
            // If writing fails, the bytes written so far are still sent.
            e.printStackTrace();
        }

        WriteAction writeActionText = new WriteAction(BleUuids.CALL_TEXT, AppUtils2.concat(new byte[]{}, decBfArray.toByteArray()));
        return writeActionText;
    }

    /**
     * The title is formatted only when both title and app are non-null; a title without an app is
     * written unformatted. For incoming calls the number becomes the second string; otherwise that
     * string equals the title.
     */
    public static WriteEncryptAction createEncryptedTextAction(Context context, String title, String ignoreWords, Application iconApplication, boolean large) {
        boolean includeTitle = title != null && iconApplication != null;
        if (includeTitle) {
            title = formatTextForApp(context, title, ignoreWords, true, iconApplication.getIconCustomOrEmpty(), iconApplication);
        }
        String strDisplay = title;

        if (iconApplication instanceof ApplicationCallIncoming) {
             strDisplay = formatTextForApp(context, ((ApplicationCallIncoming)iconApplication).getNumber(), ignoreWords, true, iconApplication.getIconCustomOrEmpty(), iconApplication);
        }

        ByteArrayOutputStream decBfArray = new ByteArrayOutputStream();
        try {
            // Layout: 3, the longToBytes encoding of 0L, 3, a size byte (0 for large, 2
            // otherwise), 0, title, three zeros, second string, 0, and finally a flag that is 1
            // when a second string exists.
            decBfArray.write(3);

            decBfArray.write(AppUtils2.longToBytes(0L));

            decBfArray.write(3);

            if (large)
                decBfArray.write(0);
            else
                decBfArray.write(2);

            decBfArray.write(0);

            if (title != null) {
                decBfArray.write((title).getBytes(StandardCharsets.UTF_8));
            }
            decBfArray.write(0);
            decBfArray.write(0);
            decBfArray.write(0);

            if (strDisplay != null) {
                decBfArray.write((strDisplay).getBytes(StandardCharsets.UTF_8));
            }
            decBfArray.write(0);
            decBfArray.write(strDisplay != null ? 1 : 0);


        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sent as an encrypted write with command code 30.
        WriteEncryptAction writeActionText = new WriteEncryptAction((short) 30, decBfArray.toByteArray());

        return writeActionText;
    }

    /**
     * Text must be non-null. Padding targets 9 characters with a central icon and 17 otherwise:
     * "Hi" gains 7 or 15 spaces, while longer text gets none.
     */
    public static WriteTextDisplayAction createTextAction(Context context, String text, int icon){
        UserPreferences sp = UserPreferences.getInstance(context);

        byte[] bytes = new byte[] { 3, 1 };

        boolean centralIcon = sp.isCentralIcon();
        if (centralIcon){
            for (int i = text.length() - 1; i < 8; i++){
                text += " ";
            }
        } else {
            for (int i = text.length() - 1; i < 16; i++){
                text += " ";
            }
        }

        try {
            byte[] bfa = text.getBytes("UTF-8");

            // Sized to the text bytes capped at 18, plus two header bytes: 17 bytes of text give
            // 19, and 30 bytes give 20. If encoding fails, the two-byte default remains.
            bytes = new byte[Math.min(bfa.length + 2, bandTextMaxLenght + 2)];
            System.arraycopy(bfa, 0, bytes, 2, Math.min(bfa.length, bandTextMaxLenght));
        } catch (Exception ex){
        }

        // The header's first byte is 5 for icon type 1 and 3 for anything else; the second is
        // always 1.
        if (icon == 1)
            bytes[0] = 5;
        else
            bytes[0] = 3;
        bytes[1] = 1;

        return new WriteTextDisplayAction(bytes);
    }

    public static WriteTextDisplayAction createTextActionWithPrefix(Context context, String text, int icon, String ignoreWords){
        // Formats with whitespace compression but no icon prefix or app.
        return createTextAction(context, formatText(context, text, ignoreWords, true), icon);
    }

    public static WriteTextDisplayAction createTextActionForApp(Context context, String text, Application packageName) {
        // The icon type and ignore words come from the app, and its custom icon string is used as
        // the prefix.
        int icon = packageName.getDisplayTextIconType();
        String ignoreWords = packageName.getDisplayTextIgnoreWords();
        return createTextAction(context, formatTextForApp(context, text, ignoreWords, true, packageName.getIconCustomOrEmpty(), packageName), icon);
    }

    public static WriteTextDisplayAction createTextActionFromBytes(byte[] otext, int icon){
        // Always 20 bytes. Shorter input leaves trailing zeros, longer input is cut at 18 bytes,
        // and a failed copy leaves the whole body zero.
        byte[] bytes = new byte[bandTextMaxLenght + 2];
        try {
            System.arraycopy(otext, 0, bytes, 2, Math.min(otext.length, bandTextMaxLenght));
        } catch (Exception ex){
        }

        if (icon == 1)
            bytes[0] = 5;
        else
            bytes[0] = 3;
        bytes[1] = 1;

        return new WriteTextDisplayAction(bytes);
    }
}
