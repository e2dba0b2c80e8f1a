package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

// The band's module for its contact list (id 0x14, ServiceCommandTask2 4); maxContacts is how many contacts the band takes, which the band's packets would report. The band's packets for this module are not in the checkout, so it handles none.
public final class ContactListHandler extends BleCommandHandler {
    public int maxContacts;

    public ContactListHandler(BLEManager bleManager) {
        super(bleManager);
    }

    @Override
    public void handle(BatteryNotifier notifier, int value, byte[] data) {
    }
}
