/*
 * Reacts to notification bytes from a Bluetooth device by dispatching on the first byte. Types 2
 * and 7 release any sender waiting on latch, and type 2 also stores the second byte as state and
 * broadcasts it.
 */
package unnamed;

import android.content.Intent;

import java.util.concurrent.CountDownLatch;

import com.mc.miband1.bluetooth.BLEManager;

public class BleNotificationHandler extends BleCommandHandler {

    /**
     * Last state reported by a type-2 notification; 0 until one arrives.
     */
    public int state;
    // A sender that waits for the band's answer sets this; the answer releases it.
    public CountDownLatch latch;

    public BleNotificationHandler(BLEManager b) {
        super(b);
        this.state = 0;
    }

    @Override
    public final void handle(BatteryNotifier batteryNotifier, int i, byte[] value) {
        // value needs at least one byte, and two for type 2.
        byte type = value[0];

        switch (type) {
            case 2: {
                // Copying the field first means a concurrent reassignment between the null check
                // and countDown cannot cause a null dereference.
                CountDownLatch latch = this.latch;
                if (latch != null) {
                    latch.countDown();
                }
                // The byte is sign-extended, so values above 127 are stored and broadcast as
                // negative ints.
                this.state = value[1];
                Intent intent = AppUtils2.createIntent("dc4fe29d-b11a-4cd4-9332-26a6e8f1dcaf");
                intent.putExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544", this.state);
                AppUtils2.sendBroadcast(this.bleManager.context, intent);
                break;
            }
            case 4: {
                byte status = value[1];
                break;
            }
            case 7: {
                CountDownLatch latch = this.latch;
                if (latch != null) {
                    latch.countDown();
                }
                if (value.length == 4 && value[1] == 1 && value[2] == 1) {
                    byte result = value[3];
                }
                break;
            }
        }
    }
}
