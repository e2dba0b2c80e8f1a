package unnamed;

/**
 * Stores the value chosen in one number or choice picker of the app settings screen, with kind
 * choosing the field. The getter of the same field is the MetricGetter whose kind is one
 * lower (kind 0 here pairs with MetricGetter kind 8). The zen mode (kind 6) is the inverse of
 * its getter: positions 0 to 3 are stored as 1 to 4, anything else as 0.
 */
public final class AppSettingsValueSetter extends IntAction {

    public final AppSettingsBaseActivity activity;
    public final int kind;

    public AppSettingsValueSetter(AppSettingsBaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run2(int input) {
        switch (kind) {
            case 0:
                activity.vibrationLength = input;
                return;
            case 1:
                activity.vibrationDelay = input;
                return;
            case 2:
                activity.ignoreRepeatedSeconds = input;
                return;
            case 3:
                activity.smartChangeWords = input;
                return;
            case 4:
                activity.ignoreSameSeconds = input;
                return;
            case 5:
                activity.initialDelay = input;
                return;
            case 6:
                activity.zenMode = input >= 0 && input <= 3 ? input + 1 : 0;
                return;
            case 7:
                activity.remindInterval = input;
                return;
            default:
                activity.vibrationCount = input;
        }
    }
}
