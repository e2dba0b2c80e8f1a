/*
 * Parses a little-endian packet whose first byte is 4 into an ItemContainer of ParcelableItems,
 * then broadcasts the container as an intent extra through the BLEManager's context. Packets with
 * any other first byte are ignored.
 */
package unnamed;

import android.content.Intent;

import com.mc.miband1.bluetooth.BLEManager;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ProfileListPacketHandler extends BleCommandHandler {
    public ProfileListPacketHandler(BLEManager bleManager) {
        super(bleManager);
    }

    @Override
    public final void handle(BatteryNotifier notifier, int i, byte[] data) {
        if (data[0] != 4) {
            return;
        }
        // After the type byte come a flag byte and a 16-bit item count. Each item then has a
        // string, a state byte, a position byte and a flags byte, which may be followed by one or
        // two strings.
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        buffer.get();
        byte flag = buffer.get();
        short count = buffer.getShort();
        ItemContainer itemContainer = new ItemContainer();
        itemContainer.flag = flag;
        // The count is stored as the container's version, and a negative count produces no items.
        itemContainer.version = count;
        for (int itemIndex = 0; itemIndex < count; itemIndex++) {
            ParcelableItem parcelableItem = new ParcelableItem(itemContainer, BytesHelper.readString(buffer));
            itemContainer.items.add(parcelableItem);
            byte state = buffer.get();
            byte position = buffer.get();
            byte flags = buffer.get();
            if (flags != 0) {
                parcelableItem.version = flags;
                // bit 2 and bit 4 mark the optional strings that follow
                int labelBit = flags & 2;
                // A label is read if either value is set, and a note only when both are. For
                // example, flags 6 reads two strings and flags 2 reads one.
                if (labelBit != 0 || (flags & 4) != 0) {
                    parcelableItem.label = BytesHelper.readString(buffer);
                    if (labelBit != 0 && (flags & 4) != 0) {
                        parcelableItem.note = BytesHelper.readString(buffer);
                    }
                }
            }
            // State applies only when position is below count. State 1 marks the item visible, 2
            // locks it, 3 disables it, and other values leave the defaults.
            if (position < count) {
                if (state == 1) {
                    parcelableItem.visible = true;
                } else if (state == 2) {
                    parcelableItem.locked = true;
                } else if (state == 3) {
                    parcelableItem.enabled = false;
                }
            }
        }
        Intent intent = AppUtils2.createIntent("2feaa5ee-272d-48f3-bbc3-4ba48009901c");
        intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", itemContainer);
        AppUtils2.sendIntent(this.bleManager.context, intent);
    }
}
