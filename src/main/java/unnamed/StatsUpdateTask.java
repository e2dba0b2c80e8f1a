/*
 * Saves one weight reading through its owner when run, stamped with the time of running rather
 * than of receipt.
 */
package unnamed;

public final class StatsUpdateTask implements Runnable {
    public final WeightDataHandler2.WeightPacket stats;
    public final WeightDataHandler2 owner;

    public StatsUpdateTask(WeightDataHandler2 owner, WeightDataHandler2.WeightPacket stats) {
        this.stats = stats;
        this.owner = owner;
    }

    @Override
    public final void run() {
        long currentTimeMillis = System.currentTimeMillis();
        WeightDataHandler2.WeightPacket stats = this.stats;
        float weight = stats.getWeightValue();
        // Flags come from buildFlags with 9, 2 and the packet bytes; saveWeight then gets the
        // weight, these flags and true.
        int flags = AppUtils2.buildFlags(9, 2, stats.data);
        owner.saveWeight(currentTimeMillis, weight, flags, true);
    }
}
