/*
 * Handles the two-value result of a band request or AI reply, picking one of five branches by the
 * mode set at construction. Mode 0 reads a menu order and opens MenuOrderActivity. Mode 1 opens
 * the call-reject quick replies editor. Mode 2 collects AI reply text into a notification. Mode 3
 * advances morning setup. Any other mode imports preferences from a backup file in the cache
 * directory. The three targets are cast differently in each branch, so the constructor argument
 * order must match the mode that is passed.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.mc.amazfit1.R;
import com.mc.miband1.model.AppDataUtils;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.button.QuickRepliesActivity;
import com.mc.miband1.ui.settings.BandSettingsActivity;
import com.mc.miband1.ui.settings.MenuOrderActivity;
import com.mc.miband1.ui.settings.MorningSetupActivity;
import com.mc.miband1.ui.settings.SettingsActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;

public final class ActivityResultHandler2 extends PairAction {
    /**
     * Selects the branch in accept. Values 0 to 3 have their own case, and any other value runs
     * the default import branch.
     */
    public final int mode;
    public final Object target1;
    public final Object target2;
    public final Object target3;

    /**
     * The arguments are stored out of order: obj goes to target3, obj2 to target1 and obj3 to
     * target2. For mode 0, a caller passes (0, settingsHost, progressDialog, prefs) so that the
     * casts in case 0 line up.
     */
    public ActivityResultHandler2(int i, Object obj, Object obj2, Object obj3) {
        this.mode = i;
        this.target1 = obj2;
        this.target2 = obj3;
        this.target3 = obj;
    }

    /**
     * Fixes mode 3 and places the activity, preferences and list in target3, target2 and target1,
     * which is where case 3 reads them back for TaskRunnable10.
     */
    public ActivityResultHandler2(MorningSetupActivity morningSetupActivity, UserPreferences userPreferences, ArrayList arrayList) {
        this.mode = 3;
        this.target3 = morningSetupActivity;
        this.target2 = userPreferences;
        this.target1 = arrayList;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        UserPreferences userPreferencesCreateGsonWithDateAdapterAlt;
        // i, i2 and i3 are only the kind codes 1, 2 and 0 passed to SetupStepRunnable and
        // UiRunnable below.
        int i = 1;
        int i2 = 2;
        int i3 = 0;
        switch (this.mode) {
            case 0:
                Intent intent2 = (Intent) obj;
                Boolean bool2 = (Boolean) obj2;
                BandSettingsActivity bandSettingsActivity = ((SettingsHost) this.target3).activity;
                ProgressDialog progressDialog = (ProgressDialog) this.target1;
                // The dialog is dismissed before any outcome, so it does not stay on screen after
                // the early returns.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Bytes are read only when the request succeeded and an Intent came back;
                // otherwise null is passed to the fallback below.
                byte[] menuOrderBytes = (bool2.booleanValue() && intent2 != null) ? intent2.getByteArrayExtra("") : null;
                // A payload of 2 bytes or fewer counts as unusable, and loadMenuOrderBytes is
                // asked for a replacement.
                if (menuOrderBytes == null || menuOrderBytes.length <= 2) {
                    int i4 = BandSettingsActivity.MENU_REQUEST;
                    menuOrderBytes = bandSettingsActivity.loadMenuOrderBytes(menuOrderBytes);
                }
                // If the bytes are still unusable, a warning is shown and nothing is saved. When
                // the LE PHY support check fails, the warning gets an extra line about Bluetooth
                // support.
                if (menuOrderBytes == null || menuOrderBytes.length <= 2) {
                    String strString = bandSettingsActivity.getString(R.string.welcome_band_found_warning);
                    if (!BleScanManager.hasLePhySupport(bandSettingsActivity.getApplicationContext(), false)) {
                        strString = StringUtils.concatStrings(strString, "\nThis phone Bluetooth version may not be supported");
                    }
                    Toast.makeText(bandSettingsActivity, strString, 1).show();
                    return;
                }
                // When the activity already caches more than 3 bytes of menu order, the workout
                // order saved in target2's preferences replaces the freshly read bytes.
                byte[] storedMenuOrder = bandSettingsActivity.menuOrderBytes;
                if (storedMenuOrder != null && storedMenuOrder.length > 3) {
                    menuOrderBytes = ((UserPreferences) this.target2).getBandMenuWorkoutOrder();
                }
                // An empty decode gets one more reload and decode. A second empty result shows the
                // failed toast and leaves the stored order untouched.
                ArrayList arrayListDecode = MenuOrderCodec.decode(menuOrderBytes);
                if (arrayListDecode.size() == 0) {
                    menuOrderBytes = bandSettingsActivity.loadMenuOrderBytes(menuOrderBytes);
                    arrayListDecode = MenuOrderCodec.decode(menuOrderBytes);
                }
                if (arrayListDecode.size() == 0) {
                    Toast.makeText(bandSettingsActivity, bandSettingsActivity.getString(R.string.failed), 1).show();
                    return;
                }
                // Only a non-empty decode reaches this point. The bytes are cached on the activity
                // and persisted, and the list is re-encoded for MenuOrderActivity in mode 2 under
                // request code 10139.
                bandSettingsActivity.menuOrderBytes = menuOrderBytes;
                UserPreferences userPreferences = UserPreferences.getInstance(bandSettingsActivity.getApplicationContext());
                userPreferences.setBandMenuWorkoutOrder(menuOrderBytes);
                userPreferences.savePreferences(bandSettingsActivity.getApplicationContext());
                Intent intent3 = new Intent(bandSettingsActivity, (Class<?>) MenuOrderActivity.class);
                intent3.putExtra("menu", MenuOrderCodec.encode(arrayListDecode));
                intent3.putExtra("mode", 2);
                bandSettingsActivity.startActivityForResult(intent3, 10139);
                return;
            case 1:
                Intent intent4 = (Intent) obj;
                Boolean bool3 = (Boolean) obj2;
                ProgressDialog progressDialog2 = (ProgressDialog) this.target1;
                // In mode 1, target3 is a TaskDispatcher whose second field holds the
                // SettingsHost.
                SettingsHost settingsHost = (SettingsHost) ((TaskDispatcher) this.target3).second;
                // Any exception, including one from starting the activity, is printed and
                // swallowed. The dialog may then already be gone with no message shown.
                try {
                    if (progressDialog2.isShowing()) {
                        progressDialog2.dismiss();
                    }
                    // The editor opens only on success, with an Intent whose boolean extra is
                    // true. Every other outcome shows the band-not-found notice together with the
                    // ensure-connected hint.
                    if (bool3.booleanValue() && intent4 != null && intent4.getBooleanExtra("", false)) {
                        BandSettingsActivity bandSettingsActivity2 = settingsHost.activity;
                        Intent intent5 = new Intent(settingsHost.activity, (Class<?>) QuickRepliesActivity.class);
                        intent5.putExtra("title", bandSettingsActivity2.getString(R.string.button_call_hangup_sms));
                        // The default native call-reject messages from target2 become the editable
                        // list, and the result returns under request code 10170.
                        intent5.putExtra("dataList", ((UserPreferences) this.target2).getDefaultNativeCallRejectMessages());
                        intent5.putExtra("contactName", "");
                        bandSettingsActivity2.startActivityForResult(intent5, 10170);
                    } else {
                        UiHelper.showNotice(settingsHost.activity, settingsHost.activity.getString(R.string.welcome_band_found_warning) + "\n" + settingsHost.activity.getString(R.string.ensure_band_connected));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 2:
                Integer num = (Integer) obj;
                String str = (String) obj2;
                QuickReplyNotifier quickReplyNotifier = (QuickReplyNotifier) this.target3;
                Context context = (Context) this.target2;
                AiReplyState aiReplyState = (AiReplyState) this.target1;
                // The timestamp is refreshed on every callback, failures included.
                aiReplyState.updatedAt = System.currentTimeMillis();
                // Code -2 shows a failure that points to credits. Otherwise a non-null reply is
                // appended to a lazily created list and the notification is refreshed. A null
                // reply shows a failure that points to settings. For example, (0, "Hi") appends
                // "Hi", while (0, null) shows the check-settings failure.
                if (num.intValue() == -2) {
                    quickReplyNotifier.showNotification(context, context.getString(R.string.quick_reply_ai), TextHelpers.appendResourceStrings(context, R.string.failed, new StringBuilder(), ": ", R.string.ai_failed_check_credits));
                    return;
                }
                if (str != null) {
                    ArrayList arrayList = aiReplyState.replies;
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                        aiReplyState.replies = arrayList;
                    }
                    arrayList.add(str);
                    quickReplyNotifier.updateNotification(context);
                    return;
                }
                quickReplyNotifier.showNotification(context, context.getString(R.string.quick_reply_ai), TextHelpers.appendResourceStrings(context, R.string.failed, new StringBuilder(), ": ", R.string.check_settings));
                return;
            case 3:
                Intent intent6 = (Intent) obj;
                Boolean bool4 = (Boolean) obj2;
                MorningSetupActivity morningSetupActivity = (MorningSetupActivity) this.target3;
                // SetupStepRunnable kind 0 is always posted first. A failed or empty result then
                // posts kind 1 and stops.
                UiFormatter.runOnActivityUiIfAlive(morningSetupActivity, new SetupStepRunnable(this, i3));
                if (!bool4.booleanValue() || intent6 == null) {
                    UiFormatter.runOnActivityUiIfAlive(morningSetupActivity, new SetupStepRunnable(this, i));
                    return;
                }
                // The raw band bytes are stored on the activity before TaskRunnable10 kind 7 is
                // posted, which receives the preferences and list from target2 and target1.
                morningSetupActivity.rawBandData = intent6.getByteArrayExtra("");
                UiFormatter.runOnActivityUiIfAlive(morningSetupActivity, new TaskRunnable10(7, this, (UserPreferences) this.target2, (ArrayList) this.target1));
                return;
            default:
                Intent intent7 = (Intent) obj;
                Boolean bool5 = (Boolean) obj2;
                PreferencesSnapshot preferencesSnapshot = (PreferencesSnapshot) this.target2;
                SettingsActivity settingsActivity = ((NakImportRunnable) this.target3).activity;
                try {
                    // The import runs only on success, with an Intent whose "error" extra is false
                    // or absent. Otherwise UiRunnable kind 0 is posted on the UI thread.
                    if (bool5.booleanValue() && intent7 != null && !intent7.getBooleanExtra("error", false)) {
                        File cacheDir = settingsActivity.getCacheDir();
                        // While an export is pending, file import and the Alexa logout preparation
                        // are skipped; only the cache cleanup and UiRunnable kind 2 run.
                        if (!settingsActivity.exportPending) {
                            // backup.bak is preferred and logReport.bak is the fallback. If
                            // neither exists, the preferences are left alone but the Alexa logout
                            // preparation still runs.
                            File file = new File(cacheDir, "backup.bak");
                            if (!file.exists()) {
                                file = new File(cacheDir, "logReport.bak");
                            }
                            if (file.exists()) {
                                FileInputStream fileInputStream = new FileInputStream(file);
                                InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream);
                                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                                JsonReader jsonReader = new JsonReader(bufferedReader);
                                // A welcome import parses with createGson, and any other import
                                // parses with createDeserializationGson.
                                if (settingsActivity.welcomeImport) {
                                    userPreferencesCreateGsonWithDateAdapterAlt = (UserPreferences) UserPreferences.createGson().fromJson(jsonReader, TypeToken.get((Type) UserPreferences.class));
                                } else {
                                    userPreferencesCreateGsonWithDateAdapterAlt = (UserPreferences) UserPreferences.createDeserializationGson().fromJson(jsonReader, TypeToken.get((Type) UserPreferences.class));
                                }
                                jsonReader.close();
                                fileInputStream.close();
                                // The parsed object only decides whether to load. On non-null, the
                                // file is read again through loadFromStream and UiRunnable kind 1
                                // is posted on the Handler held in target1.
                                if (userPreferencesCreateGsonWithDateAdapterAlt != null) {
                                    UserPreferences.loadFromStream(settingsActivity.getApplicationContext(), new FileInputStream(file));
                                    Handler handler = (Handler) this.target1;
                                    handler.post(new UiRunnable(this, 1));
                                }
                                // The instance is fetched after loading, so the adjustments below
                                // apply to the imported values.
                                UserPreferences userPreferences2 = UserPreferences.getInstance(settingsActivity.getApplicationContext());
                                // A welcome import only clears six stored strings by writing null,
                                // and skips all the profile and flag handling below.
                                if (settingsActivity.welcomeImport) {
                                    AppUtils2.writeString(userPreferences2, AppStrings.getLabelH(), null);
                                    AppUtils2.writeString(userPreferences2, AppStrings.getLabelI(), null);
                                    AppUtils2.writeString(userPreferences2, new String(new byte[0]), null);
                                    AppUtils2.writeString(userPreferences2, new String(new byte[0]), null);
                                    AppUtils2.writeString(userPreferences2, AppStrings.getLabelR(), null);
                                    AppUtils2.writeString(userPreferences2, AppStrings.emptyStringQ(), null);
                                } else {
                                    // With one profile or none, the profile list is removed. With
                                    // more than one, every profile's band auth key is blanked.
                                    ArrayList<UserPreferences> profiles = userPreferences2.getProfiles(true);
                                    if (profiles.size() <= 1) {
                                        userPreferences2.setProfiles(null);
                                        profiles = null;
                                    } else {
                                        for (UserPreferences userPreferences3 : profiles) {
                                            userPreferences3.setMiBandAuthKey("");
                                        }
                                    }
                                    // The just-installed backup check is cleared, three
                                    // confirmation and phone flags are reset to false, and the
                                    // snapshot in target2 is applied to the main preferences.
                                    userPreferences2.clearJustInstalledCheckBackup();
                                    userPreferences2.setUserConfirmedMIUIHelp(false);
                                    userPreferences2.setUserConfirmedPowerSaving(false);
                                    userPreferences2.setPhoneBluetooth42(false);
                                    preferencesSnapshot.applyTo(userPreferences2);
                                    if (profiles != null && profiles.size() != 0) {
                                        // The snapshot is applied to every profile only when all profiles share one band
                                        String miBandMAC = profiles.get(0).getMiBandMAC();
                                        // The loop stops at the first profile whose band MAC
                                        // differs from the first profile's. For MACs A, A, B it
                                        // ends with z false, and the profiles keep their own
                                        // settings.
                                        boolean z = true;
                                        Iterator<UserPreferences> it = profiles.iterator();
                                        while (true) {
                                            if (it.hasNext()) {
                                                if (!it.next().getMiBandMAC().equals(miBandMAC)) {
                                                    z = false;
                                                    break;
                                                }
                                            } else {
                                                break;
                                            }
                                        }
                                        if (z) {
                                            Iterator<UserPreferences> it2 = profiles.iterator();
                                            while (it2.hasNext()) {
                                                preferencesSnapshot.applyTo(it2.next());
                                            }
                                        }
                                    }
                                    // A null tag is normalised to "" on the snapshot itself. Any
                                    // tag other than the default turns off both screen-state
                                    // notification filters.
                                    String str2 = preferencesSnapshot.extraH;
                                    if (str2 == null) {
                                        str2 = "";
                                        preferencesSnapshot.extraH = "";
                                    }
                                    if (!str2.equals(AppUtils2.getDefaultTag())) {
                                        userPreferences2.setIgnoreNotificationsScreenOn(false);
                                        userPreferences2.setIgnoreNotificationsScreenUnlocked(false);
                                    }
                                }
                                // These checks have their own try block so a failure here cannot
                                // stop the save. Calendar sync is turned off without
                                // READ_CALENDAR, and Drive backup is turned off when no Google
                                // account is signed in.
                                try {
                                    CalendarReminderSync.getInstance().getClass();
                                    if (ContextCompat.checkSelfPermission(settingsActivity, "android.permission.READ_CALENDAR") != 0) {
                                        userPreferences2.setCalendarsAndroid(false);
                                    }
                                    GoogleSignInHelper.instance.getClass();
                                    if (GoogleSignIn.getLastSignedInAccount(settingsActivity) == null) {
                                        userPreferences2.setEnableBackupGDrive2(false);
                                    }
                                } catch (Exception unused) {
                                }
                                // The preferences are saved, the source file is deleted, and then
                                // profile listeners are notified with a digest of the final state.
                                userPreferences2.savePreferences(settingsActivity.getApplicationContext());
                                file.delete();
                                userPreferences2.notifyProfilesChanged(settingsActivity.getApplicationContext(), PreferencesDigest.of(userPreferences2));
                            }
                            AlexaAudioManager.INSTANCE.prepareLogout(settingsActivity.getApplicationContext(), true, false, null);
                        }
                        // Backup files are cleared on every successful path, including a pending
                        // export.
                        AppDataUtils.clearBackupFiles(cacheDir);
                        settingsActivity.runOnUiThread(new UiRunnable(this, i2));
                    } else {
                        settingsActivity.runOnUiThread(new UiRunnable(this, i3));
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                return;
        }
    }
}
