/*
 * Status contract exposing active, paused and ready flags, a snapshot, and withOptions.
 */
package unnamed;

public interface TrackStatus extends TypedValueOrBuilder {
    boolean isActive();

    boolean isPaused();

    BaseHolder2 getSnapshot();

    boolean isReady();

    TrackStatus withOptions(final ParamFilter options);
}
