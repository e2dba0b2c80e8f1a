package unnamed;

/**
 * The texts of a ParcelablePayload, copied into its CoreTypes extra when the payload is read
 * from a parcel (ParcelCreator3).
 */
public final class PayloadInfo {
    public String primaryText;
    public int type;
    public String secondaryText;
    public String label;
    public String tertiaryText;
}
