package unnamed;

/**
 * A view transition's tag settings, as the transition's end task (ContinuationTask, its last kind)
 * and the shared-value registry read them: viewId is the shared value's id, timestampTagKey the tag
 * key that receives the time the transition ran on each view, clearTagKey the tag key that is
 * cleared on them. A key of -1 switches that step off.
 */
public final class ViewTagState {
    public final int viewId;
    public final int timestampTagKey;
    public final int clearTagKey;

    public ViewTagState(int viewId, int timestampTagKey, int clearTagKey) {
        this.viewId = viewId;
        this.timestampTagKey = timestampTagKey;
        this.clearTagKey = clearTagKey;
    }
}
