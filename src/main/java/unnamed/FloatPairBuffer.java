/*
 * Collects value pairs into a fixed float array and hands each full or final batch to flush, which
 * subclasses implement.
 */
package unnamed;

public abstract class FloatPairBuffer implements SegmentSink {
    public final float[] buffer;
    public int count;

    public FloatPairBuffer(int dataCount) {
        this.buffer = new float[dataCount];
    }

    @Override
    public final void accept(long val1, long val2) {
        this.buffer[this.count++] = val1;
        
        this.buffer[this.count++] = val2;
        if (this.count >= this.buffer.length) {
            if (this.count > 0) {
                flush();
            }
            this.count = 0;
        }
    }

    @Override
    public final void begin() {
        this.count = 0;
    }

    @Override
    public final void end() {
        if (this.count > 0) {
            flush();
        }
        this.count = 0;
    }

    public abstract void flush();
}
