package unnamed;

import java.util.ArrayList;

/**
 * Two byte sequences joined without copying (TaskDispatcher2.pushBalanced). A rope of depth d is
 * balanced when it holds at least minLengthByDepth[d] bytes; the table is the Fibonacci numbers
 * from 1, 1 up to the largest int, as pushBalanced's example ({1, 2, 3, 5, 8}) shows.
 */
public final class RopeSequence extends ByteSequence {
    public static final int[] minLengthByDepth;

    public final ByteSequence left;
    public final ByteSequence right;
    public final int totalLength;
    public final int depth;

    static {
        ArrayList<Integer> lengths = new ArrayList<>();
        int first = 1;
        int second = 1;
        while (second > 0) {
            lengths.add(second);
            int next = first + second;
            first = second;
            second = next;
        }
        lengths.add(Integer.MAX_VALUE);
        minLengthByDepth = new int[lengths.size()];
        for (int i = 0; i < minLengthByDepth.length; i++) {
            minLengthByDepth[i] = lengths.get(i);
        }
    }

    public RopeSequence(ByteSequence left, ByteSequence right) {
        this.left = left;
        this.right = right;
        this.totalLength = left.size() + right.size();
        this.depth = Math.max(left.treeDepth(), right.treeDepth()) + 1;
    }

    @Override
    public int size() {
        return this.totalLength;
    }

    @Override
    public int treeDepth() {
        return this.depth;
    }

    @Override
    public boolean isBalanced() {
        return this.totalLength >= minLengthByDepth[this.depth];
    }
}
