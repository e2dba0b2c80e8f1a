package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.mc.miband1.ui.help.HelpCenterActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

/**
 * A row of the help search results (and its continue button): opens the whole article in the
 * app's browser, under the article's title.
 */
public final class HelpItemClickListener implements View.OnClickListener {
    public final HelpSearchResultsUpdater updater;
    public final HelpSearchResult.HelpSearchItem item;

    public HelpItemClickListener(HelpSearchResultsUpdater updater, HelpSearchResult.HelpSearchItem item) {
        this.updater = updater;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        HelpCenterActivity activity = this.updater.fragment.activity;
        if (TextUtils.isEmpty(this.item.url)) {
            return;
        }
        WebBrowserActivity.startBrowserActivity(activity, this.item.title, this.item.url);
    }
}
