/*
 * Function1 that takes a SqlDatabase and applies one owner operation to it with the fixed
 * HealthReminder: mode 0 writes through listPool, mode 1 returns the lruCache result, and any
 * other mode writes through bufferPool. The two write modes return null.
 */
package unnamed;

public final class GroupedInvoker implements Function1 {
    public final int mode;
    public final ImageCacheHolder owner;
    public final HealthReminder argument;

    public GroupedInvoker(ImageCacheHolder owner, HealthReminder argument, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object connectionObject) {
        int mode = this.mode;
        HealthReminder argument = this.argument;
        ImageCacheHolder owner = this.owner;
        SqlDatabase connection = (SqlDatabase) connectionObject;
        switch (mode) {
            case 0:
                owner.listPool.write(connection, argument);
                return null;
            case 1:
                return owner.lruCache.execute(connection, argument);
            default:
                owner.bufferPool.write(connection, argument);
                return null;
        }
    }
}
