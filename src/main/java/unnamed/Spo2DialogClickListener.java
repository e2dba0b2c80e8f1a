/*
 * Opens a range dialog on the stress settings activity for one of two settings, chosen by mode.
 * Each dialog is seeded with a stored minimum and maximum, read with defaults through the
 * application context. Its OK button hands the builder to DialogClickListener with a per-mode
 * code, and Cancel uses DismissListener2.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.stress.StressSettingsActivity;

final public class Spo2DialogClickListener implements View.OnClickListener {

    public final int mode;
    public final StressSettingsActivity activity;

    public Spo2DialogClickListener(StressSettingsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.activity;

        switch(this.mode) {


            // Mode 0: the minimum defaults to 4 and the maximum to 100 when nothing is stored. OK
            // uses code 14 and Cancel uses code 21.
            case 0:

                FilterRangeDialogBuilder filterRangeDialogBuilder = new FilterRangeDialogBuilder(context, R.style.AppThemeNotify);
                filterRangeDialogBuilder.setPositiveButton(context.getText(android.R.string.ok), new DialogClickListener(this, filterRangeDialogBuilder, false, 14));
                filterRangeDialogBuilder.setNegativeButton(context.getText(android.R.string.cancel), new DismissListener2(21));

                Context context2 = context.getApplicationContext();
                // The range is read before show(), so the dialog opens with the stored values
                // already set.
                filterRangeDialogBuilder.setMinValue(PreferenceStore.getInt(context2, 4, "47bc2826-3ccb-462a-95cc-019fc63f90ac"));

                Context context3 = context.getApplicationContext();

                filterRangeDialogBuilder.setMaxValue(PreferenceStore.getInt(context3, 100, "06a7b337-49c6-4b93-aba5-df63d1143bea"));

                filterRangeDialogBuilder.show();
                break;

            // Every other mode uses defaults of 80 and 100, OK code 15 and Cancel code 22, with a
            // separate pair of stored keys.
            default:

                FilterRangeDialogBuilder filterRangeDialogBuilder2 = new FilterRangeDialogBuilder(context, R.style.AppThemeNotify);
                filterRangeDialogBuilder2.setPositiveButton(context.getText(android.R.string.ok), new DialogClickListener(this, filterRangeDialogBuilder2, false, 15));
                filterRangeDialogBuilder2.setNegativeButton(context.getText(android.R.string.cancel), new DismissListener2(22));
                Context context4 = context.getApplicationContext();
                filterRangeDialogBuilder2.setMinValue(PreferenceStore.getInt(context4, 80, "e4460829-c1dc-4eed-b0ef-077b3bcade31"));
                Context context5 = context.getApplicationContext();
                filterRangeDialogBuilder2.setMaxValue(PreferenceStore.getInt(context5, 100, "334959d3-4210-4fdc-8e74-d797842e9508"));
                filterRangeDialogBuilder2.show();
                break;
        }
    }
}
