package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import com.mc.miband1.model2.StepsData;

/**
 * OK of the steps screen's edit dialog (kind 27): the typed count replaces the steps of the shown
 * day's record. Unparseable input keeps the record's current count, as the steps list's own edit
 * dialog does.
 */
public final class InputConfirmListener implements DialogInterface.OnClickListener {
    public final StepsViewClickListener owner;
    public final EditText input;
    public final boolean flag;
    public final int kind;

    public InputConfirmListener(StepsViewClickListener owner, EditText input, boolean flag, int kind) {
        this.owner = owner;
        this.input = input;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        StepsData stepsData = this.owner.fragment.stepsData;
        if (stepsData == null) {
            return;
        }
        int steps = stepsData.getSteps();
        try {
            steps = Integer.parseInt(this.input.getText().toString());
        } catch (Exception ignored) {
        }
        StepsHelper2.getInstance();
        StepsHelper2.updateStepsRecord(stepsData, steps, this.owner.fragment.getContext());
    }
}
