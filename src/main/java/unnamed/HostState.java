package unnamed;

import android.content.Context;

import com.google.gson.Gson;
import com.mc.miband1.ui.help.HelpCenterActivity;

import java.io.IOException;

/**
 * The reply to a help search of HelpCenterActivity.performSearch. The results are read from the
 * JSON body and shown by HelpSearchResultsUpdater on the UI thread, with the two flags handed on
 * as the search gave them. A failed call or an unreadable body leaves the shown results as they
 * are.
 */
public final class HostState implements ErrorHandler {
    public final HelpCenterActivity activity;
    public final Context context;
    public final boolean appendResults;
    public final boolean scrollToEnd;

    public HostState(HelpCenterActivity activity, boolean appendResults, boolean scrollToEnd) {
        this.activity = activity;
        this.context = activity;
        this.appendResults = appendResults;
        this.scrollToEnd = scrollToEnd;
    }

    @Override // unnamed.ErrorHandler
    public final void onFailure(CopyableMarker call, IOException e) {
        e.printStackTrace();
    }

    @Override // unnamed.ErrorHandler
    public final void onResponse(CopyableMarker call, HttpResponse response) throws IOException {
        HelpSearchResult results;
        try {
            results = new Gson().fromJson(response.body.string(), HelpSearchResult.class);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (results != null) {
            activity.mainHandler.post(new HelpSearchResultsUpdater(this, results, appendResults, scrollToEnd));
        }
    }
}
