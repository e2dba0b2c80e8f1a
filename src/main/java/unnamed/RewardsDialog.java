package unnamed;

// Dialog that offers the rewards screen (OldVersionsController.onDialogClosed drops its listener); nothing in the checkout shows it, so it only holds its listener.
public class RewardsDialog {
    /** Told when the dialog closes; cleared once it has been told. */
    public OldVersionsController listener;
}
