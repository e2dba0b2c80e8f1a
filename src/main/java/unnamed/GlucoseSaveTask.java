package unnamed;

/**
 * Writes one blood glucose record through the glucose DAO's statements on the connection passed
 * to invoke: kind 0 inserts it and returns its new row id, kind 1 updates it, any other kind
 * deletes it.
 */
public final class GlucoseSaveTask implements Function1 {
    public final int kind;
    public final QueueHolder holder;
    public final BloodGlucoseRecord record;

    public GlucoseSaveTask(int kind, QueueHolder holder, BloodGlucoseRecord record) {
        this.kind = kind;
        this.holder = holder;
        this.record = record;
    }

    @Override
    public final Object invoke(Object connection) {
        SqlDatabase database = (SqlDatabase) connection;
        switch (this.kind) {
            case 0:
                return this.holder.shortBuffer.execute(database, this.record);
            case 1:
                this.holder.tripleBuffer.write(database, this.record);
                return null;
            default:
                this.holder.pairBuffer.write(database, this.record);
                return null;
        }
    }
}
