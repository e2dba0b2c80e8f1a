/*
 * Event kinds, each carrying a fixed integer code, with NODE_EVENT_NONE as -1.
 */
package unnamed;

public enum NodeEvent {
    NODE_EVENT_AUTO_PAUSE(2),

    NODE_EVENT_AUTO_RESUME(3),

    NODE_EVENT_NONE(-1),

    NODE_EVENT_PAUSE(4),

    NODE_EVENT_RESUME(5),

    NODE_EVENT_SECOND_HALF(7),

    NODE_EVENT_START(1),

    NODE_EVENT_STOP(6),

    NODE_EVENT_CHILD_SPORT_END(8),

    NODE_EVENT_SKIING_UP(9),

    NODE_EVENT_SKIING_DOWN(10),

    NODE_EVENT_SKIING_OTHER(11),

    NODE_EVENT_DIVE_START(12),

    NODE_EVENT_DIVE_STOP(13),

    NODE_EVENT_SURFING_START(14),

    NODE_EVENT_SURFING_STOP(15),

    NODE_EVENT_SURFING_JUMP(16);

    /**
     * Use this code, not the ordinal, because declaration order differs from code order; for
     * example, NODE_EVENT_START has value 1 but ordinal 6.
     */
    public final int value;

    public static final NodeEventLookup LOOKUP = new NodeEventLookup(null);

    private NodeEvent(int value) {
        this.value = value;
    }
}
