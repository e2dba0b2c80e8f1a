/*
 * Segment sink that forwards begin and accept to its TrackPoints and ignores end. It draws by
 * rendering the rotation style once per collected point, each time in that point's own coordinate
 * frame.
 */
package unnamed;

import android.graphics.Canvas;

import java.util.ArrayList;

public class TrackRenderer implements SegmentSink {
    public final TrackPoints points;
    public final RotationStyle rotation;

    public TrackRenderer(TrackPoints points, RotationStyle rotation) {
        this.points = points;
        this.rotation = rotation;
    }

    @Override
    public final void accept(long j, long j2) {
        this.points.accept(j, j2);
    }

    @Override
    public final void begin() {
        this.points.begin();
    }

    public final void draw(Canvas canvas) {
        RotationStyle rotation = this.rotation;
        for (Object obj : (ArrayList) this.points.list) {
            // Angle is the base angle plus the point's heading when orientation is set: angle 90
            // and heading 30 give 120 degrees. The canvas rotates about the point, moves its
            // origin there, and is restored per point so transforms never accumulate.
            double rotation2 = rotation.angle + (rotation.orientation ? ((TrackPoint) obj).heading : 0.0d);
            canvas.save();
            canvas.rotate((float) rotation2, (float) ((TrackPoint) obj).x, ((TrackPoint) obj).y);
            canvas.translate((float) ((TrackPoint) obj).x, ((TrackPoint) obj).y);
            rotation.render();
            canvas.restore();
        }
    }

    @Override
    public final void end() {
    }
}
