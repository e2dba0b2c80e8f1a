/*
 * Exposes a NodeMap as a Set backed by the map, with no state of its own beyond the mode. Reads go
 * straight to the map, iteration uses a MapIterator of the same mode, and remove and clear change
 * the map itself. As a result, both views track the map's current contents.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

// View over a NodeMap: mode 0 is the entry set, any other mode the key set.
public final class MapCollectionView extends AbstractSet {
    public final int mode;
    public final NodeMap map;

    public MapCollectionView(NodeMap map, int i) {
        super();
        this.mode = i;
        this.map = map;
    }

    @Override
    public final void clear() {
        int mode = this.mode;
        NodeMap map = this.map;
        // Both modes clear the whole map, keys and values alike.
        switch (mode) {
            case 0:
                map.clear();
                return;
            default:
                map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object o) {
        int mode = this.mode;
        NodeMap map = this.map;
        switch (mode) {
            case 0:
                // An entry matches only if its key is non-null, the map holds a node for that key,
                // and the node's value is the same object as the entry's value or equals it. A
                // null key never matches, while two null values do.
                boolean isEntry = o instanceof Map.Entry;
                boolean found = false;
                if (isEntry) {
                    Map.Entry entry = (Map.Entry) o;
                    Object key = entry.getKey();
                    MapNode findNode = null;
                    if (key != null) {
                        try {
                            findNode = map.findNode(key, false);
                        } catch (ClassCastException ignored) {
                            findNode = null;
                        }
                    }
                    if (findNode != null) {
                        Object nodeValue = findNode.value;
                        Object value = entry.getValue();
                        if (nodeValue != value) {
                            // For a map holding a=1, the entry a=1 is found and the entry a=2 is
                            // not.
                            findNode = nodeValue != null && nodeValue.equals(value) ? findNode : null;
                        }
                    }
                    if (findNode != null) {
                        found = true;
                    }
                }
                return found;
            default:
                return map.containsKey(o);
        }
    }

    @Override
    public final Iterator iterator() {
        int mode = this.mode;
        NodeMap map = this.map;
        switch (mode) {
            case 0:
                return new MapIterator(map, 0);
            default:
                return new MapIterator(map, 1);
        }
    }

    @Override
    public final boolean remove(Object o) {
        int mode = this.mode;
        boolean removed = false;
        MapNode mapNode = null;
        NodeMap map = this.map;
        switch (mode) {
            case 0:
                if (o instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) o;
                    Object key = entry.getKey();
                    MapNode findNode = null;
                    if (key != null) {
                        try {
                            findNode = map.findNode(key, false);
                        } catch (ClassCastException ignored) {
                            findNode = null;
                        }
                    }
                    if (findNode != null) {
                        Object nodeValue = findNode.value;
                        Object value = entry.getValue();
                        if (nodeValue != value) {
                            findNode = nodeValue != null && nodeValue.equals(value) ? findNode : null;
                        }
                    }
                    if (findNode != null) {
                        // Removal uses the same matching as contains, so an entry with a different
                        // value leaves the map unchanged and returns false.
                        map.removeNode(findNode, true);
                        removed = true;
                    }
                }
                return removed;
            default:
                // The key view removes by key alone; a null key, or a key that findNode rejects,
                // returns false.
                if (o != null) {
                    try {
                        mapNode = map.findNode(o, false);
                    } catch (ClassCastException ignored) {
                    }
                }
                if (mapNode != null) {
                    map.removeNode(mapNode, true);
                }
                return mapNode != null;
        }
    }

    @Override
    public final int size() {
        int mode = this.mode;
        NodeMap map = this.map;
        switch (mode) {
            case 0:
                // Both views report the map's entry count, since each key has exactly one entry.
                return map.size;
            default:
                return map.size;
        }
    }
}
