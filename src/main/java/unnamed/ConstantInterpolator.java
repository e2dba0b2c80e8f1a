/*
 * Curve that gives the same values at every time. The value getters ignore the time argument, the
 * derivatives are all zero, and getPeriods wraps value in a one-element array.
 */
package unnamed;

public final class ConstantInterpolator extends CurveFitter {

    public double value;
    public double[] values;

    @Override
    public final double getValue(double time) {
        // values must be set and non-empty before this call; only the first entry is returned.
        return values[0];
    }

    @Override
    public final void getValues(double time, double v[]) {
        // v must hold at least values.length entries, or arraycopy throws.
        System.arraycopy(values, 0, v, 0, values.length);
    }

    @Override
    public final void getFloatValues(double time, float v[]) {
        for (int i = 0; i < values.length; i++) {
            v[i] = (float) values[i];
        }
    }

    @Override
    public final void getDerivatives(double time, double v[]) {
        for (int i = 0; i < values.length; i++) {
            v[i] = 0;
        }
    }

    @Override
    public final double[] getPeriods() {
        double[] periods = new double[1];
        periods[0] = value;
        return periods;
    }

}
