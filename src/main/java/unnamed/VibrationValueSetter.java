package unnamed;

/**
 * Stores a picked value in one vibration field of CustomVibrationBaseActivity: index 0
 * vibrationDelay, 1 vibrationCount, any other vibrationLength.
 */
public final class VibrationValueSetter extends IntAction {

    public final int _index;
    public final CustomVibrationBaseActivity _source;

    public VibrationValueSetter(CustomVibrationBaseActivity activity, int index) {
        _index = index;
        _source = activity;
    }

    @Override
    public final void run2(int input) {
        switch (_index) {
            case 0:
                _source.vibrationDelay = input;
                return;
            case 1:
                _source.vibrationCount = input;
                return;
            default:
                _source.vibrationLength = input;
        }
    }
}
