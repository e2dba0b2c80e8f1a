/*
 * Drives the ways the app gets a band auth key: a chooser dialog, an offline activity, a web
 * pairing activity, and import from a saved key file. The launch methods start activities with
 * request codes 10221 and 10158, and each result must be passed to onActivityResult. That method
 * and loadSavedKey write the key into the optional EditText, update UserPreferences with the
 * device address and source, and pass an AuthKeyResult to resultListener. importType is shared
 * state: it picks the file format that loadSavedKey parses and suffixes the preference key that
 * stores the picked file's URI. Static helpers also parse key lines, rewrite text, clear a
 * directory and open help pages.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.settings.AuthKeyZeppOfflineActivity;
import com.mc.miband1.ui.webbrowser.WebBrowserActivity;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class AuthKeyHelper {

    public static final int NONE = 0;

    public final ActivityHost host;
    public final Context context;
    /**
     * Optional target for a found key; every write to it is guarded by a null check, so the helper
     * also works without a view.
     */
    public EditText keyField;
    /**
     * Starts at 1002. loadSavedKey treats 1003 as the semicolon file format and every other value
     * as the other format, and onActivityResult appends this value to the preference key for the
     * picked file URI.
     */
    public int importType = 1002;
    /**
     * Receives an AuthKeyResult when a key source completes; may be null, and the offline OK
     * branch can hand it a null result.
     */
    public ActionConsumer resultListener;

    public AuthKeyHelper(ActivityHost host) {
        this(host, null);
    }

    public AuthKeyHelper(ActivityHost host, EditText keyField) {
        this.host = host;
        this.context = host.getContext();
        this.keyField = keyField;
    }

    /**
     * Offers five key sources in a radio dialog, and the chosen id goes to ChoiceSelectionHandler
     * together with this helper.
     */
    public final void showAuthKeyChooser() {
        Context context = this.context;
        String magicalUnicornLabel;
        String freemybandLabel = "Import freemyband auth key file";
        // If looking up or formatting the string resource throws, the first label falls back to
        // fixed English text, and the second keeps its initial fixed text because it is only
        // replaced after a successful format.
        try {
            magicalUnicornLabel = String.format(context.getString(R.string.authkey_import_named_file), "Magical Unicorn");
            freemybandLabel = String.format(context.getString(R.string.authkey_import_named_file), "freemyband");
        } catch (Exception e) {
            magicalUnicornLabel = "Import Magical Unicorn auth key file";
        }
        ArrayList<Selectable> items = new ArrayList<>();
        // ChoiceSelectionHandler receives these ids, and 1002 and 1003 match the importType values that
        // loadSavedKey understands.
        items.add(new ChoiceItem(1004, context.getString(R.string.welcome_authkey_offline), ""));
        items.add(new ChoiceItem(1006, context.getString(R.string.authkey_online_procedure),
                UiFormatter.normalizeCapitalization(context.getString(R.string.source)) + ": freemyband.com"));
        items.add(new ChoiceItem(1001, context.getString(R.string.authkey_other_procedures), ""));
        items.add(new ChoiceItem(1002, magicalUnicornLabel, UiFormatter.normalizeCapitalization(context.getString(R.string.source)) + ": magicalunicorn.fr"));
        items.add(new ChoiceItem(1003, freemybandLabel, UiFormatter.normalizeCapitalization(context.getString(R.string.source)) + ": freemyband.com"));
        UiHelper.showRadioChoiceDialog(context, new IntModeProvider(1), context.getString(R.string.choose), items, new ChoiceSelectionHandler(this, 1));
    }

    public final void openOtherMethods(boolean anchorOnly) {
        // The in-page anchor is appended only when anchorOnly is true; otherwise the bare
        // UrlProvider(16) address opens.
        String url = new UrlProvider(16).toString().concat(anchorOnly ? "#methodOthers" : "");
        WebBrowserActivity.openInExternalBrowser(context, url);
    }

    public final void openOfflineAuthActivity() {
        ActivityHost host = this.host;
        Context ctx = host.getContext();
        Intent intent = new Intent(ctx, AuthKeyZeppOfflineActivity.class);
        // Request code 10221 routes the result to the offline branch of onActivityResult, which
        // also accepts the custom result code 10222.
        host.startActivityForResult(intent, 10221);
    }

    /**
     * Opens the in-app browser with a title, a constant mode value 2, the given authMode and a
     * buildSessionId string; request code 10158 routes the returned key or AuthKeyResult to
     * onActivityResult.
     */
    public final void startPairingKeyActivity(int authMode) {
        Context context = this.context;
        Intent intent = new Intent(context, WebBrowserActivity.class);
        intent.putExtra("8a2e1c5d-ebcb-42f2-8d94-0fa6368e72ef", context.getString(R.string.pairing_key));
        intent.putExtra("09315f07-cb59-401d-a8be-da8e482d1a1b", 2);
        intent.putExtra("4e5fb559-70fe-418d-b439-6cc2bc30679d", authMode);
        intent.putExtra("ae842c0b-bea5-4c7f-86f9-c7a4b4581b1a", buildSessionId(null));
        host.startActivityForResult(intent, 10158);
    }

    // Builds the pairing request parameters, including an encrypted timestamp token.
    public static String buildSessionId(String extra) {
        // The output is the UrlProvider(15) text followed by pairs joined with
        // AppConstants.symbols() separators; startPairingKeyActivity passes null, so the optional
        // last pair is left off there.
        StringBuilder sb = new StringBuilder(new UrlProvider(15).toString())
                .append(AppConstants.symbols()[11]);
        HexAesCipher cipher = new HexAesCipher(
                new KeyText(0).toString(),
                new KeyText(1).toString()
        );
        String encryptedToken;
        try {
            // The plain token ends in whole seconds, e.g. 12345678 ms gives 12345, so tokens built
            // within the same second are identical.
            String plain = new TokenText(15).toString()
                    + AppConstants.symbols()[1]
                    + AppConstants.symbols()[1]
                    + (System.currentTimeMillis() / 1000L);
            encryptedToken = HexAesCipher.toHex(cipher.encrypt(plain));
        } catch (Exception e) {
            e.printStackTrace();
            encryptedToken = "";
        }
        sb.append(encryptedToken)
                .append(AppConstants.symbols()[7])
                .append("auto")
                .append(AppConstants.symbols()[11])
                .append("amazfit");
        // A non-null extra adds one more pair, with a fixed key and the extra as its value.
        if (extra != null) {
            String fixedToken = new String(new byte[]{(byte) (1178089373 >>> 20), (byte) (-1274103892 >>> 7), (byte) (-987776624 >>> 2), (byte) (851953046 >>> 2)});
            sb.append(AppConstants.symbols()[7])
                    .append(fixedToken)
                    .append(AppConstants.symbols()[11])
                    .append(extra);
        }
        return sb.toString();
    }

    /**
     * Returns false for unknown request codes, non-OK results or missing data; what true means
     * differs per branch, as noted below.
     */
    public final boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Context context = this.context;
        if (requestCode == 10128) { // auth key file picked
            // -1 is Activity.RESULT_OK.
            if (resultCode == -1 && data != null) {
                Uri docUri = data.getData();
                if (docUri != null && context != null) {
                    // Read and write access to the picked document is kept across restarts, so
                    // loadSavedKey can reopen it later through the stored URI.
                    StorageDocument.grantPersist(context, docUri);
                    context.grantUriPermission(context.getPackageName(), docUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    context.getContentResolver().takePersistableUriPermission(docUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    int type = this.importType;
                    SharedPreferences prefs = context.getSharedPreferences("b3234cbd-d8e1-4b8d-aae6-8566b1257a1d", 0);
                    SharedPreferences.Editor editor = prefs.edit();
                    // The key is the fixed prefix plus importType, e.g. type 1003 gives the prefix
                    // followed by 1003; these are the same keys loadSavedKey removes on failure.
                    editor.putString("16820d93-e0e3-4a7f-aaec-c1b976c7b817" + type, docUri.toString());
                    editor.apply();
                    loadSavedKey();
                    // Returns false even after loading, because loadSavedKey reports success
                    // through keyField and resultListener instead.
                    return false;
                }
            }
            return false;
        } else if (requestCode == 10158) { // WebBrowserActivity pairing
            if (resultCode == -1 && data != null) {
                // The same extra may hold an AuthKeyResult or a plain String key, and each type
                // takes its own branch; any other value returns false.
                Object obj = data.getExtras() != null ? data.getExtras().get("52dba2e7-52ff-4cfa-a5ac-e25c554ba544") : null;
                if (obj instanceof AuthKeyResult) {
                    AuthKeyResult result = (AuthKeyResult) obj;
                    List<DeviceInfo2> entries = result.entries;
                    // Status 1006 matches the online choice id in showAuthKeyChooser.
                    result.status = 1006;
                    if (!entries.isEmpty()) {
                        DeviceInfo2 first = result.getEntry(0);
                        // A null first entry is logged and returns false without notifying the
                        // listener.
                        if (first == null) {
                            Logger5.logUnexpected();
                            return false;
                        }
                        String address;
                        if (keyField != null) {
                            // A non-empty value resolved for the currently saved MAC wins;
                            // otherwise the first entry's token is shown.
                            String resolved = result.resolveValue(UserPreferences.getInstance(context).getMiBandMAC());
                            String keyValue = TextUtils.isEmpty(resolved) ? first.token : resolved;
                            keyField.setText(keyValue);
                        }
                        address = first.address;
                        int deviceType = first.deviceType;
                        String name = first.resolveName();
                        UserPreferences prefs = UserPreferences.getInstance(context);
                        // -1 marks an unknown device type, which leaves the band source untouched
                        // in this block.
                        if (deviceType > -1) {
                            prefs.setBandSource(deviceType);
                            prefs.updateMiBandVersion();
                        }
                        // Saving the address stores the source again and persists all preferences.
                        if (address != null) {
                            prefs.setMiBand(address, name, false);
                            prefs.setBandSource(deviceType);
                            prefs.updateMiBandVersion();
                            prefs.savePreferences(context);
                        }
                    }
                    if (resultListener != null) {
                        resultListener.handle(result);
                    }
                    // True means at least one entry came back, even if no address was saved.
                    return !entries.isEmpty();
                } else if (obj instanceof String) {
                    // Key, address, model and name come from separate extras, and the model
                    // defaults to -1 when absent.
                    String authKey = data.getStringExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
                    if (keyField != null) keyField.setText(authKey);
                    String address = data.getStringExtra("3a8749df-3c7f-4d9c-afa5-8529e21fcccc");
                    int deviceModel = data.getIntExtra("c9eaf45f-4bc6-4dcd-9b93-efdacad6a248", -1);
                    String deviceName = data.getStringExtra("105b28cf-c79e-44d6-9918-172ef6517902");
                    UserPreferences prefs = UserPreferences.getInstance(context);
                    if (deviceModel > -1) {
                        prefs.setBandSource(deviceModel);
                        prefs.updateMiBandVersion();
                    }
                    // Only a returned address commits the key and the device; without one, the
                    // field is still filled and the flow reaches the final return true.
                    if (address != null) {
                        if (authKey != null) prefs.setMiBandAuthKey(authKey);
                        prefs.setMiBand(address, deviceName, false);
                        prefs.setBandSource(deviceModel);
                        prefs.updateMiBandVersion();
                        prefs.savePreferences(context);
                        return true;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else if (requestCode == 10221) { // Offline auth activity
            // 10222 is a custom result code from the offline activity; it produces an empty result
            // with status 1004, the offline choice id, and returns false.
            if (resultCode == 10222) {
                try {
                    AuthKeyResult result = new AuthKeyResult();
                    result.status = 1004;
                    result.resultCode = resultCode;
                    if (resultListener != null) {
                        resultListener.handle(result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            } else if (resultCode == -1 && data != null) {
                try {
                    // result may be null here, and the listener is still called with it.
                    AuthKeyResult result = data.getParcelableExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
                    boolean handled = false;
                    if (result != null) {
                        result.resultCode = resultCode;
                        if (keyField != null) {
                            String resolved = result.resolveValue(UserPreferences.getInstance(context).getMiBandMAC());
                            if (!TextUtils.isEmpty(resolved)) {
                                keyField.setText(resolved);
                                handled = true;
                            }
                        }
                    }
                    if (resultListener != null) {
                        resultListener.handle(result);
                    }
                    // True only when a non-empty value for the saved MAC was written into
                    // keyField.
                    return handled;
                } catch (Exception e) {
                    e.printStackTrace();
                    return false;
                }
            } else {
                return false;
            }
        } else if (requestCode == 10213 && resultCode == -1 && data != null) {
            try {
                String authKey = data.getStringExtra("52dba2e7-52ff-4cfa-a5ac-e25c554ba544");
                if (TextUtils.isEmpty(authKey)) return false;
                if (keyField != null) keyField.setText(authKey);
                Toast.makeText(context, context.getString(R.string.fixit_paired_ok), Toast.LENGTH_SHORT).show();
                if (resultListener != null) {
                    resultListener.handle(AuthKeyResult.fromKeyAndValue(UserPreferences.getInstance(context).getMiBandMAC(), authKey));
                }
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * Reads the key from the document located for importType and returns after the first success.
     * A missing file, unmatched content or any exception falls through to clearing both stored
     * URIs and showing a not-found dialog with a tutorial button.
     */
    public final void loadSavedKey() {
        int type = importType;
        Context context = this.context;
        String content = null;
        if (type == 1003) { // freemyband
            try {
                UserPreferences prefs = UserPreferences.getInstance(context);
                String mac = prefs.getMiBandMAC();
                // For example, MAC aa:bb:cc:dd:ee:ff becomes AABBCCDDEEFF, and the file name
                // searched is the fixed prefix, that text and .txt.
                String fileType = "miband" + mac.replace(":", "").toUpperCase();
                BackupFile backupFile = BackupPaths.locate(context, importType, fileType + ".txt");
                if (backupFile != null && backupFile.isAvailable()) {
                    if (backupFile.document != null) {
                        InputStream is = context.getContentResolver().openInputStream(backupFile.document.getUri());
                        content = AppUtils2.readStream(is);
                        if (is != null) is.close();
                    }
                    // The key is the second semicolon field, e.g. content x;abcd gives abcd; fewer
                    // than two fields counts as not found.
                    String[] parts = content.split(";");
                    if (parts.length >= 2) {
                        if (keyField != null) keyField.setText(parts[1]);
                        if (resultListener != null) {
                            resultListener.handle(AuthKeyResult.fromKeyAndValue(prefs.getMiBandMAC(), parts[1]));
                        }
                        return;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Both stored URIs are removed, whichever import type failed.
            SharedPreferences prefs = context.getSharedPreferences("b3234cbd-d8e1-4b8d-aae6-8566b1257a1d", 0);
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove("16820d93-e0e3-4a7f-aaec-c1b976c7b8171003");
            editor.remove("16820d93-e0e3-4a7f-aaec-c1b976c7b8171002");
            editor.apply();
            UiHelper.showDialog(context, context.getString(R.string.notice_alert_title), context.getString(R.string.auth_key_file_not_found), new ConstantTask(6), false, null, context.getString(R.string.open_tutorial), new DialogHandler(this, 3));
        } else { // magical unicorn
            try {
                UserPreferences prefs = UserPreferences.getInstance(context);
                // indexOf matching is case-sensitive, so the MAC is uppercased before the search.
                String mac = prefs.getMiBandMAC().toUpperCase();
                String fileName = new String(new byte[]{73, 110, 102, 111, 114, 109, 97, 116, 105, 111, 110, 46, 116, 120, 116});
                BackupFile backupFile = BackupPaths.locate(context, importType, fileName);
                if (backupFile != null && backupFile.isAvailable()) {
                    if (backupFile.document != null) {
                        InputStream is = context.getContentResolver().openInputStream(backupFile.document.getUri());
                        content = AppUtils2.readStream(is);
                        if (is != null) is.close();
                    }
                    // The key is the text after the first "Key: " that follows the MAC, up to the
                    // next newline, trimmed; e.g. AA:BB:CC:DD:EE:FF followed later by "Key: 0a1b2c
                    // " and a newline yields 0a1b2c.
                    int macIdx = content.indexOf(mac);
                    if (macIdx > 0) {
                        String keyPrefix = "Key: ";
                        int keyIdx = content.indexOf(keyPrefix, macIdx);
                        if (keyIdx > 0) {
                            int start = keyIdx + keyPrefix.length();
                            int nl = content.indexOf("\n", start);
                            String key = content.substring(start, nl).trim();
                            if (keyField != null) keyField.setText(key);
                            if (resultListener != null) {
                                resultListener.handle(AuthKeyResult.fromKeyAndValue(mac, key));
                            }
                            return;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Same fallback as the 1003 branch, with its own dialog arguments.
            SharedPreferences prefs = context.getSharedPreferences("b3234cbd-d8e1-4b8d-aae6-8566b1257a1d", 0);
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove("16820d93-e0e3-4a7f-aaec-c1b976c7b8171003");
            editor.remove("16820d93-e0e3-4a7f-aaec-c1b976c7b8171002");
            editor.apply();
            UiHelper.showDialog(context, context.getString(R.string.notice_alert_title), context.getString(R.string.auth_key_file_not_found), new ConstantTask(7), false, null, context.getString(R.string.open_tutorial), new DialogHandler(this, 4));
        }
    }

    /**
     * Replaces every case-insensitive match of target with "pairing key" and copies unmatched text
     * from the original, so its case is kept; e.g. text "Enter Auth Key" with target "auth key"
     * gives "Enter pairing key".
     */
    public static String replaceWithPairingKey(String text, String target) {
        String textLower = text.toLowerCase();
        String targetLower = target.toLowerCase();
        StringBuilder result = new StringBuilder();
        int pos = 0;
        int idx = textLower.indexOf(targetLower);
        while (idx != -1) {
            result.append(text, pos, idx);
            result.append("pairing key");
            pos = idx + target.length();
            idx = textLower.indexOf(targetLower, pos);
        }
        result.append(text, pos, text.length());
        return result.toString();
    }

    /**
     * Builds a result with status 1006 from lines of at least five semicolon fields: address,
     * token, model, device type and flags. Shorter lines are skipped, and empty input gives a
     * result with no entries.
     */
    public static AuthKeyResult parseKeyLines(String logText) {
        AuthKeyResult result = new AuthKeyResult();
        result.status = 1006;
        if (!TextUtils.isEmpty(logText)) {
            String[] lines = logText.split("\n");
            // A single line that contains n is split again on the two-character sequence backslash
            // n, to handle text whose newlines arrived escaped.
            if (lines.length <= 1 && logText.contains("n")) {
                lines = logText.split("\\\\n");
            }
            for (String line : lines) {
                String[] parts = line.split(";");
                if (parts.length >= 5) {
                    DeviceInfo2 info = new DeviceInfo2();
                    info.address = parts[0].toUpperCase();
                    // A leading 0x is dropped from the token; e.g. aa:bb:cc:dd:ee:ff;0x1a2b;7;x;0
                    // gives address AA:BB:CC:DD:EE:FF, token 1a2b, model 7, device type -1 from
                    // the failed parse, and flags 0.
                    String token = parts[1].startsWith("0x") ? parts[1].substring(2) : parts[1];
                    info.token = token;
                    int model = -1;
                    try {
                        model = Integer.parseInt(parts[2]);
                    } catch (Exception ignored) {
                    }
                    info.model = model;
                    int deviceType = -1;
                    try {
                        deviceType = Integer.parseInt(parts[3]);
                    } catch (Exception ignored) {
                    }
                    info.deviceType = deviceType;
                    int flags = -1;
                    try {
                        flags = Integer.parseInt(parts[4]);
                    } catch (Exception ignored) {
                    }
                    info.flags = flags;
                    result.entries.add(info);
                }
            }
        }
        return result;
    }

    /**
     * A missing path is created along with its parents. Otherwise only direct children are
     * deleted, and File.delete does not remove non-empty subdirectories.
     */
    public static void clearDirectory(File file) {
        if (!file.exists()) {
            file.mkdirs();
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) child.delete();
        }
    }

    public static void openFaqPage(Context ctx) {
        // One of two fixed page suffixes is chosen by whether AppConstants.watchAppPackage is
        // installed, and it is appended to the UrlProvider(14) address.
        String watchBrand = AppUtils2.isPackageInstalled(ctx, AppConstants.watchAppPackage) ?
                new String(new byte[]{65, 109, 97, 122, 102, 105, 116}) :
                new String(new byte[]{77, 105, 66, 97, 110, 100});
        WebBrowserActivity.openInExternalBrowser(ctx, new UrlProvider(14).toString().concat(watchBrand));
    }

    public static void openHelpPage(Context ctx) {
        // Same choice as openFaqPage, appended to the UrlProvider(13) address instead.
        String watchBrand = AppUtils2.isPackageInstalled(ctx, AppConstants.watchAppPackage) ?
                new String(new byte[]{65, 109, 97, 122, 102, 105, 116}) :
                new String(new byte[]{77, 105, 66, 97, 110, 100});
        WebBrowserActivity.openInExternalBrowser(ctx, new UrlProvider(13).toString().concat(watchBrand));
    }
}
