package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.mc.amazfit1.R;

import java.util.Locale;

/**
 * Shows on a sleep chart how far this night's average lies from the leading night's: the
 * difference with its unit and the percent, each signed, for example "+14 bpm (+20%)". Kind 0 is
 * the breathing rate (bpm), kind 1 the heart-rate variability (ms).
 */
public final class GoalProgressUpdater extends SafeRunnable {
    public final TextView target;
    public final int difference;
    public final float percent;
    public final Context context;
    public final int kind;

    public GoalProgressUpdater(TextView target, int difference, float percent, Context context, int kind) {
        this.target = target;
        this.difference = difference;
        this.percent = percent;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void execute() {
        String unit = this.context.getString(this.kind == 0 ? R.string.bpm_local : R.string.msec);
        String sign = this.difference > 0 ? "+" : "";
        String percentSign = this.percent > 0.0f ? "+" : "";
        this.target.setText(sign + this.difference + " " + unit + " ("
                + percentSign + String.format(Locale.getDefault(), "%.0f", this.percent) + "%)");
        this.target.setVisibility(View.VISIBLE);
    }
}
