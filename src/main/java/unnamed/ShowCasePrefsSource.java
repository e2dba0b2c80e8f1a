package unnamed;

/**
 * Source of the show-case (tutorial overlay) preferences; ShowCaseStore holds them in
 * "PrefShowCaseView", and TouchHitTester keeps the source it was built with.
 */
public interface ShowCasePrefsSource {
}
