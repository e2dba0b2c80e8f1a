/*
 * Handles a click in a device-choice dialog for PairDeviceSearchFragment, picking the behavior by
 * kind. Kind 0 adds every listed device to the matched list and restarts the search; any other
 * kind keeps only the device at the checked list position.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ArrayList items;
    public final PairDeviceSearchFragment owner;

    public DialogChoiceListener(PairDeviceSearchFragment owner, ArrayList items, int kind) {
        this.kind = kind;
        this.items = items;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = kind;
        PairDeviceSearchFragment pairDeviceSearchFragment = owner;
        ArrayList arrayList = items;
        switch (i) {
            case 0:
                pairDeviceSearchFragment.matchedDevices.addAll(arrayList);
                pairDeviceSearchFragment.startSearch(true);
                return;
            default:
                // Needs the dialog to be an AlertDialog with a choice list; with nothing checked,
                // getCheckedItemPosition returns -1 and get throws IndexOutOfBoundsException.
                BluetoothDeviceEntry bluetoothDeviceEntry = (BluetoothDeviceEntry) arrayList.get(((AlertDialog) dialog).getListView().getCheckedItemPosition());
                pairDeviceSearchFragment.matchedDevices.clear();
                pairDeviceSearchFragment.addDevice(bluetoothDeviceEntry.address, bluetoothDeviceEntry.getName(), true);
                return;
        }
    }
}
