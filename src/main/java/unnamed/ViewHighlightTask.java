package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.MainAppActivity;
import com.mc.miband1.ui.help.HelpSearchInstruction;

/**
 * Posted after a search result was opened on the main screen: marks the view the result points
 * at and scrolls it into sight. A view that is not shown means the band lacks the feature.
 */
public final class ViewHighlightTask implements Runnable {
    public final HelpSearchInstruction target;
    public final MainAppActivity activity;
    public final int viewId;
    public final int mode;

    public ViewHighlightTask(HelpSearchInstruction target, MainAppActivity activity, int viewId, int mode) {
        this.target = target;
        this.activity = activity;
        this.viewId = viewId;
        this.mode = mode;
    }

    @Override
    public final void run() {
        View view = activity.findViewById(viewId);
        if (view == null) {
            return;
        }
        if (!view.isShown()) {
            activity.showMessage(activity.getString(R.string.band_feature_not_supported));
            return;
        }
        view.setBackgroundColor(ContextCompat.getColor(activity, R.color.weight_result_yellow));
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()));
    }
}
