package unnamed;

public class CurvedInterpolator extends CurveInterpolator {
    public MotionSpec spec;
    public EasingCurve baseCurve;
    public final MotionProfile primaryCurve = new MotionProfile();

    @Override // unnamed.CurveInterpolator
    public final float getCurveValue() {
        return this.baseCurve.getProgress();
    }

    public CurvedInterpolator() {
        this.baseCurve = this.primaryCurve;
    }

    public final void setMotion(float startPosition, float endPosition, float value, float velocity, float acceleration, float bound) {
        MotionProfile curve = this.primaryCurve;
        // Each setMotion call points baseCurve back at the primary profile.
        this.baseCurve = curve;
        curve.mStartPosition = startPosition;
        MotionProfile curve2 = this.primaryCurve;
        // When start is greater than end, the value is negated and the distance is mirrored. For
        // example, start 10 and end 4 give inverted with a distance of 6, so configure always
        // receives a non-negative distance.
        curve2.inverted = startPosition > endPosition;
        if (curve2.inverted) {
            curve2.configure(-value, startPosition - endPosition, acceleration, bound, velocity);
        } else {
            curve2.configure(value, endPosition - startPosition, acceleration, bound, velocity);
        }
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float progressVal) {
        return this.baseCurve.getInterpolation(progressVal);
    }
}
