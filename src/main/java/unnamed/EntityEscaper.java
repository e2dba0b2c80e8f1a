/*
 * Writes a string as HTML or XHTML text into an Appendable, keeping characters that the output can
 * hold and turning the rest into named entities or hex references. escape walks the text by code
 * point, optionally collapses whitespace, and applies fixed rules for the quote, ampersand, angle
 * brackets and no-break space. For other characters it uses the settings' coder mode or charset
 * encoder to decide, and appendEntity picks the replacement from the escape mode's sorted code
 * point table. The settings object supplies the escape mode, the coder mode and an encoder,
 * creating one when none is held.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.CharsetEncoder;
import java.util.Arrays;
import java.util.HashMap;

public abstract class EntityEscaper {
    public static final char[] separators = {',', ';'};
    public static final HashMap entityNames = new HashMap<>();

    static {
        new HtmlDocument.OutputSettings();
    }

    /**
     * Emits the named entity when the mode has one; otherwise emits a hex reference, so code point
     * 233 gives "&#xe9;".
     */
    public static void appendEntity(Appendable appendable, EscapeMode escapeMode, int codePoint) throws IOException {
        String str;
        // codepoints is sorted with names in matching positions, so a hit gives the index of that
        // code point's name.
        int binarySearch = Arrays.binarySearch(escapeMode.codepoints, codePoint);
        // When the next entry has the same code point, its name is used, so for two names sharing
        // one code point the later one wins; a miss gives an empty name and falls to the hex form.
        if (binarySearch < 0 || binarySearch >= escapeMode.names.length - 1 || escapeMode.codepoints[binarySearch + 1] != codePoint) {
            if (binarySearch >= 0) {
                str = escapeMode.names[binarySearch];
            } else {
                str = "";
            }
        } else {
            str = escapeMode.names[binarySearch + 1];
        }
        if (!"".equals(str)) {
            appendable.append('&').append(str).append(';');
        } else {
            appendable.append("&#x").append(Integer.toHexString(codePoint)).append(';');
        }
    }

    public static void escape(Appendable appendable, String text, HtmlDocument.OutputSettings outputSettings, boolean inAttribute, boolean normaliseWhite, boolean stripLeadingWhite) throws IOException {
        EscapeMode escapeMode = outputSettings.escapeMode;
        CharsetEncoder charsetEncoder = (CharsetEncoder) outputSettings.encoderHolder.get();
        if (charsetEncoder == null) {
            charsetEncoder = outputSettings.createEncoder();
        }
        int coderMode = outputSettings.coderMode;
        int length = text.length();
        boolean reachedNonWhite = false;
        boolean lastWasWhite = false;
        int codePointAt;
        // The loop steps by Character.charCount, so a surrogate pair is read as one code point and
        // never split.
        for (int i = 0; i < length; i += Character.charCount(codePointAt)) {
            codePointAt = text.codePointAt(i);
            boolean canEncode = true;
            if (normaliseWhite) {
                if (CharUtil.isWhitespace(codePointAt)) {
                    // collapse runs of whitespace into one space, optionally dropping leading whitespace
                    if (stripLeadingWhite && !reachedNonWhite || lastWasWhite) {
                        continue;
                    }
                    appendable.append(' ');
                    lastWasWhite = true;
                    continue;
                }
                lastWasWhite = false;
                reachedNonWhite = true;
            }
            if (codePointAt < 65536) {
                char c = (char) codePointAt;
                // A double quote is escaped only inside attributes; in text it is written as is.
                if (c != '\"') {
                    if (c != '&') {
                        if (c != '<') {
                            if (c != '>') {
                                if (c != 160) {
                                    int coderType = AppStrings.coderType(coderMode);
                                    // Coder type 0 lets only characters below 128 through, type 1
                                    // lets every character through, and any other type asks the
                                    // encoder.
                                    if (coderType != 0) {
                                        if (coderType != 1) {
                                            canEncode = charsetEncoder.canEncode(c);
                                        }
                                    } else if (c >= 128) {
                                        canEncode = false;
                                    }
                                    if (canEncode) {
                                        appendable.append(c);
                                    } else {
                                        appendEntity(appendable, escapeMode, codePointAt);
                                    }
                                } else if (escapeMode != EscapeMode.xhtml) {
                                    appendable.append("&nbsp;");
                                } else {
                                    appendable.append("&#xa0;");
                                }
                            } else if (!inAttribute) {
                                appendable.append("&gt;");
                            } else {
                                appendable.append(c);
                            }
                        } else if (inAttribute && escapeMode != EscapeMode.xhtml) {
                            appendable.append(c);
                        } else {
                            appendable.append("&lt;");
                        }
                    } else {
                        appendable.append("&amp;");
                    }
                } else if (inAttribute) {
                    appendable.append("&quot;");
                } else {
                    appendable.append(c);
                }
            } else {
                // Code points above the 16-bit range are always checked with the encoder, whatever
                // the coder mode.
                String str2 = new String(Character.toChars(codePointAt));
                if (charsetEncoder.canEncode(str2)) {
                    appendable.append(str2);
                } else {
                    appendEntity(appendable, escapeMode, codePointAt);
                }
            }
        }
    }
}
