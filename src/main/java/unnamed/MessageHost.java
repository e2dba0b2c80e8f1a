package unnamed;

/**
 * A screen that shows messages, snackbars and interstitial ads for the fragments it holds, and
 * keeps the id of the view its bottom banner goes in.
 */
public interface MessageHost {
    void setBottomViewId(int id);
    void showAlert(String message);
    void showDefaultMessage();
    void showSnackbar(String message, int length);
    void showInterstitial(boolean checkPrivacyConsentForm, Runnable onSuccessEarlyCallback, boolean showRewardedAdThencallAtLastCallback, Runnable onFailedToShowEarlyCallback);
    void showInterstitialThen(boolean checkPrivacyConsentForm, Runnable onSuccessEarlyCallback);
}
