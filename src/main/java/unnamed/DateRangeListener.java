package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.mc.amazfit1.R;
import com.mc.miband1.model2.SleepDayData;

import java.util.Date;

/**
 * OK of the sleep screen's "delete data" date-range dialog (BackgroundTask2 kind 0): the sleep
 * records, sleep days and sleep intervals of the chosen range are removed off the UI thread
 * (SleepDayData.deleteAll over the range), then the sleep screen is told to refresh. The dialog
 * edits both dates in place, so they are read when OK is pressed.
 */
public final class DateRangeListener implements DialogInterface.OnClickListener, Runnable {
    public final BackgroundTask2 owner;
    public final Date startDate;
    public final Date endDate;
    public final Context context;
    // Kind 9 is the OK of the sleep edit dialog (SleepEditDialogBuilder, with its "adjust details"
    // and "calculate details" checkboxes); -1 is the sleep screen's delete range above.
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public DateRangeListener(BackgroundTask2 owner, Date startDate, Date endDate, Context context) {
        this.owner = owner;
        this.startDate = startDate;
        this.endDate = endDate;
        this.context = context.getApplicationContext();
        this.kind = -1;
        this.target = null;
        this.first = null;
        this.second = null;
    }

    public DateRangeListener(int kind, Object target, Object first, Object second) {
        this.owner = null;
        this.startDate = null;
        this.endDate = null;
        this.context = null;
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.kind != -1) {
            // Kind 9 (saving the edited sleep record): its caller names nothing that the save does,
            // so it does nothing yet.
            return;
        }
        new Thread(this).start();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public final void run() {
        SleepDayData range = new SleepDayData();
        range.setStartDateTime(this.startDate.getTime());
        range.setEndDateTime(this.endDate.getTime());
        range.deleteAll(this.context);
        AppUtils2.sendAction(this.context, "com.mc.miband.uiSleepRefresh");
        AppUtils2.showMessage(this.context, 0, this.context.getString(R.string.done));
    }
}
