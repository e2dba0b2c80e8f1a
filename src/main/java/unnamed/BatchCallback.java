package unnamed;

import android.content.Intent;
import android.content.Context;

import java.util.List;

/**
 * Answer to one batch of a data type sent by BandDataSender. After a batch that went through,
 * the rest of the list is sent the same way; the handler hears once, true after the last batch
 * or false at the first failure. The variant picks the data type: 0 sleep intervals, 1 SpO2,
 * 2 stress, 3 weight, 4 workouts, 5 heart, 6 steps.
 */
public final class BatchCallback extends PairAction {

    public final BandDataSender sender;
    public final boolean automatic;
    public final Context context;
    public final ResultHandler handler;
    public final boolean hasMore;
    public final List remaining;
    public final int variant;

    public BatchCallback(BandDataSender sender, boolean automatic, Context context, ResultHandler handler, boolean hasMore, List remaining, int variant) {
        this.sender = sender;
        this.automatic = automatic;
        this.context = context;
        this.handler = handler;
        this.hasMore = hasMore;
        this.remaining = remaining;
        this.variant = variant;
    }

    @Override
    public final void accept(Object data, Object successObject) {
        Intent intent = (Intent) data;
        boolean success = ((Boolean) successObject).booleanValue();
        if (success && intent != null) {
            if (this.hasMore) {
                sendRemaining();
                return;
            }
            if (this.handler != null) {
                this.handler.handle(Boolean.TRUE);
            }
            if (!this.automatic) {
                // Messages 25 and 28 name the sleep interval and SpO2 syncs; 22 is the plain
                // finished message.
                AppUtils2.runOnUiThread(this.context, new ActionRunnable5(this.context, this.variant == 0 ? 25 : this.variant == 1 ? 28 : 22));
            }
            return;
        }
        if (this.handler != null) {
            this.handler.handle(Boolean.FALSE);
        }
        if (!this.automatic && (this.variant == 0 || this.variant == 1)) {
            AppUtils2.runOnUiThread(this.context, new ActionRunnable5(this.context, this.variant == 0 ? 24 : 27));
        }
    }

    private void sendRemaining() {
        switch (this.variant) {
            case 0:
                this.sender.sendType13(this.context, this.remaining, this.automatic, this.handler);
                return;
            case 1:
                this.sender.sendType8(this.context, this.remaining, this.automatic, this.handler);
                return;
            case 2:
                this.sender.sendType14(this.context, this.remaining, this.automatic, this.handler);
                return;
            case 3:
                this.sender.sendType5(this.context, this.remaining, this.automatic, this.handler);
                return;
            case 4:
                this.sender.sendType6(this.context, this.remaining, this.automatic, this.handler);
                return;
            case 5:
                this.sender.sendWithCallbackType1(this.context, this.remaining, this.automatic, this.handler);
                return;
            default:
                this.sender.sendType3(this.context, this.remaining, this.automatic, this.handler);
        }
    }
}
