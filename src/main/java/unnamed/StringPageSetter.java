package unnamed;

/**
 * TextHandler that stores text on an AppSettingsBaseActivity:
 * kind 0 sets ruleName and updates the title, any other kind sets alexaFilter.
 */
public final class StringPageSetter extends TextHandler {

    public final int kind;
    public final AppSettingsBaseActivity page;

    public StringPageSetter(AppSettingsBaseActivity page, int kind) {
        super();
        this.kind = kind;
        this.page = page;
    }

    @Override
    public final void handleText(String text) {
        AppSettingsBaseActivity page = this.page;
        // Only a new ruleName refreshes the title. alexaFilter is stored without any UI update.
        switch (this.kind) {
            case 0:
                page.ruleName = text;
                page.updateTitle();
                break;
            default:
                page.alexaFilter = text;
                break;
        }
    }
}
