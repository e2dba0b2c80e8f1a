package unnamed;

import com.mc.miband1.bluetooth.action.WriteAction;

// The new-protocol vibrate commands that WriteVibrateAction asks for; their bytes are not in the
// checkout, so each is the empty action, which writes nothing.
public final class VibrationActions {
    private VibrationActions() {
    }

    public static WriteAction vibrate(int level) {
        return new WriteAction();
    }

    public static WriteAction vibratePattern(int pause, int length, int count) {
        return new WriteAction();
    }
}
