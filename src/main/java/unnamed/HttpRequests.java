/*
 * Builds HTTP requests and clients. newRequestBuilder adds the shared headers. getRequest,
 * getWithQuery and postRequest each start from that builder, set the URL and method, then build.
 * newClient sets timeouts and retry on its own, so callers pair a client from it with requests
 * from the other methods.
 */
package unnamed;

import android.webkit.WebSettings;

import com.mc.miband1.ApplicationMC;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;

public abstract class HttpRequests {
    public static HttpRequest2.Builder newRequestBuilder() {
        // getDefaultUserAgent runs only when an application context exists. Any Throwable it
        // raises leaves the agent null, and the User-Agent header is then left out.
        String wSettingsUA = null;
        if (ApplicationMC.getAppContext() != null) {
            try {
                wSettingsUA = WebSettings.getDefaultUserAgent(ApplicationMC.getAppContext());
            } catch (Throwable th) {
                wSettingsUA = null;
            }
        }

        HttpRequest2.Builder requestBuilder = new HttpRequest2.Builder();
        // Every request gets this constant header, with its value built from ConfigStrings(25),
        // before any other header.
        requestBuilder.addHeader(new String(new byte[]{120, 45, 97, 112, 112, 45, 97, 117, 116, 104}), new ConfigStrings(25).toString());

        if (wSettingsUA != null) {
            requestBuilder.addHeader("User-Agent", wSettingsUA);
        }

        return requestBuilder;
    }

    public static HttpRequest2 getRequest(String url) {
        HttpRequest2.Builder request = newRequestBuilder();
        request.url(url);
        request.get();
        return request.build();
    }

    public static HttpRequest2 getWithQuery(String uri, HashMap params) {
        HttpUrl httpUrl = null;

        try {
            httpUrl = HttpUrl.Companion.get(uri);
        } catch (IllegalArgumentException e) {
            // An unparsable URL leaves httpUrl null.
        }

        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();

        // Entries with a null key or value are dropped. Keys and values must be Strings, or the
        // casts throw ClassCastException. Query encoding is left to HttpUrl.Builder.
        for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                urlBuilder.addQueryParameter((String) entry.getKey(), (String) entry.getValue());
            }
        }
        String httpUrlStr = urlBuilder.build().toString();

        HttpRequest2.Builder request = newRequestBuilder();
        request.url(httpUrlStr);
        request.get();
        return request.build();
    }

    public static HttpRequest2 postRequest(String url, FormBody2 formBody) {
        HttpRequest2.Builder request = newRequestBuilder();
        request.url(url);
        request.method("POST", formBody);
        return request.build();
    }

    public static HttpClient newClient(int readTimeoutInSec) {
        HttpClient.Builder builder = new HttpClient.Builder();
        TimeUnit timeout = TimeUnit.SECONDS;
        // The connect timeout is fixed at 20 seconds, so newClient(60) allows 20 s to connect and
        // 60 s per read.
        builder.connectTimeout = HttpUtils.checkDuration(20L, timeout);
        builder.readTimeout = HttpUtils.checkDuration(readTimeoutInSec, timeout);
        builder.retryOnConnectionFailure = true;
        return new HttpClient(builder);
    }
}
