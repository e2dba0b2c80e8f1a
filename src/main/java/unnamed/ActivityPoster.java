/*
 * Runs one of several actions on an activity, picked by an integer kind fixed at construction.
 * Kinds 0, 1, 2, 4, 5 and any unknown value show the message as a short toast. Kind 3 passes the
 * activity and message to ActivityTask2 on a new thread. Kind 6 treats the message as an
 * authorization code and exchanges it for Strava tokens over HTTP, storing the refresh token,
 * access token and expiry in the "externalSync" preferences and then posting ActivityTask2 kind 11
 * to the UI thread. Kind 6 blocks inside run() on the HTTP call, so the caller's choice of thread
 * decides where that wait happens.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public final class ActivityPoster implements Runnable {
    /**
     * Chooses the branch in run(). The LicenseChecker2 constructor always sets 3, and the other
     * constructor takes any caller value, with anything outside 0 to 6 falling to the toast
     * default.
     */
    public final int kind;
    public final Activity activity;
    public final String message;

    /**
     * The checker argument is not stored. This constructor only fixes kind to 3, so run() will
     * start ActivityTask2 on a background thread.
     */
    public ActivityPoster(LicenseChecker2 checker, final Activity activity, final String message) {
        this.kind = 3;
        this.activity = activity;
        this.message = message;
    }

    public ActivityPoster(Activity activity, String message, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                return;
            }
            case 1: {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                return;
            }
            case 2: {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                return;
            }
            case 3: {
                // The thread receives this poster along with the activity and message. run()
                // returns right after start() without waiting for it.
                new Thread(new ActivityTask2(this, activity, message)).start();
                return;
            }
            case 4: {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                return;
            }
            case 5: {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                return;
            }
            case 6: {
                // Exchange the authorization code for Strava tokens.
                final HttpClient httpClient = new HttpClient();
                final FormBody2.Builder formBuilder = new FormBody2.Builder();
                // This line and the next one build the form before the try below, so anything they
                // throw is not handled by its catch blocks.
                formBuilder.add("client_id", String.valueOf(Integer.valueOf(StravaSync.getClientId()).intValue()));
                formBuilder.add("client_secret", (new HealthDataExporter(6)).toString());
                formBuilder.add("grant_type", "authorization_code");
                // For this kind the message field carries the authorization code being exchanged,
                // not text to display.
                formBuilder.add("code", this.message);
                try {
                    final HttpRequest2.Builder requestBuilder = new HttpRequest2.Builder();
                    requestBuilder.url((new HealthDataExporter(7)).toString());
                    requestBuilder.method("POST", formBuilder.build());
                    final HttpRequest2 httpRequest = requestBuilder.build();
                    // try-with-resources closes the response once the body has been read and
                    // handled, and also when an exception leaves the block.
                    try (HttpResponse httpResponse = new HttpCall(httpClient, httpRequest, false).execute()) {
                        byte[] bytes;
                        HttpResponseBody body = httpResponse.body;
                        if (body != null) {
                            bytes = body.bytes();
                        } else {
                            // A missing body becomes an empty array so both paths get non-null
                            // bytes. For example, an empty successful body gives the string "",
                            // Gson returns null for empty input, the get call at the next step
                            // throws, and the catch reports the failure with these bytes.
                            bytes = new byte[0];
                        }

                        if (!httpResponse.isSuccessful()) {
                            StravaSync.showSyncFailure(activity, bytes);
                        } else {
                            try {
                                // The String(byte[]) constructor decodes with the platform default
                                // charset.
                                String response = new String(bytes);
                                JsonObject gsonJsonObject = (JsonObject) new Gson().fromJson(response, JsonObject.class);
                                // get returns null for an absent key, so getAsString throws and
                                // the failure is reported. Each value is applied as soon as it is
                                // read, so a response lacking access_token still leaves the
                                // refresh token stored.
                                String refreshToken = gsonJsonObject.get("refresh_token").getAsString();

                                SharedPreferences sharedPreferences
                                        = activity.getSharedPreferences("externalSync", 0);

                                SharedPreferences.Editor edit = sharedPreferences.edit();
                                edit.putString("stravaRefreshToken", refreshToken);
                                edit.apply();

                                // From here the same local holds the access token, not the refresh
                                // token.
                                refreshToken = gsonJsonObject.get("access_token").getAsString();

                                // A leading "Success " is stripped, so "Success abc" is stored as
                                // "abc". replaceFirst takes a regex, but this pattern has no
                                // special characters and matches literally.
                                if (refreshToken.startsWith("Success ")) {
                                    refreshToken = refreshToken.replaceFirst("Success ", "");
                                }

                                SharedPreferences sharedPreferences1
                                        = activity.getSharedPreferences("externalSync", 0);

                                SharedPreferences.Editor edit1 = sharedPreferences1.edit();
                                edit1.putString("stravaAccessToken", refreshToken);
                                edit1.apply();

                                long lExpire = gsonJsonObject.get("expires_at").getAsLong();
                                SharedPreferences externalSyncSharedPrefs
                                        = activity.getSharedPreferences("externalSync", 0);

                                SharedPreferences.Editor externalSyncPrefsEditor = externalSyncSharedPrefs.edit();
                                externalSyncPrefsEditor.putLong("stravaAccessExpires", lExpire);
                                externalSyncPrefsEditor.apply();

                                // The UI follow-up is posted only while the activity is neither
                                // finishing nor destroyed. The tokens have already been stored
                                // either way.
                                if (!activity.isFinishing() && !activity.isDestroyed()) {
                                    activity.runOnUiThread(new ActivityTask2(activity, 11));
                                }
                            } catch (Exception parseError) {
                                parseError.printStackTrace();
                                StravaSync.showSyncFailure(activity, bytes);
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // Request building, network and body-read errors reach this point with no
                    // response bytes, so null is passed instead.
                    StravaSync.showSyncFailure(activity, null);
                }
                return;
            }
            default: {
                // Reached for every kind other than 0 to 6, and it does the same as cases 0, 1, 2,
                // 4 and 5.
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
