package unnamed;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * One of the app's hidden texts, selected by kind. The texts are not held in this checkout, so
 * toString gives an empty text for every kind. As a chart value formatter it writes the values as
 * whole numbers. Kind 21 is the model database's settings (DatabaseBootstrap): its file name is
 * that kind's hidden text; the version is not in the checkout either and stays at 1, the first;
 * SQL errors are dropped (not strict), the version check runs (not forced) and fields keep their
 * declared order.
 */
public final class HelpPage implements IValueFormatter, CollectorConfig {
    public final int kind;

    public HelpPage(int kind) {
        this.kind = kind;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return String.valueOf(Math.round(value));
    }

    @Override
    public String getDbName() {
        return toString();
    }

    @Override
    public int getDatabaseVersion() {
        return 1;
    }

    @Override
    public boolean isStrictMode() {
        return false;
    }

    @Override
    public boolean isForced() {
        return false;
    }

    @Override
    public boolean sortColumns() {
        return false;
    }

    @Override
    public String toString() {
        return "";
    }
}
