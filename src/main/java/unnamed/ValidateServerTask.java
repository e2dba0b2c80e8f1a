/*
 * Background task that checks a server name with a remote endpoint and records the outcome.
 * doInBackground encrypts a timestamp string and an identity string that includes the server name
 * and the device MAC, then posts both as a form. It returns true only when the response is
 * successful. On the UI thread, onPostExecute stores true under the callback's payload key, and
 * only for a successful result.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.ui.MainAppActivity;

import java.util.Date;

public class ValidateServerTask extends AsyncTask {

    public final ServerCallback callback;

    /**
     * A task built without a callback still does the check, but the result is discarded.
     */
    public ValidateServerTask() {
        this(null);
    }

    public ValidateServerTask(ServerCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public final Object doInBackground(Object[] objects) {
        // The first parameter is the server name. Missing preferences, no arguments, or an empty
        // name all return false before any network call.
        String[] strings = (String[]) objects;
        UserPreferences userPreferences = UserPreferences.getInstance(null);
        if (userPreferences == null)
            return false;
        if (strings.length == 0)
            return false;
        String server = strings[0];
        if (TextUtils.isEmpty(server))
            return false;
        // Underscores become hyphens before the name is used, so "my_server" is sent as
        // "my-server".
        server = server.replace("_", "-");
        HexAesCipher h = new HexAesCipher();
        String suffix = new String(new byte[]{});
        String timestamp;
        String package2sum;
        try {
            // The timestamp is in whole seconds since the epoch and is joined with the MAC before
            // encryption.
            long seconds = new Date().getTime() / 1000;
            timestamp = seconds + "";
            String tmp = suffix;
            timestamp = timestamp + "_" + userPreferences.getMiBandMAC() + "+" + tmp;
            timestamp = HexAesCipher.toHex(h.encrypt(timestamp));
            package2sum = HexAesCipher.toHex(h.encrypt(userPreferences.getMiBandMAC() + "_" + server + "_" + AppUtils2.getBuildTag() + "_" + ClientInfo.getIdentifier()));
        } catch (Exception ee) {
            // Any encryption failure ends the check with false and sends nothing.
            return false;
        }

        HttpClient client = HttpRequests.newClient(20);
        FormBody2.Builder requestBuilder = new FormBody2.Builder();
        requestBuilder.add("", timestamp);
        requestBuilder.add("", package2sum);

        FormBody2 formBody = requestBuilder.build();
        String path = new String(new byte[]{});
        // The form is posted to the API base URL. Only a successful response returns true.
        try (HttpResponse response = new HttpCall(client, HttpRequests.postRequest(AppStrings.apiBaseUrl().concat(path), formBody), false).execute()) {
            if (response.isSuccessful()) {
                return true;
            }
            // This exception is caught straight away, so a non-successful response also ends in
            // false.
            throw new Exception("failed: " + response.code + " " + response.toString());
        } catch (Exception ee) {
        }
        return false;
    }


    @Override
    public final void onPostExecute(Object o) {
        // AsyncTask runs this on the UI thread. The callback is treated as a MainActivityCallback
        // whose host is the main activity.
        Boolean result = (Boolean) o;
        ServerCallback c = callback;
        if (c != null) {
            boolean succeeded = Boolean.TRUE.equals(result);
            MainActivityCallback activityCallback = (MainActivityCallback) c;
            // Only a successful result is persisted. A failure leaves the stored flag unchanged.
            if (succeeded) {
                Context applicationContext = ((MainAppActivity) activityCallback.host).getApplicationContext();
                PreferenceStore.putBoolean(applicationContext, (String) activityCallback.payload, true);
            }
        }
    }
}
