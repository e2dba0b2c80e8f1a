package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

/**
 * Spinner selection listener whose kind says what a selection does. Kind 2 is the vibration
 * pattern spinner of CustomVibrationBaseActivity: the chosen pattern type switches between the
 * count/length/delay options and the custom pattern row.
 */
public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object host;
    public final Spinner spinner;

    public SpinnerItemSelectedListener(int kind, Object host, Spinner spinner) {
        this.kind = kind;
        this.host = host;
        this.spinner = spinner;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (this.kind) {
            case 2:
                ((CustomVibrationBaseActivity) this.host).updatePatternVisibility();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
