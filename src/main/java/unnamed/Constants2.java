package unnamed;

/**
 * A constant that CancelDialogListener reads and does not use; reading it only loads the class.
 */
public final class Constants2 {
    public static final int FLAG = 0;

    private Constants2() {
    }
}
