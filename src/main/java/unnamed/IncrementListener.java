package unnamed;

/**
 * Reads the current value of one number or choice picker of the app settings screen, with kind
 * choosing the field. The zen mode (kind 5) is shown as a position: stored 1 to 4 become 0 to 3,
 * anything else shows position 0.
 */
public final class IncrementListener extends CountProvider {

    public final AppSettingsBaseActivity activity;
    public final int kind;

    public IncrementListener(AppSettingsBaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final int getCount() {
        switch (kind) {
            case 0:
                return activity.vibrationDelay;
            case 1:
                return activity.ignoreRepeatedSeconds;
            case 2:
                return activity.smartChangeWords;
            case 3:
                return activity.ignoreSameSeconds;
            case 4:
                return activity.initialDelay;
            case 5:
                int zenMode = activity.zenMode;
                return zenMode >= 1 && zenMode <= 4 ? zenMode - 1 : 0;
            case 6:
                return activity.remindInterval;
            case 7:
                return activity.vibrationCount;
            default:
                return activity.vibrationLength;
        }
    }
}
