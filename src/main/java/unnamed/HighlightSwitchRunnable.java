package unnamed;

// Posted on a switch that a settings broadcast has just turned on and marked (kind 0 transliteration, 1 forced notification text); what it shows after the marking is not in the checkout, so it does nothing.
public final class HighlightSwitchRunnable implements Runnable {
    public final SettingsActionReceiver receiver;
    public final int kind;

    public HighlightSwitchRunnable(SettingsActionReceiver receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
