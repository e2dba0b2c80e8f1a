package unnamed;

/**
 * The cycle prediction that CycleCalendarUtils.computePrediction works out from the stored days:
 * flags is the cycle length in days and limitA the period length in days that the calendar
 * predicts with (the menstrual screen shows them as the averages).
 */
public final class OrderingRules {
    public final int flags;
    public final int limitA;

    public OrderingRules(int flags, int limitA) {
        this.flags = flags;
        this.limitA = limitA;
    }
}
