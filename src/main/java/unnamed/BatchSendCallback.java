package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.List;

/**
 * Answer to one batch of an automatic send: variant 0 the large batches (type 12), variant 1 the
 * small ones (type 11). After a batch that went through, the rest of the list is sent the same
 * way; the listener hears once, true after the last batch or false at the first failure.
 */
public final class BatchSendCallback extends PairAction {

    public final BandDataSender sender;
    public final Context context;
    public final ServiceFlagCallback listener;
    public final boolean hasMore;
    public final List remaining;
    public final int variant;

    public BatchSendCallback(BandDataSender sender, Context context, ServiceFlagCallback listener, boolean hasMore, List remaining, int variant) {
        this.sender = sender;
        this.context = context;
        this.listener = listener;
        this.hasMore = hasMore;
        this.remaining = remaining;
        this.variant = variant;
    }

    @Override
    public final void accept(Object data, Object successObject) {
        Intent intent = (Intent) data;
        boolean success = ((Boolean) successObject).booleanValue();
        if (success && intent != null && this.hasMore) {
            if (this.variant == 0) {
                this.sender.sendLargeBatch(this.context, this.remaining, this.listener);
            } else {
                this.sender.sendSmallBatch(this.context, this.remaining, this.listener);
            }
            return;
        }
        if (this.listener != null) {
            this.listener.handle(Boolean.valueOf(success && intent != null));
        }
    }
}
