package unnamed;

/**
 * The 4096-entry noise table that TaskDispatcher2.nearestIndex reads by pixel position to vary
 * its palette picks. The table's values are not in the checkout, so every entry is 0.
 */
public final class NoiseTable {
    public static final byte[] values = new byte[4096];

    private NoiseTable() {
    }
}
