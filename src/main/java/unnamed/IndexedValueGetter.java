/*
 * Reports one of three counts from the activity, chosen by valueIndex. The choice is made at each
 * call, so later changes to the activity's fields show through.
 */
package unnamed;

public final class IndexedValueGetter extends CountProvider {
    public final int valueIndex;
    public final VibrationSettingsActivity activity;

    public IndexedValueGetter(VibrationSettingsActivity vibrationSettingsActivity, int i) {
        this.valueIndex = i;
        this.activity = vibrationSettingsActivity;
    }

    @Override
    public final int getCount() {
        switch (this.valueIndex) {
            case 0:
                return this.activity.vibrationCount;
            case 1:
                return this.activity.vibrationLength;
            // Every index other than 0 and 1, negatives included, reads vibrationDelay.
            default:
                return this.activity.vibrationDelay;
        }
    }
}
