/*
 * Click handler for the watchface upload screen. Its mode picks the action: mode 0 opens the
 * language picker, and any other mode opens a text-input dialog for the source. Both branches do
 * nothing unless the enabled flag given at construction is true. The activity is reached by
 * casting the runnable's second field to UploadActivityHolder3.
 */
package unnamed;

import android.view.View;

import com.mc.amazfit1.R;
import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;

public final class WatchfaceSourceClickListener implements View.OnClickListener {
    public final int mode;

    public final boolean enabled;

    public final UiActionRunnable action;

    public WatchfaceSourceClickListener(UiActionRunnable uiActionRunnable, boolean z, int i) {
        this.mode = i;
        this.enabled = z;
        this.action = uiActionRunnable;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                boolean z = this.enabled;
                UiActionRunnable uiActionRunnable = this.action;
                if (z) {
                    // Requires the runnable's second field to hold an UploadActivityHolder3;
                    // anything else fails the cast with a ClassCastException.
                    AmazfitWatchfaceUploadActivity amazfitWatchfaceUploadActivity = ((UploadActivityHolder3) uiActionRunnable.second).activity;
                    int i = AmazfitWatchfaceUploadActivity.DEFAULT_FLAGS;
                    amazfitWatchfaceUploadActivity.showLanguagePicker();
                    return;
                }
                return;
            default:
                boolean z2 = this.enabled;
                UiActionRunnable uiActionRunnable2 = this.action;
                if (z2) {
                    AmazfitWatchfaceUploadActivity amazfitWatchfaceUploadActivity2 = ((UploadActivityHolder3) uiActionRunnable2.second).activity;
                    int i2 = AmazfitWatchfaceUploadActivity.DEFAULT_FLAGS;
                    AmazfitWatchfaceUploadActivity amazfitWatchfaceUploadActivity3 = amazfitWatchfaceUploadActivity2;
                    // The title and hint come from the activity's string resources, an empty
                    // string follows them, and the last argument is a SourceViewHolder wrapping
                    // the same activity.
                    UiHelper.KIND_24.showTextInputDialog(amazfitWatchfaceUploadActivity3, amazfitWatchfaceUploadActivity2.getString(R.string.source), amazfitWatchfaceUploadActivity3.getString(R.string.watchface_source_hint), "", new SourceViewHolder(amazfitWatchfaceUploadActivity2));
                    return;
                }
                return;
        }
    }
}
