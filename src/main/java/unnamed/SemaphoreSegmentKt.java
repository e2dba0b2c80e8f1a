package unnamed;

/**
 * Constants of the semaphore's segments: slots per segment (the system property
 * kotlinx.coroutines.semaphore.segmentSize, 16 by default) and the marker of a cancelled slot.
 */
public abstract class SemaphoreSegmentKt {
    public static final int SEGMENT_SIZE = ObjectUtils.getIntProperty(16, "kotlinx.coroutines.semaphore.segmentSize");
    public static final AngleBracketWrapper CANCELLED = new AngleBracketWrapper("CANCELLED");
}
