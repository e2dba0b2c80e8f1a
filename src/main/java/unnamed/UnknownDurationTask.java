/*
 * AsyncTask2 whose runOnce calls the supplier once, ignores the value and returns -1.
 */
package unnamed;

public final class UnknownDurationTask extends AsyncTask2 {
    public final ValueSupplier source;

    /**
     * content and cacheable go straight to AsyncTask2.
     */
    public UnknownDurationTask(String content, boolean cacheable, ValueSupplier source) {
        super(content, cacheable);
        this.source = source;
    }

    @Override
    public final long runOnce() {
        this.source.getValue2();
        return -1L;
    }
}
