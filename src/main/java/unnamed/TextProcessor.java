package unnamed;

// Post-processing of a band text (UserPreferences.isTextPostProcessing); its rules are not in the checkout, so the text passes unchanged.
public final class TextProcessor {
    private TextProcessor() {
    }

    public static String process(String text) {
        return text;
    }
}
