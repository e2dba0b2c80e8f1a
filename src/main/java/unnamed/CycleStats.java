package unnamed;

import java.util.List;

/**
 * The menstrual statistics that the cycle screen shows: average cycle and period lengths, the
 * cycle variation and the last period length (null when unknown), the number of cycles and the
 * recent completed cycles (CycleEntry).
 */
public final class CycleStats {
    public final int averageCycleLength;
    public final int averagePeriodLength;
    public final Integer cycleVariation;
    public final Integer lastPeriodLength;
    public final int cycleCount;
    public final List completedCycles;

    public CycleStats(int averageCycleLength, int averagePeriodLength, Integer cycleVariation, Integer lastPeriodLength, int cycleCount, List completedCycles) {
        this.averageCycleLength = averageCycleLength;
        this.averagePeriodLength = averagePeriodLength;
        this.cycleVariation = cycleVariation;
        this.lastPeriodLength = lastPeriodLength;
        this.cycleCount = cycleCount;
        this.completedCycles = completedCycles;
    }
}
