/*
 * Click handler for a WorkoutStartViewHolder that forwards a fixed integer event to the holder's
 * listener, chosen by mode.
 */
package unnamed;

import android.view.View;

import com.mc.miband1.model.UserPreferences;

public final class ToggleClickListener implements View.OnClickListener {
    public final int mode;
    public final WorkoutStartViewHolder host;

    public ToggleClickListener(WorkoutStartViewHolder host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        // Mode 0 sends 5 when UserPreferences reports a special band and 14 otherwise; every other
        // mode sends 36. The preference is read at click time, so it reflects changes made after
        // the listener was built.
        switch (mode) {
            case 0:
                int viewType = WorkoutStartViewHolder.DEFAULT_VIEW_TYPE;
                HomeAdapter.BaseViewHolder baseViewHolder = this.host;
                if (UserPreferences.getInstance(baseViewHolder.getContext()).isSpecialBand()) {
                    baseViewHolder.listener.onIntEvent(5);
                    return;
                } else {
                    baseViewHolder.listener.onIntEvent(14);
                    return;
                }
            default:
                int viewType2 = WorkoutStartViewHolder.DEFAULT_VIEW_TYPE;
                HomeAdapter.BaseViewHolder holder = this.host;
                holder.listener.onIntEvent(36);
                return;
        }
    }
}
