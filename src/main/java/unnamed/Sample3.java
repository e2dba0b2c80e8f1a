package unnamed;

/**
 * One SpO2 sensor record: two raw readings and the status word. A gap in the packet sequence is
 * filled with (-1, -1, -1).
 */
public final class Sample3 {
    public final int first;
    public final int second;
    public final int status;

    public Sample3(int first, int second, int status) {
        this.first = first;
        this.second = second;
        this.status = status;
    }
}
