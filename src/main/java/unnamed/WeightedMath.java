package unnamed;

/**
 * Sums of weighted products, as the palette matcher adds up its per-channel colour distances.
 */
public final class WeightedMath {
    private WeightedMath() {
    }

    /**
     * sum + first * second * weight: with first == second, one channel's weighted squared
     * difference added to the distance so far.
     */
    public static double addWeightedSquare(double first, double second, double weight, double sum) {
        return first * second * weight + sum;
    }
}
