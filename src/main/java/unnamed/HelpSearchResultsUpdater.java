/*
 * Rebuilds the help-center result list: it clears the activity's result container, then inflates
 * one row per search item with a title, a text body and two tinted icons. It wires each row and
 * its continue-read button to a listener bound to that item. An empty result shows a toast;
 * otherwise up to two scroll tasks are posted to the scroll view. It changes views directly, so
 * Android's view rules require it to run on the main thread.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.help.HelpCenterActivity;

import java.util.List;

public final class HelpSearchResultsUpdater implements Runnable {

    public final HelpSearchResult results;
    public final HostState fragment;
    /**
     * When true and there is at least one result, a scroll-to-top task is posted after the rows
     * are added.
     */
    public final boolean scrollToTop;
    /**
     * When true and there is at least one result, a scroll-to-first-result task is posted, built
     * from the same results.
     */
    public final boolean scrollToFirstResult;

    public HelpSearchResultsUpdater(HostState fragment, HelpSearchResult results, boolean scrollToTop, boolean scrollToFirstResult) {
        this.results = results;
        this.scrollToTop = scrollToTop;
        this.scrollToFirstResult = scrollToFirstResult;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        HostState currentFragment = fragment;
        HelpCenterActivity activity = currentFragment.activity;
        // Clearing first makes each run replace the previous rows instead of appending to them.
        activity.containerResults.removeAllViews();

        // The parent container is only ever made visible here and never hidden, so an empty result
        // leaves it as it was.
        if (results.getItems().size() > 0) {
            activity.findViewById(R.id.containerParentResults).setVisibility(View.VISIBLE);
        }

        for (HelpSearchResult.HelpSearchItem item : (List<HelpSearchResult.HelpSearchItem>) results.getItems()) {
            View view = LayoutInflater.from(activity).inflate(R.layout.help_search_item, activity.containerResults, false);

            // The null title is replaced on the item itself, so this mutates the shared item and
            // not just the displayed text.
            if (item.title == null) {
                item.title = "";
            }

            TextView textViewTitle = view.findViewById(R.id.textViewTitle);
            textViewTitle.setText(item.title);

            // Both icons in a row share this 16 dp size, converted to pixels.
            int iconSize = AppUtils2.dpToPx(activity, 16.0F);
            Drawable helpIcon = ContextCompat.getDrawable(activity, R.drawable.help);
            if (helpIcon != null) {
                // Bounds must be set by hand because setCompoundDrawables, unlike the
                // intrinsic-bounds variant, draws with the drawable's current bounds.
                helpIcon.setBounds(0, 0, iconSize, iconSize);
                helpIcon.setTint(ContextCompat.getColor(activity, R.color.drawableTintColor));
                textViewTitle.setCompoundDrawables(helpIcon, null, null, null);
                // This padding value is in pixels, not dp.
                textViewTitle.setCompoundDrawablePadding(10);
            }

            TextView textViewText = view.findViewById(R.id.textViewText);
            if (item.text == null) {
                item.text = "";
            }

            String text = item.text;
            // Unlike the title, the body text is passed through AppUtils2.fromHtml and the
            // returned CharSequence is displayed.
            CharSequence spanned = AppUtils2.fromHtml(text);
            textViewText.setText(spanned);

            Drawable replyIcon = ContextCompat.getDrawable(activity, R.drawable.reply);
            if (replyIcon != null) {
                replyIcon.setBounds(0, 0, iconSize, iconSize);
                replyIcon.setTint(ContextCompat.getColor(activity, R.color.drawableTintColor));
                textViewText.setCompoundDrawables(replyIcon, null, null, null);
                textViewText.setCompoundDrawablePadding(10);
            }

            // One listener instance serves both the whole row and its button, so either tap acts
            // on the same item.
            HelpItemClickListener clickListener = new HelpItemClickListener(this, item);
            view.setOnClickListener(clickListener);

            view.findViewById(R.id.buttonContinueRead).setOnClickListener(clickListener);

            // The row was inflated with attachToRoot false so it gets the container's layout
            // params; it is attached explicitly here.
            activity.containerResults.addView(view);
        }

        // With no items, only the toast is shown and no scroll tasks are queued.
        if (results.getItems().size() == 0) {
            Toast.makeText(activity, R.string.help_center_no_result, Toast.LENGTH_LONG).show();
        } else {
            if (scrollToTop) {
                // Posting queues the scroll behind the current UI work, so it runs after this
                // method has added the rows.
                activity.findViewById(R.id.scrollView).post(new MainAppHolder(this, 0));
            }

            if (scrollToFirstResult) {
                // If both flags are set, both tasks are queued, and this one runs after the scroll
                // to top.
                activity.findViewById(R.id.scrollView).post(new ScrollToResultRunnable(this, results));
            }
        }
    }
}
