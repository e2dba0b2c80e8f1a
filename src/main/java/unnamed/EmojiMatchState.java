package unnamed;

/**
 * The walk of the emoji trie while a text is segmented: the node reached so far, whether a
 * sequence is being followed (state 2) or not (state 1), how many code points it holds, the node
 * of the last full match and the code point read last.
 */
public final class EmojiMatchState {
    public final TrieNode root;
    public TrieNode node;
    public TrieNode matched;
    public int state = 1;
    public int count;
    public int lastCodepoint;

    public EmojiMatchState(TrieNode root) {
        this.root = root;
        this.node = root;
    }

    public final void reset() {
        this.state = 1;
        this.node = this.root;
        this.count = 0;
    }

    /**
     * A single code point counts as an emoji only when the emoji presentation selector (U+FE0F)
     * followed it.
     */
    public final boolean isStepPending() {
        return this.lastCodepoint == 0xFE0F;
    }
}
