/*
 * Holds a copy size limit from ObjectUtils.getIntProperty with 500 and the key max.copy.size, and
 * builds a default CopyConfigData from 0 and the default segment options.
 */
package unnamed;

public abstract class CopyConfig {
    public static final int MAX_COPY_SIZE = ObjectUtils.getIntProperty(500, "max.copy.size");

    public static final CopyConfigData defaultConfig() {
        BufferSegment.Companion.getClass();
        SegmentOptions segmentOptions = BufferSegment.DEFAULT_OPTIONS;
        return new CopyConfigData(0, segmentOptions);
    }
}
