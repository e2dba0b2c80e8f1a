/*
 * Converts Arabic-script text into Unicode presentation forms and lays it out for a display with
 * narrow lines. A static block fills four letter-to-form maps and a bracket map once.
 * wrapArabicText splits the input into runs of one direction and wraps them at maxWidth
 * characters. It shapes right-to-left runs through joiningState and shapedForm, then reverses
 * them. formatText works separately: it measures each line with a per-character pixel-width table
 * that is loaded once into the shared ApplicationMC.exitCounts, then pads the line on the left
 * toward a target width.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseIntArray;

import com.mc.miband1.ApplicationMC;
import com.mc.miband1.model.UserPreferences;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

public class ArabicShaper {

    // Bracket pairs, mirrored when right-to-left text is reversed
    public static final HashMap mirroredBrackets;
    // Base letter to isolated form
    public static final HashMap presentationToBase;
    // Base letter to initial form
    public static final HashMap initialForms;
    // Base letter to medial form
    public static final HashMap finalForms;
    // Base letter to final form
    public static final HashMap isolatedForms;

    /**
     * Joining states that joiningState produces and shapedForm consumes; shapedForm computes state
     * - U, so these values must stay consecutive from 1 to 4.
     */
    private static final class Joining {
        static final int U = 1;
        static final int R = 2;
        static final int L = 3;
        static final int D = 4;
    }

    /**
     * Reduced categories that bidiCategory returns; in wrapArabicText only L, R/AL, S and B change
     * behaviour, while NSM characters keep whatever direction is already open.
     */
    private static final class BidiCategory {
        static final int L = 1;
        static final int R = 2;
        static final int AL = 3;
        static final int NSM = 4;
        static final int B = 5;
        static final int S = 6;
    }

    // Stores value under key in the map and gives the next letter as the key of the following call.
    public static Character putAndNext(char value, HashMap map, Character key, char next) {
        map.put(key, Character.valueOf(value));
        return Character.valueOf(next);
    }

    static {
        // Each bracket maps to its partner in both directions, so a single lookup during reversal
        // swaps an opening bracket for a closing one and back.
        HashMap brackets = new HashMap();
        brackets.put('(', ')');
        brackets.put(')', '(');
        brackets.put('[', ']');
        brackets.put(']', '[');
        brackets.put('{', '}');
        brackets.put('}', '{');
        mirroredBrackets = brackets;

        // Each call stores the isolated form of a letter and yields the next letter
        HashMap isolated = new HashMap();
        Character alef = '\u0627';
        Character beh = putAndNext('\ufe8d', isolated, alef, '\u0628');
        Character teh = putAndNext('\ufe8f', isolated, beh, '\u062a');
        Character theh = putAndNext('\ufe95', isolated, teh, '\u062b');
        Character jeem = putAndNext('\ufe99', isolated, theh, '\u062c');
        Character hah = putAndNext('\ufe9d', isolated, jeem, '\u062d');
        Character khah = putAndNext('\ufea1', isolated, hah, '\u062e');
        Character dal = putAndNext('\ufea5', isolated, khah, '\u062f');
        Character thal = putAndNext('\ufea9', isolated, dal, '\u0630');
        Character reh = putAndNext('\ufeab', isolated, thal, '\u0631');
        Character zain = putAndNext('\ufead', isolated, reh, '\u0632');
        Character seen = putAndNext('\ufeaf', isolated, zain, '\u0633');
        Character sheen = putAndNext('\ufeb1', isolated, seen, '\u0634');
        Character sad = putAndNext('\ufeb5', isolated, sheen, '\u0635');
        Character dad = putAndNext('\ufeb9', isolated, sad, '\u0636');
        Character tah = putAndNext('\ufebd', isolated, dad, '\u0637');
        Character zah = putAndNext('\ufec1', isolated, tah, '\u0638');
        Character ain = putAndNext('\ufec5', isolated, zah, '\u0639');
        Character ghain = putAndNext('\ufec9', isolated, ain, '\u063a');
        Character feh = putAndNext('\ufecd', isolated, ghain, '\u0641');
        Character qaf = putAndNext('\ufed1', isolated, feh, '\u0642');
        Character kaf = putAndNext('\ufed5', isolated, qaf, '\u0643');
        Character lam = putAndNext('\ufed9', isolated, kaf, '\u0644');
        Character meem = putAndNext('\ufedd', isolated, lam, '\u0645');
        Character noon = putAndNext('\ufee1', isolated, meem, '\u0646');
        Character heh = putAndNext('\ufee5', isolated, noon, '\u0647');
        Character waw = putAndNext('\ufee9', isolated, heh, '\u0648');
        Character yeh = putAndNext('\ufeed', isolated, waw, '\u064a');
        Character alefMadda = putAndNext('\ufef1', isolated, yeh, '\u0622');
        Character tehMarbuta = putAndNext('\ufe81', isolated, alefMadda, '\u0629');
        Character alefMaksura = putAndNext('\ufe93', isolated, tehMarbuta, '\u0649');
        Character yehHamza = putAndNext('\ufeef', isolated, alefMaksura, '\u0626');
        Character alefHamzaBelow = putAndNext('\ufe89', isolated, yehHamza, '\u0625');
        Character alefHamzaAbove = putAndNext('\ufe87', isolated, alefHamzaBelow, '\u0623');
        Character hamza = putAndNext('\ufe83', isolated, alefHamzaAbove, '\u0621');
        Character wawHamza = putAndNext('\ufe80', isolated, hamza, '\u0624');
        // Lam followed by an alef variant is keyed by the sum of both chars
        Character lamAlefMadda = putAndNext('\ufe85', isolated, wawHamza, '\u0c66');
        // Worked keys: 0x0644 + 0x0622 = 0x0C66, and adding 0x0623, 0x0625 and 0x0627 gives
        // 0x0C67, 0x0C69 and 0x0C6B, which are the sums wrapArabicText forms when it merges lam
        // with a following alef.
        Character lamAlefHamzaAbove = putAndNext('\ufef5', isolated, lamAlefMadda, '\u0c67');
        Character lamAlefHamzaBelow = putAndNext('\ufef7', isolated, lamAlefHamzaAbove, '\u0c69');
        Character lamAlef = putAndNext('\ufef9', isolated, lamAlefHamzaBelow, '\u0c6b');
        Character gaf = putAndNext('\ufefb', isolated, lamAlef, '\u06af');
        Character keheh = putAndNext('\ufb92', isolated, gaf, '\u06a9');
        Character tcheh = putAndNext('\ufb8e', isolated, keheh, '\u0686');
        Character peh = putAndNext('\ufb7a', isolated, tcheh, '\u067e');
        Character jeh = putAndNext('\ufb56', isolated, peh, '\u0698');
        Character farsiYeh = putAndNext('\ufb8a', isolated, jeh, '\u06cc');
        // The last letter has no successor in the chain, so its value is stored directly.
        isolated.put(farsiYeh, '\ufbfc');
        presentationToBase = isolated;

        // initial
        HashMap initial = new HashMap();
        // Only letters present here can start a join: joiningState returns R only when this map
        // contains the letter, so alef, dal, thal, reh, zain, waw, the hamza variants and the
        // lam-alef keys never connect to the letter after them.
        initial.put(beh, '\ufe91');
        initial.put(teh, '\ufe97');
        initial.put(theh, '\ufe9b');
        initial.put(jeem, '\ufe9f');
        initial.put(hah, '\ufea3');
        initial.put(khah, '\ufea7');
        initial.put(seen, '\ufeb3');
        initial.put(sheen, '\ufeb7');
        initial.put(sad, '\ufebb');
        initial.put(dad, '\ufebf');
        initial.put(tah, '\ufec3');
        initial.put(zah, '\ufec7');
        initial.put(ain, '\ufecb');
        initial.put(ghain, '\ufecf');
        initial.put(feh, '\ufed3');
        initial.put(qaf, '\ufed7');
        initial.put(kaf, '\ufedb');
        initial.put(lam, '\ufedf');
        initial.put(meem, '\ufee3');
        initial.put(noon, '\ufee7');
        initial.put(heh, '\ufeeb');
        initial.put(yeh, '\ufef3');
        initial.put(yehHamza, '\ufe8b');
        initial.put(gaf, '\ufb94');
        initial.put(keheh, '\ufb90');
        initial.put(tcheh, '\ufb7c');
        initial.put(peh, '\ufb58');
        initial.put(farsiYeh, '\ufbfe');
        initialForms = initial;

        // medial
        HashMap medial = new HashMap();
        medial.put(beh, '\ufe92');
        medial.put(teh, '\ufe98');
        medial.put(theh, '\ufe9c');
        medial.put(jeem, '\ufea0');
        medial.put(hah, '\ufea4');
        medial.put(khah, '\ufea8');
        medial.put(seen, '\ufeb4');
        medial.put(sheen, '\ufeb8');
        medial.put(sad, '\ufebc');
        medial.put(dad, '\ufec0');
        medial.put(tah, '\ufec4');
        medial.put(zah, '\ufec8');
        medial.put(ain, '\ufecc');
        medial.put(ghain, '\ufed0');
        medial.put(feh, '\ufed4');
        medial.put(qaf, '\ufed8');
        medial.put(kaf, '\ufedc');
        medial.put(lam, '\ufee0');
        medial.put(meem, '\ufee4');
        medial.put(noon, '\ufee8');
        medial.put(heh, '\ufeec');
        medial.put(yeh, '\ufef4');
        medial.put(yehHamza, '\ufe8c');
        medial.put(gaf, '\ufb95');
        medial.put(keheh, '\ufb91');
        medial.put(tcheh, '\ufb7d');
        medial.put(peh, '\ufb59');
        medial.put(farsiYeh, '\ufbff');
        finalForms = medial;

        // final
        HashMap finals = new HashMap();
        finals.put(alef, '\ufe8e');
        finals.put(beh, '\ufe90');
        finals.put(teh, '\ufe96');
        finals.put(theh, '\ufe9a');
        finals.put(jeem, '\ufe9e');
        finals.put(hah, '\ufea2');
        finals.put(khah, '\ufea6');
        finals.put(dal, '\ufeaa');
        finals.put('\u0630', '\ufeac');
        finals.put('\u0631', '\ufeae');
        finals.put('\u0632', '\ufeb0');
        finals.put(seen, '\ufeb2');
        finals.put(sheen, '\ufeb6');
        finals.put(sad, '\ufeba');
        finals.put(dad, '\ufebe');
        finals.put(tah, '\ufec2');
        finals.put(zah, '\ufec6');
        finals.put(ain, '\ufeca');
        finals.put(ghain, '\ufece');
        finals.put(feh, '\ufed2');
        finals.put(qaf, '\ufed6');
        finals.put(kaf, '\ufeda');
        finals.put(lam, '\ufede');
        finals.put(meem, '\ufee2');
        finals.put(noon, '\ufee6');
        finals.put(heh, '\ufeea');
        finals.put('\u0648', '\ufeee');
        finals.put(yeh, '\ufef2');
        finals.put('\u0622', '\ufe82');
        finals.put('\u0629', '\ufe94');
        finals.put('\u0649', '\ufef0');
        finals.put(yehHamza, '\ufe8a');
        finals.put('\u0625', '\ufe88');
        finals.put('\u0623', '\ufe84');
        finals.put('\u0624', '\ufe86');
        finals.put('\u0c66', '\ufef6');
        finals.put('\u0c67', '\ufef8');
        finals.put('\u0c69', '\ufefa');
        finals.put('\u0c6b', '\ufefc');
        finals.put(gaf, '\ufb93');
        finals.put(keheh, '\ufb8f');
        finals.put(tcheh, '\ufb7b');
        finals.put(peh, '\ufb57');
        finals.put('\u0698', '\ufb8b');
        finals.put(farsiYeh, '\ufbfd');
        isolatedForms = finals;
    }

    /**
     * Returns null or empty input unchanged. Line breaks are '\n' characters that the method adds
     * itself, so the lines are finally joined with an empty separator. maxWidth counts chars, not
     * pixels.
     */
    public static String wrapArabicText(int maxWidth, String charsAndTags, boolean ligature) {
        if (charsAndTags == null
                || charsAndTags.isEmpty()
        ) {
            return charsAndTags;
        }

        int len = charsAndTags.length();

        ArrayList<String> lines = new ArrayList<>();
        char[] charLine = new char[len];

        // Select the starting direction from the first char
        Character prev = charsAndTags.charAt(0);
        int cumulativeDir;
        if (bidiCategory(prev) != BidiCategory.R && bidiCategory(prev) != BidiCategory.AL) {
            cumulativeDir = BidiCategory.L;
        } else {
            cumulativeDir = BidiCategory.R;
        }

        // thread collects the current word or run, breakables holds words accepted for the current
        // line but not yet shaped, and last holds the finished segments of that line.
        StringBuilder thread = new StringBuilder(), breakables = new StringBuilder();
        StringBuilder last = new StringBuilder();
        // Direction of the run being collected; it flips only when a strong char of the other
        // direction arrives.
        int paragraphDir = cumulativeDir;

        for (int i = 0; i < len; i++) {
            char c = charsAndTags.charAt(i);
            Character.getDirectionality(c);

            // Directional characters override context
            if (bidiCategory(c) == BidiCategory.L) {
                cumulativeDir = BidiCategory.L;
            } else if (bidiCategory(c) == BidiCategory.R || bidiCategory(c) == BidiCategory.AL) {
                cumulativeDir = BidiCategory.R;
            }

            // True once the current char c has been consumed, either because input ended or
            // because a whitespace was taken into the line, so c must not be stored again.
            boolean nullLine;
            // Extend the current run while its direction stays the same
            if (cumulativeDir == paragraphDir && bidiCategory(c) != BidiCategory.S
                    && bidiCategory(c) != BidiCategory.B) {
                thread.append(c);
                if (i < len - 1) {
                    continue;
                }
                nullLine = true;
            } else {
                nullLine = false;
            }

            String tmp;
            while (true) {
                int lastLength = last.length();
                int usedLength = breakables.length() + lastLength;
                // Take the run into the line while it still fits
                if (thread.length() + usedLength < maxWidth
                        || last.length() == 0 && thread.length() >= maxWidth) {
                    // A whitespace is stored at the end of its word, and the break returns to the
                    // outer loop to read more chars while the line stays open.
                    if (bidiCategory(c) == BidiCategory.S) {
                        thread.append(c);
                        nullLine = true;
                    }
                    breakables.append(thread);
                    thread.setLength(0);
                    if (bidiCategory(c) == BidiCategory.S) {
                        break;
                    }
                }

                // Shape threads, flip right to left text
                tmp = breakables.toString();
                StringBuilder readyThread;
                if (paragraphDir == BidiCategory.R) {
                    // Lam followed by an alef variant is shaped as one ligature
                    char lam = 1604;
                    char alefMaddah = 1570;
                    char alefHamzaBelow = 1573;
                    char alefHamza = 1571;
                    char bareAlef = 1575;
                    // The ligature flag gates all contextual shaping, not only lam-alef; runs of
                    // one char are left as typed.
                    if (ligature && !(tmp.isEmpty() || tmp.length() == 1)) {
                        int tmpLength = tmp.length();
                        readyThread = new StringBuilder(tmpLength);

                        // first holds the char being shaped, or a lam-alef sum key, and state
                        // carries the joining state of the char before it.
                        Character first = tmp.charAt(0);
                        int q = 0;
                        int state = Joining.U;
                        int previousState = Joining.U;

                        while (true) {
                            int lastIndex = tmpLength - 1;
                            if (q >= lastIndex) {
                                break;
                            }
                            int start = q;
                            q = start + 1;
                            char following = tmp.charAt(q);
                            Character second = following;
                            // A lam followed by an alef variant becomes one key, q then points at
                            // the alef, and second becomes the char after it.
                            if (first == lam && (following == alefMaddah
                                    || following == alefHamza
                                    || following == alefHamzaBelow
                                    || following == bareAlef)) {
                                first = (char) (first + following);
                                // When the alef ends the run, state is rolled back so that the
                                // closing call below computes the ligature's form from the state
                                // before it.
                                if (q >= lastIndex) {
                                    state = previousState;
                                    break;
                                }
                                second = tmp.charAt(start + 2);
                            } else {
                                q = start;
                            }

                            state = joiningState(state, first, second);
                            readyThread.append(shapedForm(first, state));

                            // New cycle
                            q++;
                            first = second;
                            previousState = state;
                        }
                        // The last char gets null as its next char, which none of the maps
                        // contain, so it takes the final form D when joined from the right and
                        // stays U otherwise.
                        tmp = readyThread.append(shapedForm(first, joiningState(state,
                                first, null))).toString();
                    }

                    // Reverse the text, mirroring brackets
                    int i1 = tmp.length();
                    char[] flippedParens = new char[i1];
                    if (i1 != 0) {
                        for (int j1 = 0; j1 < tmp.length(); j1++) {
                            Character before = tmp.charAt(j1);
                            if (mirroredBrackets.containsKey(before)) {
                                flippedParens[--i1] = (Character) mirroredBrackets.get(tmp.charAt(j1));
                            } else {
                                flippedParens[--i1] = tmp.charAt(j1);
                            }
                        }
                        tmp = new String(flippedParens);
                    }
                }

                // Move a trailing whitespace to the front
                if (tmp.length() > 0
                        && bidiCategory(tmp.charAt(tmp.length() - 1)) == BidiCategory.S) {
                    tmp = tmp.charAt(tmp.length() - 1) + tmp.substring(0,
                            tmp.length() - 1);
                }

                // Segments are prepended, so each later segment of a line sits to the left of the
                // earlier ones.
                last.insert(0, tmp);
                breakables.setLength(0);

                //
                // Breaks
                //
                if (thread.length() > 0) {
                    last.append('\n');
                } else {
                    // A paragraph separator is kept at the end of the line and closes it.
                    if (bidiCategory(c) == BidiCategory.B) {
                        last.append(c);
                    } else if (!nullLine) {
                        thread.append(c);
                        if (i == len - 1) {
                            nullLine = true;
                            continue;
                        }
                        paragraphDir = paragraphDir == BidiCategory.R ?
                                BidiCategory.L : BidiCategory.R;
                        break;
                    }
                }
                lines.add(last.toString());
                last.setLength(0);

                // The inner loop ends once nothing is left to place; otherwise the remaining
                // thread is retried on the new line.
                if (thread.length() == 0) {
                    break;
                }
            }
        }
        // The final partial line is added even when it is empty.
        lines.add(last.toString());

        return TextUtils.join("", lines);
    }

    // Picks the contextual form from the previous state and the neighbouring characters.
    public static int joiningState(int state, Character previous,
                                   Character next) {

        if ((state == Joining.U || state == Joining.D)
                && initialForms.containsKey(previous)
                && isolatedForms.containsKey(next)
        ) {
            return Joining.R;
        } else if ((state == Joining.R || state == Joining.L)
                && isolatedForms.containsKey(previous)) {
            return finalForms.containsKey(previous) && isolatedForms.containsKey(next)
                    ? Joining.L
                    : Joining.D;
        }
        return Joining.U;
    }

    /**
     * Maps Java directionality onto the reduced set. Everything not listed, including digits,
     * non-spacing marks, tabs and undefined chars, counts as L and can therefore end a
     * right-to-left run.
     */
    public static int bidiCategory(Character character) {
        switch (Character.getDirectionality(character)) {
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                return BidiCategory.R;
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                return BidiCategory.AL;
            case Character.DIRECTIONALITY_EUROPEAN_NUMBER_SEPARATOR:
            case Character.DIRECTIONALITY_EUROPEAN_NUMBER_TERMINATOR:
            case Character.DIRECTIONALITY_COMMON_NUMBER_SEPARATOR:
            case Character.DIRECTIONALITY_OTHER_NEUTRALS:
                return BidiCategory.NSM;
            case Character.DIRECTIONALITY_BOUNDARY_NEUTRAL:
            case Character.DIRECTIONALITY_PARAGRAPH_SEPARATOR:
                return BidiCategory.B;
            case Character.DIRECTIONALITY_WHITESPACE:
                return BidiCategory.S;
        }
        return BidiCategory.L;
    }

    /**
     * Chars with no entry in the chosen map, such as Latin letters, are returned unchanged. For U,
     * the isolated-form map is read.
     */
    public static Character shapedForm(Character code, int state) {
        // R starts a join (initial form), L is joined on both sides (medial), D ends one (final)
        // and U stands alone (the base letter).
        int ordinal = state - Joining.U;
        Character shaped;
        switch (ordinal) {
            case 1:
                shaped = (Character) initialForms.get(code);
                break;
            case 2:
                shaped = (Character) finalForms.get(code);
                break;
            case 3:
                shaped = (Character) isolatedForms.get(code);
                break;
            default:
                shaped = (Character) presentationToBase.get(code);
        }
        if (shaped != null) {
            return shaped;
        }
        return code;
    }

    /**
     * Returns every line trimmed and padded on the left, each followed by '\n'; split drops
     * trailing empty lines, so those are not kept.
     */
    public static String formatText(Context context, String text) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        // k is both the char count for space padding and the default pixel target at 15 per char:
        // k = 20 gives 300.
        int k = userPreferences.getTextLineLength();
        int maxCharSpacing = k * 15;
        String token = RandomTokens.TOKEN;
        // Model flags override the computed width with a fixed pixel target, checked in this
        // order.
        if (userPreferences.isTextWidth288Model()) {
            maxCharSpacing = 288;
        } else if (userPreferences.isFirstTextWidth240Model() || userPreferences.isSecondTextWidth240Model()) {
            maxCharSpacing = 240;
        } else if (userPreferences.isFirstTextWidth320Model() || userPreferences.isSecondTextWidth320Model()
                || userPreferences.isThirdTextWidth320Model() || userPreferences.isFourthTextWidth320Model()
                || userPreferences.isFifthTextWidth320Model()) {
            maxCharSpacing = 320;
        }

        StringBuilder stringBuilder = new StringBuilder();
        for (String s : text.split("\n")) {
            s = s.trim();

            // Load the per-character pixel widths once
            if (ApplicationMC.exitCounts == null || ApplicationMC.exitCounts.size() == 0) {
                String fontFile = new String(new byte[]{0x66, 0x6F, 0x6E, 0x74, 0x49, 0x6E, 0x66, 0x6F, '.', 'd', 'a', 't'});
                BackupFile fontInfo = BackupPaths.findFile(context, fontFile, true);
                if (fontInfo != null) {
                    if (fontInfo.exists()) {
                        // The table is assigned before reading, so entries read before an
                        // exception are kept.
                        ApplicationMC.exitCounts = new SparseIntArray();
                        try {
                            InputStream is = context.getContentResolver().openInputStream(fontInfo.getUri());
                            BufferedReader reader = new BufferedReader(new InputStreamReader(is));

                            for (String line = reader.readLine();
                                 line != null;
                                 line = reader.readLine()
                            ) {
                                // Each line is "codepoint;width". Lines with fewer than two fields
                                // are skipped, and a non-numeric field throws, which ends reading
                                // in the catch.
                                String[] vals = line.split(";");

                                if (vals.length >= 2)
                                    ApplicationMC.exitCounts.put(Integer.parseInt(vals[0]), Integer.parseInt(vals[1]));
                            }

                            is.close();
                        } catch (Exception pe) {
                            pe.printStackTrace();
                        }
                    }
                }
            }

            int spacing = 0;
            if (ApplicationMC.exitCounts != null && ApplicationMC.exitCounts.size() != 0) {
                for (int l = 0; l < s.length(); l++) {
                    // SparseIntArray.get returns 0 for an absent key, so unknown chars add
                    // nothing. l steps by char, so a surrogate pair is measured at both of its
                    // indexes.
                    int encoded = s.codePointAt(l);

                    spacing += ApplicationMC.exitCounts.get(encoded);
                }
            }

            // A zero width means there is no table, or that no char of the line is known, so the
            // line falls back to space padding up to k chars.
            if (spacing == 0) {
                StringBuilder line = new StringBuilder(s);
                for (int l = s.length(); l < k; l++) {
                    line.insert(0, " ");
                }

                stringBuilder.append(line.toString());
                stringBuilder.append("\n");
            } else {
                StringBuilder line = new StringBuilder(s);
                if (spacing > 0) {
                    if (ApplicationMC.exitCounts != null && ApplicationMC.exitCounts.size() != 0) {
                        // Fill the remaining width with padding glyphs of 32, 16, 8, 4, 2 and 1 pixels
                        int availableSpace = maxCharSpacing - spacing;
                        int maxCount32 = availableSpace / 32;
                        availableSpace = maxCharSpacing - (spacing + (32 * maxCount32));
                        int maxCount16 = availableSpace / 16;
                        availableSpace = maxCharSpacing - (spacing + (32 * maxCount32) + (16 * maxCount16));
                        int maxCount8 = availableSpace / 8;
                        availableSpace = maxCharSpacing - (spacing + (32 * maxCount32) + (16 * maxCount16) + (8 * maxCount8));
                        int maxCount4 = availableSpace / 4;
                        availableSpace = maxCharSpacing - (spacing + (32 * maxCount32) + (16 * maxCount16) + (8 * maxCount8) + (4 * maxCount4));
                        int maxCount2 = availableSpace / 2;
                        availableSpace = maxCharSpacing - (spacing + (32 * maxCount32) + (16 * maxCount16) + (8 * maxCount8) + (4 * maxCount4) + (2 * maxCount2));
                        int maxCount1 = availableSpace / 1;

                        // Each group is prepended after the larger one, so the 1-pixel glyphs end
                        // up leftmost and the 32-pixel glyphs sit next to the text.
                        for (int l = 0; l < maxCount32; l++) {
                            line.insert(0, (char) 0xf5);
                        }
                        for (int l = 0; l < maxCount16; l++) {
                            line.insert(0, (char) 0xf4);
                        }
                        for (int l = 0; l < maxCount8; l++) {
                            line.insert(0, (char) 0xf3);
                        }
                        for (int l = 0; l < maxCount4; l++) {
                            line.insert(0, (char) 0xf2);
                        }
                        for (int l = 0; l < maxCount2; l++) {
                            line.insert(0, (char) 0xf1);
                        }
                        for (int l = 0; l < maxCount1; l++) {
                            line.insert(0, (char) 0xf0);
                        }
                    } else {
                        int maxChars = (maxCharSpacing - spacing) / 24;
                        for (int l = 0; l < maxChars; l++) {
                            line.insert(0, " ");
                        }
                    }
                }

                stringBuilder.append(line.toString());
                stringBuilder.append("\n");
            }
        }

        text = stringBuilder.toString();
        return text;
    }
}
