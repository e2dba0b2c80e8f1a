package unnamed;

public class SegmentMerger implements SegmentSink {
    public final SegmentSink downstream;
    public boolean first;
    public final PointD last = new PointD();
    public final PointD held = new PointD();
    public int mode; // 0=nothing held, 1=run sharing the left edge held, 2=run sharing the right edge held
    public long minEdge, maxEdge;

    public SegmentMerger(SegmentSink downstream) {
        this.downstream = downstream;
    }

    /** Passes a segment on to the downstream sink. */
    public final void emitRange(long l, long r) {
        downstream.accept(l, r);
    }

    @Override public final void begin() {
        first = true;
        mode = 0;
        downstream.begin();
    }

    @Override public final void accept(long left, long right) {
        // The first segment is emitted at once and only becomes the reference for later ones.
        if (first) {
            first = false;
            emitRange(left, right);
            last.x = left;
            last.y = right;
            return;
        }

        // An exact repeat of the previous segment is dropped and leaves the last segment
        // unchanged.
        if (last.x == left && last.y == right) return; // duplicate

        // A run sharing one edge keeps only its smallest and largest other edge. For example,
        // (0,5),(0,3),(0,9),(0,7) emits (0,5) at once, then (0,3),(0,9),(0,7) on flush.
        if (last.x == left) { // shared LEFT -> track the right edges of the run
            if (mode == 1) {
                if (minEdge > right) minEdge = right;
                if (maxEdge < right) maxEdge = right;
            } else {
                // A pending run of the other kind must be emitted before this run takes over the
                // shared edge state.
                flush();
                mode = 1;
                held.x = last.x;
                held.y = last.y; // first right edge: last.y
                minEdge = Math.min(right, last.y);
                maxEdge = Math.max(right, last.y);
            }
        } else if (last.y == right) { // shared RIGHT -> track the left edges of the run
            if (mode == 2) {
                if (minEdge > left) minEdge = left;
                if (maxEdge < left) maxEdge = left;
            } else {
                flush();
                mode = 2;
                held.x = last.x;
                held.y = last.y; // first left edge: last.x
                minEdge = Math.min(left, last.x);
                maxEdge = Math.max(left, last.x);
            }
        } else { // unrelated -> flush held, no merge
            flush();
            emitRange(left, right);
        }
        last.x = left;
        last.y = right;
    }

    /**
     * Without this flush a run still pending at the end would be lost.
     */
    @Override public final void end() {
        flush();
        downstream.end();
    }

    /** Emits the held run: its outermost edges beyond the held and last segments, then the last segment. */
    public final void flush() {
        if (mode == 1) { // shared left edge L, varying right edges
            long L = held.x, R = held.y, r = last.y;
            // The held and last edges are emitted anyway, so an extreme is emitted only when it
            // lies strictly outside both.
            if (R > r) { long t = R; R = r; r = t; }
            if (minEdge < R) emitRange(L, minEdge);
            if (maxEdge > r) emitRange(L, maxEdge);
            emitRange(L, last.y);
        } else if(mode == 2) { // shared right edge R, varying left edges
            long l = held.x, R = held.y, L = last.x;
            if (l > L) { long t = L; L = l; l = t; }
            if (minEdge < l) emitRange(minEdge, R);
            if (maxEdge > L) emitRange(maxEdge, R);
            emitRange(last.x, R);
        }
        // Resetting the mode keeps a second flush from emitting the same run again.
        mode = 0;
    }
}
