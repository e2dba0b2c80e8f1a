/*
 * Exposes one of four integer settings of a CustomNotificationActivity2 as a count chosen by a
 * fixed index: 0 extra mode, 1 vibration count, 2 vibration length, any other index delay.
 */
package unnamed;

public final class IndexedIntGetter extends CountProvider {

    public final int _index;
    public final CustomNotificationActivity2 _source;

    public IndexedIntGetter(CustomNotificationActivity2 cna2, int index) {
        _index = index;
        _source = cna2;
    }

    @Override
    public final int getCount() {
        switch(_index) {
            case 0:
                return _source.extraMode;
            case 1:
                return _source.vibrationCount;
            case 2:
                return _source.vibrationLength;
            default:
                return _source.vibrationDelay;
        }
    }
}
