package unnamed;

import android.content.Context;

// A chart host as ActionCallback's default chart-tap kind reads it (its context and the activity
// that shows the tapped value); nothing creates that kind, so this only holds them.
public final class WorkoutChooserAdapter {
    public final Context context;
    public Object eventListener;

    public WorkoutChooserAdapter(Context context, Object eventListener) {
        this.context = context;
        this.eventListener = eventListener;
    }

    public final Context getContext() {
        return this.context;
    }
}
