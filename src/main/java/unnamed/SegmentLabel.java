package unnamed;

/**
 * A column header of the segment table: the column id and its title.
 */
public final class SegmentLabel extends BaseRequest {
    public SegmentLabel(String id, String text) {
        super(id, text);
    }
}
