package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.mc.amazfit1.R;

import java.util.Date;

/**
 * OK of the steps screen's date-range dialog. Mode 0 (recalculate data) rebuilds the stored step
 * records of the range from the activity samples; mode 1 (delete data) removes the step records of
 * the range (SaveDateRangeTask). Both run off the UI thread and then tell the steps screen to
 * refresh. The dialog edits both dates in place, so they are read when OK is pressed.
 */
public final class DateRangeSelectedListener implements DialogInterface.OnClickListener, Runnable {
    public final int mode;
    public final StepsViewClickListener owner;
    public final Date startDate;
    public final Date endDate;
    public Context context;

    public DateRangeSelectedListener(int mode, StepsViewClickListener owner, Date startDate, Date endDate) {
        this.mode = mode;
        this.owner = owner;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Context context = this.owner.fragment.getContext();
        if (context != null) {
            if (this.mode == 1) {
                new Thread(new SaveDateRangeTask(this.startDate.getTime(), this.endDate.getTime(), context)).start();
            } else {
                this.context = context.getApplicationContext();
                new Thread(this).start();
            }
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Mode 0: the recalculation itself.
     */
    @Override
    public final void run() {
        StepsHelper2.saveActivityStepsData(this.startDate.getTime(), this.endDate.getTime(), this.context);
        AppUtils2.sendAction(this.context, "60bbfa90-a632-4424-b241-c968d4e8e9ec");
        AppUtils2.showMessage(this.context, 0, this.context.getString(R.string.done));
    }
}
