/*
 * Hands band reply payloads to a BandDataHandler according to the first byte. Type 7 forwards the
 * range copyRange takes from index 1. Type 4 forwards from index 2, but only for packets of
 * exactly 15 bytes. Other types, or a notifier that is not a BandDataHandler, drop the packet.
 */
package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

public class PacketCommandHandler extends BleCommandHandler {
    public PacketCommandHandler(BLEManager bLEManager) {
        super(bLEManager);
    }

    @Override // unnamed.BleCommandHandler
    public final void handle(BatteryNotifier batteryNotifier, int i10, byte[] bArr) {
        // The shortest packet let through is 3 bytes.
        if (bArr == null || bArr.length <= 2) {
            return;
        }
        byte b10 = bArr[0];
        if (b10 == 7) {
            byte[] copyRange = AppUtils2.copyRange(1, bArr.length - 1, bArr);
            if (batteryNotifier instanceof BandDataHandler) {
                ((BandDataHandler) batteryNotifier).handleResponse(copyRange);
                return;
            }
            return;
        }
        if (b10 == 4) {
            if (bArr.length == 15) {
                byte[] copyRange2 = AppUtils2.copyRange(2, bArr.length - 1, bArr);
                if (batteryNotifier instanceof BandDataHandler) {
                    ((BandDataHandler) batteryNotifier).handleResponse(copyRange2);
                }
            }
        }
    }
}
