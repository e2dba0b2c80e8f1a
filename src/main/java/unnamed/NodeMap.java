package unnamed;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Set;

/**
 * A map that keeps its entries (MapNode) in insertion order; null keys are not allowed. Its entry
 * and key sets are MapCollectionView's views over it.
 */
public final class NodeMap extends AbstractMap {
    public final HashMap<Object, MapNode> nodes = new HashMap<>();
    public MapNode first;
    public MapNode last;
    public int size;
    public int modCount;

    /** The node of key; with create, a new node (null value) is added at the end when none is there. */
    public final MapNode findNode(Object key, boolean create) {
        MapNode node = this.nodes.get(key);
        if (node == null && create) {
            if (key == null) {
                throw new NullPointerException("key == null");
            }
            node = new MapNode(key);
            node.previous = this.last;
            if (this.last != null) {
                this.last.next = node;
            } else {
                this.first = node;
            }
            this.last = node;
            this.nodes.put(key, node);
            this.size++;
            this.modCount++;
        }
        return node;
    }

    /** Takes node out of the map; with unlink, out of the insertion order too. */
    public final void removeNode(MapNode node, boolean unlink) {
        if (this.nodes.remove(node.key) == null) {
            return;
        }
        if (unlink) {
            if (node.previous != null) {
                node.previous.next = node.next;
            } else {
                this.first = node.next;
            }
            if (node.next != null) {
                node.next.previous = node.previous;
            } else {
                this.last = node.previous;
            }
            node.previous = null;
            node.next = null;
        }
        this.size--;
        this.modCount++;
    }

    @Override
    public Object get(Object key) {
        MapNode node = key != null ? this.nodes.get(key) : null;
        return node != null ? node.value : null;
    }

    @Override
    public boolean containsKey(Object key) {
        return key != null && this.nodes.containsKey(key);
    }

    @Override
    public Object put(Object key, Object value) {
        MapNode node = findNode(key, true);
        return node.setValue(value);
    }

    @Override
    public Object remove(Object key) {
        MapNode node = key != null ? this.nodes.get(key) : null;
        if (node == null) {
            return null;
        }
        removeNode(node, true);
        return node.value;
    }

    @Override
    public void clear() {
        this.nodes.clear();
        this.first = null;
        this.last = null;
        this.size = 0;
        this.modCount++;
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public Set entrySet() {
        return new MapCollectionView(this, 0);
    }

    @Override
    public Set keySet() {
        return new MapCollectionView(this, 1);
    }
}
