/*
 * Keeps a remote service's OAuth access token current and turns sync results into user messages.
 * getAccessToken compares the stored expiry, in epoch seconds, with the clock. Once that expiry
 * has passed, it posts a refresh_token grant, and on success stores the new refresh token, access
 * token and expiry in the "externalSync" preferences. It always ends by returning the stored
 * access token, which can be stale or empty after a failed refresh. Failures go through
 * showSyncFailure, which appends any response text to a message asking the user to accept terms.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mc.amazfit1.R;

public class StravaSync {
    /**
     * The returned text must be a decimal integer, because getAccessToken parses it with
     * Integer.valueOf.
     */
    public static String getClientId() {
        return new String(new byte[]{(byte) (-1432853620 >>> 9), (byte) (136048739 >>> 1), (byte) (1696290193 >>> 15),
                (byte) (-667303407 >>> 11), (byte) (-746226021 >>> 20)});
    }

    public static String getAccessToken(Context context) {
        // Refresh the access token once it has expired
        if (System.currentTimeMillis() / 1000 >= context.getSharedPreferences("externalSync", 0).getLong("stravaAccessExpires", 0L)) {
            HttpClient okHttpClient = new HttpClient();
            FormBody2.Builder builder = new FormBody2.Builder();
            // A non-numeric client id throws NumberFormatException here; the outer catch reports
            // it as a sync failure.
            builder.add("client_id", String.valueOf(Integer.valueOf(getClientId())));
            builder.add("client_secret", new HealthDataExporter(6).toString());
            builder.add("grant_type", "refresh_token");
            // If no refresh token has been stored, an empty string is sent.
            builder.add("refresh_token", context.getSharedPreferences("externalSync", 0).getString("stravaRefreshToken", ""));
            try {
                HttpRequest2.Builder builder2 = new HttpRequest2.Builder();
                builder2.url(new HealthDataExporter(7).toString());
                builder2.method("POST", builder.build());
                HttpRequest2 httpRequestBuild = builder2.build();
                try {
                    HttpCall call = new HttpCall(okHttpClient, httpRequestBuild, false);
                    HttpResponse response = call.execute();
                    try {
                        HttpResponseBody body = response.body;
                        // A missing body is read as empty bytes, so the failure message can still
                        // be shown.
                        byte[] bytes = body != null ? body.bytes() : new byte[0];
                        if (response.isSuccessful()) {
                            try {
                                String result = new String(bytes);
                                // Malformed JSON or a missing field throws and is caught below,
                                // showing the raw response. The refresh token is saved before
                                // access_token and expires_at are read, so a partial response can
                                // leave only the refresh token updated.
                                JsonObject root = (JsonObject) new Gson().fromJson(result, JsonObject.class);
                                String refreshToken = root.get("refresh_token").getAsString();
                                SharedPreferences.Editor editor = context.getSharedPreferences("externalSync", 0).edit();
                                editor.putString("stravaRefreshToken", refreshToken);
                                editor.apply();
                                ActivityImageUtils.saveStravaAccessToken(context, root.get("access_token").getAsString());
                                long expiresAt = root.get("expires_at").getAsLong();
                                SharedPreferences.Editor expiresEditor = context.getSharedPreferences("externalSync", 0).edit();
                                expiresEditor.putLong("stravaAccessExpires", expiresAt);
                                expiresEditor.apply();
                            } catch (Exception parseError) {
                                parseError.printStackTrace();
                                showSyncFailure(context, bytes);
                            }
                        } else {
                            showSyncFailure(context, bytes);
                        }
                        // The response is closed on both the success and the non-success paths.
                        // The catch below closes it on error and rethrows, attaching any close
                        // failure as suppressed.
                        response.close();
                    } catch (Throwable error) {
                        try {
                            response.close();
                        } catch (Throwable closeError) {
                            error.addSuppressed(closeError);
                        }
                        throw error;
                    }
                } catch (Exception requestError) {
                    // Errors from executing the call, or rethrown from reading the response, are
                    // reported without a body.
                    requestError.printStackTrace();
                    showSyncFailure(context, null);
                }
            } catch (Exception buildError) {
                buildError.printStackTrace();
                showSyncFailure(context, null);
            }
        }
        return context.getSharedPreferences("externalSync", 0).getString("stravaAccessToken", "");
    }

    public static void showSyncFailure(Context context, byte[] message) {
        // With a null message, only the base text is shown.
        String res = "";
        if (message != null) {
            res = new String(message);
        }
        AppUtils2.showMessage(context, 6, context.getString(R.string.strava_sync_failed_accept_terms) + "\n\n" + res);
    }

    public final void handleSyncResult(Context context, int code, String message) {
        String key = AnalyticsLogger.eventKey;
        new String(new byte[]{115, 116, 114, 97, 118, 97, 83, 121, 110, 99});
        // Code 0 is treated as no connection. Any other code requires a non-null message, which is
        // logged and then matched by substring in order. The duplicate check comes first, and
        // expired authorizations are handled before the general Authorization case. For example,
        // "Authorization expired" goes to showSyncFailure, while "Authorization invalid" shows the
        // accept-terms text with level 2.
        if (code == 0) {
            AppUtils2.showMessage(context, 3, context.getString(R.string.externalsync_sync_failed_no_internet));
        } else {
            CrashLogger.writeLog(context, "Strava", message);
            if (message.contains("duplicate")) {
                AppUtils2.showMessage(context, 3, context.getString(R.string.strava_sync_failed_duplicate) + "\n" + message);
            } else if (message.contains("Authorization") && message.contains("expired")) {
                showSyncFailure(context, message.getBytes());
            } else if (message.contains("Terms of Service not accepted") || message.contains("Authorization")) {
                AppUtils2.showMessage(context, 2, context.getString(R.string.strava_sync_failed_accept_terms) + "\n" + message);
            } else {
                AppUtils2.showMessage(context, 3, context.getString(R.string.externalsync_sync_failed) + "\n" + message);
            }
        }
    }
}
