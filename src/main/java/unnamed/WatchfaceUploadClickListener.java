/*
 * Click handler for the watchface upload screen, which reaches the upload activity through the
 * UploadActivityHolder3 held in the host's second field. Action 0 opens a text input dialog for
 * the author name, with an AuthorViewHolder bound to the activity. Any other action opens the link
 * in AppStrings.stringTwo through AppUtils2.openLink.
 */
package unnamed;

import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;

public final class WatchfaceUploadClickListener implements View.OnClickListener {
    public final int action;
    public final UiActionRunnable host;

    public WatchfaceUploadClickListener(UiActionRunnable host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.action;
        UiActionRunnable host = this.host;
        switch (mode) {
            case 0:
                // host.second must hold an UploadActivityHolder3, or the cast throws
                // ClassCastException.
                AmazfitWatchfaceUploadActivity activity = ((UploadActivityHolder3) host.second).activity;
                int defaultFlags = AmazfitWatchfaceUploadActivity.DEFAULT_FLAGS;
                // The dialog is titled with the author string and shows the author hint;
                // AuthorViewHolder receives the entered text.
                UiHelper.KIND_24.showTextInputDialog(activity, activity.getString(R.string.author), activity.getString(R.string.watchface_author_set_hint), "", new AuthorViewHolder(activity));
                break;
            default:
                AmazfitWatchfaceUploadActivity activity2 = ((UploadActivityHolder3) host.second).activity;
                AppUtils2.openLink(activity2, AppStrings.stringTwo, true);
                break;
        }
    }
}
