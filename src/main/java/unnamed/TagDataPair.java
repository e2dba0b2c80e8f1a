package unnamed;

/**
 * Holds a tag together with its {@link androidx.work.Data}.
 */
public final class TagDataPair {
    /**
     * Both fields are final and set once in the constructor, so a pair never changes.
     */
    public final String tag;
    public final androidx.work.Data inputData;

    public TagDataPair(final String tag, final androidx.work.Data inputData) {
        this.tag = tag;
        this.inputData = inputData;
    }

}
