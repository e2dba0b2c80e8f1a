package unnamed;

/**
 * Stores the value picked for one of the activity's vibration settings. Index 0 sets the count,
 * 1 the length and any other index the delay, matching IndexedValueGetter.
 */
public final class DecrementClickListener extends IntAction {
    public final int valueIndex;
    public final VibrationSettingsActivity activity;

    public DecrementClickListener(VibrationSettingsActivity activity, int valueIndex) {
        this.activity = activity;
        this.valueIndex = valueIndex;
    }

    @Override
    public final void run2(int value) {
        switch (this.valueIndex) {
            case 0:
                this.activity.vibrationCount = value;
                break;
            case 1:
                this.activity.vibrationLength = value;
                break;
            default:
                this.activity.vibrationDelay = value;
                break;
        }
    }
}
