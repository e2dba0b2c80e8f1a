package unnamed;

/**
 * A curve fitted through sample points (x ascending, one row of values per point). The two fits
 * in the checkout name their calls differently (getValue/interpolate, getValues/interpolateInto,
 * getFloatValues/interpolateFloats, getDerivatives/computeSlope, getPeriods/getXs); each default
 * hands on to the other, so whichever one a fit overrides answers both.
 */
public abstract class CurveFitter {
    public static final int SPLINE = 0;
    public static final int LINEAR = 1;
    public static final int CONSTANT = 2;

    /**
     * A fit of the given type: one point or CONSTANT gives the constant fit, any other the
     * piecewise fit through the points.
     */
    public static CurveFitter create(int type, double[] time, double[][] values) {
        if (time.length == 1 || type == CONSTANT) {
            ConstantInterpolator constant = new ConstantInterpolator();
            constant.value = time[0];
            constant.values = values[0];
            return constant;
        }
        return new SplineInterpolator(time, values);
    }

    /** The first value of the curve at x. */
    public double valueAt(double x) {
        return getValue(x);
    }

    public double getValue(double x) {
        return interpolate(x);
    }

    public double interpolate(double x) {
        return getValue(x);
    }

    public void getValues(double x, double[] out) {
        interpolateInto(x, out);
    }

    public void interpolateInto(double x, double[] out) {
        getValues(x, out);
    }

    public void getFloatValues(double x, float[] out) {
        interpolateFloats(x, out);
    }

    public void interpolateFloats(double x, float[] out) {
        getFloatValues(x, out);
    }

    public void getDerivatives(double x, double[] out) {
        computeSlope(x, out);
    }

    public void computeSlope(double x, double[] out) {
        getDerivatives(x, out);
    }

    public double[] getPeriods() {
        return getXs();
    }

    public double[] getXs() {
        return getPeriods();
    }
}
