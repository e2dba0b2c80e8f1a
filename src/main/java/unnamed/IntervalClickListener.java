/*
 * Handles clicks for the calories chart screen, with one listener instance per role picked by
 * mode. Mode 0 serves the four interval buttons: it shows a loading toast, highlights the tapped
 * button, stores the matching interval in UserPreferences and starts a DelayedRunnable thread.
 * Mode 1 shares a screenshot of the calories list container. Any other mode opens or closes the
 * more-options panel. Every branch works on the fragment's cachedView, so the fragment must have
 * stored its root view before these branches can touch their widgets.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

public final class IntervalClickListener implements View.OnClickListener {
    public final CaloriesChartFragment fragment;
    /**
     * Fixed at construction and read only by onClick, so a single listener never switches between
     * the interval, share and options roles.
     */
    public final int mode;

    public IntervalClickListener(CaloriesChartFragment chartFragment, int mode) {
        this.mode = mode;
        this.fragment = chartFragment;
    }

    /**
     * Resets all four interval buttons to no background and the normal text style, then gives only
     * the passed view the highlighted background and style. With a null view, all four end up
     * unhighlighted. Nothing happens while cachedView is null.
     */
    public void highlightInterval(View view) {
        CaloriesChartFragment fragment = this.fragment;
        if (fragment.cachedView != null) {
            fragment.cachedView.findViewById(R.id.calories_chart_interval_1w).setBackgroundResource(0);
            fragment.cachedView.findViewById(R.id.calories_chart_interval_2w).setBackgroundResource(0);
            fragment.cachedView.findViewById(R.id.calories_chart_interval_1m).setBackgroundResource(0);
            fragment.cachedView.findViewById(R.id.calories_chart_interval_2m).setBackgroundResource(0);
            // The reset above runs first so that exactly one button, the clicked one, stays
            // highlighted after repeated taps.
            if (view != null) {
                view.setBackgroundResource(R.drawable.calories_graph_time_interval_back);
            }
            ((TextView) fragment.cachedView.findViewById(R.id.calories_chart_interval_1w)).setTextAppearance(R.style.AppThemeNotify_graphTimeIntervalText_graphTimeIntervalTextNormal);
            ((TextView) fragment.cachedView.findViewById(R.id.calories_chart_interval_2w)).setTextAppearance(R.style.AppThemeNotify_graphTimeIntervalText_graphTimeIntervalTextNormal);
            ((TextView) fragment.cachedView.findViewById(R.id.calories_chart_interval_1m)).setTextAppearance(R.style.AppThemeNotify_graphTimeIntervalText_graphTimeIntervalTextNormal);
            ((TextView) fragment.cachedView.findViewById(R.id.calories_chart_interval_2m)).setTextAppearance(R.style.AppThemeNotify_graphTimeIntervalText_graphTimeIntervalTextNormal);
            // The cast requires the clicked view to be a TextView, which holds for the four
            // interval ids reset above.
            if (view != null) {
                ((TextView) view).setTextAppearance(R.style.AppThemeNotify_graphTimeIntervalText_graphTimeIntervalTextHighlighted);
            }
        }
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        CaloriesChartFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                // The toast is shown before the cachedView check, so it appears even when nothing
                // else is done. Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(fragment.getContext(), fragment.getString(R.string.loading), 0).show();
                if (fragment.cachedView != null) {
                    highlightInterval(view);
                    // A null view still clears the highlights and starts the thread below, but no
                    // preference is written.
                    if (view != null) {
                        if (view.getId() == R.id.calories_chart_interval_1w) {
                            // Ids map to stored values: 1w to 5, 2w to 6, 1m to 7 and 2m to 8. An
                            // unmatched id leaves the stored interval unchanged, though
                            // preferences are still saved.
                            UserPreferences.getInstance(fragment.getContext()).setCaloriesGraphInterval(5);
                        } else if (view.getId() == R.id.calories_chart_interval_2w) {
                            UserPreferences.getInstance(fragment.getContext()).setCaloriesGraphInterval(6);
                        } else if (view.getId() == R.id.calories_chart_interval_1m) {
                            UserPreferences.getInstance(fragment.getContext()).setCaloriesGraphInterval(7);
                        } else if (view.getId() == R.id.calories_chart_interval_2m) {
                            UserPreferences.getInstance(fragment.getContext()).setCaloriesGraphInterval(8);
                        }
                        UserPreferences.getInstance(fragment.getContext()).savePreferences(fragment.getContext());
                    }
                    // The runnable receives this listener and the value 15 and runs on a new
                    // thread, off the UI thread.
                    new Thread(new DelayedRunnable(this, 15)).start();
                    return;
                }
                return;
            case 1:
                // getActivity() is null when the fragment is detached, and then the share is
                // skipped entirely.
                if (fragment.getActivity() != null) {
                    // The status line with -1 and the generating text is shown only when a host
                    // listener is attached; the screenshot is shared either way.
                    ProgressDialog2 listener = fragment.hostListener;
                    if (listener != null) {
                        listener.showStatus(-1, fragment.getString(R.string.send_app_logreport_generating));
                    }
                    ViewGroup viewById = (ViewGroup) fragment.cachedView.findViewById(R.id.containerCaloriesList);
                    AppUtils2.shareViewScreenshot(fragment.getActivity(), viewById);
                    return;
                }
                return;
            default:
                // 8 is View.GONE and 0 is View.VISIBLE. A hidden panel is shown with a down arrow,
                // and a shown panel is hidden with a left arrow.
                if (fragment.cachedView.findViewById(R.id.caloriesMoreOptionsContainer).getVisibility() == 8) {
                    fragment.cachedView.findViewById(R.id.caloriesMoreOptionsContainer).setVisibility(0);
                    ((ImageView) fragment.cachedView.findViewById(R.id.imageViewIconCaloriesMoreArrow)).setImageResource(R.drawable.drawer_down);
                    View viewById2 = fragment.cachedView.findViewById(R.id.relativeCaloriesMoreOptions);
                    // When the options row has a scrollable ancestor, ContinuationTask 28 gets the
                    // row and that ancestor via post, so it runs after this click returns and the
                    // newly visible container has been through layout. Without an ancestor, the
                    // panel is simply shown.
                    View findScrollParent = UiFormatter.findScrollParent(viewById2);
                    if (findScrollParent != null) {
                        findScrollParent.post(new ContinuationTask(28, viewById2, findScrollParent));
                        return;
                    }
                    return;
                }
                fragment.cachedView.findViewById(R.id.caloriesMoreOptionsContainer).setVisibility(8);
                ((ImageView) fragment.cachedView.findViewById(R.id.imageViewIconCaloriesMoreArrow)).setImageResource(R.drawable.drawer_left);
                return;
        }
    }
}
