package unnamed;

import android.webkit.WebSettings;

import com.mc.miband1.ApplicationMC;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public abstract class HttpRequests {
    /**
     * Every request carries a fixed custom header and, when one can be read, the WebView default
     * User-Agent.
     */
    public static px5.a newRequestBuilder() {
        String wSettingsUA = null;
        if (ApplicationMC.getAppContext() != null) {
            // If there is no app context or this call throws anything, the User-Agent header is
            // left out.
            try {
                wSettingsUA = WebSettings.getDefaultUserAgent(ApplicationMC.getAppContext());
            } catch (Throwable th) {
                wSettingsUA = null;
            }
        }

        px5.a requestBuilder = new px5.a();
        requestBuilder.a(new String(new byte[]{120, 45, 97, 112, 112, 45, 97, 117, 116, 104}), new ConfigStrings(25).toString());

        if (wSettingsUA != null) {
            requestBuilder.a("User-Agent", wSettingsUA);
        }

        return requestBuilder;
    }

    public static px5 getRequest(String url) {
        px5.a request = newRequestBuilder();
        request.f(url);
        request.c();
        return request.b();
    }

    public static px5 getWithQuery(String uri, HashMap params) {
        ko2 httpUrl = null;

        try {
            ko2.a parser = new ko2.a();
            parser.c(null, uri);
            httpUrl = parser.b();
        } catch (IllegalArgumentException e) {
            // An unparsable URL leaves httpUrl null.
        }

        ko2.a urlBuilder = httpUrl.f();

        // Entries with a null key or value are skipped; the remaining keys and values must be
        // Strings.
        for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                urlBuilder.a((String) entry.getKey(), (String) entry.getValue());
            }
        }
        String httpUrlStr = urlBuilder.b().i;

        px5.a request = newRequestBuilder();
        request.f(httpUrlStr);
        request.c();
        return request.b();
    }

    public static px5 postRequest(String url, s32 formBody) {
        px5.a request = newRequestBuilder();
        request.f(url);
        request.e("POST", formBody);
        return request.b();
    }

    public static u55 newClient(int readTimeoutInSec) {
        u55.a builder = new u55.a();
        TimeUnit timeout = TimeUnit.SECONDS;
        // The first timeout is fixed at 20 seconds; the second uses the given number of seconds.
        builder.w = gp7.b(20L, timeout);
        builder.x = gp7.b(readTimeoutInSec, timeout);
        builder.f = true;
        return new u55(builder);
    }
}
