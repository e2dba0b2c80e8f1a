package unnamed;

import java.util.ArrayList;

/**
 * Hears the purchases that the Play Store reports for the app.
 */
public interface BillingListener {
    void onPurchasesUpdated(ArrayList purchases);
}
