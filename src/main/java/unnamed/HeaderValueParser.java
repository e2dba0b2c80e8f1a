/*
 * Parses in one pass, keeping a quoted flag, the text of the current part, and the current
 * element's name and parameters. A ';' or ',' closes a part: an element's first part becomes its
 * trimmed name, and each later part goes through addParameter. A ',' also closes the element. A
 * comma is fed in after the last character, so the final element is flushed by the same code.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a header value into its comma-separated elements, each a name and its
 * semicolon-separated parameters: "text/html; q=0.8, text/plain" gives two elements. Commas and
 * semicolons inside double quotes belong to the value, and the quotes are dropped (a backslash
 * keeps the character after it).
 */
public final class HeaderValueParser {

    public static final class HeaderElement {
        public final String name;
        public final List<HeaderValueParam> parameters;

        public HeaderElement(String name, List<HeaderValueParam> parameters) {
            this.name = name;
            this.parameters = parameters;
        }
    }

    private HeaderValueParser() {
    }

    public static List<HeaderElement> parseHeaderElements(String value) {
        List<HeaderElement> elements = new ArrayList<>();
        if (value == null) {
            return elements;
        }
        String name = null;
        List<HeaderValueParam> parameters = new ArrayList<>();
        StringBuilder part = new StringBuilder();
        boolean quoted = false;
        int length = value.length();
        // Trace of "text/html; q=0.8, text/plain": the ';' sets the name text/html, the ',' adds
        // parameter q=0.8 and then the element, and the added end comma gives the element
        // text/plain with no parameters.
        for (int i = 0; i <= length; i++) {
            char c = i < length ? value.charAt(i) : ',';
            // The quoted state applies only to real characters, so an unclosed quote still ends at
            // the added comma and its text is kept.
            if (quoted && i < length) {
                if (c == '\\' && i + 1 < length) {
                    part.append(value.charAt(++i));
                } else if (c == '"') {
                    quoted = false;
                } else {
                    part.append(c);
                }
                continue;
            }
            if (c == '"') {
                quoted = true;
            } else if (c == ';' || c == ',') {
                String text = part.toString();
                part.setLength(0);
                if (name == null) {
                    name = text.trim();
                } else {
                    addParameter(parameters, text);
                }
                if (c == ',') {
                    // Empty elements, such as the middle of "a, , b", are dropped, but "; q=1"
                    // keeps an element with an empty name.
                    if (name.length() != 0 || !parameters.isEmpty()) {
                        elements.add(new HeaderElement(name, parameters));
                    }
                    name = null;
                    parameters = new ArrayList<>();
                }
            } else {
                part.append(c);
            }
        }
        return elements;
    }

    private static void addParameter(List<HeaderValueParam> parameters, String text) {
        // The key ends at the first '=', so "x=a=b" gives the value "a=b". A part without '=' gets
        // an empty value, and an empty key, as between ";;", adds nothing.
        int equals = text.indexOf('=');
        String key = (equals == -1 ? text : text.substring(0, equals)).trim();
        if (key.length() == 0) {
            return;
        }
        String paramValue = equals == -1 ? "" : text.substring(equals + 1).trim();
        parameters.add(new HeaderValueParam(key, paramValue));
    }
}
