package unnamed;

// What BackgroundTask2 kind 1 reads its notice's listener from; nothing in the checkout creates
// that kind or this class, so it only holds the listener it is given.
public final class DashboardWidgetLoader {
    public final ClickOpenDialogListener dialogListener;

    public DashboardWidgetLoader(ClickOpenDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }
}
