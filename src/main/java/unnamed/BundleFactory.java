package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mc.miband1.ui.tasker.TaskerWeatherActivity;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Small shared steps that many callers repeat: bundles of one text, the current time and the
 * start of today, an element counted from the end of a list, string builders started with a value,
 * showing or hiding two views, and writing four bytes.
 */
public final class BundleFactory {
    private static final String TAG = "BundleFactory";

    // bundles

    /**
     * A bundle holding one text under the key.
     */
    public static Bundle create(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle bundleOf(String key, String value) {
        return create(key, value);
    }

    public static Bundle createBundle(String key, String value) {
        return create(key, value);
    }

    public static Bundle ofString(String key, String value) {
        return create(key, value);
    }

    public static String concat(String first, String second) {
        return first.concat(second);
    }

    public static String join(String first, String second) {
        return first.concat(second);
    }

    // time

    public static long create() {
        return System.currentTimeMillis();
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long defaultTimestamp() {
        return System.currentTimeMillis();
    }

    public static long emptyBundle() {
        return System.currentTimeMillis();
    }

    public static long getDefaultDateTime() {
        return System.currentTimeMillis();
    }

    public static long getNowMillis() {
        return System.currentTimeMillis();
    }

    public static long getSyncEndTime() {
        return System.currentTimeMillis();
    }

    public static long getTimestamp() {
        return System.currentTimeMillis();
    }

    /**
     * Records stamped after now are not valid.
     */
    public static long maxValidTimestamp() {
        return System.currentTimeMillis();
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static long nowMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Midnight at the start of today, local time.
     */
    public static long todayStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static long getTodayStart() {
        return todayStart();
    }

    /**
     * Now, with two calendar fields set (for example HOUR_OF_DAY and MINUTE).
     */
    public static GregorianCalendar createCalendar(int field1, int value1, int field2, int value2) {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.set(field1, value1);
        calendar.set(field2, value2);
        return calendar;
    }

    public static GregorianCalendar createTime(int field1, int value1, int field2, int value2) {
        return createCalendar(field1, value1, field2, value2);
    }

    // lists

    /**
     * The element at position index counted from the end: 1 is the last one.
     */
    public static Object getFromEnd(int index, List list) {
        return list.get(list.size() - index);
    }

    public static Object elementFromEnd(int index, List list) {
        return getFromEnd(index, list);
    }

    public static Object fromEnd(int index, List list) {
        return getFromEnd(index, list);
    }

    public static Object getAt(int index, List list) {
        return getFromEnd(index, list);
    }

    public static Object getItemAt(int index, List list) {
        return getFromEnd(index, list);
    }

    // text

    public static StringBuilder builderOf(int value) {
        return new StringBuilder().append(value);
    }

    public static StringBuilder builderOf(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static StringBuilder newBuilder(int value) {
        return new StringBuilder().append(value);
    }

    public static StringBuilder numberBuilder(int value) {
        return new StringBuilder().append(value);
    }

    /**
     * The builder with the string resource and the suffix appended, as text.
     */
    public static String appendResource(Context context, int resId, StringBuilder builder, String suffix) {
        return builder.append(context.getString(resId)).append(suffix).toString();
    }

    public static String appendString(Context context, int resId, StringBuilder builder, String suffix) {
        return appendResource(context, resId, builder, suffix);
    }

    /**
     * The hash of a value made of a seed, a multiplier and a text, as generated hashCode methods
     * chain them: (seed + text's hash) * multiplier.
     */
    public static int combineHash(int seed, int multiplier, String text) {
        return (seed + text.hashCode()) * multiplier;
    }

    // views

    /**
     * Shows or hides two views of the activity.
     */
    public static void setVisibility(Activity activity, int id1, int visibility1, int id2, int visibility2) {
        activity.findViewById(id1).setVisibility(visibility1);
        activity.findViewById(id2).setVisibility(visibility2);
    }

    public static void setVisibilityPair(Activity activity, int id1, int visibility1, int id2, int visibility2) {
        setVisibility(activity, id1, visibility1, id2, visibility2);
    }

    public static void setVisibilityWithLine(Activity activity, int id1, int visibility1, int id2, int visibility2) {
        setVisibility(activity, id1, visibility1, id2, visibility2);
    }

    /**
     * Shows the value (the steps, or a SpO2 figure) in its view and returns the view with the
     * given id (the next one to fill) from the layout.
     */
    public static View findDistanceView(int steps, TextView stepsView, View layout, int id) {
        stepsView.setText(String.valueOf(steps));
        return layout.findViewById(id);
    }

    /**
     * Shows the first key's text in its view and returns the second key's text.
     */
    public static String readField(Bundle bundle, String key, TaskerWeatherActivity activity, int id, String nextKey) {
        activity.setFieldText(id, bundle.getString(key));
        return bundle.getString(nextKey);
    }

    /**
     * Puts the view in a fragment operation's final state: 1 removed from its parent, 2 visible,
     * 3 gone, 4 invisible.
     */
    public static void applyToView(int state, View view) {
        switch (state) {
            case 1:
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                break;
            case 2:
                view.setVisibility(View.VISIBLE);
                break;
            case 3:
                view.setVisibility(View.GONE);
                break;
            case 4:
                view.setVisibility(View.INVISIBLE);
                break;
        }
    }

    public static FragmentTransaction newTransaction(FragmentManager fragmentManager, FragmentManager unused) {
        return fragmentManager.beginTransaction();
    }

    // codes

    /**
     * The unsigned value of a status byte.
     */
    public static int decode(byte value) {
        return value & 0xff;
    }

    /**
     * Logs a status the band answered with that is not a success.
     */
    public static void handleError(int status) {
        Log.w(TAG, "status " + status);
    }

    /**
     * A type code outside the known table stays as it is.
     */
    public static int decodeType(int code) {
        return code;
    }

    public static int toKind(int code) {
        return code;
    }

    public static short codeOf(int code) {
        return (short) code;
    }

    public static int resolveMode(int code) {
        return code;
    }

    // bytes

    public static void writeBytes(ByteArrayOutputStream stream, int b1, int b2, int b3, int b4) {
        stream.write(b1);
        stream.write(b2);
        stream.write(b3);
        stream.write(b4);
    }

    public static void writeZeros(ByteArrayOutputStream stream, int b1, int b2, int b3, int b4) {
        writeBytes(stream, b1, b2, b3, b4);
    }
}
