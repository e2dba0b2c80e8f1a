// State of one day of a period record (PeriodBleSync's PeriodState values), written to the band as its id byte; plain: it holds the id it is given.
package unnamed;

public class ZoneHolder {
    public final int id;

    public ZoneHolder(int id) {
        this.id = id;
    }
}
