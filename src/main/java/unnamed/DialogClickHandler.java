package unnamed;

import android.content.DialogInterface;

/**
 * Dialog onClick listener whose behaviour is selected by an option code.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {

    public final int option;

    public DialogClickHandler(int option) {
        this.option = option;
    }

    private void onBluetoothChoice(DialogInterface dialog, int which) {
    }

    private void onBluetoothChoice2(DialogInterface dialog, int which) {
    }

    private void onBooleanChoice(DialogInterface dialog, int which) {
    }

    private void onBooleanChoice2(DialogInterface dialog, int which) {
    }

    private void onBooleanChoice3(DialogInterface dialog, int which) {
    }

    private void onBooleanChoice4(DialogInterface dialog, int which) {
    }

    private void onBooleanChoice5(DialogInterface dialog, int which) {
    }

    private void onBooleanChoice6(DialogInterface dialog, int which) {
    }

    private void onBooleanChoice7(DialogInterface dialog, int which) {
    }

    private void onBooleanChoice8(DialogInterface dialog, int which) {
    }

    private void onBooleanChoice9(DialogInterface dialog, int which) {
    }

    private void onBooleanChoice10(DialogInterface dialog, int which) {
    }

    private void onBooleanChoice11(DialogInterface dialog, int which) {
    }

    private void onBooleanChoice12(DialogInterface dialog, int which) {
    }

    private void onBooleanChoice13(DialogInterface dialog, int which) {
    }

    private void onBooleanChoice14(DialogInterface dialog, int which) {
    }

    private void onBooleanChoice15(DialogInterface dialog, int which) {
    }

    private void onBooleanChoice16(DialogInterface dialog, int which) {
    }

    private void onBooleanChoice17(DialogInterface dialog, int which) {
    }

    private void onBooleanChoice18(DialogInterface dialog, int which) {
    }

    private void onBooleanChoice19(DialogInterface dialog, int which) {
    }

    private void onBooleanChoice20(DialogInterface dialog, int which) {
    }

    private void onBooleanChoice21(DialogInterface dialog, int which) {
    }

    private void onBooleanChoice22(DialogInterface dialog, int which) {
    }

    private void onBooleanChoice23(DialogInterface dialog, int which) {
    }

    private void onBooleanChoice24(DialogInterface dialog, int which) {
    }

    private void onBooleanChoice25(DialogInterface dialog, int which) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so every button behaves the same for a given option.
        // Option 3 cancels the dialog, which fires any cancel listener rather than a plain
        // dismiss. Options 27 and 28 (the GPS notice of the band search) both start the passive BLE scan. Any other option
        // does nothing beyond the alert dialog's default dismiss on a button press. The private
        // handlers above are never called from onClick.
        switch (option) {
            case 3:
                dialog.cancel();
                return;
            case 27:
                BleScanManager.INSTANCE.startPassiveScan();
                return;
            case 28:
                BleScanManager.INSTANCE.startPassiveScan();
                return;
            default:
                return;
        }
    }
}
