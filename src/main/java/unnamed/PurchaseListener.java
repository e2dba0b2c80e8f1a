/*
 * Handles billing callbacks for the main activity: product selection, entered tokens, purchase
 * lists, timer ticks and cancellation. It shares the activity's billingReady flag, billingClient
 * and lastPurchaseTime. An entered token or a user flow sets billingReady, onItemsLoaded consumes
 * it, and onCancel clears it and queries purchases again. When billingReady is set, onItemsLoaded
 * handles only the purchase that matches the pending SKU. Otherwise it re-syncs every owned
 * purchase into UserPreferences, saves them, and may start a ChatSyncTask.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;

import com.android.billingclient.api.Purchase;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.MainLiteActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class PurchaseListener implements SelectionCallback, TimeListener2 {
    public final MainLiteActivity activity;

    public PurchaseListener(MainLiteActivity mainLiteActivity) {
        this.activity = mainLiteActivity;
    }

    @Override
    public void onSelected(int i) {
        MainLiteActivity mainLiteActivity = this.activity;
        // A selection is acted on only while the activity is alive and billing is ready. In all
        // other cases it is dropped without a message.
        if (!mainLiteActivity.isDestroyed() && !mainLiteActivity.isFinishing() && mainLiteActivity.billingReady) {
            mainLiteActivity.runOnUiThread(new ActionRunnable7(i, 9, this));
        }
    }

    @Override
    public void onTextEntered(String string) {
        MainLiteActivity mainLiteActivity = this.activity;
        String stringPref = AppUtils2.readString(UserPreferences.getInstance(mainLiteActivity.getApplicationContext()), AppStrings.getLabelL().concat(UiFormatter.capitalizeFirstChar((String) AppStrings.lowerSupplierZ.get())));
        String stringPref2 = AppUtils2.readString(UserPreferences.getInstance(mainLiteActivity.getApplicationContext()), AppStrings.getLabelL().concat(UiFormatter.capitalizeFirstChar((String) AppStrings.supplierUpperA.get())));
        // Three stored preference values are checked in this order, and the first one equal to the
        // entered string wins. Each match sets billingReady before startPurchase, so the later
        // purchase callback takes the pending-SKU path. A string matching none of them does
        // nothing.
        if (string.equals(AppUtils2.readString(UserPreferences.getInstance(mainLiteActivity.getApplicationContext()), AppStrings.getEmptyStringG()))) {
            mainLiteActivity.billingReady = true;
            mainLiteActivity.billingClient.startPurchase((String) AppStrings.supplierUpperB.get());
        } else if (string.equals(stringPref)) {
            mainLiteActivity.billingReady = true;
            mainLiteActivity.billingClient.startPurchase((String) AppStrings.lowerSupplierZ.get());
        } else if (string.equals(stringPref2)) {
            mainLiteActivity.billingReady = true;
            mainLiteActivity.billingClient.startPurchase((String) AppStrings.supplierUpperA.get());
        }
    }

    @Override
    public void onTick(long j) {
        Intent createIntent = AppUtils2.createIntent("");
        // The tick value goes to the launched activity as the long extra startSync.
        createIntent.putExtra("startSync", j);
        AppUtils2.startActivitySafely(this.activity, createIntent);
    }

    @Override
    public void onItemsLoaded(ArrayList arrayList) {
        MainLiteActivity mainLiteActivity = this.activity;
        // This runs when billing is ready, or otherwise at most once per 2000 ms, and never on a
        // destroyed or finishing activity. For example, with a last run at 10,000 ms and the clock
        // now at 11,500 ms, a non-billing call is skipped because 1,500 is less than 2,000.
        if ((mainLiteActivity.billingReady || System.currentTimeMillis() - mainLiteActivity.lastPurchaseTime >= 2000) && !mainLiteActivity.isDestroyed() && !mainLiteActivity.isFinishing()) {
            // The timestamp is updated before any work, so a second callback arriving during the
            // sync is throttled by the 2000 ms rule.
            mainLiteActivity.lastPurchaseTime = System.currentTimeMillis();
            if (mainLiteActivity.billingReady) {
                if (!arrayList.isEmpty()) {
                    for (Object item : arrayList) {
                        Purchase purchase = (Purchase) item;
                        if (purchase == null) {
                            continue;
                        }
                        // Every non-null purchase in the list is acknowledged, but only the one
                        // whose product id equals the pending SKU goes through the state handling
                        // below.
                        mainLiteActivity.billingClient.acknowledge(purchase);
                        if (TextUtils.equals(mainLiteActivity.billingClient.getPendingSku(), AiCredits.getProductId(purchase))) {
                            int state = AiCredits.getPurchaseState(purchase);
                            // States are checked in order: 4, then any value other than 0, then 0
                            // split by product id. Most branches end the loop after the first
                            // matching purchase. The last product branch has no break, so later
                            // purchases are still scanned.
                            if (state == 4) {
                                mainLiteActivity.runOnUiThread(new PurchaseDialogRunnable(this, 0));
                                break;
                            } else if (state != 0) {
                                // A non-zero state other than 4 writes 1 under label E and starts
                                // a ChatSyncTask with its boolean set to true and 0 flags.
                                AppUtils2.writeInt(UserPreferences.getInstance(mainLiteActivity.getApplicationContext()), AppStrings.getLabelE(), 1);
                                new ChatSyncTask(mainLiteActivity, SyncTokens.token(), "", UserPreferences.getInstance(mainLiteActivity.getApplicationContext()), AppStrings.getLabelD(), null, true, 0).execute(new Void[0]);
                                break;
                            } else if (AiCredits.getProductId(purchase).equals(AppStrings.lowerSupplierZ.get()) || AiCredits.getProductId(purchase).equals(AppStrings.supplierUpperA.get())) {
                                // For the two subscription-like products, the purchase token is
                                // stored under label L followed by the product id with its first
                                // character capitalized. This is the same key that onTextEntered
                                // reads back.
                                AppUtils2.writeString(UserPreferences.getInstance(mainLiteActivity.getApplicationContext()), AppStrings.getLabelL().concat(UiFormatter.capitalizeFirstChar(AiCredits.getProductId(purchase))), purchase.getPurchaseToken());
                                MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(mainLiteActivity);
                                materialAlertDialogBuilder.setTitle(mainLiteActivity.getString(mainLiteActivity.getResources().getIdentifier(new String(Base64.decode("", 0)), "string", mainLiteActivity.getPackageName())));
                                materialAlertDialogBuilder.setMessage(mainLiteActivity.getString(mainLiteActivity.getResources().getIdentifier(new String(Base64.decode("", 0)), "string", mainLiteActivity.getPackageName())));
                                materialAlertDialogBuilder.setPositiveButton(android.R.string.ok, new DialogOkListener(5));
                                materialAlertDialogBuilder.show();
                                break;
                            } else if (AiCredits.getProductId(purchase).equals(AppStrings.supplierUpperB.get())) {
                                // The order id and purchase token are stored before the license
                                // check runs. The activity is published through a weak reference
                                // so the check can reach it without keeping it alive.
                                AppUtils2.writeString(UserPreferences.getInstance(mainLiteActivity.getApplicationContext()), AppStrings.getLabelF(), purchase.getOrderId());
                                AppUtils2.writeString(UserPreferences.getInstance(mainLiteActivity.getApplicationContext()), AppStrings.getEmptyStringG(), purchase.getPurchaseToken());
                                ApplicationMC.activityRef = new WeakReference<>(mainLiteActivity);
                                LicenseChecker2 licenseChecker = LicenseChecker2.getInstance();
                                purchase.getPurchaseToken();
                                AiCredits.getProductId(purchase);
                                licenseChecker.runLicenseCheck(mainLiteActivity);
                                break;
                            } else if (AiCredits.getProductId(purchase).equals(AppStrings.getLabelI2())) {
                                Context applicationContext = mainLiteActivity.getApplicationContext();
                                String str2 = AnalyticsLogger.eventKey;
                                AnalyticsLogger.logEventWithValue(applicationContext, new String(new byte[0]), null);
                                new PermissionChecker2().showDialog(mainLiteActivity, new String(new byte[0]), purchase.getOrderId(), purchase.getPurchaseToken(), AiCredits.getProductId(purchase));
                                mainLiteActivity.runOnUiThread(new PurchaseDialogRunnable(this, 1));
                            }
                        }
                    }
                }
                // billingReady is cleared after the pending-SKU pass, whether or not a purchase
                // matched, so the next list takes the full re-sync path.
                mainLiteActivity.billingReady = false;
                return;
            }
            UserPreferences instance = UserPreferences.getInstance(mainLiteActivity.getApplicationContext());
            boolean changed = false;
            try {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    Purchase purchase2 = (Purchase) it.next();
                    if (purchase2 == null) {
                        continue;
                    } else {
                        // In the re-sync path, acknowledge is called only for purchases not yet
                        // acknowledged, and only when a billing client exists.
                        if (mainLiteActivity.billingClient != null && !purchase2.isAcknowledged()) {
                            mainLiteActivity.billingClient.acknowledge(purchase2);
                        }
                        String productId = AiCredits.getProductId(purchase2);
                        int state2 = AiCredits.getPurchaseState(purchase2);
                        if (productId.equals(AppStrings.lowerSupplierZ.get()) || productId.equals(AppStrings.supplierUpperA.get())) {
                            AppUtils2.writeString(instance, AppStrings.getLabelL() + UiFormatter.capitalizeFirstChar(productId), purchase2.getPurchaseToken());
                        } else {
                            if (productId.equals(AppStrings.getLabelI2())) {
                                // The changed flag is set when the stored state under label K
                                // differs from the current state, with -1 meaning none stored yet.
                                // This forces a sync further down.
                                if (AppUtils2.readInt(instance, AppStrings.getLabelK(), -1) != state2) {
                                    changed = true;
                                }
                                if (state2 == 0) {
                                    String a3 = purchase2.getOrderId();
                                    AppUtils2.writeString(instance, AppStrings.getLabelH(), a3);
                                    String b2 = purchase2.getPurchaseToken();
                                    AppUtils2.writeString(instance, AppStrings.getLabelM(), b2);
                                    AppUtils2.writeString(instance, AppStrings.getLabelJ(), productId);
                                    AppUtils2.writeInt(instance, AppStrings.getLabelK(), state2);
                                    // With state 0, the order id, token, product id and state are
                                    // stored first. The AppConfig3 dispatch runs only when
                                    // InstallGuard.shouldSkipLaunch returns true.
                                    if (new InstallGuard().shouldSkipLaunch(mainLiteActivity.getApplicationContext(), state2, a3)) {
                                        new AppConfig3().dispatch(mainLiteActivity.getApplicationContext(), AppStrings.getLabelI2(), state2, a3, b2, productId);
                                    }
                                } else if (state2 == 4) {
                                    String a4 = purchase2.getOrderId();
                                    AppUtils2.writeString(instance, AppStrings.getLabelH(), a4);
                                    AppUtils2.writeString(instance, AppStrings.getLabelM(), purchase2.getPurchaseToken());
                                    AppUtils2.writeString(instance, AppStrings.getLabelJ(), productId);
                                    AppUtils2.writeInt(instance, AppStrings.getLabelK(), 4);
                                    new ReceiptRefresher().refresh();
                                } else {
                                    // Any state other than 0 or 4 writes 1 under label E and marks
                                    // the data as changed.
                                    AppUtils2.writeInt(instance, AppStrings.getLabelE(), 1);
                                    changed = true;
                                }
                            } else if (productId.equals(AppStrings.supplierUpperB.get())) {
                                // An empty order id does not overwrite a stored one, but the token
                                // is always rewritten.
                                if (!TextUtils.isEmpty(purchase2.getOrderId())) {
                                    AppUtils2.writeString(instance, AppStrings.getLabelF(), purchase2.getOrderId());
                                }
                                AppUtils2.writeString(instance, AppStrings.getEmptyStringG(), purchase2.getPurchaseToken());
                                if (state2 != 0) {
                                    AppUtils2.writeString(instance, new String(new byte[0]), "");
                                }
                            }
                        }
                    }
                }
                // The preferences are saved only after the whole loop. Any exception inside the
                // loop skips the save and is only printed, and the sync decision below still runs.
                instance.savePreferences(mainLiteActivity.getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A non-zero warning-flag value always starts a flagged sync. Otherwise a plain sync
            // runs when something changed or when more than 72,000,000 ms (20 hours) have passed
            // since the last sync check.
            int computePendingFlags = mainLiteActivity.computeWarningFlags(arrayList);
            if (computePendingFlags != 0) {
                new ChatSyncTask(mainLiteActivity, SyncTokens.token(), "", UserPreferences.getInstance(mainLiteActivity.getApplicationContext()), AppStrings.getLabelD(), null, true, computePendingFlags).execute(new Void[0]);
            } else if (changed || System.currentTimeMillis() - com.mc.miband1.ApplicationMC.lastSyncCheck > 72000000L) {
                new ChatSyncTask(mainLiteActivity, SyncTokens.token(), "", UserPreferences.getInstance(mainLiteActivity.getApplicationContext()), AppStrings.getLabelD(), null, false, 0).execute(new Void[0]);
            }
            // The purchase list is handed to the UI thread for the follow-up action 28, whatever
            // the sync decision was.
            mainLiteActivity.runOnUiThread(new DeferredAction(28, this, arrayList));
        }
    }

    @Override
    public void onCancel() {
        BaseActivity baseActivity = this.activity;
        // billingReady is cleared before the purchase query, so the list from that query goes
        // through the re-sync path instead of the pending-SKU path.
        baseActivity.billingReady = false;
        baseActivity.billingClient.queryPurchases(new ActionTask3(baseActivity), 10000, "queryPurchases", false);
    }
}
