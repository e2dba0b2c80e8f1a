/*
 * Database step for one pressure record, chosen by kind at construction. Applied to an
 * SqlDatabase, kind 0 runs insertionBinder and returns its result, kind 1 writes through
 * secondBinder, and other kinds write through firstBinder, both returning null.
 */
package unnamed;

public final class PressureSaveTask implements Function1 {
    public final int kind;
    public final StatsHolder holder;
    public final PressureRecord record;

    public PressureSaveTask(StatsHolder holder, PressureRecord record, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.record = record;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0:
                // The argument must be an SqlDatabase; anything else throws ClassCastException.
                return this.holder.insertionBinder.execute((SqlDatabase)object, this.record);
            case 1:
                this.holder.secondBinder.write((SqlDatabase)object, this.record);
                return null;
            // Any kind other than 0 (insert) and 1 (update) deletes the record.
            default:
                this.holder.firstBinder.write((SqlDatabase)object, this.record);
                return null;
        }
    }
}
