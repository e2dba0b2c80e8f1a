package unnamed;

// Holds the incoming-call settings screen whose LED colour a colour picker sets (CallbackDispatcher 5, which nothing in the checkout creates).
public final class IncomingCallHolder {
    public final AppSettingsBaseActivity activity;

    public IncomingCallHolder(AppSettingsBaseActivity activity) {
        this.activity = activity;
    }
}
