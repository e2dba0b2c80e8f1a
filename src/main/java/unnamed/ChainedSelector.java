/*
 * Groups nodes by an integer id taken from each node's value type and stores them in the inherited
 * dispatcher. The constructor walks the list in order, holding a SingletonList while only one id
 * has been seen and switching to an IndexedList when a second id appears. The companion's
 * getOrCreateId caches one id per string key in a shared map, and create hands back the shared
 * EMPTY instance for empty input.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KClass;

public final class ChainedSelector extends DispatcherHolder2 implements Iterable {
    public static final Companion COMPANION = new Companion(null);
    public static final ChainedSelector EMPTY = new ChainedSelector(Collections.EMPTY_LIST);

    public static final class Companion extends CounterHolder {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Empty input never allocates: every such caller gets the same EMPTY instance.
         */
        public static ChainedSelector create(List list) {
            if (list.isEmpty()) {
                return EMPTY;
            }
            return new ChainedSelector(list, null);
        }

        @Override // unnamed.CounterHolder
        public final int getOrCreateId(ConcurrentHashMap map, String key, Function1 factory) {
            // Throws NullPointerException at once when map is null.
            map.getClass();
            Integer id = (Integer) map.get(key);
            if (id != null) {
                return id;
            }
            // Double-checked under the map's lock so each key gets one id
            synchronized (map) {
                Integer existing = (Integer) map.get(key);
                if (existing == null) {
                    // The factory runs only while the lock is held and only when no id is stored
                    // yet; for example, the first call for a key stores the factory's result, and
                    // later calls return it from the unlocked lookup above.
                    Object created = factory.invoke(key);
                    map.putIfAbsent(key, Integer.valueOf(((Number) created).intValue()));
                    existing = (Integer) created;
                }
                return existing.intValue();
            }
        }
    }

    public ChainedSelector(List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            FileSystemNode fileSystemNode = (FileSystemNode) it.next();
            KClass type = fileSystemNode.valueType();
            type.getClass();
            int index = COMPANION.getId(type);
            int size = this.dispatcher.size();
            // Example: ids 4, 4, 7 give a singleton for 4, then a new singleton replacing it for
            // the second 4, then an IndexedList holding both 4 and 7.
            if (size != 0) {
                if (size == 1) {
                    ReadOnlyList readOnlyList = this.dispatcher;
                    readOnlyList.getClass();
                    SingletonList singletonList = (SingletonList) readOnlyList;
                    int i = singletonList.index;
                    if (i == index) {
                        this.dispatcher = new SingletonList(fileSystemNode, index);
                        continue;
                    } else {
                        IndexedList indexedList = new IndexedList();
                        this.dispatcher = indexedList;
                        // The old singleton's entry is copied over before the new node is set
                        // below, so the earlier node is not lost when the dispatcher is promoted.
                        indexedList.set(i, singletonList.element);
                    }
                }
                this.dispatcher.set(index, fileSystemNode);
            } else {
                this.dispatcher = new SingletonList(fileSystemNode, index);
            }
        }
    }

    public ChainedSelector(List list, DefaultConstructorMarker marker) {
        this(list);
    }
}
