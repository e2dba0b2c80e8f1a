package unnamed;

import android.content.Context;

// Text of a value shown beside a picked duration (OldVersionsController); the callers show no unit, so it is the plain number, as AppUtils2.formatValue gives it.
public final class DisplayFormatter {
    private DisplayFormatter() {
    }

    public static String formatWithUnit(int value, Context context) {
        return AppUtils2.formatValue(value, context);
    }

    public static String formatValue(int value) {
        return AppUtils2.formatValue(value, null);
    }
}
