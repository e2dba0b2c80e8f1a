/*
 * Handles a pairing result delivered as an Intent and a Boolean. On success with a non-null
 * intent, forceFlag sends the items through handler.sendType4; without forceFlag, and with
 * showAlert false, it posts ActionRunnable5 case 22 on the UI thread. A failure or a null intent
 * posts case 21 when showAlert is false.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.List;

public final class PairingResultCallback extends PairAction {

    public final boolean showAlert;
    public final Context context;
    public final boolean forceFlag;
    public final List items;
    public final BandDataSender handler;

    public PairingResultCallback(BandDataSender handler, boolean showAlert, Context context, boolean forceFlag, List items) {
        this.showAlert = showAlert;
        this.context = context;
        this.forceFlag = forceFlag;
        this.items = items;
        this.handler = handler;
    }

    @Override
    public final void accept(Object data, Object successObject) {
        Intent intent = (Intent) data;
        // A null successObject throws NullPointerException when unboxed.
        boolean success = ((Boolean) successObject).booleanValue();
        boolean showAlert = this.showAlert;
        Context context = this.context;
        if (success && intent != null) {
            if (this.forceFlag) {
                this.handler.sendType4(context, this.items, showAlert);
            } else if (!showAlert) {
                AppUtils2.runOnUiThread(context, new ActionRunnable5(context, 22));
            }
        } else if (!showAlert) {
            AppUtils2.runOnUiThread(context, new ActionRunnable5(context, 21));
        }
    }
}
