package unnamed;

/**
 * Hears the choice of the AI provider. There is a single provider, whose position the picker
 * always reads as 0, so a choice changes nothing that is stored.
 */
public final class OptionChangeListener extends IntAction {
    @Override
    public void onValueSelected(int value) {
        // The provider is fixed: nothing to store.
    }
}
