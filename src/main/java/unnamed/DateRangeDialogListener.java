/*
 * Starts background work on a new thread when a dialog button is pressed, using the date range and
 * kind captured at construction. The Android context comes through a chain of owners: the owner's
 * owner is cast to ClickDispatcher2, and that one's owner is cast to StepsAdapter.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.mc.amazfit1.R;

import java.util.Date;

/**
 * Dialog click listener that starts background work for a date range.
 */
public final class DateRangeDialogListener implements DialogInterface.OnClickListener {
    public final DialogClickListener owner;

    public final Date startDate;
    public final Date endDate;
    public final int kind;

    public DateRangeDialogListener(
            DialogClickListener owner,
            Date startDate,
            Date endDate,
            int kind)
    {
        this.kind = kind;

        this.startDate = startDate;
        this.endDate = endDate;
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Which button was pressed is not examined. Only kind chooses the branch, and every kind
        // other than 0 takes the default one.
        final Date startDate = this.startDate;
        final Date endDate = this.endDate;
        final DialogClickListener owner = this.owner;

        // Kind 0 passes the range as epoch milliseconds to ExportTask2. Other kinds show a toast
        // first and then start TaskRunnable10.
        switch (kind) {
            case 0:
                StepsHelper2.getInstance();
                // These casts throw ClassCastException on the dialog's thread if the owner chain
                // holds other types. A null date likewise fails at getTime before any thread
                // starts.
                Context context = ((StepsAdapter) ((ClickDispatcher2) owner.owner).owner).getContext();
                new Thread(new ExportTask2(startDate.getTime(), endDate.getTime(), context)).start();
                break;

            default:
                Toast.makeText(((StepsAdapter) ((ClickDispatcher2) owner.owner).owner).getContext(), R.string.loading, Toast.LENGTH_SHORT).show();
                new Thread(new TaskRunnable10(26, this, startDate, endDate)).start();
                break;
        }

    }
}
