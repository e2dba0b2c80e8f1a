/*
 * Handles the confirm button of a removal dialog: kind picks which list loses the item at
 * position. Kind 0 removes the header key and the header value at the same index from an HTTP
 * button's settings, which keeps the two lists paired. Any other kind removes one vibration
 * pattern step and redraws the pattern.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.mc.miband1.ui.button.ButtonHttpRequestActivity;
import com.mc.miband1.ui.customVibration.CustomVibrationBandActivity;

public final class ItemRemoveClickListener implements DialogInterface.OnClickListener {

    public final View.OnClickListener listener;

    public final int position;

    public final int kind;

    public ItemRemoveClickListener(View.OnClickListener listener, int position, int kind) {
        this.kind = kind;
        this.position = position;
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (kind) {
            case 0 -> {
                ButtonHttpRequestActivity activity = ((ButtonHttpRequestClickListener) listener).activity;
                activity.settings.getHttpHeadersKey().remove(position);
                activity.settings.getHttpHeadersValue().remove(position);
            }
            default -> {
                // The activity is reached through the adapter click handler's holder field.
                CustomVibrationBandActivity activity = (CustomVibrationBandActivity) ((AdapterClickHandler) listener).holder;
                activity.vibratePattern.remove(position);
                activity.refreshPatternViews();
            }
        }
    }
}
