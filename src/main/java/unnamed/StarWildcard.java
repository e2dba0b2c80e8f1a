/*
 * Star wildcard, printed as "*". It reports a slot as present for any index inside the context's
 * slot list and absent beyond it. With 3 slots, index 2 is present and index 3 is absent. DEFAULT
 * uses a fill probability of 0.5.
 */
package unnamed;

public final class StarWildcard extends BaseWildcard {
    public static final StarWildcard DEFAULT = new StarWildcard(0.5);

    public StarWildcard(double fillProbability) {
        super(fillProbability);
    }

    @Override
    public final SlotVariance resolveSlot(SlotContext context, int slotIdx) {
        if (slotIdx < context.slots.size()) {
            return SlotVariance.PRESENT;
        }
        return SlotVariance.ABSENT;
    }

    @Override
    public final String toString() {
        return "*";
    }
}
