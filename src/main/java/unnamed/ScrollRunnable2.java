package unnamed;

import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.settings.UserProfileActivity;

/**
 * Posted on the user profile form once it is built. mode 0 (the screen was opened with
 * "showAllOptions"): the neck, waist and hip rows are shown, whatever the gender. mode 1: the
 * neck and waist rows are hidden, and the hip row keeps the visibility the gender gave it.
 */
public final class ScrollRunnable2 implements Runnable {
    private final UserProfileActivity activity;
    private final int mode;

    public ScrollRunnable2(UserProfileActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void run() {
        int visibility = mode == 0 ? View.VISIBLE : View.GONE;
        setVisibility(R.id.relativeNeck, visibility);
        setVisibility(R.id.relativeWaist, visibility);
        if (mode == 0) {
            setVisibility(R.id.relativeHip, View.VISIBLE);
        }
    }

    private void setVisibility(int id, int visibility) {
        View row = activity.findViewById(id);
        if (row != null) {
            row.setVisibility(visibility);
        }
    }
}
