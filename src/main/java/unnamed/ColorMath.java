package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.EditText;

import com.mc.miband1.model.UserPreferences;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Small shared steps that many callers repeat: packing a colour, adding four ints to a list,
 * intent filters for one action, calendars with two fields set, queries started with a lower
 * bound, string builders, firmware version comparison and preference writes.
 *
 * Methods named (value, prefix) put the prefix first: combine(3, "error_") is "error_3".
 */
public final class ColorMath {

    // colours

    /**
     * A colour from its alpha, red, green and blue parts (0 to 255 each; the alpha byte is read
     * unsigned).
     */
    public static int argb(byte alpha, int red, int green, int blue) {
        return Color.argb(alpha & 0xff, red, green, blue);
    }

    public static int toColor(byte alpha, int red, int green, int blue) {
        return argb(alpha, red, green, blue);
    }

    public static int combineChannels(byte alpha, int red, int green, int blue) {
        return argb(alpha, red, green, blue);
    }

    public static int compose(byte alpha, int red, int green, int blue) {
        return argb(alpha, red, green, blue);
    }

    public static int packArgb(byte alpha, int red, int green, int blue) {
        return argb(alpha, red, green, blue);
    }

    public static int packColor(byte alpha, int red, int green, int blue) {
        return argb(alpha, red, green, blue);
    }

    public static int combineArgb(byte alpha, int red, int green, int blue) {
        return argb(alpha, red, green, blue);
    }

    public static int pack(byte alpha, int red, int green, int blue) {
        return argb(alpha, red, green, blue);
    }

    // lists

    /**
     * Adds first, second, third and fourth to the list, in that order.
     */
    public static void addAllIds(int first, List list, int second, int third, int fourth) {
        list.add(first);
        list.add(second);
        list.add(third);
        list.add(fourth);
    }

    public static void addGroup(int first, List list, int second, int third, int fourth) {
        addAllIds(first, list, second, third, fourth);
    }

    public static void addIds(int first, List list, int second, int third, int fourth) {
        addAllIds(first, list, second, third, fourth);
    }

    public static void addInts(int first, List list, int second, int third, int fourth) {
        addAllIds(first, list, second, third, fourth);
    }

    public static void addItems(int first, List list, int second, int third, int fourth) {
        addAllIds(first, list, second, third, fourth);
    }

    public static void addRange(int first, List list, int second, int third, int fourth) {
        addAllIds(first, list, second, third, fourth);
    }

    public static void addRange2(int first, List list, int second, int third, int fourth) {
        addAllIds(first, list, second, third, fourth);
    }

    public static void addValues(int first, List list, int second, int third, int fourth) {
        addAllIds(first, list, second, third, fourth);
    }

    /**
     * The values of an int-coded kind with count values: 1 to count.
     */
    public static int[] typeIds(int count) {
        int[] ids = new int[count];
        for (int i = 0; i < count; i++) {
            ids[i] = i + 1;
        }
        return ids;
    }

    /**
     * The position of an int-coded kind (its values start at 1).
     */
    public static int ordinal(int value) {
        return value - 1;
    }

    public static int ordinalOf(int value) {
        return ordinal(value);
    }

    public static int resolveAnchor(int value) {
        return ordinal(value);
    }

    public static int bitIndex(int value) {
        return ordinal(value);
    }

    public static int reminderMinute(int value) {
        return ordinal(value);
    }

    public static boolean hasFlag(int flags, int flag) {
        return (flags & flag) != 0;
    }

    /**
     * Two pulses and the pause after them, added to the delay so far.
     */
    public static int sumDelays(int first, int second, int pause, int delay) {
        return first + second + pause + delay;
    }

    /**
     * The value between start and end at the fraction, measured from base: (end - start) *
     * fraction + base.
     */
    public static double interpolate(double end, double start, double fraction, double base) {
        return (end - start) * fraction + base;
    }

    public static boolean isReady(Object device) {
        return device != null;
    }

    // intent filters

    public static IntentFilter createIntentFilter(String action) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(action);
        return filter;
    }

    public static IntentFilter buildFilter(String action) {
        return createIntentFilter(action);
    }

    public static IntentFilter createActionFilter(String action) {
        return createIntentFilter(action);
    }

    public static IntentFilter createFilter(String action) {
        return createIntentFilter(action);
    }

    public static IntentFilter filterFor(String action) {
        return createIntentFilter(action);
    }

    public static IntentFilter intentFilter(String action) {
        return createIntentFilter(action);
    }

    public static IntentFilter intentFilterOf(String action) {
        return createIntentFilter(action);
    }

    public static IntentFilter newIntentFilter(String action) {
        return createIntentFilter(action);
    }

    // calendars

    /**
     * Now, with two calendar fields set.
     */
    public static Calendar createCalendar(int field1, int value1, int field2, int value2) {
        Calendar calendar = new GregorianCalendar();
        calendar.set(field1, value1);
        calendar.set(field2, value2);
        return calendar;
    }

    public static Calendar calendarOf(int field1, int value1, int field2, int value2) {
        return createCalendar(field1, value1, field2, value2);
    }

    public static Calendar calendarWith(int field1, int value1, int field2, int value2) {
        return createCalendar(field1, value1, field2, value2);
    }

    public static Calendar calendarWithFields(int field1, int value1, int field2, int value2) {
        return createCalendar(field1, value1, field2, value2);
    }

    public static Calendar getCalendar(int field1, int value1, int field2, int value2) {
        return createCalendar(field1, value1, field2, value2);
    }

    public static void setTimeText(Calendar calendar, SimpleDateFormat format, EditText editText) {
        editText.setText(format.format(calendar.getTime()));
    }

    // queries

    /**
     * A query for field >= value, followed by AND for the next condition.
     */
    public static QueryBuilder startQuery(long value, String field) {
        QueryBuilder query = new QueryBuilder();
        query.where(field, ">=", Long.toString(value));
        query.and();
        return query;
    }

    public static QueryBuilder lowerBoundQuery(long value, String field) {
        return startQuery(value, field);
    }

    public static QueryBuilder newQuery(long value, String field) {
        return startQuery(value, field);
    }

    public static QueryBuilder queryFrom(long value, String field) {
        return startQuery(value, field);
    }

    public static QueryBuilder whereGreaterOrEqual(long value, String field) {
        return startQuery(value, field);
    }

    /**
     * A query for field > value, followed by AND for the next condition.
     */
    public static QueryBuilder whereGreaterThan(long value, String field) {
        QueryBuilder query = new QueryBuilder();
        query.where(field, ">", Long.toString(value));
        query.and();
        return query;
    }

    // text

    /**
     * True when the text is the one the bytes hold (UTF-8).
     */
    public static boolean equalsBytes(String text, byte[] bytes) {
        return text != null && text.equals(new String(bytes, StandardCharsets.UTF_8));
    }

    public static boolean equalsEncoded(String text, byte[] bytes) {
        return equalsBytes(text, bytes);
    }

    public static boolean matchesEncoded(String text, byte[] bytes) {
        return equalsBytes(text, bytes);
    }

    public static boolean matchesLabel(String text, byte[] bytes) {
        return equalsBytes(text, bytes);
    }

    public static String combine(int value, String prefix) {
        return prefix + value;
    }

    public static String combine(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static String concat(byte value, String prefix) {
        return prefix + value;
    }

    public static String concat(String value, String prefix) {
        return prefix + value;
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String concat(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }

    public static String buildResourceName(int value, String prefix) {
        return prefix + value;
    }

    public static String createHelpTipKey(int value, String prefix) {
        return prefix + value;
    }

    public static String formatInt(int value, String prefix) {
        return prefix + value;
    }

    public static StringBuilder builderOf(int value) {
        return new StringBuilder().append(value);
    }

    public static StringBuilder builderOf(String first, long value, String last) {
        return new StringBuilder(first).append(value).append(last);
    }

    public static StringBuilder builderOf(String first, String second, String last) {
        return new StringBuilder(first).append(second).append(last);
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder newBuilder(int value) {
        return new StringBuilder().append(value);
    }

    public static StringBuilder appendBase(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second);
    }

    public static String append(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static String appendAll(StringBuilder builder, String first, String second) {
        return append(builder, first, second);
    }

    public static String appendAll(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }

    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        return append(builder, first, second);
    }

    public static String appendBoth(StringBuilder builder, String first, String second) {
        return append(builder, first, second);
    }

    public static String appendParts2(StringBuilder builder, String first, String second) {
        return append(builder, first, second);
    }

    public static String appendSuffix(StringBuilder builder, String first, String second) {
        return append(builder, first, second);
    }

    public static String appendToString(StringBuilder builder, String first, String second) {
        return append(builder, first, second);
    }

    public static String buildBlurb(StringBuilder builder, String first, String second) {
        return append(builder, first, second);
    }

    /**
     * The builder with the string resource appended, as text.
     */
    public static String getFormattedString(Context context, int resId, StringBuilder builder) {
        return builder.append(context.getString(resId)).toString();
    }

    public static String appendResourceString(Context context, int resId, StringBuilder builder) {
        return getFormattedString(context, resId, builder);
    }

    public static String appendStringAndBuild(Context context, int resId, StringBuilder builder) {
        return getFormattedString(context, resId, builder);
    }

    public static String appendStringResource(Context context, int resId, StringBuilder builder) {
        return getFormattedString(context, resId, builder);
    }

    public static String getStringWithArgs(Context context, int resId, StringBuilder builder) {
        return getFormattedString(context, resId, builder);
    }

    public static String appendString(Context context, int resId, StringBuilder builder) {
        return getFormattedString(context, resId, builder);
    }

    public static String appendString(Context context, int resId, StringBuilder builder, String suffix) {
        return builder.append(context.getString(resId)).append(suffix).toString();
    }

    /**
     * The value, a space and the string resource.
     */
    public static String formatWith(Context context, int resId, int value) {
        return value + " " + context.getString(resId);
    }

    /** The text already in the builder, followed by the string resource. */
    public static String formatWith(Context context, int resId, StringBuilder builder) {
        return builder.append(context.getString(resId)).toString();
    }

    // paints

    public static Paint createPaint(int flags, int color) {
        Paint paint = new Paint(flags);
        paint.setColor(color);
        return paint;
    }

    public static Paint newPaint(int flags, int color) {
        return createPaint(flags, color);
    }

    public static Paint paintOf(int flags, int color) {
        return createPaint(flags, color);
    }

    // firmware versions

    /**
     * Compares the band's firmware version with the given one, part by part as numbers
     * ("1.1.5.36" is after "1.1.0.0"): below 0 when older, 0 when equal, above 0 when newer.
     * Parts that are not numbers, and missing parts, count as 0.
     */
    public static int compareVersion(UserPreferences userPreferences, String version) {
        String[] current = userPreferences.getFirmwareVersion2().split("\\.");
        String[] other = version.split("\\.");
        for (int i = 0; i < Math.max(current.length, other.length); i++) {
            int a = i < current.length ? parsePart(current[i]) : 0;
            int b = i < other.length ? parsePart(other[i]) : 0;
            if (a != b) {
                return Integer.compare(a, b);
            }
        }
        return 0;
    }

    private static int parsePart(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int compareFirmwareVersion(UserPreferences userPreferences, String version) {
        return compareVersion(userPreferences, version);
    }

    public static int compareVersions(UserPreferences userPreferences, String version) {
        return compareVersion(userPreferences, version);
    }

    // preferences

    public static void putLong(SharedPreferences preferences, String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public static void putLongPref(SharedPreferences preferences, String key, long value) {
        putLong(preferences, key, value);
    }

    public static void saveTimestamp(SharedPreferences preferences, String key, long value) {
        putLong(preferences, key, value);
    }
}
