package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import java.util.Date;

/**
 * OK button of two dialogs. For a number input dialog (UiHelper.showNumberInputDialog) it hands
 * the typed number to the listener; an empty or unreadable field gives 0, the value that the
 * dialog shows as an empty field. For a sleep range dialog (DateRangeDialog) it recalculates the
 * sleep of the chosen range on a new thread (TaskRunnable7); the two Date objects are the ones the
 * dialog edits in place, so they hold the range the user picked by the time OK is pressed.
 */
public final class SleepRangeAdapter implements DialogInterface.OnClickListener {

    private static final int MODE_NUMBER = -1;
    private static final int MODE_CONTEXT = -2;
    private static final int MODE_DISPATCHER = -3;

    /**
     * The object that opened the dialog. TaskRunnable7 reaches the screen through it.
     */
    public final Object callback;
    public final int mode;
    public final int value;
    public final Date startDate;
    public final Date endDate;
    public final EditText input;
    public final IntAction listener;
    public final Context context;

    /**
     * Number input dialog: value is the number the field started with.
     */
    public SleepRangeAdapter(UiHelper helper, int value, EditText input, IntAction listener, Context context) {
        this.mode = MODE_NUMBER;
        this.callback = helper;
        this.value = value;
        this.input = input;
        this.listener = listener;
        this.context = context;
        this.startDate = null;
        this.endDate = null;
    }

    /**
     * Sleep range picked from the sleep screen; points is handed on to the recalculation.
     */
    public SleepRangeAdapter(Context context, int points, Date endDate, Date startDate) {
        this.mode = MODE_CONTEXT;
        this.callback = context;
        this.context = context;
        this.value = points;
        this.startDate = startDate;
        this.endDate = endDate;
        this.input = null;
        this.listener = null;
    }

    /**
     * Sleep range picked from the day list of the sleep screen (TaskRunnable7 kind 9).
     */
    public SleepRangeAdapter(DialogClickListener owner, int points, Date startDate, Date endDate, int kind) {
        this.mode = kind;
        this.callback = owner;
        this.context = null;
        this.value = points;
        this.startDate = startDate;
        this.endDate = endDate;
        this.input = null;
        this.listener = null;
    }

    /**
     * Sleep range picked for a fragment; kind tells which list opened it (0 or 3), both recalculate
     * the same way.
     */
    public SleepRangeAdapter(Fragment fragment, int points, Date startDate, Date endDate, int kind) {
        this.mode = kind;
        this.callback = fragment;
        this.context = null;
        this.value = points;
        this.startDate = startDate;
        this.endDate = endDate;
        this.input = null;
        this.listener = null;
    }

    /**
     * Sleep range picked from a suspicious-sleep entry (TaskRunnable7 kind 6, through the
     * ClickDispatcher3 that opened the dialog).
     */
    public SleepRangeAdapter(ClickDispatcher3 owner, Date endDate, Date startDate, int points) {
        this.mode = MODE_DISPATCHER;
        this.callback = owner;
        this.context = null;
        this.value = points;
        this.startDate = startDate;
        this.endDate = endDate;
        this.input = null;
        this.listener = null;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case MODE_NUMBER: {
                int number = 0;
                try {
                    number = Integer.parseInt(input.getText().toString().trim());
                } catch (Exception e) {
                }
                UiHelper.hideKeyboard(context, input);
                listener.run2(number);
                return;
            }
            case MODE_CONTEXT:
                new Thread(new TaskRunnable7(context, value, startDate, endDate)).start();
                return;
            case MODE_DISPATCHER:
                new Thread(new TaskRunnable7(this, startDate, endDate, value, 6)).start();
                return;
            case 5:
                new Thread(new TaskRunnable7(this, startDate, endDate, value, 9)).start();
                return;
            default: {
                Context fragmentContext = ((Fragment) callback).getContext();
                if (fragmentContext != null) {
                    new Thread(new TaskRunnable7(fragmentContext, value, startDate, endDate)).start();
                }
            }
        }
    }
}
