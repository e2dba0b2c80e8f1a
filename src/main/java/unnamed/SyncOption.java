package unnamed;

/**
 * One row of an icon-and-label choice dialog, such as the sync range dialog. The id, not the
 * position, tells the click handler which option was picked.
 */
public final class SyncOption {
    public final int id;
    public final String label;
    public final int iconResId;

    public SyncOption(int id, String label, int iconResId) {
        this.id = id;
        this.label = label;
        this.iconResId = iconResId;
    }

    @Override
    public final String toString() {
        return label;
    }
}
