/*
 * Fetches each item's JSON, then gives the text to the item's load method. The JSON comes from a
 * shared-preferences cache or, on a cache miss, from an HTTP GET of the server's base URL plus the
 * item's path. Downloaded text is cached only after a successful response and a load that does not
 * throw. Network and load exceptions on the download path are swallowed, so one bad item does not
 * stop the others. Afterwards, if the user preference check passes, items whose module type is
 * "mb3" are left out of a separate list.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;
import java.util.Arrays;

public class WatchfaceLoader {
    public final ArrayList<BandBbsItem> entries = new ArrayList<>();

    /**
     * A null array leaves entries empty rather than failing.
     */
    public WatchfaceLoader(BandBbsItem[] bandBbsItems) {
        if (bandBbsItems != null) {
            entries.addAll(Arrays.asList(bandBbsItems));
        }
    }

    public final void loadWatchfaces(Context paramContext) {
        for (BandBbsItem o : entries) {
            // The key has the form "bandbbs_" + category + "_" + name + "_json2", so category "a"
            // and name "b" give "bandbbs_a_b_json2". A missing key and a stored empty string both
            // lead to a download.
            String cached = paramContext.getSharedPreferences("watchfaces", 0).getString("bandbbs_" + o.category + "_" + o.name + "_json2", "");
            if (TextUtils.isEmpty(cached)) {
                HttpClient client = new HttpClient();
                HttpRequest2.Builder builder = new HttpRequest2.Builder();
                builder.url((String) ServerConfig.baseUrl.get() + o.path);
                builder.get();
                HttpRequest2 request = builder.build();
                try {
                    HttpResponse response = new HttpCall(client, request, false).execute();
                    try {
                        HttpResponseBody body = response.body;
                        String json;
                        if (body != null) {
                            json = body.string();
                        } else {
                            json = null;
                        }
                        if (response.isSuccessful() && json != null) {
                            try {
                                o.load(paramContext, json);
                                SharedPreferences.Editor editor = paramContext.getSharedPreferences("watchfaces", 0).edit();
                                editor.putString("bandbbs_" + o.category + "_" + o.name + "_json2", json);
                                editor.apply();
                            } catch (Exception ignored) {
                            }
                        }
                    } catch (Throwable e) {
                        // The response is closed before the throwable is rethrown, and any failure
                        // from close is attached as suppressed. The outer catch only takes
                        // Exception, so an Error still propagates.
                        try {
                            response.close();
                        } catch (Throwable suppressed) {
                            e.addSuppressed(suppressed);
                        }
                        throw e;
                    }
                    response.close();
                } catch (Exception ignored) {
                }
            } else {
                // Unlike the download path, an exception from loading cached text is not caught
                // here.
                o.load(paramContext, cached);
            }
        }

        ArrayList<BandBbsItem> filtered = new ArrayList<>();
        if (UserPreferences.getInstance(paramContext).isAnyBandFeatureSupportedAlt()) {
            for (BandBbsItem o : entries) {
                ModuleInfo module = o.module;
                if (module != null) {
                    String moduleType = module.moduleType;
                    // A null module type is set to "" on the module itself, so the equals check
                    // below cannot hit a null.
                    if (moduleType == null) {
                        module.moduleType = "";
                        moduleType = "";
                    }
                    if (moduleType.equals("mb3")) {
                        continue;
                    }
                }
                filtered.add(o);
            }
        }
    }
}
