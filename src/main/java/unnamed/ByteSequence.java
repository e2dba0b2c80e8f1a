package unnamed;

/**
 * An immutable run of bytes that a rope (RopeSequence) is built from; TaskDispatcher2.pushBalanced
 * merges such pieces by size. A piece that is no rope counts as balanced.
 */
public abstract class ByteSequence {

    public abstract int size();

    public boolean isBalanced() {
        return true;
    }

    public int treeDepth() {
        return 0;
    }
}
