/*
 * Pushes nodes onto a singly linked list through link and, as counter grows, may join the top
 * nodes into groups tracked by parent, back and size. Each insert turns the node into a lone item
 * of size 1 and puts it at head. While remaining is positive, an even counter takes an extra step
 * and spends one unit of remaining. Each such step is counted in rotations, which chooses how the
 * loop joins nodes.
 */
package unnamed;

public final class HeapBuilder {
    public HeapNode head;
    public int remaining;
    public int rotations;
    public int counter;

    public final void insert(HeapNode node) {
        node.parent = null;
        node.link = null;
        node.back = null;
        node.size = 1;
        int n = this.remaining;
        if (n > 0) {
            int previous = this.counter;
            if ((previous & 1) == 0) {
                this.counter = previous + 1;
                n--;
                this.remaining = n;
                this.rotations++;
            }
        }

        node.link = head;
        head = node;
        int count = this.counter;
        int next = this.counter = count + 1;
        if (n > 0 && (next & 1) == 0) {
            this.counter = count + 2;
            this.remaining = n - 1;
            rotations++;
        }

        int bit = 4;

        // The mask starts at 3: a counter of 3 runs the body once, since 3 & 7 is not 7, while a
        // counter of 7 runs it twice.
        while ((this.counter & (bit - 1)) == bit - 1) {
            switch (rotations) {
                case 0: {
                    HeapNode first = head;
                    HeapNode second = first.link;
                    HeapNode third = second.link;
                    second.link = third.link;
                    head = second;
                    second.back = third;
                    second.parent = first;
                    second.size = first.size + 1;
                    third.link = second;
                    first.link = second;
                    break;
                }
                case 1: {
                    HeapNode first = head;
                    HeapNode second = first.link;
                    head = second;
                    second.parent = first;
                    second.size = first.size + 1;
                    first.link = second;
                    rotations = 0;
                    break;
                }
                case 2:
                    rotations = 0;
                    break;
            }
            bit <<= 1;
        }
    }
}
