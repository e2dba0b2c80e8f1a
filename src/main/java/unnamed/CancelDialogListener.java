/*
 * Reacts to a dialog being cancelled in one of two ways, picked by kind: kind 0 treats the target
 * as a BarcodeScanHelper and finishes its activity, while any other kind treats the target as a
 * ValueSupplier and calls its getValue2.
 */
package unnamed;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnCancelListener {

    public final int kind;
    public final Object target;

    public CancelDialogListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((BarcodeScanHelper) target).activity.finish();
                return;
            default: {
                ValueSupplier supplier = (ValueSupplier) target;
                int ignored = Constants2.FLAG;
                // With a nonzero kind and a null target, cancelling does nothing.
                if (supplier != null) {
                    supplier.getValue2();
                }
                break;
            }
        }
    }
}
