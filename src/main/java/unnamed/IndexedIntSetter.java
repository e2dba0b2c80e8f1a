/*
 * Writes a picked int into one of four fields of a CustomNotificationActivity2; which field is
 * chosen by the index fixed at construction.
 */
package unnamed;

/**
 * Stores a picked value in one field of CustomNotificationActivity2: index 0 vibrationDelay,
 * 1 extraMode, 2 vibrationCount, 3 vibrationLength.
 */
public final class IndexedIntSetter extends IntAction {

    public final int _index;
    public final CustomNotificationActivity2 _source;

    public IndexedIntSetter(CustomNotificationActivity2 cna2, int index) {
        _index = index;
        _source = cna2;
    }

    @Override
    public final void run2(int input) {
        switch (_index) {
            case 0:
                _source.vibrationDelay = input;
                return;
            case 1:
                _source.extraMode = input;
                return;
            case 2:
                _source.vibrationCount = input;
                return;
            // Any index other than 0, 1 or 2 lands here, so index 3 and index 7 both set
            // vibrationLength.
            default:
                _source.vibrationLength = input;
        }
    }
}
