package unnamed;

// The two states of a day of a period record; plain: each holds its declaration order as its id, since the band's values for them are not in the checkout.
public final class PeriodState {
    public static final ZoneHolder IN_PERIOD = new ZoneHolder(0);
    public static final ZoneHolder NOT_IN_PERIOD = new ZoneHolder(1);

    private PeriodState() {
    }
}
