package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;

/**
 * Ends the fade-out of the watchface upload's progress ring: once it has faded, the ring leaves
 * the layout, as it starts (GONE) before an upload, and is made opaque for the next one.
 */
public final class FadeOutListener extends AnimatorListenerAdapter {
    public final ActionTask3 task;

    public FadeOutListener(ActionTask3 task) {
        this.task = task;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        AmazfitWatchfaceUploadActivity activity = (AmazfitWatchfaceUploadActivity) this.task.target;
        if (activity.uploadProgressBar != null) {
            activity.uploadProgressBar.setVisibility(View.GONE);
            // Opaque again, so the ring shows when the next upload makes it visible.
            activity.uploadProgressBar.setAlpha(1.0f);
        }
    }
}
