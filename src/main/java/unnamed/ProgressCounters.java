package unnamed;

/**
 * All counters start at zero. Only type is fixed when the object is constructed.
 */
public final class ProgressCounters {

    public final int type;
    public int count;
    public int min;
    public int max;

    public double sum;

    public int total;
    public int peak;



    public ProgressCounters(int type) {
        this.type = type;
    }
}
