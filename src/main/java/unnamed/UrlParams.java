/*
 * Turns a key=value&key=value text into a TrackData or a WorkoutInfo. Each parse method first runs
 * its input through StringDecoder.decode when it starts with StringConstants.decodedValue(). It
 * then lets parseQuery split the text into an ordered, unmodifiable map and copies entries into
 * fields through getInt, getFloat and getString, which convert text and fall back to a default. No
 * state is kept between calls, and every method is static.
 */
package unnamed;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

public class UrlParams {

    /**
     * The argument must be non-null, because startsWith runs before the emptiness check. Empty
     * text gives null; any other text gives a TrackData, even when parsing fails partway.
     */
    public static TrackData parseInfo(String str) {
        if (str.startsWith(StringConstants.decodedValue())) {
            str = StringDecoder.decode(str);
        }
        String query = str;
        if (!TextUtils.isEmpty(str)) {
            TrackData info = new TrackData();

            try {
                Map params = parseQuery(query);
                // The timestamp is read as an int, so a missing or non-integer entry leaves it at
                // 0.
                info.timestamp = getInt(emptyStringB(), params, 0);
                String ignored = (String) params.get(new String(new byte[]{}));
                info.text1 = (String) params.get(new String(new byte[]{}));
                info.text2 = (String) params.get(new String(new byte[]{}));
                info.text3 = (String) params.get(new String(new byte[]{}));
                ignored = (String) params.get(new String(new byte[]{}));
                info.text4 = (String) params.get(new String(new byte[]{}));
                info.text5 = (String) params.get(new String(new byte[]{}));
                info.text6 = (String) params.get(new String(new byte[]{}));
                info.text7 = (String) params.get(new String(new byte[]{}));
                info.text8 = (String) params.get(new String(new byte[]{}));
                info.text9 = (String) params.get(new String(new byte[]{}));
                info.text10 = (String) params.get(new String(new byte[]{}));
                info.text11 = (String) params.get(new String(new byte[]{}));
                info.text12 = (String) params.get(emptyStringA());
                getInt(emptyStringC(), params, 0);
                ignored = getString(new String(new byte[]{}), params);
                info.text13 = getString(new String(new byte[]{}), params);
                info.text14 = getString(new String(new byte[]{}), params);
                info.text15 = getString(new String(new byte[]{}), params);
                info.text16 = getString(new String(new byte[]{}), params);
                info.text17 = getString(new String(new byte[]{}), params);
                str = getString(new String(new byte[]{}), params);
                // getString returns "" for a missing key, so text4 is replaced only when this last
                // entry is present and non-empty; otherwise the earlier text4 stays.
                if (!TextUtils.isEmpty(str)) {
                    info.text4 = str;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return info;
        } else {
            return null;
        }
    }

    /**
     * Follows the same decode, emptiness and partial-result rules as parseInfo. The null rule from
     * startsWith applies here too.
     */
    public static WorkoutInfo parseDetails(String str) {
        if (str.startsWith(StringConstants.decodedValue())) {
            str = StringDecoder.decode(str);
        }
        String query = str;
        if (!TextUtils.isEmpty(str)) {
            WorkoutInfo details = new WorkoutInfo();

            try {
                Map params = parseQuery(query);
                details.value1 = getInt(new String(new byte[]{}), params, 0);
                details.value2 = getInt(new String(new byte[]{}), params, 0);
                details.value3 = getInt(new String(new byte[]{}), params, 0);
                // The cast truncates toward zero, so "3.9" becomes 3 and "-2.7" becomes -2.
                details.value4 = (int) getFloat(params, new String(new byte[]{}), 0.0F);
                details.value5 = (int) getFloat(params, new String(new byte[]{}), 0.0F);
                details.value6 = getFloat(params, new String(new byte[]{}), 0.0F);
                details.value7 = getInt(new String(new byte[]{}), params, 0);
                String ignoredText = (String) params.get(new String(new byte[]{}));
                // Math.round rounds to the nearest int instead, so "3.5" becomes 4 and "2.4"
                // becomes 2.
                details.value8 = Math.round(getFloat(params, new String(new byte[]{}), 0.0F));
                ignoredText = (String) params.get(new String(new byte[]{}));
                details.value9 = getInt(new String(new byte[]{}), params, 0);
                details.value10 = getInt(new String(new byte[]{}), params, 0);
                details.value11 = getInt(new String(new byte[]{}), params, 0);
                details.value12 = getInt(new String(new byte[]{}), params, 0);
                // The value is held as seconds and widened to long. Multiplying by 1000L then
                // gives milliseconds in long arithmetic, so 1700000000 does not overflow int.
                long timestamp = (long) getInt(emptyStringB(), params, 0);
                (new SimpleDateFormat(StringConstants.emptyText)).format(new Date(1000L * timestamp));
                details.value13 = (int) getFloat(params, new String(new byte[]{}), 0.0F);
                details.value14 = getInt(new String(new byte[]{}), params, 0);
                details.value15 = getInt(new String(new byte[]{}), params, 0);
                details.value16 = getInt(new String(new byte[]{}), params, 0);
                details.value17 = getInt(new String(new byte[]{}), params, 0);
                details.value18 = getInt(new String(new byte[]{}), params, 0);
                details.text1 = (String) params.get(new String(new byte[]{}));
                details.value19 = getInt(new String(new byte[]{}), params, 0);
                details.value20 = getInt(new String(new byte[]{}), params, 0);
                details.value21 = getInt(new String(new byte[]{}), params, 0);
                details.value22 = getFloat(params, new String(new byte[]{}), 0.0F);
                details.value23 = getInt(new String(new byte[]{}), params, 0);
                details.value24 = getFloat(params, new String(new byte[]{}), 0.0F);
                details.value25 = getInt(new String(new byte[]{}), params, 0);
                details.text2 = (String) params.get(emptyStringA());
                details.value26 = getInt(new String(new byte[]{}), params, 0);
                details.timestamp = timestamp;
                details.value27 = getInt(new String(new byte[]{}), params, 0);
                details.value28 = getInt(emptyStringC(), params, 0);
                // Entries read with a default of -1 report -1 when missing or unparsable, unlike
                // the 0 defaults above.
                int ignoredNumber = getInt(new String(new byte[]{}), params, -1);
                ignoredText = (String) params.get(new String(new byte[]{}));
                details.value29 = getInt(new String(new byte[]{}), params, -1);
                details.value30 = getInt(new String(new byte[]{}), params, -1);
                ignoredNumber = getInt(new String(new byte[]{}), params, -1);
                getInt(new String(new byte[]{}), params, 0);
                details.value31 = getInt(new String(new byte[]{}), params, 0);
                ignoredText = getString(new String(new byte[]{}), params);
                details.value32 = getInt(new String(new byte[]{}), params, -1);
                details.value33 = getInt(new String(new byte[]{}), params, -1);
                details.value34 = getInt(new String(new byte[]{}), params, -1);
                details.value35 = getFloat(params, new String(new byte[]{}), -1.0F);
                details.value36 = getFloat(params, new String(new byte[]{}), -1.0F);
                details.value37 = getFloat(params, new String(new byte[]{}), -1.0F);
                details.value38 = getInt(new String(new byte[]{}), params, -1);
                details.value39 = getInt(new String(new byte[]{}), params, -1);
                details.value40 = getInt(new String(new byte[]{}), params, -1);
                details.value41 = getInt(new String(new byte[]{}), params, -1);
                details.value42 = getInt(new String(new byte[]{}), params, 0);
                details.value43 = getInt(new String(new byte[]{}), params, 0);
                details.value44 = getInt(new String(new byte[]{}), params, 0);
                details.value45 = getInt(new String(new byte[]{}), params, 0);
                ignoredNumber = getInt(new String(new byte[]{}), params, -1);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return details;
        } else {
            return null;
        }
    }

    /**
     * The map is the first parameter here but the second in getInt. A missing key becomes the text
     * "null", which Float.valueOf rejects, so missing and malformed entries both return
     * defaultValue. "1e3" parses as 1000.0.
     */
    public static float getFloat(Map map, String key, float defaultValue) {
        try {
            return Float.valueOf(String.valueOf(map.get(key)));
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * Integer.valueOf accepts only a signed decimal integer: "12" gives 12, while "12.0", "",
     * "null" and out-of-range "3000000000" throw and return defaultValue. Each failure prints a
     * stack trace.
     */
    public static int getInt(String key, Map map, int defaultValue) {
        try {
            return Integer.valueOf(String.valueOf(map.get(key)));
        } catch (Exception e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * Missing or null entries become "". A value that is not a String would throw
     * ClassCastException, which is not caught here, but parseQuery stores only Strings.
     */
    public static String getString(String key, Map map) {
        return map.get(key) == null ? "" : (String) map.get(key);
    }

    /**
     * Splits a "key=value&key=value" query into an unmodifiable map, keeping the order of the keys.
     */
    public static Map parseQuery(String query) {
        // TextUtils.isEmpty is true for both null and "", and either returns the immutable empty
        // map.
        if (TextUtils.isEmpty(query)) {
            return Collections.emptyMap();
        } else {
            try {
                URLDecoder.decode(query, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                query = null;
            }

            // query is null here only when the encoding lookup threw.
            if (TextUtils.isEmpty(query)) {
                return Collections.emptyMap();
            } else {
                LinkedHashMap result = new LinkedHashMap();
                int start = 0;

                // Trace of "a=1&b=&=x&c": "a" maps to "1" and "b" maps to ""; "=x" is skipped for
                // its empty key and "c" for its missing '='. The loop ends once start passes the
                // length of 11.
                do {
                    int pairEnd = query.indexOf('&', start);
                    if (pairEnd == -1) {
                        pairEnd = query.length();
                    }

                    int separator = query.indexOf('=', start);
                    // An '=' found past this pair's '&' belongs to a later pair, so this pair has
                    // none. For "k&x=1", "k" is skipped.
                    if (separator > pairEnd) {
                        separator = -1;
                    }

                    // Requiring separator > start drops pairs whose key would be empty, such as
                    // "=x".
                    if (separator != -1 && separator > start) {
                        String key = query.substring(start, separator);
                        // The separator lies before pairEnd, so this search lands on pairEnd
                        // again. A value can therefore hold further '=' signs: "a=b=c" maps "a" to
                        // "b=c".
                        start = query.indexOf('&', separator);
                        if (start == -1) {
                            start = query.length();
                        }

                        String value;
                        if (start == separator) {
                            value = "";
                        } else {
                            value = query.substring(separator + 1, start);
                        }

                        // For a repeated key the last value wins, but the key keeps its first
                        // position: "a=1&a=2" gives {a=2}.
                        result.put(key, value);
                        start++;
                    } else {
                        start = pairEnd + 1;
                    }
                } while (start < query.length());

                // Callers receive a read-only view; put or remove on it throws
                // UnsupportedOperationException.
                return Collections.unmodifiableMap(result);
            }
        }
    }

    /**
     * Builds a new String from a zero-length byte array on every call; the three helpers have
     * identical bodies.
     */
    public static String emptyStringA() {
        byte[] bytes = new byte[]{};
        return new String(bytes);
    }

    public static String emptyStringB() {
        byte[] bytes = new byte[]{};
        return new String(bytes);
    }

    public static String emptyStringC() {
        byte[] bytes = new byte[]{};
        return new String(bytes);
    }
}
