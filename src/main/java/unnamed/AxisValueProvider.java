package unnamed;

public final class AxisValueProvider extends CountProvider {

    public final int kind;

    public final CustomVibrationBaseActivity activity;

    public AxisValueProvider(CustomVibrationBaseActivity customVibrationBaseActivity, int kind) {
        this.kind = kind;
        this.activity = customVibrationBaseActivity;
    }

    @Override
    public final int value() {
        // Reads the activity field on every call, so the current value is returned. Any kind other
        // than 0 or 1 reads z.
        switch (this.kind) {
            case 0:
                return this.activity.x;
            case 1:
                return this.activity.y;
            default:
                return this.activity.z;
        }
    }
}
