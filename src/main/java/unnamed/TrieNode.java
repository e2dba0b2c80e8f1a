package unnamed;

import android.util.SparseArray;

public final class TrieNode {
    public final SparseArray<TrieNode> children;
    public EditableText value;

    /**
     * The count is only a capacity hint. Nodes created during insert start with room for one
     * child.
     */
    public TrieNode(int initialChildrenCount) {
        SparseArray sparseArray = new SparseArray(initialChildrenCount);
        this.children = sparseArray;
    }

    // Walks down one child per code from index to count, storing the word at the last node
    public final void insert(EditableText word, int index, int count) {
        int key = word.codeAt(index);
        SparseArray<TrieNode> table = this.children;
        TrieNode child = table.get(key);
        if (child == null) {
            child = new TrieNode(1);
            table.put(word.codeAt(index), child);
        }
        // count is the last index walked, inclusive. For example, index 0 and count 2 walk the
        // codes at 0, 1 and 2, then store the word on the third node. A word that already ends at
        // that node is overwritten.
        if (count > index) {
            child.insert(word, index + 1, count);
        } else {
            child.value = word;
        }
    }
}
