package unnamed;

// The seconds setting that a reminder's number picker edits; plain: its callers only read and write the held value.
public final class SettingsHolder3 {
    public final IntBox config = new IntBox();
}
