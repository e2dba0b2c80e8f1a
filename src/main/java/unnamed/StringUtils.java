/*
 * Every helper here is static and keeps no state, so calls share nothing but their arguments. Many
 * methods are aliases that forward to one worker in their group (addActions, newBuilder,
 * createActionIntent, showToast, findSiblingView, setVisibilityPair, andOf, orOf, styleAxis,
 * setAxisMaximum), so a change to a worker reaches all its aliases. The string helpers rely on
 * Java concatenation, which writes a null part as the text null. The cycle reminder methods map
 * types 1 to 4 to names, alarm codes and notification ids, and reject any other type.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.util.Predicate;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;

import java.nio.charset.StandardCharsets;

/**
 * Shared one-line helpers: string and builder concatenation, intent filters and intents,
 * neighbouring views, toasts, predicates and the x axis of bar charts.
 */
public final class StringUtils {

    /**
     * Adds the four actions in argument order; the filter then matches an intent whose action
     * equals any one of them.
     */
    public static void addActions(IntentFilter filter, String a, String b, String c, String d) {
        filter.addAction(a);
        filter.addAction(b);
        filter.addAction(c);
        filter.addAction(d);
    }

    public static void addFilterActions(IntentFilter filter, String a, String b, String c, String d) {
        addActions(filter, a, b, c, d);
    }

    /**
     * The int is written in decimal by concatenation: surround(5, "[", "]") gives "[5]";
     * concatInt, formatWithNumber and wrap build the same text.
     */
    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String surround(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String formatWithNumber(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * value goes through string conversion, so withPrefix(null, "id=") gives "id=null" and any
     * other object gives prefix plus its toString().
     */
    public static String withPrefix(Object value, String prefix) {
        return prefix + value;
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concatStrings(String a, String b) {
        return a + b;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    public static String joinWords(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * No separator is inserted here or in join and joinWords; the three parts are joined as given,
     * so any spaces must already be in them.
     */
    public static String padWithSpaces(String a, String b, String c) {
        return a + b + c;
    }

    public static String prefixWithSpace(String a, String b, String c) {
        return a + b + c;
    }

    /** A new builder holding a then b, for the caller to go on appending. */
    public static StringBuilder newBuilder(String a, String b) {
        // A fresh builder on each call, so callers of this and its aliases never share one.
        StringBuilder builder = new StringBuilder();
        builder.append(a);
        builder.append(b);
        return builder;
    }

    public static StringBuilder startBuilder(String a, String b) {
        return newBuilder(a, b);
    }

    public static StringBuilder builderOf(String a, String b) {
        return newBuilder(a, b);
    }

    public static StringBuilder appendLine(String a, String b) {
        return newBuilder(a, b);
    }

    public static StringBuilder appendPath(String a, String b) {
        return newBuilder(a, b);
    }

    public static StringBuilder appendWithSeparator(String a, String b) {
        return newBuilder(a, b);
    }

    public static StringBuilder appendQuery(String a, String b) {
        return newBuilder(a, b);
    }

    /**
     * Appends to the caller's builder, which keeps the added text; the returned string is a copy
     * that later appends to the builder do not change.
     */
    public static String finishJson(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The number is appended before the suffix though the suffix comes first in the signature: a
     * builder holding "t=", suffix "ms" and 250 give "t=250ms".
     */
    public static String appendSuffixed(StringBuilder builder, String suffix, long value) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends the string resId to the builder and returns the whole text. */
    public static String resolveWithSuffix(Context context, int resId, StringBuilder builder) {
        // getString runs before the append, so an unknown id throws Resources.NotFoundException
        // and leaves the builder unchanged.
        builder.append(context.getString(resId));
        return builder.toString();
    }

    /** The longest start of text whose UTF-8 encoding takes at most maxBytes bytes. */
    public static String limitBytes(String text, int maxBytes) {
        // Text that already fits comes back as the same object with no trimming; a null text
        // throws NullPointerException here.
        if (text.getBytes(StandardCharsets.UTF_8).length <= maxBytes) {
            return text;
        }
        // Drops one code point at a time from the end and re-encodes the prefix at each step, so a
        // surrogate pair is never split. Example: "aé€" takes 1 + 2 + 3 = 6 bytes; with maxBytes
        // 4, end goes from 3 to 2, and "aé" takes 3 bytes, so it is returned. A maxBytes of 0 or
        // less drives end to 0 and gives the empty string.
        int end = text.length();
        while (end > 0 && text.substring(0, end).getBytes(StandardCharsets.UTF_8).length > maxBytes) {
            end = text.offsetByCodePoints(end, -1);
        }
        return text.substring(0, end);
    }

    /** The menstrual notification type's name: 1 to 4, as handleEvent reads it back. */
    public static String typeName(int type) {
        // A type outside 1 to 4 reaches throw null, which throws NullPointerException.
        switch (type) {
            case 1:
                return "PERIOD_IN_3_DAYS";
            case 2:
                return "PERIOD_TOMORROW";
            case 3:
                return "OVULATION_TOMORROW";
            case 4:
                return "CYCLE_LATE";
            default:
                throw null;
        }
    }

    /**
     * The alarm request code of a cycle reminder type (1 to 4), one per type so that each type's
     * alarm is replaced and cancelled on its own.
     */
    public static int requestCode(int type) {
        // Called only so that a type outside 1 to 4 throws before a code is made; the name is
        // discarded. Type 2 gives 31002, so codes span 31001 to 31004.
        typeName(type);
        return 31000 + type;
    }

    /**
     * The notification id of a cycle reminder type (1 to 4), one per type.
     */
    public static int notificationId(int type) {
        // Same check as requestCode; type 3 gives 31103, so ids span 31101 to 31104.
        typeName(type);
        return 31100 + type;
    }

    /** An intent for action that carries value under key and extra under extraKey. */
    public static Intent createActionIntent(int value, String action, String key, String extraKey, int extra) {
        // Both extras are stored as int extras; when key equals extraKey the second putExtra
        // replaces the first, and only extra is kept.
        Intent intent = new Intent(action);
        intent.putExtra(key, value);
        intent.putExtra(extraKey, extra);
        return intent;
    }

    public static Intent createModeIntent(int value, String action, String key, String extraKey, int extra) {
        return createActionIntent(value, action, key, extraKey, extra);
    }

    public static Intent createStateIntent(int value, String action, String key, String extraKey, int extra) {
        return createActionIntent(value, action, key, extraKey, extra);
    }

    public static Intent buildIntent(int value, String action, String key, String extraKey, int extra) {
        return createActionIntent(value, action, key, extraKey, extra);
    }

    public static void showToast(Context context, int resId, Context toastContext, int duration) {
        // The text is resolved through context while the toast is made with toastContext, so the
        // two may differ; duration goes to Toast.makeText unchanged.
        Toast.makeText(toastContext, context.getString(resId), duration).show();
    }

    public static void showToastRes(Context context, int resId, Context toastContext, int duration) {
        showToast(context, resId, toastContext, duration);
    }

    /** The child of parent that lies offset places after view, or null. */
    public static View findSiblingView(int offset, View view, ViewGroup parent) {
        // Index arithmetic on the parent's children: a view at index 2 with offset 1 gives the
        // child at index 3, a negative offset looks backwards, and getChildAt gives null when the
        // sum falls outside the children.
        return parent.getChildAt(parent.indexOfChild(view) + offset);
    }

    public static View findNextSibling(int offset, View view, ViewGroup parent) {
        return findSiblingView(offset, view, parent);
    }

    public static View findSibling(int offset, View view, ViewGroup parent) {
        return findSiblingView(offset, view, parent);
    }

    public static View getSiblingView(int offset, View view, ViewGroup parent) {
        return findSiblingView(offset, view, parent);
    }

    public static View siblingAt(int offset, View view, ViewGroup parent) {
        return findSiblingView(offset, view, parent);
    }

    public static View getRelativeChild(int offset, View view, ViewGroup parent) {
        return findSiblingView(offset, view, parent);
    }

    public static View findChildView(int offset, View view, ViewGroup parent) {
        return findSiblingView(offset, view, parent);
    }

    public static View findOffsetChild(int offset, View view, ViewGroup parent) {
        return findSiblingView(offset, view, parent);
    }

    public static View findNeighborView(int offset, View view, ViewGroup parent) {
        return findSiblingView(offset, view, parent);
    }

    public static View findAdjacentView(int offset, View view, ViewGroup parent) {
        return findSiblingView(offset, view, parent);
    }

    /** Sets the visibility of two views of root, each with its divider line. */
    public static void setVisibilityPair(View root, int firstId, int firstVisibility, int secondId, int secondVisibility) {
        // The first view is set before the second; each id is looked up under root alone.
        UiHelper.setVisibilityWithLine(firstVisibility, root.findViewById(firstId));
        UiHelper.setVisibilityWithLine(secondVisibility, root.findViewById(secondId));
    }

    public static void setVisibilities(View root, int firstId, int firstVisibility, int secondId, int secondVisibility) {
        setVisibilityPair(root, firstId, firstVisibility, secondId, secondVisibility);
    }

    /** mode 1 of CombinedPredicate: both must hold. */
    public static Predicate andOf(Predicate first, Predicate second) {
        // getClass throws NullPointerException for a null second before any combined predicate
        // exists; first is passed on unchecked.
        second.getClass();
        return new CombinedPredicate(first, second, 1);
    }

    /** mode 0 of CombinedPredicate: either may hold. */
    public static Predicate orOf(Predicate first, Predicate second) {
        second.getClass();
        // Same null check on second as andOf.
        return new CombinedPredicate(first, second, 0);
    }

    public static Predicate combineAnd(Predicate first, Predicate second) {
        return andOf(first, second);
    }

    public static Predicate combineOr(Predicate first, Predicate second) {
        return orOf(first, second);
    }

    /** The x axis labels take colorRes; grid lines and axis line as given. */
    public static void styleAxis(Context context, int colorRes, XAxis xAxis, boolean drawGridLines, boolean drawAxisLine) {
        // The color resource is resolved through ContextCompat against the given context.
        xAxis.setTextColor(ContextCompat.getColor(context, colorRes));
        xAxis.setDrawGridLines(drawGridLines);
        xAxis.setDrawAxisLine(drawAxisLine);
    }

    public static void styleXAxis(Context context, int colorRes, XAxis xAxis, boolean drawGridLines, boolean drawAxisLine) {
        styleAxis(context, colorRes, xAxis, drawGridLines, drawAxisLine);
    }

    public static void applyAxisStyle(Context context, int colorRes, XAxis xAxis, boolean drawGridLines, boolean drawAxisLine) {
        styleAxis(context, colorRes, xAxis, drawGridLines, drawAxisLine);
    }

    public static void setupAxisText(Context context, int colorRes, XAxis xAxis, boolean drawGridLines, boolean drawAxisLine) {
        styleAxis(context, colorRes, xAxis, drawGridLines, drawAxisLine);
    }

    /**
     * The right end of the x axis for count bars at x 0 to count - 1: the mirror of
     * MiscUtils.setAxisMinimum(-barWidth, space, 3, ...), so the last bar keeps the same margin.
     */
    public static void setAxisMaximum(BarData barData, float space, int count, XAxis xAxis) {
        // Worked example: count 5, bar width 0.9 and space 0.3 give 5 - 0.27 / 3 = 4.91, so the
        // axis ends 0.91 past the last bar at x 4. The product is taken before dividing by 3, all
        // in float.
        xAxis.setAxisMaximum(count - ((barData.getBarWidth() * space) / 3.0f));
    }

    public static void applyAxisMaximum(BarData barData, float space, int count, XAxis xAxis) {
        setAxisMaximum(barData, space, count, xAxis);
    }

    public static void configureXAxis(BarData barData, float space, int count, XAxis xAxis) {
        setAxisMaximum(barData, space, count, xAxis);
    }

    public static void fitAxisToBars(BarData barData, float space, int count, XAxis xAxis) {
        setAxisMaximum(barData, space, count, xAxis);
    }

    public static void layoutBars(BarData barData, float space, int count, XAxis xAxis) {
        setAxisMaximum(barData, space, count, xAxis);
    }

    public static void setupBarAxis(BarData barData, float space, int count, XAxis xAxis) {
        setAxisMaximum(barData, space, count, xAxis);
    }

    public static void setupBarGroups(BarData barData, float space, int count, XAxis xAxis) {
        setAxisMaximum(barData, space, count, xAxis);
    }
}
