package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import java.util.Date;

/**
 * OK of the date-range dialog that removes heart rate records (kind 1): every record between the
 * two chosen date-times is deleted off the UI thread, whatever its value, and the dialog closes.
 * The dialog edits both dates in place, so they are read when OK is pressed.
 */
public final class DateRangeApplyListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final int kind;
    public final Date startDate;
    public final Date endDate;

    public DateRangeApplyListener(Context context, int kind, Date startDate, Date endDate) {
        this.context = context;
        this.kind = kind;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        new Thread(new EventBundleSender(this.startDate.getTime(), this.endDate.getTime(), -1, -1, this.context)).start();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
