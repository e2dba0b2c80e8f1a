/*
 * Shows the license status screen for two in-app licenses, called pro and ext in the code, and
 * lets the user re-check, buy or get help for each. onCreate sets up the views, wires the buttons,
 * fills the status rows through updateLicenseViews, and starts fetchLicenseStatus, whose server
 * reply decides whether an internet warning appears. Each check method loads the purchase list
 * from the purchase manager held in ApplicationMC, then four seconds later runs a verifier and
 * refreshes the rows; a one-element flag carries what the purchase callback saw over to that
 * delayed task. Buy buttons end the screen with a result code for the caller, and onDestroy
 * releases the purchase manager. An int extra read into action can start a check or a dialog
 * shortly after the screen opens.
 */
package com.mc.miband1.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import unnamed.ProPurchaseVerifier;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.mc.amazfit1.R;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.model.UserPreferences;

import cz.msebera.android.httpclient.Header;

import unnamed.AppUtils;
import unnamed.AppUtils2;

import unnamed.PurchaseManager;
import unnamed.ThemeHelper;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.List;

import unnamed.WebCall;
import unnamed.WebCallback;
import unnamed.WebClient;
import unnamed.WebFormBody;
import unnamed.WebRequest;
import unnamed.WebResponse;

import org.json.JSONObject;

import unnamed.DeviceDiagnostics;

import com.mc.miband1.AppConfig;
import unnamed.StoreEnvironment;

import unnamed.PurchaseRecord;

import unnamed.ResultCallback;
import unnamed.UiHelper;
import unnamed.ViewHelper;

public class LSActivity extends AppCompatActivity {

    /**
     * Mode read from the EXTRA_ACTION intent extra in onCreate: -1 when the extra is absent,
     * otherwise the int that was sent; it stays 0 before onCreate runs or when there is no intent.
     * Value 2 clicks the pro check button automatically. Value 3 shows the fix-it dialog on open,
     * and also replaces the free-version toast when a later pro check fails.
     */
    public int action;

    /**
     * Used as result codes rather than request codes: the buy buttons pass them to setResult
     * before finish, so the caller's onActivityResult sees 10057 after the pro buy button and
     * 10058 after the ext buy button.
     */
    final static int REQUEST_ENTER_PRO_PLAY     = 10057;
    final static int REQUEST_ENTER_EXT_PLAY     = 10058;

    /**
     * Intent extra key for action; a launcher must put an int under exactly this string for either
     * automatic flow to start.
     */
    private static final String EXTRA_ACTION = "4436627f-408a-43f1-a12b-983c5b501c01";


    // Reads a String field by reflection, returning def when it is missing or not a String
    public final String getStringField(Object obj, String name, String def) {
        try {
            // getDeclaredField searches only the runtime class itself, not its superclasses, so an
            // inherited field is not found and def is returned; setAccessible allows private
            // fields to be read.
            Field f = obj.getClass().getDeclaredField(name);
            f.setAccessible(true);
            Object v = f.get(obj);
            // A null field value fails instanceof and falls through to def. So does any exception,
            // including NoSuchFieldException, a non-accessible field or a null obj.
            if (v instanceof String) return (String) v;
        } catch (Exception ignored) {
        }
        return def;
    }

    /**
     * The empty-string default lets callers test the result with TextUtils.isEmpty and skip a null
     * check, as updateLicenseViews does.
     */
    public final String getStringFieldOrEmpty(Object obj, String name) {
        return getStringField(obj, name, "");
    }

    /**
     * Returns the name of the preferences field that holds the pro order id, which
     * updateLicenseViews reads by reflection. The name comes from an anonymous object's toString:
     * each of the 12 bytes is the low eight bits of a constant shifted right without sign, and the
     * bytes are decoded with the platform default charset.
     */
    public String getProLicenseField() {
        return new Object() {
            public int seed;

            @Override
            public String toString() {
                byte[] bs = new byte[12];
                bs[0] = (byte) (467304210 >>> 14);
                bs[1] = (byte) (130924983 >>> 13);
                bs[2] = (byte) (-2078481076 >>> 20);
                bs[3] = (byte) (-1219622807 >>> 13);
                bs[4] = (byte) (304464105 >>> 10);
                bs[5] = (byte) (1272558201 >>> 3);
                bs[6] = (byte) (328585922 >>> 19);
                bs[7] = (byte) (-195354467 >>> 11);
                bs[8] = (byte) (1932453339 >>> 19);
                bs[9] = (byte) (829541294 >>> 10);
                bs[10] = (byte) (1764487108 >>> 21);
                seed = -1230468994;
                bs[11] = (byte) (-1230468994 >>> 13);
                return new String(bs);
            }
        }.toString();
    }

    /**
     * Same construction as getProLicenseField, with 24 bytes, giving the name of the field that
     * holds the ext order id.
     */
    public String getExtLicenseField() {
        return new Object() {
            public int seed;

            @Override
            public String toString() {
                byte[] bs = new byte[24];
                bs[0] = (byte) (-1926274207 >>> 21);
                bs[1] = (byte) (-697372164 >>> 16);
                bs[2] = (byte) (709632146 >>> 7);
                bs[3] = (byte) (-1375171746 >>> 21);
                bs[4] = (byte) (219211530 >>> 4);
                bs[5] = (byte) (-990610929 >>> 20);
                bs[6] = (byte) (597129673 >>> 19);
                bs[7] = (byte) (-325117354 >>> 21);
                bs[8] = (byte) (-1296887115 >>> 23);
                bs[9] = (byte) (-345271300 >>> 11);
                bs[10] = (byte) (618325282 >>> 23);
                bs[11] = (byte) (163891343 >>> 5);
                bs[12] = (byte) (-697781710 >>> 13);
                bs[13] = (byte) (-963780184 >>> 10);
                bs[14] = (byte) (-774034626 >>> 14);
                bs[15] = (byte) (-1062312688 >>> 8);
                bs[16] = (byte) (734943446 >>> 13);
                bs[17] = (byte) (-283025699 >>> 1);
                bs[18] = (byte) (1175940614 >>> 20);
                bs[19] = (byte) (985358854 >>> 11);
                bs[20] = (byte) (1061442523 >>> 8);
                bs[21] = (byte) (-872856625 >>> 3);
                bs[22] = (byte) (557267237 >>> 15);
                seed = 540560481;
                bs[23] = (byte) (540560481 >>> 5);
                return new String(bs);
            }
        }.toString();
    }


    /**
     * Re-checks the ext license on demand. It does nothing while the ext license is hidden and
     * closes the screen when no purchase manager is available. Otherwise it runs two parts: a
     * purchase lookup whose callback may warn or report, and a verifier run four seconds later
     * that shows the result and refreshes the rows.
     */
    public final void checkExtLicense(){
        if(ApplicationMC.isExtLicenseHidden())
            return;


        // The check runs on its own thread and only shows a toast, so the purchase lookup below
        // goes ahead without waiting for the connectivity result.
        checkInternetConnection();

        // Uses a one-element array because locals captured by anonymous classes must be
        // effectively final. onResult sets the flag and the delayed task reads it.
        final boolean[] purchaseFound = {false};
        // purchaseManagerRef is a WeakReference in ApplicationMC. A cleared reference leaves
        // nothing to ask for purchases, so the screen closes instead of going on.
        if (ApplicationMC.purchaseManagerRef.get() == null) {
            finish();
            return;
        }
        ApplicationMC.purchaseManagerRef.get().loadPurchases(new ResultCallback<List<PurchaseRecord>>() {
            @Override
            public void onResult(List<PurchaseRecord> purchaseList) {

                // Set to true when any record matches either ext product id; a null list counts as
                // no purchase.
                boolean licenseFound = false;
                if(purchaseList != null) {
                    for (PurchaseRecord pr : purchaseList) {
                        if (pr.getProductId().equals(AppConfig.getExtProductId()) || pr.getProductId().equals(AppConfig.getExtProductIdAlt())) {
                            licenseFound = true;
                        }
                    }
                }

                // With no matching purchase, shows a non-cancelable notice made from two string
                // resources looked up by name. Its help button opens openHelpBrowser and its OK
                // button only dismisses.
                if(!licenseFound){
                    new androidx.appcompat.app.AlertDialog.Builder(LSActivity.this, R.style.MyAlertDialogStyle)
                            .setMessage(getString(getResources().getIdentifier(new String(Base64.decode("cHVyY2hhc2Vfbm90X2ZvdW5k", 0)), "string", getPackageName())) + "\n\n" + getString(getResources().getIdentifier(new String(Base64.decode("bGljZW5zZV9hY2NvdW50X2hpbnQ=", 0)), "string", getPackageName())))
                            .setCancelable(false)
                            .setTitle(getString(R.string.notice_alert_title))
                            .setNegativeButton(getString(R.string.help), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    openHelpBrowser();
                                }
                            })
                            .setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .show();
                }else{
                    // Reached only when licenseFound is true, so purchaseList is not null here.
                    // Only the primary ext id is tested: a record with neither an order id nor a
                    // purchase token sets the flag and returns, which skips the report below.
                    for (PurchaseRecord pr : purchaseList) {
                        if (pr.getProductId().equals(AppConfig.getExtProductId()) && TextUtils.isEmpty(pr.getOrderId()) && TextUtils.isEmpty(pr.getPurchaseToken())) {
                            purchaseFound[0] = true;
                            return;
                        }
                    }
                    // Runs when a matching purchase exists but no primary-id record lacks both an
                    // order id and a token. It sends a fixed action string through
                    // AppUtils2.sendAction.
                    AppUtils2.sendAction(getApplicationContext(), "429bd5f8-16c0-42a0-bbd9-d049bcd83e58");
                }
            }
        });


        // Runs on the main looper after 4000 ms and reads purchaseFound as it stands at that
        // moment. If onResult has not run by then, the flag is still false and the incomplete-data
        // notice is not shown.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The ext license counts as active only when checkExtPurchase returns the same
                // value as the EXT_RESULTS entry at index 45. The three boolean arguments are
                // passed exactly as shown.
                boolean pro = new extverify.ExtPurchaseVerifier().checkExtPurchase(LSActivity.this, false, false, true) == extverify.ExtPurchaseVerifier.EXT_RESULTS[45];
                if(pro){
                    Toast.makeText(LSActivity.this, getString(getResources().getIdentifier(new String(Base64.decode("dmVyc2lvbl9wcm8=", 0)), "string", getPackageName())), Toast.LENGTH_LONG).show();

                }else{
                    Toast.makeText(LSActivity.this, getString(getResources().getIdentifier(new String(Base64.decode("dmVyc2lvbl9mcmVl", 0)), "string", getPackageName())), Toast.LENGTH_LONG).show();
                    // The extra non-cancelable notice appears only when the verifier reports free
                    // and the purchase callback found a record with neither an order id nor a
                    // token.
                    if(purchaseFound[0]){
                        new androidx.appcompat.app.AlertDialog.Builder(LSActivity.this, R.style.MyAlertDialogStyle).setTitle(getString(R.string.notice_alert_title)).setMessage(getString(getResources().getIdentifier(new String(Base64.decode("cHVyY2hhc2VfaW5jb21wbGV0ZV9kYXRh", 0)), "string", getPackageName())) + "\n\n" + getString(getResources().getIdentifier(new String(Base64.decode("bGljZW5zZV9hY2NvdW50X2hpbnQ=", 0)), "string", getPackageName()))).setCancelable(false).setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).show();
                    }
                }

                // The refresh runs on both branches, so the status rows show whatever state the
                // verifier call left behind.
                updateLicenseViews();
            }
        }, 4000);



    }


    /**
     * Returns the name of a second preferences field that updateLicenseViews consults when the pro
     * order id is empty; a non-empty value there switches the text to the purchase-found message.
     * It is built from 12 bytes in the same way as getProLicenseField.
     */
    public static String getProAccountKey(){
        return new Object() {
            public int seed;

            @Override
            public String toString() {
                byte[] bs = new byte[12];
                bs[0] = (byte) (1674527563 >>> 3);
                bs[1] = (byte) (-2118391542 >>> 18);
                bs[2] = (byte) (-955848444 >>> 2);
                bs[3] = (byte) (471602380 >>> 22);
                bs[4] = (byte) (1793077943 >>> 17);
                bs[5] = (byte) (-1807052419 >>> 13);
                bs[6] = (byte) (1371995004 >>> 12);
                bs[7] = (byte) (406377991 >>> 9);
                bs[8] = (byte) (491539243 >>> 3);
                bs[9] = (byte) (81504810 >>> 14);
                bs[10] = (byte) (1684621580 >>> 8);
                seed = 188926497;
                bs[11] = (byte) (188926497 >>> 3);
                return new String(bs);
            }
        }.toString();
    }
    /**
     * Ext counterpart of getProAccountKey, built from 24 bytes; updateLicenseViews reads it only
     * when the ext row is shown.
     */
    public static String getExtAccountKey(){
        return new Object() {
            public int seed;

            @Override
            public String toString() {
                byte[] bs = new byte[24];
                bs[0] = (byte) (-1161808664 >>> 7);
                bs[1] = (byte) (-1579579677 >>> 4);
                bs[2] = (byte) (2019803397 >>> 2);
                bs[3] = (byte) (967426153 >>> 10);
                bs[4] = (byte) (1895768884 >>> 24);
                bs[5] = (byte) (1407568041 >>> 1);
                bs[6] = (byte) (328426366 >>> 3);
                bs[7] = (byte) (1688329647 >>> 2);
                bs[8] = (byte) (-323798791 >>> 21);
                bs[9] = (byte) (1144470389 >>> 3);
                bs[10] = (byte) (397559971 >>> 11);
                bs[11] = (byte) (-1574591924 >>> 19);
                bs[12] = (byte) (-713055588 >>> 7);
                bs[13] = (byte) (2024355172 >>> 24);
                bs[14] = (byte) (1952631828 >>> 24);
                bs[15] = (byte) (-1070404447 >>> 15);
                bs[16] = (byte) (229405285 >>> 8);
                bs[17] = (byte) (594461159 >>> 16);
                bs[18] = (byte) (-1234379388 >>> 2);
                bs[19] = (byte) (306944871 >>> 3);
                bs[20] = (byte) (1810459263 >>> 5);
                bs[21] = (byte) (931717604 >>> 2);
                bs[22] = (byte) (519682794 >>> 10);
                seed = 1919707704;
                bs[23] = (byte) (1919707704 >>> 13);
                return new String(bs);
            }
        }.toString();
    }


    public final void recoverProLicense(){

    }


    /**
     * Pro counterpart of checkExtLicense, with three differences. It does not check the hidden
     * flag. It matches four pro product ids when looking for a purchase. When action is 3, a
     * failed verifier result leads to the fix-it dialog instead of the free toast.
     */
    public final void checkProLicense(){

        checkInternetConnection();

        final boolean[] purchaseFound = {false};
        if (ApplicationMC.purchaseManagerRef.get() == null) {
            finish();
            return;
        }
        ApplicationMC.purchaseManagerRef.get().loadPurchases(new ResultCallback<List<PurchaseRecord>>() {
            @Override
            public void onResult(List<PurchaseRecord> purchaseList) {

                boolean licenseFound = false;
                if(purchaseList != null) {
                    for (PurchaseRecord pr : purchaseList) {
                        // Any of the four ids sets licenseFound. The legacy id counts here but is
                        // not among the ids tested in the incomplete-record loop below.
                        if (pr.getProductId().equals(AppConfig.getProProductId()) || pr.getProductId().equals(AppConfig.getProProductIdAlt()) || pr.getProductId().equals(AppConfig.getProProductIdPlus()) || pr.getProductId().equals(AppConfig.getProProductIdLegacy())) {
                            licenseFound = true;
                        }
                    }
                }

                if(!licenseFound){
                    new androidx.appcompat.app.AlertDialog.Builder(LSActivity.this, R.style.MyAlertDialogStyle)
                            .setMessage(getString(getResources().getIdentifier(new String(Base64.decode("cHVyY2hhc2Vfbm90X2ZvdW5k", 0)), "string", getPackageName())) + "\n\n" + getString(getResources().getIdentifier(new String(Base64.decode("bGljZW5zZV9hY2NvdW50X2hpbnQ=", 0)), "string", getPackageName())))
                            .setCancelable(false)
                            .setTitle(getString(R.string.notice_alert_title))
                            .setNegativeButton(getString(R.string.help), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    openHelpBrowser();
                                }
                            })
                            .setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .show();
                }else{
                    for (PurchaseRecord pr : purchaseList) {
                        // Three ids are tested here, so a legacy record that lacks both order id
                        // and token never sets purchaseFound.
                        if ((pr.getProductId().equals(AppConfig.getProProductId()) || pr.getProductId().equals(AppConfig.getProProductIdAlt()) || pr.getProductId().equals(AppConfig.getProProductIdPlus())) && TextUtils.isEmpty(pr.getOrderId()) && TextUtils.isEmpty(pr.getPurchaseToken())) {
                            purchaseFound[0] = true;
                            return;
                        }
                    }
                    // Sends the same fixed action as checkExtLicense when a pro purchase matches
                    // and no tested record lacks both order id and token.
                    AppUtils2.sendAction(getApplicationContext(), "429bd5f8-16c0-42a0-bbd9-d049bcd83e58");
                }
            }
        });


        // Uses the same 4000 ms delay on the main looper as the ext check, with the same
        // dependence on whether onResult has already set purchaseFound.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The pro license counts as active only when checkProPurchase returns the value at
                // index 24 of PRO_RESULTS.
                boolean license = new ProPurchaseVerifier().checkProPurchase(LSActivity.this, false, true, true) == ProPurchaseVerifier.PRO_RESULTS[24];
                if(license){
                    Toast.makeText(LSActivity.this, getString(getResources().getIdentifier(new String(Base64.decode("dmVyc2lvbl9wcm8=", 0)), "string", getPackageName())), Toast.LENGTH_LONG).show();

                }else{

                    // action 3 means the screen was opened for the fix-it flow. A failed check
                    // then shows that dialog again and skips both the free toast and the
                    // incomplete-data notice.
                    if(getActionFor(LSActivity.this) == 3){

                        showFixItDialogFor(LSActivity.this);


                    }else {
                        Toast.makeText(LSActivity.this, getString(getResources().getIdentifier(new String(Base64.decode("dmVyc2lvbl9mcmVl", 0)), "string", getPackageName())), Toast.LENGTH_LONG).show();
                        if (purchaseFound[0]) {
                            new androidx.appcompat.app.AlertDialog.Builder(LSActivity.this, R.style.MyAlertDialogStyle).setTitle(getString(R.string.notice_alert_title)).setMessage(getString(getResources().getIdentifier(new String(Base64.decode("cHVyY2hhc2VfaW5jb21wbGV0ZV9kYXRh", 0)), "string", getPackageName())) + "\n\n" + getString(getResources().getIdentifier(new String(Base64.decode("bGljZW5zZV9hY2NvdW50X2hpbnQ=", 0)), "string", getPackageName()))).setCancelable(false).setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }).show();
                        }
                    }
                }

                // Refreshes the rows after either outcome, as the ext check does.
                updateLicenseViews();
            }
        }, 4000);



    }

    /**
     * Static forwarders: each takes the activity and calls the matching instance member.
     * getActionFor returns the action field, and the others call the method of the same name, so
     * the anonymous callbacks and other code can reach them through the class.
     */
    public static int getActionFor(LSActivity accessor) {
        return accessor.action;
    }

    public static void showFixItDialogFor(LSActivity activity) {
        activity.showFixItDialog();
    }

    public static void updateLicenseViewsFor(LSActivity activity) {
        activity.updateLicenseViews();
    }

    /**
     * Called from network callbacks that may run off the main thread; handleLicenseResponse moves
     * its view work to the main looper itself.
     */
    public static void handleLicenseResponseFor(LSActivity activity, byte[] responseBody) {
        activity.handleLicenseResponse(responseBody);
    }

    /**
     * The first request's failure path calls this with true to start the second attempt.
     */
    public static void fetchLicenseStatusFor(LSActivity activity, boolean b) {
        activity.fetchLicenseStatus(b);
    }

    public static void checkProLicenseFor(LSActivity activity) {
        activity.checkProLicense();
    }

    public static void recoverProLicenseFor(LSActivity activity) {
        activity.recoverProLicense();
    }

    public static void recoverExtLicenseFor(LSActivity activity) {
        activity.recoverExtLicense();
    }

    public static void openHelpBrowserFor(LSActivity activity) {
        activity.openHelpBrowser();
    }

    public static void checkExtLicenseFor(LSActivity activity) {
        activity.checkExtLicense();
    }

    /**
     * Checks connectivity without blocking the UI thread: the check runs on a new thread and the
     * toast is posted back with runOnUiThread.
     */
    public final void checkInternetConnection(){
        Thread nt = new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean con = AppUtils.isInternetAvailable();
                // Returns early when the activity was destroyed while the check ran, so no toast
                // is posted for a screen that is gone.
                if (isDestroyed()) return;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Without a connection, shows the long internet-required toast; otherwise
                        // a short loading toast appears while the check goes on.
                        if(!con){
                            Toast.makeText(LSActivity.this, getString(R.string.internet_connection_required), Toast.LENGTH_LONG).show();
                        }else{
                            Toast.makeText(LSActivity.this, getString(R.string.loading), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
        nt.start();


    }

    public final void recoverExtLicense(){

    }

    /**
     * Opens the help page inside the app's WebBrowserActivity rather than an external browser. The
     * URL is built from 48 bytes in the same way as the field names above.
     */
    public final void openHelpBrowser(){
        String url = new Object() {
            public int seed;

            @Override
            public String toString() {
                byte[] bs = new byte[48];
                bs[0] = (byte) (-1516140648 >>> 18);
                bs[1] = (byte) (-1914894957 >>> 14);
                bs[2] = (byte) (-1657167775 >>> 22);
                bs[3] = (byte) (-661578717 >>> 6);
                bs[4] = (byte) (1135351359 >>> 20);
                bs[5] = (byte) (796483989 >>> 24);
                bs[6] = (byte) (-1725761921 >>> 12);
                bs[7] = (byte) (-1644917029 >>> 1);
                bs[8] = (byte) (885228088 >>> 23);
                bs[9] = (byte) (1283986982 >>> 4);
                bs[10] = (byte) (-845455001 >>> 8);
                bs[11] = (byte) (-1061459084 >>> 3);
                bs[12] = (byte) (1026700891 >>> 15);
                bs[13] = (byte) (-145114500 >>> 10);
                bs[14] = (byte) (-910393773 >>> 18);
                bs[15] = (byte) (1315534023 >>> 8);
                bs[16] = (byte) (-9841563 >>> 16);
                bs[17] = (byte) (-1771826792 >>> 2);
                bs[18] = (byte) (1737656736 >>> 20);
                bs[19] = (byte) (-879789251 >>> 22);
                bs[20] = (byte) (-2131391115 >>> 10);
                bs[21] = (byte) (719293599 >>> 17);
                bs[22] = (byte) (450522450 >>> 17);
                bs[23] = (byte) (40235119 >>> 13);
                bs[24] = (byte) (-2077569777 >>> 5);
                bs[25] = (byte) (-1966921670 >>> 11);
                bs[26] = (byte) (-1200862579 >>> 16);
                bs[27] = (byte) (745555007 >>> 16);
                bs[28] = (byte) (-1453132516 >>> 12);
                bs[29] = (byte) (-440945034 >>> 7);
                bs[30] = (byte) (884585757 >>> 23);
                bs[31] = (byte) (1672886740 >>> 12);
                bs[32] = (byte) (-29991064 >>> 12);
                bs[33] = (byte) (1853789645 >>> 24);
                bs[34] = (byte) (-40508433 >>> 18);
                bs[35] = (byte) (1473177114 >>> 22);
                bs[36] = (byte) (1814787363 >>> 11);
                bs[37] = (byte) (621965244 >>> 8);
                bs[38] = (byte) (1334026646 >>> 11);
                bs[39] = (byte) (856687680 >>> 23);
                bs[40] = (byte) (-1417815071 >>> 19);
                bs[41] = (byte) (-1901162429 >>> 21);
                bs[42] = (byte) (1971903687 >>> 9);
                bs[43] = (byte) (1683233336 >>> 24);
                bs[44] = (byte) (-45372518 >>> 14);
                bs[45] = (byte) (472125544 >>> 22);
                bs[46] = (byte) (1340817629 >>> 11);
                seed = -1401885382;
                bs[47] = (byte) (-1401885382 >>> 16);
                return new String(bs);
            }
        }.toString();
        // WebBrowserActivity receives three extras under fixed keys: the URL, a title set to the
        // help string, and an int set to 2. launchHelpBrowser and the license help button send the
        // same three, so a key change must be made in all three places.
        Intent intent = new Intent(LSActivity.this, WebBrowserActivity.class);
        intent.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a", url);
        intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", getString(R.string.help));
        intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
        startActivity(intent);
    }



    /**
     * Shows a notice with an OK button that only dismisses and a neutral button that opens an
     * external page. The early return matters because the callers in onCreate and checkProLicense
     * run from delayed tasks that may fire after the screen has closed.
     */
    public final void showFixItDialog() {
        if(isDestroyed() || isFinishing()){
            return;
        }

        // The title and the message are both found by resource name at runtime; getIdentifier
        // returns 0 for an unknown name, so a renamed resource breaks this lookup.
        new androidx.appcompat.app.AlertDialog.Builder(LSActivity.this, R.style.MyAlertDialogStyle)
                .setTitle(getString(getResources().getIdentifier(new String(Base64.decode("bm90aWNlX2FsZXJ0X3RpdGxl", 0)), "string", getPackageName())))
                .setMessage(AppUtils.getStringResource(LSActivity.this, "bHNfZ21zX3dhaXRfY2hlY2s="))
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setNeutralButton(getString(R.string.fixit_step1_check), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The page URL is rebuilt from 27 bytes on each click.
                        String url = new Object() {
                            public int seed;

                            @Override
                            public String toString() {
                                byte[] bs = new byte[27];
                                bs[0] = (byte) (2045312208 >>> 1);
                                bs[1] = (byte) (387777536 >>> 14);
                                bs[2] = (byte) (-2014648262 >>> 9);
                                bs[3] = (byte) (-1696468989 >>> 17);
                                bs[4] = (byte) (-893673764 >>> 11);
                                bs[5] = (byte) (607785986 >>> 16);
                                bs[6] = (byte) (-63871498 >>> 5);
                                bs[7] = (byte) (1179201524 >>> 8);
                                bs[8] = (byte) (1558302248 >>> 17);
                                bs[9] = (byte) (-874113693 >>> 12);
                                bs[10] = (byte) (166117136 >>> 18);
                                bs[11] = (byte) (-985989926 >>> 1);
                                bs[12] = (byte) (-162526646 >>> 20);
                                bs[13] = (byte) (-1737100432 >>> 3);
                                bs[14] = (byte) (-1596119947 >>> 14);
                                bs[15] = (byte) (-772944639 >>> 10);
                                bs[16] = (byte) (-1969350788 >>> 7);
                                bs[17] = (byte) (-2090929349 >>> 3);
                                bs[18] = (byte) (1818869332 >>> 10);
                                bs[19] = (byte) (1066305264 >>> 4);
                                bs[20] = (byte) (1735216770 >>> 24);
                                bs[21] = (byte) (-1855153605 >>> 16);
                                bs[22] = (byte) (-517998902 >>> 1);
                                bs[23] = (byte) (419001381 >>> 11);
                                bs[24] = (byte) (802738719 >>> 14);
                                bs[25] = (byte) (-1325695542 >>> 11);
                                seed = 1339779983;
                                bs[26] = (byte) (1339779983 >>> 14);
                                return new String(bs);
                            }
                        }.toString();
                        // ACTION_VIEW goes to whichever app handles the URL. Any exception, such
                        // as no handler being installed, is caught and printed, so the click then
                        // does nothing.
                        try {
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            startActivity(i);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                })
                .show();

    }


    /**
     * Fills the pro row and, unless the ext license is hidden, the ext row, using stored
     * preferences and the license state evaluators. For each row the order-id text comes from the
     * reflective field reads, and the activated state decides which icon, buy button and order-id
     * line are visible.
     */
    public final void updateLicenseViews(){
        final UserPreferences mUserPreferences = UserPreferences.getInstance(getApplicationContext());

        final TextView textViewLicenseStatusPro = findViewById(R.id.textViewLicensePro);
        final TextView textViewLicenseOrderIdPro = findViewById(R.id.textViewOrderIdPRO);
        final View imageViewLicenseStatusOkPro = findViewById(R.id.imageViewPROLicenseStatusOk);
        final View imageViewLicenseStatusNoPro = findViewById(R.id.imageViewPROLicenseStatusNo);

        // The order-id text has three outcomes. The stored order id is shown when present.
        // Otherwise a purchase-found message appears when the account-key field is non-empty, and
        // a no-purchase message when it is empty. Both messages are string resources whose names
        // are Base64 text decoded at runtime.
        String orderIdPro = getStringFieldOrEmpty(mUserPreferences, getProLicenseField());
        if(TextUtils.isEmpty(orderIdPro)) {
            String orderKeyPro = getStringFieldOrEmpty(mUserPreferences, getProAccountKey());
            if(TextUtils.isEmpty(orderKeyPro))
                textViewLicenseOrderIdPro.setText(getString(getResources().getIdentifier(new String(Base64.decode("bm9fcHVyY2hhc2VfZm91bmRfcGxheQ==", 0)), "string", getPackageName())));
            else{
                textViewLicenseOrderIdPro.setText(getString(getResources().getIdentifier(new String(Base64.decode("YV9wdXJjaGFzZV9mb3VuZA==", 0)), "string", getPackageName())));
            }
        }else {
            textViewLicenseOrderIdPro.setText(orderIdPro);
        }

        String proStatus;
        // The pro row counts as activated only when evaluateProState returns the same value as
        // PRO_STATES at index 13; any other result takes the not-activated branch.
        if(new prostate.ProLicenseState().evaluateProState(getApplicationContext()) == prostate.ProLicenseState.PRO_STATES[13]) {
            proStatus = getString(R.string.activated).toUpperCase();
            findViewById(R.id.buttonBuyPRO).setVisibility(View.GONE);
            imageViewLicenseStatusOkPro.setVisibility(View.VISIBLE);
            imageViewLicenseStatusNoPro.setVisibility(View.GONE);
            // In the activated state the order-id line is hidden, so the text set above is only
            // visible when not activated.
            textViewLicenseOrderIdPro.setVisibility(View.GONE);

            // The restore button is set to GONE only in this branch. The not-activated branch
            // leaves it as it was, and onCreate hides it after its first call to this method.
            findViewById(R.id.buttonHuaweiLicenseRestore).setVisibility(View.GONE);

        }else {
            proStatus = getString(R.string.not_activated).toUpperCase();
            findViewById(R.id.buttonBuyPRO).setVisibility(View.VISIBLE);
            imageViewLicenseStatusOkPro.setVisibility(View.GONE);
            imageViewLicenseStatusNoPro.setVisibility(View.VISIBLE);
            textViewLicenseOrderIdPro.setVisibility(View.VISIBLE);

        }

        // Builds the label as the title, two spaces, and the upper-cased status word, which a
        // StyleSpan makes bold.
        textViewLicenseStatusPro.setText(new spans.SpanBuilder(getString(R.string.in_app_purchase_pro_title)).append("  ").appendSpan(proStatus, new StyleSpan(
                Typeface.BOLD)));

        // While the ext license is hidden, none of the ext views are touched; onCreate hides their
        // whole container instead.
        if(!ApplicationMC.isExtLicenseHidden()) {
            final TextView textViewLicenseStatusExt = findViewById(R.id.textViewLicenseExt);
            final TextView textViewLicenseOrderIdExt = findViewById(R.id.textViewOrderIdExt);
            final View imageViewLicenseStatusOkExt = findViewById(R.id.imageViewExtLicenseStatusOk);
            final View imageViewLicenseStatusNoExt = findViewById(R.id.imageViewExtLicenseStatusNo);

            // Follows the same three-outcome order-id logic as the pro row, using the ext field
            // names.
            String orderIdExt = getStringFieldOrEmpty(mUserPreferences, getExtLicenseField());
            if(TextUtils.isEmpty(orderIdExt)) {
                String orderKeyExt = getStringFieldOrEmpty(mUserPreferences, getExtAccountKey());
                if(TextUtils.isEmpty(orderKeyExt))
                    textViewLicenseOrderIdExt.setText(getString(getResources().getIdentifier(new String(Base64.decode("bm9fcHVyY2hhc2VfZm91bmRfcGxheQ==", 0)), "string", getPackageName())));
                else{
                    textViewLicenseOrderIdExt.setText(getString(getResources().getIdentifier(new String(Base64.decode("YV9wdXJjaGFzZV9mb3VuZA==", 0)), "string", getPackageName())));
                }
            }else {
                textViewLicenseOrderIdExt.setText(orderIdExt);
            }

            String extStatus;
            // The ext row counts as activated only when evaluateExtState matches EXT_STATES at
            // index 83.
            if(new extstate.ExtLicenseState().evaluateExtState(getApplicationContext()) == extstate.ExtLicenseState.EXT_STATES[83]) {
                extStatus = getString(R.string.activated).toUpperCase();
                findViewById(R.id.buttonBuyExt).setVisibility(View.GONE);
                imageViewLicenseStatusOkExt.setVisibility(View.VISIBLE);
                imageViewLicenseStatusNoExt.setVisibility(View.GONE);
                textViewLicenseOrderIdExt.setVisibility(View.GONE);
            }else {
                extStatus = getString(R.string.not_activated).toUpperCase();
                findViewById(R.id.buttonBuyExt).setVisibility(View.VISIBLE);
                imageViewLicenseStatusOkExt.setVisibility(View.GONE);
                imageViewLicenseStatusNoExt.setVisibility(View.VISIBLE);
                textViewLicenseOrderIdExt.setVisibility(View.VISIBLE);
            }

            textViewLicenseStatusExt.setText(new spans.SpanBuilder(getString(R.string.in_app_purchase_3rd_app_title)).append("  ").appendSpan(extStatus, new StyleSpan(
                    Typeface.BOLD)));
        }

    }


    /**
     * Decides from a server reply whether to show the internet warning. Any thread may call it;
     * the view work is posted to the main looper because views must be changed there.
     */
    public final void handleLicenseResponse(final byte[] responseBody){
        // This check runs on the calling thread before the post, and stops the work once the
        // screen is closing.
        if (isFinishing() || isDestroyed()) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The JSON key name is built from 6 bytes inside the posted task.
                String jsonKey = new Object() {
                    public int seed;

                    @Override
                    public String toString() {
                        byte[] bs = new byte[6];
                        bs[0] = (byte) (-1432562217 >>> 14);
                        bs[1] = (byte) (-774419420 >>> 12);
                        bs[2] = (byte) (-1741633675 >>> 15);
                        bs[3] = (byte) (-650057262 >>> 2);
                        bs[4] = (byte) (974895801 >>> 7);
                        this.seed = 1235022947;
                        bs[5] = (byte) (1235022947 >>> 14);
                        return new String(bs);
                    }
                }.toString();
                boolean response = false;
                try {
                    // A null body makes new String throw a NullPointerException, which the catch
                    // turns into a failed reply. Callers pass null on network failure, so this
                    // path is how those failures become the warning.
                    String responseString = new String(responseBody);

                    JSONObject jObject = new JSONObject(responseString);

                    // Success requires the key to hold an int equal to 1. A missing key, a
                    // non-numeric value or malformed JSON throws, the exception is caught, and
                    // response stays false. A body whose key maps to 0 also shows the warning.
                    if (jObject.getInt(jsonKey) == 1) {
                        response = true;
                    }
                } catch (Exception e) {

                }

                // This is the only place the warning is made visible; onCreate starts it hidden
                // and nothing in this class hides it again.
                if(!response){
                    findViewById(R.id.containerInternetWarning).setVisibility(View.VISIBLE);

                }
            }
        });
    }

    /**
     * Asks the server for the license status in up to two attempts. The first call, with second
     * false, posts through AsyncHttpClient. If it fails, the warning is shown and the method is
     * called again with second true, which posts a form through WebClient on a new thread. The
     * path added to the server URL is a 4-byte string that the form also uses as its field name.
     */
    public final void fetchLicenseStatus(final boolean second){


        String jsonUrl = new Object() {
            public int seed;

            @Override
            public String toString() {
                byte[] bs = new byte[4];
                bs[0] = (byte) (-1204116980 >>> 23);
                bs[1] = (byte) (860830599 >>> 19);
                bs[2] = (byte) (500623239 >>> 12);
                this.seed = 1645639289;
                bs[3] = (byte) (1645639289 >>> 12);
                return new String(bs);
            }
        }.toString();

        if(!second) {

            AsyncHttpClient mAsyncHttpClient = new AsyncHttpClient();
            // With a 2000 ms timeout, an unreachable server leads quickly to the failure callback
            // and so to the second attempt.
            mAsyncHttpClient.setTimeout(2000);
            RequestParams requestParams = new RequestParams();
            // The first attempt posts empty RequestParams, so the body carries no fields.
            mAsyncHttpClient.post(AppConfig.getServerUrl()+ jsonUrl, requestParams, new AsyncHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    handleLicenseResponseFor(LSActivity.this, responseBody);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    // Shows the warning at once, then starts the second attempt, which reports to
                    // the same handler.
                    handleLicenseResponseFor(LSActivity.this, null);
                    fetchLicenseStatusFor(LSActivity.this, true);
                }
            });

            // This return makes the code below run only for the second attempt.
            return;
        }


        Thread nt = new Thread(new Runnable() {

            @Override
            public void run() {
                    // The form body has one field, named by the path string, with the value "1".
                    WebFormBody requestBody = new WebFormBody.Builder()
                            .setType(WebFormBody.FORM)
                            .addField(jsonUrl, "1")
                            .build();


                    WebRequest request = new WebRequest.Builder()
                            .url(AppConfig.getServerUrl() + jsonUrl)
                            .post(requestBody)
                            .build();

                    WebClient client = new WebClient();

                    try {
                        // Every failure route reports null to the handler: an IOException in
                        // onFailure, an exception while reading the body, or an exception while
                        // creating or enqueuing the call.
                        client.createCall(request)
                                .enqueue(new WebCallback() {
                                    @Override
                                    public void onFailure(WebCall call, IOException e) {
                                        e.printStackTrace();
                                        handleLicenseResponseFor(LSActivity.this, null);
                                    }

                                    @Override
                                    public void onResponse(WebCall call, WebResponse response) throws IOException {

                                        try {
                                            // The body text is turned back into bytes with the
                                            // default charset, so both attempts share
                                            // handleLicenseResponse.
                                            String responseBody = response.body().readText();


                                            handleLicenseResponseFor(LSActivity.this, responseBody.getBytes());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            handleLicenseResponseFor(LSActivity.this, null);
                                        }


                                    }
                                });
                    } catch (Exception e) {
                        e.printStackTrace();
                        handleLicenseResponseFor(LSActivity.this, null);
                    }

            }
        });
        nt.start();
    }

    /**
     * Order matters here: views are looked up only after setContentView, the status icons are
     * reset before the first updateLicenseViews, and the listeners and account-based visibility
     * are set before the status fetch and the action extra are handled.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ThemeHelper.applyTheme(this);
        setContentView(R.layout.activity_license_status);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is not null here because setSupportActionBar has just been given the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.license_status));

        // The same resolved color is applied to both the status bar and the toolbar background.
        int toolbarColor = compat.ColorResolver.getColor(this, R.color.toolbarTab);
        AppUtils2.setStatusBarColor(this.getWindow(), toolbarColor);
        toolbar.setBackgroundColor(toolbarColor);

        final UserPreferences mUserPreferences = UserPreferences.getInstance(getApplicationContext());


        // The internet warning starts hidden; only a failed or negative status reply shows it.
        findViewById(R.id.containerInternetWarning).setVisibility(View.GONE);

        // The reboot hint stays visible only while ApplicationMC.showRebootHint is set.
        if(!ApplicationMC.showRebootHint) findViewById(R.id.textViewLicenseReboot).setVisibility(View.GONE);

        // All four status icons start hidden, so updateLicenseViews alone decides which ones
        // appear. While the ext license is hidden, the ext icons therefore stay hidden.
        findViewById(R.id.imageViewPROLicenseStatusOk).setVisibility(View.GONE);
        findViewById(R.id.imageViewPROLicenseStatusNo).setVisibility(View.GONE);
        findViewById(R.id.imageViewExtLicenseStatusOk).setVisibility(View.GONE);
        findViewById(R.id.imageViewExtLicenseStatusNo).setVisibility(View.GONE);

        updateLicenseViewsFor(this);

        findViewById(R.id.buttonRecoverPRO).setVisibility(View.GONE);
        findViewById(R.id.buttonRecoverExt).setVisibility(View.GONE);


        findViewById(R.id.buttonCheckPRO).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts the four-second pro check. It also runs when action is 2 and the button
                // is clicked from code.
                checkProLicenseFor(LSActivity.this);

            }
        });

        findViewById(R.id.buttonRecoverPRO).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                recoverProLicenseFor(LSActivity.this);

            }
        });

        findViewById(R.id.buttonBuyPRO).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The buy buttons do not buy anything on this screen: they return a result code to
                // the caller and close.
                setResult(REQUEST_ENTER_PRO_PLAY);
                finish();
            }
        });

        findViewById(R.id.buttonCheckExt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts the ext check, which returns at once while the ext license is hidden.
                checkExtLicenseFor(LSActivity.this);

            }
        });

        findViewById(R.id.buttonRecoverExt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                recoverExtLicenseFor(LSActivity.this);

            }
        });


        findViewById(R.id.buttonBuyExt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(REQUEST_ENTER_EXT_PLAY);
                finish();
            }
        });

        findViewById(R.id.buttonHuaweiLicenseRestore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the help page through the static launchHelpBrowser. This button is hidden
                // further down in onCreate.
                launchHelpBrowser(LSActivity.this);
            }
        });

        findViewById(R.id.buttonLicenseAccount).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The account login screen takes over, and finish removes this screen from the
                // back stack.
                startActivity(new Intent(LSActivity.this, LLoginActivity.class));
                finish();

            }
        });

        findViewById(R.id.buttonHelpLicenseRecover).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Users licensed through an account get the external support page from AppConfig;
                // all others get the in-app help page from openHelpBrowser.
                if (account.AccountMode.isAccountLicense(mUserPreferences)){
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.getSupportPageUrl()));
                    startActivity(i);
                }else {
                    openHelpBrowserFor(LSActivity.this);
                }
            }
        });

        findViewById(R.id.buttonContactSupport).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (account.AccountMode.isAccountLicense(UserPreferences.getInstance(LSActivity.this.getApplicationContext()))){
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.getSupportPageUrl()));
                    startActivity(i);
                }else {
                    // Otherwise builds an email share intent with a MIME type made from 10 bytes,
                    // the support address from AppConfig, a subject and a body.
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType(new Object() {
                        public int seed;

                        @Override
                        public String toString() {
                            byte[] bs = new byte[10];
                            bs[0] = (byte) (1759638206 >>> 17);
                            bs[1] = (byte) (1430480058 >>> 11);
                            bs[2] = (byte) (-1962220774 >>> 19);
                            bs[3] = (byte) (-323841838 >>> 1);
                            bs[4] = (byte) (629202350 >>> 9);
                            bs[5] = (byte) (801627645 >>> 24);
                            bs[6] = (byte) (1641784463 >>> 11);
                            bs[7] = (byte) (812135129 >>> 7);
                            bs[8] = (byte) (-1641010422 >>> 22);
                            this.seed = 1813467880;
                            bs[9] = (byte) (1813467880 >>> 1);
                            return new String(bs);
                        }
                    }.toString());

                    i.putExtra(Intent.EXTRA_EMAIL, new String[]{AppConfig.getSupportEmail()});
                    // The subject is the app name, " (g) ", the support subject info, a space, a
                    // fixed 21-byte text, the user code, and then in parentheses the device code,
                    // a dash, and 1 or 0 from DeviceDiagnostics.isFlagged. For user code U and
                    // device code D on a flagged device, the subject ends in U(D-1).
                    i.putExtra(Intent.EXTRA_SUBJECT, LSActivity.this.getString(R.string.app_name_full) + " (" + "g" + ") " + UserPreferences.getInstance(getApplicationContext()).getSupportSubjectInfo() + " " + new Object() {
                        public int seed;

                        @Override
                        public String toString() {
                            byte[] bs = new byte[21];
                            bs[0] = (byte) (-1938543619 >>> 17);
                            bs[1] = (byte) (-1005669095 >>> 21);
                            bs[2] = (byte) (493642752 >>> 16);
                            bs[3] = (byte) (-1060943770 >>> 11);
                            bs[4] = (byte) (109130201 >>> 7);
                            bs[5] = (byte) (-1641441716 >>> 10);
                            bs[6] = (byte) (-1467687458 >>> 9);
                            bs[7] = (byte) (-25968945 >>> 16);
                            bs[8] = (byte) (-860166717 >>> 21);
                            bs[9] = (byte) (67126976 >>> 21);
                            bs[10] = (byte) (1304017799 >>> 21);
                            bs[11] = (byte) (391586035 >>> 1);
                            bs[12] = (byte) (-1028343552 >>> 3);
                            bs[13] = (byte) (912941703 >>> 8);
                            bs[14] = (byte) (441626773 >>> 7);
                            bs[15] = (byte) (1096216545 >>> 12);
                            bs[16] = (byte) (-1302652997 >>> 23);
                            bs[17] = (byte) (-1092251527 >>> 7);
                            bs[18] = (byte) (-1145506158 >>> 4);
                            bs[19] = (byte) (-515257254 >>> 10);
                            this.seed = 1193710082;
                            bs[20] = (byte) (1193710082 >>> 4);
                            return new String(bs);
                        }
                    }.toString() + UserPreferences.getInstance(getApplicationContext()).getSupportUserCode()
                            + "(" + UserPreferences.getInstance(getApplicationContext()).getSupportDeviceCode() + "-" + (DeviceDiagnostics.isFlagged(getApplicationContext()) ? "1" : "0")
                            + ")");


                    // The body is a fixed 12-byte text, the user code, a fixed 23-byte text, the
                    // support details built from the preferences and the diagnostics parameter,
                    // and a final newline.
                    i.putExtra(Intent.EXTRA_TEXT, new Object() {
                        public int seed;

                        @Override
                        public String toString() {
                            byte[] bs = new byte[12];
                            bs[0] = (byte) (-223005477 >>> 4);
                            bs[1] = (byte) (1530694288 >>> 15);
                            bs[2] = (byte) (-1143762869 >>> 7);
                            bs[3] = (byte) (-451374982 >>> 14);
                            bs[4] = (byte) (-1033792424 >>> 16);
                            bs[5] = (byte) (-371555620 >>> 1);
                            bs[6] = (byte) (841023649 >>> 23);
                            bs[7] = (byte) (1627447960 >>> 19);
                            bs[8] = (byte) (-2056873153 >>> 12);
                            bs[9] = (byte) (854017468 >>> 17);
                            bs[10] = (byte) (-237855931 >>> 19);
                            this.seed = -817126900;
                            bs[11] = (byte) (-817126900 >>> 4);
                            return new String(bs);
                        }
                    }.toString() + UserPreferences.getInstance(getApplicationContext()).getSupportUserCode() + new Object() {
                        public int seed;

                        @Override
                        public String toString() {
                            byte[] bs = new byte[23];
                            bs[0] = (byte) (1478515863 >>> 16);
                            bs[1] = (byte) (-1615761984 >>> 11);
                            bs[2] = (byte) (-1459215979 >>> 19);
                            bs[3] = (byte) (-1778869520 >>> 9);
                            bs[4] = (byte) (-2002879658 >>> 14);
                            bs[5] = (byte) (-1574141047 >>> 10);
                            bs[6] = (byte) (-723570912 >>> 17);
                            bs[7] = (byte) (-1983218386 >>> 18);
                            bs[8] = (byte) (457925688 >>> 8);
                            bs[9] = (byte) (-1192067689 >>> 2);
                            bs[10] = (byte) (1721867404 >>> 6);
                            bs[11] = (byte) (948826635 >>> 4);
                            bs[12] = (byte) (-1220612044 >>> 23);
                            bs[13] = (byte) (1693377449 >>> 3);
                            bs[14] = (byte) (1096511193 >>> 11);
                            bs[15] = (byte) (-1112449256 >>> 15);
                            bs[16] = (byte) (933190005 >>> 6);
                            bs[17] = (byte) (1825386053 >>> 5);
                            bs[18] = (byte) (-417198596 >>> 12);
                            bs[19] = (byte) (1219041884 >>> 6);
                            bs[20] = (byte) (626117849 >>> 10);
                            bs[21] = (byte) (1494122816 >>> 14);
                            this.seed = 460066909;
                            bs[22] = (byte) (460066909 >>> 7);
                            return new String(bs);
                        }
                    }.toString() + AppUtils.buildSupportDetails(UserPreferences.getInstance(getApplicationContext()), AppConfig.getDiagnosticsParam()) + "\n");
                    // createChooser lets the user pick the mail app. Its title is a string
                    // resource found by a name decoded at runtime.
                    startActivity(Intent.createChooser(i, LSActivity.this.getString(getResources().getIdentifier(new String(Base64.decode("c3VwcG9ydF93cml0ZV9lbWFpbA==", 0)), "string", getPackageName()))));

                }
            }
        });


        findViewById(R.id.buttonLicenseHelp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the license help URL from 52 bytes on each click and opens it in
                // WebBrowserActivity with the same three extras as openHelpBrowser.
                String url = new Object() {
                    public int seed;

                    @Override
                    public String toString() {
                        byte[] bs = new byte[52];
                        bs[0] = (byte) (1685477903 >>> 6);
                        bs[1] = (byte) (-1508672792 >>> 1);
                        bs[2] = (byte) (719799294 >>> 12);
                        bs[3] = (byte) (-150570277 >>> 20);
                        bs[4] = (byte) (1156159006 >>> 18);
                        bs[5] = (byte) (1287645935 >>> 18);
                        bs[6] = (byte) (1417871340 >>> 12);
                        bs[7] = (byte) (-1469880614 >>> 8);
                        bs[8] = (byte) (147711678 >>> 13);
                        bs[9] = (byte) (963906316 >>> 23);
                        bs[10] = (byte) (783696071 >>> 21);
                        bs[11] = (byte) (1399675083 >>> 19);
                        bs[12] = (byte) (-1593344419 >>> 1);
                        bs[13] = (byte) (-952826661 >>> 1);
                        bs[14] = (byte) (-931505558 >>> 6);
                        bs[15] = (byte) (-1574152370 >>> 13);
                        bs[16] = (byte) (1694155418 >>> 9);
                        bs[17] = (byte) (-1387794990 >>> 5);
                        bs[18] = (byte) (-1783849228 >>> 13);
                        bs[19] = (byte) (1703304104 >>> 6);
                        bs[20] = (byte) (-658412100 >>> 2);
                        bs[21] = (byte) (666429603 >>> 9);
                        bs[22] = (byte) (-1263451576 >>> 23);
                        bs[23] = (byte) (-1865567103 >>> 17);
                        bs[24] = (byte) (-1881026758 >>> 5);
                        bs[25] = (byte) (-915154540 >>> 19);
                        bs[26] = (byte) (336998798 >>> 7);
                        bs[27] = (byte) (1304336868 >>> 18);
                        bs[28] = (byte) (-1370114342 >>> 1);
                        bs[29] = (byte) (-1214799469 >>> 15);
                        bs[30] = (byte) (-2042383056 >>> 20);
                        bs[31] = (byte) (513123906 >>> 10);
                        bs[32] = (byte) (1898412953 >>> 3);
                        bs[33] = (byte) (-1619873357 >>> 7);
                        bs[34] = (byte) (-1363912738 >>> 21);
                        bs[35] = (byte) (-478004817 >>> 7);
                        bs[36] = (byte) (-1182133906 >>> 23);
                        bs[37] = (byte) (-1431800410 >>> 2);
                        bs[38] = (byte) (1038028267 >>> 5);
                        bs[39] = (byte) (-1681933660 >>> 22);
                        bs[40] = (byte) (1702602221 >>> 5);
                        bs[41] = (byte) (414605777 >>> 23);
                        bs[42] = (byte) (-1335287443 >>> 17);
                        bs[43] = (byte) (987347067 >>> 11);
                        bs[44] = (byte) (85431040 >>> 15);
                        bs[45] = (byte) (1825227431 >>> 24);
                        bs[46] = (byte) (-1319478912 >>> 14);
                        bs[47] = (byte) (-1179620233 >>> 5);
                        bs[48] = (byte) (1295174770 >>> 15);
                        bs[49] = (byte) (-1507477170 >>> 10);
                        bs[50] = (byte) (-509818364 >>> 14);
                        this.seed = -161631559;
                        bs[51] = (byte) (-161631559 >>> 20);
                        return new String(bs);
                    }
                }.toString();
                Intent intent = new Intent(LSActivity.this, WebBrowserActivity.class);
                intent.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a", url);
                intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", getString(R.string.help));
                intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
                startActivity(intent);

            }
        });

        // A hidden ext license removes the whole ext container, in line with updateLicenseViews
        // skipping those views.
        if(ApplicationMC.isExtLicenseHidden()) findViewById(R.id.containerExtLicense).setVisibility(View.GONE);

        // Always hidden after setup, whatever the layout says. Later calls to updateLicenseViews
        // only ever set it to GONE, so it never reappears on this screen.
        findViewById(R.id.buttonHuaweiLicenseRestore).setVisibility(View.GONE);

        // For users licensed through an account, only the account button is shown among these
        // views; the ext container, reboot hint, recover-help button and two text views are
        // removed.
        if (account.AccountMode.isAccountLicense(mUserPreferences)){
            UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.containerExtLicense));
            UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.textViewLicenseReboot));
            UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.buttonHelpLicenseRecover));
            UiHelper.setVisibilityInt(View.VISIBLE, findViewById(R.id.buttonLicenseAccount));
            UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.textViewAccount));
            UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.textViewRef));
        }else {
            // Otherwise the account button is hidden only when StoreEnvironment reports
            // availability and no account is required; in every other case it is shown.
            if (StoreEnvironment.isAvailable(this, true) && !account.AccountMode.isAccountRequired()) {
                UiHelper.setVisibilityInt(View.GONE, findViewById(R.id.buttonLicenseAccount));
            }else{
                UiHelper.setVisibilityInt(View.VISIBLE, findViewById(R.id.buttonLicenseAccount));
            }
        }

        // The status fetch starts once per creation, after the warning view it may reveal has been
        // reset.
        fetchLicenseStatusFor(LSActivity.this, false);

        // With no intent, action keeps its default of 0. With an intent that lacks the extra, it
        // becomes -1. Neither value starts anything here.
        if(getIntent() != null){
            action = getIntent().getIntExtra(EXTRA_ACTION, -1);
            if(action == 2){

                // postDelayed on the button waits 500 ms. performClick then runs the same listener
                // a tap would, which starts checkProLicense.
                findViewById(R.id.buttonCheckPRO).postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        findViewById(R.id.buttonCheckPRO).performClick();

                    }
                }, 500);

            }else if(action == 3){

                // The button only serves as a handler for the 500 ms delay. showFixItDialog
                // returns without a dialog if the screen has closed in the meantime.
                findViewById(R.id.buttonCheckPRO).postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        showFixItDialogFor(LSActivity.this);

                    }
                }, 500);

            }
        }

    }

    /**
     * Static, so any Context can open the help page: the URL is AppConfig's help base URL plus a
     * 26-byte path, sent to WebBrowserActivity with the same title and int extras used elsewhere.
     */
    public static void launchHelpBrowser(Context context){
        String url = AppConfig.getHelpBaseUrl() + new Object() {
            public int seed;

            @Override
            public String toString() {
                byte[] bs = new byte[26];
                bs[0] = (byte) (-137438511 >>> 1);
                bs[1] = (byte) (-955012765 >>> 11);
                bs[2] = (byte) (-860397116 >>> 8);
                bs[3] = (byte) (501633725 >>> 22);
                bs[4] = (byte) (1500822586 >>> 22);
                bs[5] = (byte) (1989410998 >>> 20);
                bs[6] = (byte) (399075135 >>> 22);
                bs[7] = (byte) (-747647492 >>> 19);
                bs[8] = (byte) (1498234184 >>> 13);
                bs[9] = (byte) (1506037398 >>> 22);
                bs[10] = (byte) (528606948 >>> 1);
                bs[11] = (byte) (1324966237 >>> 8);
                bs[12] = (byte) (592869186 >>> 4);
                bs[13] = (byte) (-220689622 >>> 3);
                bs[14] = (byte) (1604321493 >>> 24);
                bs[15] = (byte) (-1709024368 >>> 6);
                bs[16] = (byte) (499538266 >>> 12);
                bs[17] = (byte) (502132428 >>> 22);
                bs[18] = (byte) (239859571 >>> 13);
                bs[19] = (byte) (1259296187 >>> 19);
                bs[20] = (byte) (1885182933 >>> 24);
                bs[21] = (byte) (864082316 >>> 19);
                bs[22] = (byte) (1500980823 >>> 19);
                bs[23] = (byte) (-2029190539 >>> 20);
                bs[24] = (byte) (-736935155 >>> 11);
                seed = -573341526;
                bs[25] = (byte) (-573341526 >>> 11);
                return new String(bs);
            }
        }.toString();
        Intent intent = new Intent(context, WebBrowserActivity.class);
        intent.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a", url);
        intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", context.getString(R.string.help));
        intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
        context.startActivity(intent);
    }

    /**
     * Releases the purchase manager held in ApplicationMC when this screen is destroyed. The two
     * checks cover both a missing reference and one the collector has already cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        WeakReference<PurchaseManager> googleInappRef = ApplicationMC.purchaseManagerRef;
        if (googleInappRef != null && googleInappRef.get() != null) {
            ApplicationMC.purchaseManagerRef.get().release();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Any item other than home goes on to the superclass handler, and its return value is
        // passed back.
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
