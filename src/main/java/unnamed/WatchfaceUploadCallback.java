/*
 * Takes an action code and an optional watchface and opens the Amazfit watchface upload screen
 * from the fragment, with extras chosen by the code.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcelable;

import com.mc.miband1.model.Watchface;
import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;

public final class WatchfaceUploadCallback extends PairAction {
    public final int mode;
    public final WatchfacesFragment fragment;

    public WatchfaceUploadCallback(WatchfacesFragment watchfacesFragment, int i) {
        super();
        this.mode = i;
        this.fragment = watchfacesFragment;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        switch (this.mode) {
            default:
                // The code is unboxed, so a null code throws NullPointerException before any
                // intent is started.
                Integer num = (Integer) obj;
                Watchface watchface = (Watchface) obj2;
                Intent intent = new Intent(this.fragment.getContext(), AmazfitWatchfaceUploadActivity.class);
                // Code 2 sets customAction to firmwareWatchFacesCom and code 1 to
                // firmwareLastWatchFace, ignoring the watchface; other codes attach the watchface
                // as a Parcelable, or no extra when it is null, so (0, null) opens the screen
                // bare.
                if (num.intValue() == 2) {
                    intent.putExtra("customAction", "firmwareWatchFacesCom");
                } else if (num.intValue() == 1) {
                    intent.putExtra("customAction", "firmwareLastWatchFace");
                } else if (watchface != null) {
                    intent.putExtra("watchface", (Parcelable) watchface);
                }
                this.fragment.startActivity(intent);
                return;
        }
    }
}
