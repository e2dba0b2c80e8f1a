package unnamed;

public final class AxisValueProvider extends CountProvider {

    public final int kind;

    public final CustomVibrationBaseActivity activity;

    public AxisValueProvider(CustomVibrationBaseActivity customVibrationBaseActivity, int kind) {
        this.kind = kind;
        this.activity = customVibrationBaseActivity;
    }

    @Override
    public final int getCount() {
        // Reads the activity field on every call, so the current value is returned: kind 0 the
        // vibration count, 1 its length and any other kind the delay.
        switch (this.kind) {
            case 0:
                return this.activity.vibrationCount;
            case 1:
                return this.activity.vibrationLength;
            default:
                return this.activity.vibrationDelay;
        }
    }
}
