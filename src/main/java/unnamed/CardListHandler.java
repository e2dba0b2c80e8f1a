package unnamed;

import com.mc.miband1.bluetooth.BLEManager;

// The band's module for its cards list (id 0x09, ServiceCommandTask2 9); maxCards is how many cards the band shows, which the band's packets would report (0 sends none). The band's packets for this module are not in the checkout, so it handles none.
public final class CardListHandler extends BleCommandHandler {
    public int maxCards;

    public CardListHandler(BLEManager bleManager) {
        super(bleManager);
    }

    @Override
    public void handle(BatteryNotifier notifier, int value, byte[] data) {
    }
}
