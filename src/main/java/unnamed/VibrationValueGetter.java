package unnamed;

/**
 * Reads one vibration field of CustomVibrationBaseActivity: index 0 vibrationCount,
 * 1 vibrationLength, any other vibrationDelay.
 */
public final class VibrationValueGetter extends CountProvider {

    public final int _index;
    public final CustomVibrationBaseActivity _source;

    public VibrationValueGetter(CustomVibrationBaseActivity activity, int index) {
        _index = index;
        _source = activity;
    }

    @Override
    public final int getCount() {
        switch (_index) {
            case 0:
                return _source.vibrationCount;
            case 1:
                return _source.vibrationLength;
            default:
                return _source.vibrationDelay;
        }
    }
}
