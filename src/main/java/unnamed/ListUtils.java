package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Small list and text helpers shared by the report, chart and descriptor code.
 */
public final class ListUtils {

    /**
     * n counts from the end: n = 1 is the last element, n = 2 the one before it.
     */
    public static Object getFromEnd(int n, List list) {
        return list.get(list.size() - n);
    }

    public static Object fromEnd(int n, List list) {
        return getFromEnd(n, list);
    }

    // Index of the last element, -1 for an empty list.
    public static int lastIndex(List list) {
        return list.size() - 1;
    }

    // Appends first, second, third and fourth to the list in that order.
    public static void addInts(int first, ArrayList list, int second, int third, int fourth) {
        list.add(Integer.valueOf(first));
        list.add(Integer.valueOf(second));
        list.add(Integer.valueOf(third));
        list.add(Integer.valueOf(fourth));
    }

    public static String appendIntAndString(int value, String str, StringBuilder builder) {
        builder.append(value);
        builder.append(str);
        return builder.toString();
    }

    public static String appendAndBuild(int value, String str, StringBuilder builder) {
        return appendIntAndString(value, str, builder);
    }

    // A new builder holding the value followed by the text.
    public static StringBuilder builderOf(int value, String str) {
        StringBuilder builder = new StringBuilder();
        builder.append(value);
        builder.append(str);
        return builder;
    }

    // The non-null elements of the array, in order.
    public static List asList(Object[] items) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    public static List listOf(Object[] items) {
        return items.length > 0 ? Arrays.asList(items) : new ArrayList();
    }

    public static ArrayList newArrayList(Object[] items) {
        return new ArrayList(Arrays.asList(items));
    }
}
