package unnamed;

/**
 * Receiver of a heart rate entered in AddHeartDialog. The dialog's OK handler hands the value to
 * the listener's host; callers use no member of this type itself.
 */
public interface HeartSaveListener {
}
