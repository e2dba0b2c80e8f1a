/*
 * A Mode whose four overridden checks are fixed tables keyed by priority, the one final field set
 * in the constructor, so an instance's answers never change after construction. Values 0 to 3 have
 * their own rows, and any other value falls to default. Default gives the same answers as 0 for
 * isReady, isClosed and accepts, but tryAccept's default adds its own trusted, source and size
 * rules.
 */
package unnamed;

public final class CacheStrategy extends Mode {

    public final int priority;

    public CacheStrategy(int priority) {
        this.priority = priority;
    }

    @Override
    public final boolean isReady() {
        switch (priority) {
            case 0:
                return true;
            case 2:
                return true;
            case 1:
            case 3:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final boolean isClosed() {
        switch (priority) {
            case 1:
                return false;
            case 0:
                return true;
            case 3:
                return true;
            case 2:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final boolean accepts(DataSource dataSource) {
        // Priority 0 and default accept only REMOTE, 2 accepts every source except the two caches
        // named below, and 1 and 3 accept none.
        switch (priority) {
            case 1:
                return false;
            case 0:
                if (dataSource == DataSource.REMOTE) {
                    return true;
                }
                return false;
            case 3:
                return false;
            case 2:
                if (dataSource == DataSource.DATA_DISK_CACHE || dataSource == DataSource.MEMORY_CACHE) {
                    return false;
                }
                return true;
            default:
                if (dataSource == DataSource.REMOTE) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final boolean tryAccept(boolean trusted, DataSource dataSource, int size) {
        switch (priority) {
            case 1:
            case 2:
                return false;
            case 0:
                if (dataSource == DataSource.RESOURCE_DISK_CACHE || dataSource == DataSource.MEMORY_CACHE) {
                    return false;
                }
                return true;
            case 3:
                if (dataSource == DataSource.RESOURCE_DISK_CACHE || dataSource == DataSource.MEMORY_CACHE) {
                    return false;
                }
                return true;
            default:
                // This step passes only for a trusted DATA_DISK_CACHE source or for any LOCAL
                // source. For example, trusted=false with LOCAL continues, while trusted=false
                // with DATA_DISK_CACHE returns false.
                if (!trusted || dataSource != DataSource.DATA_DISK_CACHE) {
                    if (dataSource != DataSource.LOCAL) {
                        return false;
                    }
                }
                // Both surviving cases also need size to be exactly 2. LOCAL with size 2 returns
                // true; with size 3 it returns false.
                if (size != 2) {
                    return false;
                }
                return true;
        }
    }
}
