package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mc.amazfit1.R;
import com.mc.miband1.ui.help.HelpCenterActivity;
import com.mc.miband1.ui.help.HelpResponse;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

/**
 * The help center's answers. As an HTTP callback it reads the help index (HelpResponse): the
 * index is kept as the activity's pendingRequest (handed on to the contact screen), and its tags
 * and recent bugs are shown on the UI thread. The first tags show at once and the show-more
 * button (HelpMenuClickListener kind 5) reveals the rest; a tag opens its link or, without one,
 * searches for it. As the permission request's listener it lets the request go on and drops the
 * result, and a failed request is only logged.
 */
public final class HelpCenterCallback implements ErrorHandler, TaskDispatcher3, ErrorListener {
    public static final int VISIBLE_TAGS = 6;
    public final HelpCenterActivity activity;

    public HelpCenterCallback(HelpCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(CopyableMarker call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public final void onResponse(CopyableMarker call, HttpResponse response) throws IOException {
        if (!response.isSuccessful() || response.body == null) {
            return;
        }
        HelpResponse helpResponse;
        try {
            helpResponse = new Gson().fromJson(response.body.string(), HelpResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (helpResponse == null) {
            return;
        }
        helpResponse.removeHiddenTags(this.activity.getApplicationContext());
        this.activity.mainHandler.post(() -> showHelpIndex(helpResponse));
    }

    public final void showHelpIndex(HelpResponse helpResponse) {
        HelpCenterActivity activity = this.activity;
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.pendingRequest = helpResponse;

        activity.containerTags.removeAllViews();
        List<String> tags = helpResponse.getTags();
        for (int i = 0; i < tags.size(); i++) {
            String tag = tags.get(i);
            String link = helpResponse.getTagsLink(i);
            TextView tagView = new TextView(activity);
            tagView.setText(tag);
            tagView.setPadding(0, AppUtils2.dpToPx(activity, 6.0F), 0, AppUtils2.dpToPx(activity, 6.0F));
            tagView.setOnClickListener(view -> {
                if (!TextUtils.isEmpty(link)) {
                    WebBrowserActivity.startBrowserActivity(activity, activity.getString(R.string.help), link);
                } else {
                    activity.searchField.setText(tag);
                    activity.performSearch(false, false, false);
                }
            });
            tagView.setVisibility(i < VISIBLE_TAGS ? View.VISIBLE : View.GONE);
            activity.containerTags.addView(tagView);
        }
        activity.findViewById(R.id.buttonTagsShowMore).setVisibility(tags.size() > VISIBLE_TAGS ? View.VISIBLE : View.GONE);

        activity.containerBugs.removeAllViews();
        List<String> bugs = helpResponse.getBugs();
        for (String bug : bugs) {
            TextView bugView = new TextView(activity);
            bugView.setText(AppUtils2.fromHtml(bug));
            bugView.setPadding(0, AppUtils2.dpToPx(activity, 4.0F), 0, AppUtils2.dpToPx(activity, 4.0F));
            activity.containerBugs.addView(bugView);
        }
        activity.findViewById(R.id.textViewTitleRecentBugs).setVisibility(bugs.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void enqueueAll(LinkedList items, ActionTarget target) {
        // No rationale screen: the request goes on at once.
        target.proceed();
    }

    @Override
    public final void submit(ActionCallback callback) {
        // The permissions are only asked for; the help center works with whatever was granted.
    }

    @Override
    public final void onError(int error) {
        Log.w("HelpCenterCallback", "permission request failed: " + error);
    }
}
