package unnamed;

/**
 * Value that WorkoutChecker hands to a hidden helper method by reflection; it holds the code it is given.
 */
public final class Payload {
    public final int code;

    public Payload(int code) {
        this.code = code;
    }
}
