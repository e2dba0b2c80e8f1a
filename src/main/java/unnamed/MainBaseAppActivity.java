package unnamed;

import android.app.Dialog;
import android.view.Menu;

import androidx.appcompat.app.AlertDialog;

/**
 * Base of the lite main screen: BaseActivity with the state that screen keeps across its
 * dialogs, ads, purchases and saved instance state. Its purchase screen (onLockScreenResult) and
 * its theme refresh (refreshContent) answer BaseActivity's onLsResult and refreshTheme.
 */
public abstract class MainBaseAppActivity extends BaseActivity {

    /** Set once the first start of the main screen in this process has run its start-up work. */
    public static boolean sessionFlag;

    public AiCredits deviceConnector;
    public SelectionCallback connectionListener;
    public AdManager adManager;
    public Runnable adCallback;
    public Runnable adDismissCallback;
    public boolean adsLoaded;
    public boolean adsFailed;

    public AlertDialog permissionDialog;
    public AlertDialog activeDialog;
    public AlertDialog confirmDialog;
    public Dialog currentDialog;
    public boolean dialogShown;
    public Menu optionsMenu;
    public boolean menuHidden;
    /** The id of the view that the badge is shown on; 0 when there is none. */
    public int retryDelay;

    public boolean purchaseRequested;
    public String pendingPurchaseData;
    public int billingRetryCount;
    /** The snackbar that tells of a failed purchase. */
    public SnackbarController purchaseErrorSnackbar;
    public long lastPurchaseDialogTime;
    public long lastPurchaseUpdateTime;

    public long lastInitTime;
    public long lastSync;
    public long lastReconnectTime;
    public int retryCount;
    public int pendingCount;
    public boolean isPaused;
    public boolean isLoading;
    public boolean finishPending;
    public boolean locationPermissionRequested;
    public boolean permissionsRequested;

    /** Shows the purchase screen for the given licence state. */
    public abstract void onLockScreenResult(int requestCode);

    /** Applies the day or night theme again. */
    public abstract void refreshContent();

    public abstract androidx.fragment.app.Fragment getCurrentFragment();

    /** A page of the main screen was selected. */
    public abstract void onFragmentSelected(androidx.fragment.app.Fragment fragment);

    public abstract void setBadgeViewId(int resId);

    @Override
    public final void onLsResult(int resultCode) {
        onLockScreenResult(resultCode);
    }

    @Override
    public final void refreshTheme() {
        refreshContent();
    }
}
