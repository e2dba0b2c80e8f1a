/*
 * Parses band reply packets by their first two bytes. A type 6, subtype 1 packet carries a count
 * followed by that many three-byte records; the first byte of each record is gathered into an
 * intent, which is started through the manager's context. Type 4, subtype 1 reads its count and
 * stops, and other packets are ignored.
 */
package unnamed;

import android.content.Intent;

import com.mc.miband1.bluetooth.BLEManager;

import java.util.ArrayList;

public class BandReplyHandler extends BleCommandHandler {
    public BandReplyHandler(BLEManager bLEManager) {
        this.manager = bLEManager;
    }

    @Override
    public final void handle(BatteryNotifier batteryNotifier, int i10, byte[] bArr) {
        byte b10 = bArr[0];
        if (b10 != 4) {
            if (b10 == 6 && bArr[1] == 1) {
                byte count = bArr[2];
                int i12 = 3;
                // Records start at index 3, so a count of 2 gives end 9, with records at indexes 3
                // and 6.
                int end = count * 3 + 3;
                // Any length other than exactly end drops the packet without sending anything.
                if (bArr.length == end) {
                    ArrayList arrayList = new ArrayList(count);
                    for (; i12 < end; i12 += 3) {
                        arrayList.add(Byte.valueOf(bArr[i12]));
                    }
                    Intent createIntent2 = AppUtils2.createIntent("");
                    createIntent2.putExtra("", AppUtils2.toByteArray(arrayList));
                    AppUtils2.startActivitySafely(this.manager.context, createIntent2);
                    return;
                }
            }
        } else if (bArr[1] == 1) {
            byte count = bArr[2];
            return;
        }
    }
}
