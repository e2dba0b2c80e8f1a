/*
 * Walks an int progression from start by step and stops after the value equal to end.
 */
package unnamed;

public final class IntProgressIterator extends kotlin.collections.IntIterator {
    public final int step;
    public final int finalValue;
    public boolean hasNextFlag;
    public int nextValue;

    /**
     * The progression is empty when step points away from end. For example, (3, 1, 1) yields
     * nothing and (1, 3, 1) yields 1, 2, 3.
     */
    public IntProgressIterator(int start, int end, int step) {
        this.step = step;
        this.finalValue = end;
        boolean var = true;
        if (step > 0 ? start <= end : start >= end) {
            var = true;
        } else {
            var = false;
        }

        this.hasNextFlag = var;
        this.nextValue = !var ? end : start;
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextFlag;
    }

    @Override
    public final int nextInt() {
        int value = this.nextValue;
        // Only an exact match with finalValue ends the walk, so end must be start plus a whole
        // number of steps. After the end, nextInt logs and returns 0.
        if (value != this.finalValue) {
            this.nextValue = this.step + value;
        } else {
            if (!this.hasNextFlag) {
                Logger5.logUnexpected();
                return 0;
            }

            this.hasNextFlag = false;
        }

        return value;
    }
}
