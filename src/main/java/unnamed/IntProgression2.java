package unnamed;

/**
 * An arithmetic progression of ints from first towards an end by step (IntRange2 is the step-1
 * case). last is the final value the progression reaches: the end itself, or the nearest value
 * before it that lies on the progression.
 */
public class IntProgression2 {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression2(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = start;
        this.last = lastElement(start, endInclusive, step);
        this.step = step;
    }

    private static int mod(int a, int b) {
        int m = a % b;
        return m >= 0 ? m : m + b;
    }

    private static int lastElement(int start, int end, int step) {
        if (step > 0) {
            return start >= end ? end : end - mod(mod(end, step) - mod(start, step), step);
        }
        return start <= end ? end : end + mod(mod(start, -step) - mod(end, -step), -step);
    }
}
