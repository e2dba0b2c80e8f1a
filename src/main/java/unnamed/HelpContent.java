package unnamed;

/**
 * Help content whose item actions open an article in the app's browser (HelpClickListener).
 * Nothing in the checkout creates one, so an action holds the address it is given.
 */
public final class HelpContent {
    private HelpContent() {
    }

    public static class ItemAction {
        public final String url;

        public ItemAction(String url) {
            this.url = url;
        }

        public String getUrl() {
            return this.url;
        }
    }
}
