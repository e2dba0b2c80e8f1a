package unnamed;

import java.util.RandomAccess;

public abstract class AbstractRandomAccessList extends BaseList implements RandomAccess, ListAccess {
}
