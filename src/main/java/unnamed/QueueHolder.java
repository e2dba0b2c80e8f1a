/*
 * Holds a ClientConfig and three binders built with sizes 2, 2 and 3, all created together in the
 * constructor.
 */
package unnamed;

public final class QueueHolder {
    public final ClientConfig context;
    public final InsertionBinder shortBuffer;
    public final EntityStatementBinder pairBuffer;
    public final EntityStatementBinder tripleBuffer;

    public QueueHolder(ClientConfig config) {
        this.context = config;
        this.shortBuffer = new InsertionBinder(2);
        this.pairBuffer = new EntityStatementBinder(2);
        this.tripleBuffer = new EntityStatementBinder(3);
    }
}
