/*
 * Piecewise-linear interpolation over sample positions xs, where ys holds one row of values per
 * position and every row has the same number of dimensions. Inside the range, a value blends the
 * two samples around it. The only constructor sets clamped to true, so values past either end are
 * extended along the slope of the first or last segment. slopeAt works on the first dimension only
 * and computeSlope on every dimension. The vector interpolators reuse tangents as a scratch
 * buffer, so two concurrent calls on one instance overwrite each other's slopes. xs must ascend
 * and match ys in length for the segment search to find the right pair.
 */
package unnamed;

public class SplineInterpolator
extends CurveFitter
{
    public final boolean clamped;
    public final double[] tangents;
    public final double[] xs;
    public final double[][] ys;

    public SplineInterpolator(double[] xs, double[][] ys) {
        this.clamped = true;
        // Sized to the dimension count so that computeSlope can fill it on each call.
        this.tangents = new double[ys[0].length];
        this.xs = xs;
        this.ys = ys;
        int n = ys[0].length;
        // With two or fewer dimensions construction stops here, after every field has been set.
        if (n <= 2) {
            return;
        }
        n = xs.length;
        double d = 0.0;
        int index = 0;
        while (index < n) {
            double y = ys[index][0];
            if (index > 0) {
                double delta = y - d;
                Math.hypot(delta, delta);
            }
            ++index;
            d = y;
        }
    }

    /**
     * Clamps d into the sample range, then takes the first segment whose right end is at or beyond
     * it. With xs of 0, 2, 4 and first-column values of 0, 4, 6, d = 3 picks the second segment
     * and returns (6 - 4) / 2 = 1. A single sample gives 0, and equal adjacent positions divide by
     * zero.
     */
    public final double slopeAt(double d) {
        int count = this.xs.length;
        double first = this.xs[0];
        if (d < first) {
            d = first;
        } else if (d >= this.xs[count - 1]) {
            d = this.xs[count - 1];
        }
        for (int n = 0; n < count - 1; ++n) {
            if (d <= this.xs[n + 1]) {
                double span = this.xs[n + 1] - this.xs[n];
                return (this.ys[n + 1][0] - this.ys[n][0]) / span;
            }
        }
        return 0.0;
    }

    @Override
    public final void computeSlope(double d, double[] slopes) {
        int count = this.xs.length;
        int dims = this.ys[0].length;
        double first = this.xs[0];
        if (d <= first) {
            d = first;
        } else if (d >= this.xs[count - 1]) {
            d = this.xs[count - 1];
        }
        for (int n = 0; n < count - 1; ++n) {
            if (!(d <= this.xs[n + 1])) continue;
            double span = this.xs[n + 1] - this.xs[n];
            for (int k = 0; k < dims; ++k) {
                slopes[k] = (this.ys[n + 1][k] - this.ys[n][k]) / span;
            }
            return;
        }
    }

    @Override
    public final double[] getXs() {
        return this.xs;
    }

    @Override
    public final void interpolateFloats(double d, float[] out) {
        int n;
        int count = this.xs.length;
        int dims = this.ys[0].length;
        if (this.clamped) {
            double first = this.xs[0];
            // Below the range, the first sample is extended along the first segment's slope: with
            // the example values above, d = -1 gives 0 + (-1) × 2 = -2.
            if (d <= first) {
                this.computeSlope(first, this.tangents);
                for (n = 0; n < dims; ++n) {
                    double offset = d - this.xs[0];
                    out[n] = (float)(this.ys[0][n] + offset * this.tangents[n]);
                }
                return;
            }
            // Above the range, the last sample is extended along the last segment's slope: d = 5
            // gives 6 + 1 × 1 = 7.
            if (d >= this.xs[count - 1]) {
                this.computeSlope(this.xs[count - 1], this.tangents);
                for (n = 0; n < dims; ++n) {
                    double offset = d - this.xs[count - 1];
                    out[n] = (float)(this.ys[count - 1][n] + offset * this.tangents[n]);
                }
                return;
            }
        } else {
            if (d <= this.xs[0]) {
                for (n = 0; n < dims; ++n) {
                    out[n] = (float)this.ys[0][n];
                }
                return;
            }
            if (d >= this.xs[count - 1]) {
                for (n = 0; n < dims; ++n) {
                    out[n] = (float)this.ys[count - 1][n];
                }
                return;
            }
        }
        for (int index = 0; index < count - 1; ++index) {
            // An exact hit copies the sample. When d lies inside this segment, the blend below
            // then writes the same values, since t is 0.
            if (d == this.xs[index]) {
                for (n = 0; n < dims; ++n) {
                    out[n] = (float)this.ys[index][n];
                }
            }
            // Moves on until the first segment whose right end is past d. For d = 3 that is the
            // second segment, t = 0.5, and the result is 0.5 × 4 + 0.5 × 6 = 5.
            if (!(d < this.xs[index + 1])) continue;
            double span = this.xs[index + 1] - this.xs[index];
            double t = (d - this.xs[index]) / span;
            for (n = 0; n < dims; ++n) {
                double from = this.ys[index][n];
                double to = this.ys[index + 1][n];
                out[n] = (float)((1.0 - t) * from + t * to);
            }
            return;
        }
    }

    /**
     * Follows the same steps as interpolateFloats but keeps the results in double precision.
     */
    @Override
    public final void interpolateInto(double d, double[] out) {
        int n;
        int count = this.xs.length;
        int dims = this.ys[0].length;
        if (this.clamped) {
            double first = this.xs[0];
            if (d <= first) {
                this.computeSlope(first, this.tangents);
                for (n = 0; n < dims; ++n) {
                    double offset = d - this.xs[0];
                    out[n] = this.ys[0][n] + offset * this.tangents[n];
                }
                return;
            }
            if (d >= this.xs[count - 1]) {
                this.computeSlope(this.xs[count - 1], this.tangents);
                for (n = 0; n < dims; ++n) {
                    double offset = d - this.xs[count - 1];
                    out[n] = this.ys[count - 1][n] + offset * this.tangents[n];
                }
                return;
            }
        } else {
            if (d <= this.xs[0]) {
                for (n = 0; n < dims; ++n) {
                    out[n] = this.ys[0][n];
                }
                return;
            }
            if (d >= this.xs[count - 1]) {
                for (n = 0; n < dims; ++n) {
                    out[n] = this.ys[count - 1][n];
                }
                return;
            }
        }
        for (int index = 0; index < count - 1; ++index) {
            if (d == this.xs[index]) {
                for (n = 0; n < dims; ++n) {
                    out[n] = this.ys[index][n];
                }
            }
            if (!(d < this.xs[index + 1])) continue;
            double span = this.xs[index + 1] - this.xs[index];
            double t = (d - this.xs[index]) / span;
            for (n = 0; n < dims; ++n) {
                double from = this.ys[index][n];
                double to = this.ys[index + 1][n];
                out[n] = (1.0 - t) * from + t * to;
            }
            return;
        }
    }

    /**
     * The scalar form for the first dimension. It uses slopeAt to extend past the ends and returns
     * an exact hit on a sample directly.
     */
    @Override
    public final double interpolate(double d) {
        int n;
        int count = this.xs.length;
        if (this.clamped) {
            double first = this.xs[0];
            if (d <= first) {
                return this.ys[0][0] + (d - this.xs[0]) * this.slopeAt(first);
            }
            if (d >= this.xs[count - 1]) {
                double last = this.ys[count - 1][0];
                return last + (d - this.xs[count - 1]) * this.slopeAt(this.xs[count - 1]);
            }
        } else {
            if (d <= this.xs[0]) {
                return this.ys[0][0];
            }
            if (d >= this.xs[count - 1]) {
                return this.ys[count - 1][0];
            }
        }
        for (n = 0; n < count - 1; ++n) {
            if (d == this.xs[n]) {
                return this.ys[n][0];
            }
            if (!(d < this.xs[n + 1])) continue;
            double span = this.xs[n + 1] - this.xs[n];
            double t = (d - this.xs[n]) / span;
            double from = this.ys[n][0];
            return from * (1.0 - t) + this.ys[n + 1][0] * t;
        }
        // Reached only when no segment matched, as happens for a NaN d.
        return 0.0;
    }
}
