/*
 * Holds watchface catalogue fields mapped to JSON keys for Gson and JsonName, and fetches one
 * watchface's data by id with a signed GET request. The request time is truncated to whole
 * seconds. That time is passed with a service string to WatchfaceHelper.sha1Hex, and the result is
 * sent as the t and token query parameters. The reply is parsed as JSON, and its data string is
 * returned only when code is present and non-negative. Any other outcome yields an empty string.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.mc.miband1.model.Watchface;

import org.json.JSONObject;

public class WatchfaceDataFetcher {
    @SerializedName("id")
    @JsonName(name = "id")
    int watchfaceId;
    @SerializedName("downloadTimes")
    @JsonName(name = "downloadTimes")
    int downloadTimes;
    @SerializedName("preview")
    @JsonName(name = "preview")
    String previewUrl;
    @SerializedName("views")
    @JsonName(name = "views")
    int views;
    @SerializedName("isRecommend")
    @JsonName(name = "isRecommend")
    int recommended;
    @SerializedName("type")
    @JsonName(name = "type")
    String watchfaceType;
    @SerializedName("nickname")
    @JsonName(name = "nickname")
    String nickname;

    // Signs the request with the current whole second and returns the "data" field of a
    // successful reply, or an empty string.
    public static String fetchWatchfaceData(Watchface watchface) {
        // A one-element array keeps the empty-string default on every failure path.
        final String[] data = new String[]{""};
        long time = System.currentTimeMillis();
        // For example, 1234567 ms becomes 1234000, so t and the signed value are the same number.
        time = time - (time % 1000L);
        String signature = WatchfaceHelper.sha1Hex(time + new ServiceUrl(12).toString());
        String builtUrl = new ServiceUrl(13).toString() + "?t=" + time + "&token=" + signature + "&id=" + watchface.getId();
        HttpClient client = new HttpClient();
        HttpRequest2.Builder builder = new HttpRequest2.Builder();
        builder.url(builtUrl);
        builder.get();
        HttpRequest2 request = builder.build();
        try {
            HttpResponse execute = new HttpCall(client, request, false).execute();
            try {
                HttpResponseBody body = execute.body;
                byte[] bytes = null;
                // A null body leaves bytes null, so nothing is parsed.
                if (body != null) {
                    bytes = body.bytes();
                }
                if (execute.isSuccessful() && bytes != null) {
                    try {
                        // Decodes the bytes with the platform default charset.
                        String str = new String(bytes);
                        try {
                            final JSONObject jsonObject = new JSONObject(str);
                            // A missing or negative code leaves the result empty.
                            if (jsonObject.has("code") && jsonObject.getInt("code") >= 0) {
                                data[0] = jsonObject.getString("data");
                            }
                        } catch (Exception e) {
                            // a malformed reply leaves the result empty
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            } catch (Throwable th) {
                // Closes the response before rethrowing and attaches any close failure as a
                // suppressed exception, as try-with-resources would.
                try {
                    execute.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            execute.close();
        } catch (Exception e3) {
            // Request and network errors are printed, and the empty default is returned.
            e3.printStackTrace();
        }
        return data[0];
    }
}
