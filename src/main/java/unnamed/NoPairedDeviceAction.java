package unnamed;

/**
 * The actions of the no-paired-device dialog: kind 0 (OK) goes on with the checked action, any
 * other kind (the pair button) opens the pairing help page, as the tools' pair entry does.
 */
public final class NoPairedDeviceAction implements Runnable {
    public final NoPairedDeviceCheck check;
    public final int kind;

    public NoPairedDeviceAction(NoPairedDeviceCheck check, int kind) {
        this.check = check;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            this.check.onCheckPassed();
            return;
        }
        AppUtils2.showHelpPage(this.check.fragment.getContext(), "538ac622-143d-400d-8c45-96f9c75e84c7");
    }
}
