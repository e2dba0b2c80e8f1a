/*
 * Click listener that opens a color picker for one of six heart zone colors, chosen by the index
 * fixed at construction. The picker starts from the current color read from the UserPreferences
 * singleton. Its result goes to a callback object that holds a reference back to this listener and
 * its own selector number.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.heartmonitor.HeartZonesSettingsActivity;

public final class HeartZoneClickListener implements View.OnClickListener {
    public final HeartZonesSettingsActivity activity;
    public final int index;

    public HeartZoneClickListener(HeartZonesSettingsActivity heartZonesSettingsActivity, int i) {
        this.index = i;
        this.activity = heartZonesSettingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        Context context = this.activity;
        // Indexes 0 to 4 map to zones 4, 5, 6, 1 and 2, in that order. Any other index, including
        // a negative one, falls to zone 3. Each case passes a distinct callback selector; for
        // example, index 3 reads zone 1 and uses ChartSelectListener selector 2.
        switch (i) {
            case 0:
                BlockTableS.showColorPicker(context, UserPreferences.getInstance(context.getApplicationContext()).getHeartZone4Color(context), new CallbackDispatcher(this, 29), false);
                break;
            case 1:
                BlockTableS.showColorPicker(context, UserPreferences.getInstance(context.getApplicationContext()).getHeartZone5Color(context), new ChartSelectListener(this, 0), false);
                break;
            case 2:
                BlockTableS.showColorPicker(context, UserPreferences.getInstance(context.getApplicationContext()).getHeartZone6Color(context), new ChartSelectListener(this, 1), false);
                break;
            case 3:
                BlockTableS.showColorPicker(context, UserPreferences.getInstance(context.getApplicationContext()).getHeartZone1Color(context), new ChartSelectListener(this, 2), false);
                break;
            case 4:
                BlockTableS.showColorPicker(context, UserPreferences.getInstance(context.getApplicationContext()).getHeartZone2Color(context), new ChartSelectListener(this, 3), false);
                break;
            default:
                BlockTableS.showColorPicker(context, UserPreferences.getInstance(context.getApplicationContext()).getHeartZone3Color(context), new ChartSelectListener(this, 4), false);
                break;
        }
    }
}
