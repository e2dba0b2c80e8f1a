/*
 * Static helpers, mostly ones that assemble strings with StringBuilder. Others map small int codes
 * to names or short codes, index lists from the end, wire focus listeners onto EditText views,
 * release a Cursor, and build a QueryBuilder2 or an Intent. No fields are declared, so the class
 * keeps no state of its own. Several builder helpers append to a builder the caller owns and
 * return that builder's whole content, not just the appended part.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.drm.DrmManagerClient;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public abstract class TextHelpers {

    /**
     * Any value other than 1 to 6 returns the four-letter string "null", not a null reference.
     */
    public static String stateName(int state) {
        switch (state) {
            case 1:
                return "INITIALIZE";
            case 2:
                return "RESOURCE_CACHE";
            case 3:
                return "DATA_CACHE";
            case 4:
                return "SOURCE";
            case 5:
                return "ENCODE";
            case 6:
                return "FINISHED";
            default:
                return "null";
        }
    }

    public static float scaleOffset(float value, float min, float range, float offset) {
        // The offset is subtracted, the result scaled by range, then offset added: (5, 2, 3, 1)
        // gives (5 - 2) * 3 + 1 = 10.
        return (value - min) * range + offset;
    }

    /**
     * Only inputs 1 to 47 have a code; any other input reaches throw null, which raises
     * NullPointerException.
     */
    public static short toShortCode(int status) {
        switch (status) {
            case 1: return 0;
            case 2: return 3;
            case 3: return 4;
            case 4: return 5;
            case 5: return 6;
            case 6: return 7;
            case 7: return 8;
            case 8: return 9;
            case 9: return 10;
            case 10: return 11;
            case 11: return 12;
            case 12: return 13;
            case 13: return 14;
            case 14: return 15;
            case 15: return 16;
            case 16: return 17;
            case 17: return 18;
            case 18: return 19;
            case 19: return 20;
            case 20: return 21;
            case 21: return 22;
            case 22: return 23;
            case 23: return 24;
            case 24: return 25;
            case 25: return 26;
            case 26: return 27;
            case 27: return 28;
            case 28: return 32;
            case 29: return 33;
            case 30: return 36;
            case 31: return 42;
            case 32: return 43;
            case 33: return 44;
            case 34: return 45;
            case 35: return 46;
            case 36: return 47;
            case 37: return 54;
            case 38: return 56;
            case 39: return 57;
            case 40: return 71;
            case 41: return 72;
            case 42: return 73;
            case 43: return 75;
            case 44: return 76;
            case 45: return 81;
            case 46: return 82;
            case 47: return 255;
            default: throw null;
        }
    }

    public static short toSmallCode(int code) {
        // Inputs 1 to 10 map to the input minus 1 and 11 maps to 255; any other input throws
        // NullPointerException through throw null.
        switch (code) {
            case 1: return 0;
            case 2: return 1;
            case 3: return 2;
            case 4: return 3;
            case 5: return 4;
            case 6: return 5;
            case 7: return 6;
            case 8: return 7;
            case 9: return 8;
            case 10: return 9;
            case 11: return 255;
            default: throw null;
        }
    }

    /**
     * n counts from the end: n = 1 is the last element and n = size is the first; n of 0 or above
     * size throws IndexOutOfBoundsException.
     */
    public static <T> T getFromEnd(int n, List<T> list) {
        return list.get(list.size() - n);
    }

    // The int is used as the builder's initial capacity, not appended.
    public static String concat(int value, String suffix) {
        // concat(16, "ab") returns "ab": the 16 only sizes the buffer.
        return new StringBuilder(value).append(suffix).toString();
    }

    public static String joinPair(int left,int right, String mid, String last) {
        // The order is mid, left, last, right: (1, 2, "x=", ",") gives "x=1,2".
        return new StringBuilder(mid).append(left).append(last).append(right).toString();
    }

    public static void addItem(int value, ArrayList<ButtonActionItem> list) {
        ButtonActionItem item = new ButtonActionItem(value);
        list.add(item);
    }

    public static String permissionStateName(int state) {
        // Only 1 and 2 have names; any other value throws NullPointerException through throw null.
        if(state== 1) return "REQUEST_ONGOING";
        if(state==2) return "NO_PERMISSIONS_REQUESTED";
        throw null;
    }

    public static Object getFromEndOfList(int n, List list) {
        // An untyped version of getFromEnd with the same indexing from the end.
        return list.get(list.size() - n);
    }

    public static void addEntry(String numStr,int count,double val,ArrayList<TriggerRule> list) {
        TriggerRule triggerRule = new TriggerRule(numStr,count,val);
        list.add(triggerRule);
    }

    /**
     * The extra is the builder's whole content, including any text it held before a, b and the
     * AppUtils2.getUrlParams result were appended.
     */
    public static void putExtraWithSuffix(StringBuilder builder,String a,String b,Intent intent,String name) {
        builder.append(a);
        builder.append(b);
        builder.append(AppUtils2.getUrlParams());
        intent.putExtra(name,builder.toString());
    }

    public static void setupFocusListeners(EditText... views) {
        View.OnFocusChangeListener focusListener;
        // With no views, nothing is created or posted, so views[0] below is never read on an empty
        // array.
        if (views.length == 0) {
            return;
        }
        // A single handler instance, given the whole array, is shared by every view.
        focusListener = new FocusChangeHandler(views, 0);
        for (EditText v: views) {
            v.setOnFocusChangeListener(focusListener);
        }
        final View finalView = views[0];
        Runnable setDescriptionRunnable = new ViewRunnable(2,finalView);
        long randomDelay = 100;
        // After the listeners are set, the ViewRunnable is posted to the first view with a fixed
        // 100 ms delay.
        finalView.postDelayed(setDescriptionRunnable,randomDelay);
    }

    public static String concatFive(String a,String b,String c,String d,String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e).toString();
    }

    public static StringBuilder newBuilderWith(int value,String str) {
        // Here the int is appended as decimal text, unlike concat(int, String): (5, "px") gives
        // "5px".
        return new StringBuilder().append(value).append(str);
    }

    public static StringBuilder newBuilderFromStrings(String a,String b,String c,String d,String source) {
        return new StringBuilder(a).append(b).append(c).append(d).append(source);
    }

    /**
     * The caller's builder keeps the appended text, and the return value is its whole content.
     */
    public static String appendIntAndString(int value, String str, StringBuilder target) {
        target.append(value);
        target.append(str);
        return target.toString();
    }

    public static String appendTypeName(ClassRef resolver,Class type,StringBuilder builder) {
        // resolver.getName decides the text that is appended for the type.
        String name = resolver.getName(type);
        builder.append(name);
        return builder.toString();
    }

    public static String appendStringAndChar(StringBuilder sb,String str,char ch) {
        sb.append(str);
        sb.append(ch);
        return sb.toString();
    }

    /**
     * Unlike appendResString, the builder's whole content is returned; Context.getString throws
     * Resources.NotFoundException for an unknown id.
     */
    public static String appendResourceStrings(Context context,int a,StringBuilder sb,String str,int b) {
        String stra = context.getString(a);
        sb.append(stra);
        sb.append(str);
        String strb = context.getString(b);
        sb.append(strb);
        String result = sb.toString();
        return result;
    }

    public static String appendChar(String s,char c) {
        StringBuilder buffer = new StringBuilder(s);
        buffer.append(c);
        return buffer.toString();
    }

    public static void appendAll(StringBuilder sb,String a,String b,String c,String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /**
     * Appends the three parts in order.
     */
    public static void appendAll(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
    }

    /**
     * The two string resources joined by the separator, appended to sb: the whole content of sb
     * is returned.
     */
    public static String joinStrings(Context context, int firstRes, StringBuilder sb, String separator, int secondRes) {
        sb.append(context.getString(firstRes));
        sb.append(separator);
        sb.append(context.getString(secondRes));
        return sb.toString();
    }

    /**
     * A builder holding the prefix, first, the separator, second and the text after it: (1, "a: ",
     * " ", " ", 2) gives "a: 1 2 ".
     */
    public static StringBuilder builderOf(int first, String prefix, String separator, String after, int second) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(after);
    }

    /**
     * A query on rows whose field is at least value.
     */
    public static QueryBuilder2 newQueryFrom(long value, String field) {
        return new QueryBuilder2().atLeast(value, field);
    }

    /**
     * Every occurrence of oldValue replaced by newValue, case-sensitive.
     */
    public static String replace(String s, String oldValue, String newValue) {
        return s.replace(oldValue, newValue);
    }

    public static int sum(int a, int b, int c, int d) {
        // Plain int addition, so a total above Integer.MAX_VALUE wraps to a negative number.
        return a + b + c + d;
    }

    public static String appendExceptionLabel(RecyclerView recyclerView,StringBuilder sb) {
        // The same label as RecyclerView's own (package-private) exceptionLabel().
        String labelStr = " " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:" + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext();
        // The label goes onto the caller's builder, and the whole content is returned.
        sb.append(labelStr);
        return sb.toString();
    }

    public static String appendObject(String str,TimedEventBuilder builder) {
        StringBuilder b = new StringBuilder(str);
        // append(Object) uses String.valueOf, so a null builder adds the text "null".
        b.append(builder);
        return b.toString();
    }

    public static void releaseObject(Object a) {
        // A null argument is a no-op; any other value passes control to
        // StringConstantSupplier.throwClassCastException.
        if(a==null) {
            return;
        }
        StringConstantSupplier.throwClassCastException();
    }

    public static void releaseIfNotNull(GuardedValue obj) {
        // Same behaviour as releaseObject, for a GuardedValue argument.
        if(obj == null) {
            return;
        }
        StringConstantSupplier.throwClassCastException();
    }

    /**
     * Picks a release method by the runtime type in a fixed order, the first matching check
     * winning. A null argument matches no instanceof and reaches
     * CrashReportCleaner.throwIllegalArgument.
     */
    public static void closeQuietly(Cursor closeable)  {
        try {
            if (closeable instanceof AutoCloseable) {
                AutoCloseable autoCloseable = (AutoCloseable) closeable;
                autoCloseable.close();
            } else if (closeable instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) closeable;
                ExecutorUtils.shutdown(executorService);
            } else if (closeable instanceof TypedArray) {
                TypedArray typedArray = (TypedArray) closeable;
                typedArray.recycle();
            } else if (closeable instanceof MediaMetadataRetriever) {
                MediaMetadataRetriever mediaMetadataRetriever = (MediaMetadataRetriever) closeable;
                mediaMetadataRetriever.release();
            } else if ((Object) closeable instanceof MediaDrm) {
                MediaDrm mediaDrm = (MediaDrm) (Object) closeable;
                mediaDrm.release();
            } else if (closeable instanceof DrmManagerClient) {
                DrmManagerClient drmManagerClient = (DrmManagerClient) closeable;
                drmManagerClient.release();
            } else if (closeable instanceof ContentProviderClient) {
                ContentProviderClient contentProviderClient = (ContentProviderClient) closeable;
                contentProviderClient.release();
            } else {
                CrashReportCleaner.throwIllegalArgument();
            }
        } catch (Throwable thrown) {
            // Any Throwable from a release, checked or not, is rethrown unchanged; the throw
            // keyword only satisfies the compiler, since rethrowUnchecked never returns.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows the given throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so no cast happens at runtime and the original throwable
        // propagates as-is without a throws clause on callers.
        throw (T) thrown;
    }

    /**
     * The first string resource, the separator and the second string resource, appended to the
     * builder, as text.
     */
    public static String concatStrings(Context context, int firstResId, StringBuilder builder, String separator, int secondResId) {
        builder.append(context.getString(firstResId));
        builder.append(separator);
        builder.append(context.getString(secondResId));
        return builder.toString();
    }

    /** A builder of the given capacity that starts with the prefix. */
    public static StringBuilder newBuilderWithCapacity(int capacity, String prefix) {
        // The capacity only sizes the buffer, so the content is just the prefix.
        return new StringBuilder(capacity).append(prefix);
    }

    /** A builder holding label, then the value, then the text after it. */
    public static StringBuilder newBuilderWithValue(int value, String label, String after) {
        return new StringBuilder(label).append(value).append(after);
    }

    /** A builder holding the text and the separator after it. */
    public static StringBuilder newBuilderFrom(String text, String separator) {
        return new StringBuilder(text).append(separator);
    }

    /**
     * A builder holding first and second, each followed by a separator, ready for the last part of
     * a path; callers pass the separator once for each of the three parts.
     */
    public static StringBuilder newPathBuilder(int first, String afterFirst, String afterSecond, String afterLast, int second) {
        // The result is first, afterFirst, second, then afterSecond: (1, "/", "/", "x", 2) gives
        // "1/2/".
        return new StringBuilder().append(first).append(afterFirst).append(second).append(afterSecond);
    }

    public static String appendStrings(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String appendStringAndObject(StringBuilder sb, String str, Object value) {
        sb.append(str);
        sb.append(value);
        return sb.toString();
    }

    public static String appendObjectAndString(StringBuilder sb, Object value, String str) {
        // The object goes in through String.valueOf, so null adds "null"; the return value is the
        // builder's whole content.
        sb.append(value);
        sb.append(str);
        return sb.toString();
    }

    public static String appendFour(StringBuilder sb, String a, String b, String c, String d) {
        // Delegates to the four-part appendAll, then returns the builder's whole content.
        appendAll(sb, a, b, c, d);
        return sb.toString();
    }

    public static String appendThree(StringBuilder sb, String a, String b, Object c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** The text of the string resource followed by the separator, appended to the builder. */
    public static void appendResString(Context context, int resId, StringBuilder builder, String separator) {
        builder.append(context.getString(resId));
        builder.append(separator);
    }

    public static String buildMessage(int value, String before, String after) {
        // The int is placed between the two strings: (3, "n=", ";") gives "n=3;".
        return before + value + after;
    }

    /** An intent for the action whose two int extras hold the mode and the action code. */
    public static Intent buildIntent(int mode, String action, String modeKey, String actionKey, int actionCode) {
        Intent intent = new Intent(action);
        // Both extras are stored as int values, so readers must fetch them with getIntExtra under
        // the same keys.
        intent.putExtra(modeKey, mode);
        intent.putExtra(actionKey, actionCode);
        return intent;
    }
}
