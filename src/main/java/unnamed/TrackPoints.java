// Lister of the milestones along a track: collects TrackPoints from the segment points it is given; each kind decides where they fall.
package unnamed;

import java.util.ArrayList;

public abstract class TrackPoints implements SegmentSink {
    public final ArrayList list = new ArrayList();

    /** Starts a new track: the previous milestones are dropped. */
    @Override
    public void begin() {
        this.list.clear();
    }

    @Override
    public void end() {
    }
}
