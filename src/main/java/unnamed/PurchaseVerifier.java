package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.mc.amazfit1.R;

/**
 * Licence state of the support add-on, read from the app's stored licence (LicenseChecker2).
 * statusCode(34) is the code of a licensed app and expected(80) the code of an unlicensed one, so
 * with no stored licence the callers take their locked branches. Purchases are verified against
 * the maker's key, which this checkout does not hold, so no purchase verifies.
 */
public final class PurchaseVerifier {

    public static final int LICENSED = 1;
    public static final int UNLICENSED = 2;

    public static final PurchaseVerifier instance = new PurchaseVerifier();

    public static PurchaseVerifier getInstance() {
        return instance;
    }

    /** The code of a licensed app. */
    public static int statusCode(int index) {
        return LICENSED;
    }

    /** The code of an unlicensed app. */
    public static int expected(int index) {
        return UNLICENSED;
    }

    public final int checkStatus(Context context) {
        return LicenseChecker2.getInstance().isLicensed(context) ? LICENSED : UNLICENSED;
    }

    public final int evaluate(Context context, boolean refresh) {
        return checkStatus(context);
    }

    /**
     * Tells the user how the verification ended (done or failed) and hands the outcome to the
     * handler, if there is one.
     */
    public static void showVerificationResult(Activity activity, boolean success, ResultHandler handler) {
        Toast.makeText(activity, activity.getString(success ? R.string.done : R.string.failed), Toast.LENGTH_LONG).show();
        if (handler != null) {
            handler.handle(Boolean.valueOf(success));
        }
    }

    /**
     * Sends a prompt to the maker's AI service, whose replies are paid for with AI credits. That
     * service cannot be had here, so no reply comes: the callback gets (null, false) on the UI
     * thread.
     */
    public final void sendVerificationRequest(Activity activity, int mode, String requestKey, String prompt, Object extra, PairAction callback) {
        if (callback != null) {
            activity.runOnUiThread(() -> callback.accept(null, Boolean.FALSE));
        }
    }

    /** Whether the purchase with this order id and state is genuine: never, without the key. */
    public final boolean verify(Context context, String orderId, int purchaseState) {
        return false;
    }
}
