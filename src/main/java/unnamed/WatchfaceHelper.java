/*
 * Fetches and reports the watchfaces offered for the user's band model, and keeps the per-device
 * skin and type choices those requests need. getWatchfaceType turns the UserPreferences device
 * checks into one numeric type, and every network method sends it (as a URL part or a "w"/"type"
 * form field). A type of 0 means the device has no watchfaces, and most methods then stop without
 * any request. The list loaders try an HTML page first and fall back to a form POST, parsing
 * either answer into WatchfaceListResponse. The upload and picture-URL calls pass their outcome to
 * a ResultHandler.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.WebSettings;
import android.widget.ImageView;

import androidx.core.util.Supplier;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.gson.Gson;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model.Watchface;
import com.mc.miband1.ui.watchfaces.AmazfitWatchfaceUploadActivity;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Abstract with only static members, so callers use it without creating an instance.
 */
public abstract class WatchfaceHelper {
    public static ArrayList watchfaceList;
    public static long lastRequestTime;

    /**
     * Returns the SHA-1 digest of the string as 40 lowercase hex characters, two per digest byte;
     * any failure yields "" instead of an exception.
     */
    public static String sha1Hex(String str) {
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-1");
            // getBytes() with no argument uses the platform default charset, so non-ASCII input
            // hashes according to that charset.
            byte[] bytes = str.getBytes();
            instance.update(bytes, 0, bytes.length);
            byte[] digest = instance.digest();
            StringBuilder builder = new StringBuilder();
            // Example: the byte -85 (0xAB) widens to 0xFFFFFFAB, >>> 4 and & 15 give 10, which is
            // written as 'a'; the second pass takes value & 15 = 11 and writes 'b'.
            for (byte value : digest) {
                // high nibble first, then low nibble
                int nibble = (value >>> 4) & 15;
                // Two passes per byte: the first writes the nibble computed before the loop, then
                // the last line of the body swaps in the low nibble for the second pass.
                for (int half = 0; half < 2; half++) {
                    // Values 10 to 15 map to 'a'..'f' by adding 97 after subtracting 10; 0 to 9
                    // map to '0'..'9' by adding 48. The masked nibble is always 0 to 15, so the
                    // negative test never holds.
                    if (nibble < 0 || nibble > 9) {
                        builder.append((char) ((nibble - 10) + 97));
                    } else {
                        builder.append((char) (nibble + 48));
                    }
                    nibble = value & 15;
                }
            }
            return builder.toString();
        } catch (Exception e) {
            // Reached only if the SHA-1 algorithm cannot be obtained or hashing throws.
            return "";
        }
    }

    /**
     * True when the device belongs to one of the families checked here. cycleWatchfaceSkin also
     * handles some types this method leaves out (43, 44, 45, 47, 48, 49), so the two lists are not
     * the same.
     */
    public static boolean hasSkinPreference(UserPreferences userPreferences) {
        return userPreferences.isWatchfaceType1Device()
                || userPreferences.isWatchfaceType5Device()
                || userPreferences.isHuanghePaceWatch()
                || userPreferences.isGtrSkinDevice()
                || userPreferences.isGtsSkinDevice()
                || userPreferences.isWatchfaceType12Device()
                || userPreferences.isBandSourceAres()
                || userPreferences.isWatchfaceType24Device()
                || userPreferences.isWatchfaceType29Device()
                || userPreferences.isWatchfaceType29VariantDevice()
                || userPreferences.isWatchfaceType30Device()
                || userPreferences.isWatchfaceType50Device()
                || userPreferences.isWatchfaceType51Device();
    }

    /**
     * Moves the stored skin index for the device's family to the next value, wrapping to 0 after
     * the last one. Each family keeps its own preference key, so switching devices does not reset
     * another family's choice.
     */
    public static void cycleWatchfaceSkin(Context context) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        // The checks run in order and the first match wins; a device that matches several families
        // only ever changes the first one's key.
        if (userPreferences.isWatchfaceType1Device()) {
            PreferenceStore.putInt(context, (PreferenceStore.getInt(context, 0, "watchfaceSkinBip") + 1) % 3, "watchfaceSkinBip");
            return;
        }
        if (userPreferences.isHuanghePaceWatch()) {
            PreferenceStore.putInt(context, (PreferenceStore.getInt(context, 0, "watchfaceSkinPace") + 1) % 2, "watchfaceSkinPace");
            return;
        }
        // Eight skins for this group: a stored 7 becomes (7 + 1) % 8 = 0, and an unset key reads
        // as 0 and becomes 1.
        if (userPreferences.isGtrSkinDevice() || userPreferences.isWatchfaceType43Device() || userPreferences.isWatchfaceType49Device() || userPreferences.isWatchfaceType47Device() || userPreferences.isWatchfaceType47VariantDevice() || userPreferences.isWatchfaceType49VariantDevice()) {
            PreferenceStore.putInt(context, (PreferenceStore.getInt(context, 0, "watchfaceSkinGTR") + 1) % 8, "watchfaceSkinGTR");
            return;
        }
        // Type 44 is also listed in the GTS group below, but because this check comes first a
        // type-44 device always cycles "watchfaceSkinTRex" through five values.
        if (userPreferences.isWatchfaceType12Device() || userPreferences.isWatchfaceType24Device() || userPreferences.isWatchfaceType29Device() || userPreferences.isWatchfaceType29VariantDevice() || userPreferences.isWatchfaceType44Device() || userPreferences.isWatchfaceType30Device() || userPreferences.isWatchfaceType50Device() || userPreferences.isWatchfaceType51Device() || userPreferences.isWatchfaceType47SecondVariantDevice()) {
            PreferenceStore.putInt(context, (PreferenceStore.getInt(context, 0, "watchfaceSkinTRex") + 1) % 5, "watchfaceSkinTRex");
            return;
        }
        if (userPreferences.isBandSourceAres()) {
            PreferenceStore.putInt(context, (PreferenceStore.getInt(context, 0, "watchfaceSkinAres") + 1) % 5, "watchfaceSkinAres");
            return;
        }
        // Six skins, so the index runs 0 to 5.
        if (userPreferences.isGtsSkinDevice() || userPreferences.isWatchfaceType45Device() || userPreferences.isWatchfaceType44Device() || userPreferences.isWatchfaceType48Device()) {
            PreferenceStore.putInt(context, (PreferenceStore.getInt(context, 0, "watchfaceSkinGTS") + 1) % 6, "watchfaceSkinGTS");
            return;
        }
        // Any device matching none of the checks above uses the three-value "watchfaceSkinVerge"
        // key.
        PreferenceStore.putInt(context, (PreferenceStore.getInt(context, 0, "watchfaceSkinVerge") + 1) % 3, "watchfaceSkinVerge");
    }

    /**
     * Maps the device checks to one watchface type number, which the server calls use to pick the
     * catalogue. Checks run in a fixed order and the first true one decides the result.
     */
    public static int getWatchfaceType(UserPreferences userPreferences) {
        if (userPreferences.isWatchfaceType0Device()) {
            return 0;
        }
        String constant = AppConstants.DEFAULT_STRING;
        if (userPreferences.isWatchfaceType14Device()) {
            return 14;
        }
        if (userPreferences.isWatchfaceType35Device()) {
            return 35;
        }
        // Type 0 wins over 14, 14 over 35, and 35 over 2; only a device that is none of these
        // reaches the long chain.
        if (!userPreferences.isWatchfaceType2Device()) {
            // Several groups fold variant checks into one number (for example both type-29 checks
            // return 29), and the Pace and Ares checks return 3 and 15. A device matching nothing
            // gets its Mi Band version plus 100, so version 5 gives 105, a value that is never 0.
            return (userPreferences.isWatchfaceType39Device() || userPreferences.isWatchfaceType39VariantDevice()) ? 39 : userPreferences.isWatchfaceType13Device() ? 13 : (userPreferences.isWatchfaceType1Device() || userPreferences.isWatchfaceType1VariantDevice()) ? 1 : userPreferences.isWatchfaceType19Device() ? 19 : userPreferences.isWatchfaceType44Device() ? 44 : userPreferences.isWatchfaceType45Device() ? 45 : userPreferences.isWatchfaceType43Device() ? 43 : userPreferences.isWatchfaceType26Device() ? 26 : userPreferences.isWatchfaceType27Device() ? 27 : userPreferences.isWatchfaceType33Device() ? 33 : userPreferences.isWatchfaceType34Device() ? 34 : (userPreferences.isWatchfaceType20Device() || userPreferences.isWatchfaceType20VariantDevice() || userPreferences.isWatchfaceType20SecondVariantDevice()) ? 20 : userPreferences.isWatchfaceType10Device() ? 10 : userPreferences.isWatchfaceType8Device() ? 8 : userPreferences.isWatchfaceType38Device() ? 38 : userPreferences.isWatchfaceType31Device() ? 31 : userPreferences.isWatchfaceType32Device() ? 32 : userPreferences.isWatchfaceType28Device() ? 28 : userPreferences.isWatchfaceType23Device() ? 23 : (userPreferences.isWatchfaceType21Device() || userPreferences.isWatchfaceType21VariantDevice()) ? 21 : userPreferences.isWatchfaceType9Device() ? 9 : userPreferences.isWatchfaceType12Device() ? 12 : userPreferences.isWatchfaceType24Device() ? 24 : (userPreferences.isWatchfaceType29Device() || userPreferences.isWatchfaceType29VariantDevice()) ? 29 : userPreferences.isWatchfaceType30Device() ? 30 : userPreferences.isHuanghePaceWatch() ? 3 : userPreferences.isWatchfaceType4Device() ? 4 : userPreferences.isWatchfaceType5Device() ? 5 : userPreferences.isWatchfaceType7Device() ? 7 : userPreferences.isWatchfaceType11Device() ? 11 : userPreferences.isBandSourceAres() ? 15 : userPreferences.isWatchfaceType16Device() ? 16 : userPreferences.isWatchfaceType17Device() ? 17 : userPreferences.isWatchfaceType22Device() ? 22 : userPreferences.isWatchfaceType18Device() ? 18 : userPreferences.isWatchfaceType36Device() ? 36 : userPreferences.isWatchfaceType40Device() ? 40 : userPreferences.isWatchfaceType41Device() ? 41 : userPreferences.isWatchfaceType42Device() ? 42 : userPreferences.isWatchfaceType46Device() ? 46 : (userPreferences.isWatchfaceType47Device() || userPreferences.isWatchfaceType47VariantDevice() || userPreferences.isWatchfaceType47SecondVariantDevice()) ? 47 : userPreferences.isWatchfaceType48Device() ? 48 : (userPreferences.isWatchfaceType49Device() || userPreferences.isWatchfaceType49VariantDevice()) ? 49 : userPreferences.isWatchfaceType50Device() ? 50 : userPreferences.isWatchfaceType51Device() ? 51 : userPreferences.isWatchfaceType52Device() ? 52 : userPreferences.isWatchfaceType53Device() ? 53 : userPreferences.isWatchfaceType54Device() ? 54 : userPreferences.getMiBandVersion() + 100;
        }
        // Reached only when the type-2 check is true.
        return 2;
    }

    /**
     * Every watchface offered for the band (BackgroundTask 22): the list loadRemoteWatchfaces
     * reads for its model.
     */
    public static ArrayList loadAll(Context context) {
        // Returns exactly what loadRemoteWatchfaces builds, including its fallback to the form
        // POST.
        return loadRemoteWatchfaces(context);
    }

    /**
     * Returns an empty list for type 0. Otherwise it GETs a page whose path is built from the
     * model name and type, reads the list from that page, and on any failure replaces the result
     * with fetchWatchfacesFromServer.
     */
    public static ArrayList loadRemoteWatchfaces(Context context) {
        ArrayList arrayList = new ArrayList();
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        // A type-0 device sends no request and gets an empty list.
        if (!isWatchfaceTypeNone(userPreferences)) {
            // Spaces become hyphens so the display name can sit in a URL path; a name "Mi Band 4"
            // would become "Mi-Band-4".
            String modelName = DeviceModel.getDisplayName(DeviceModel.detectModel(true, userPreferences)).replaceAll(" ", "-");
            String uri = new ServiceUrl(16).toString();
            HashMap hashMap = new HashMap();
            // Milliseconds divided by 600000 is a count of ten-minute periods, so the "t" query
            // value stays the same within each period and changes when a new one starts.
            hashMap.put("t", String.valueOf(System.currentTimeMillis() / 600000));
            HttpClient newClient = HttpRequests.newClient(20);
            Supplier supplier = AppStrings.defaultSupplier;
            StringBuilder urlBuilder = new StringBuilder(new String(new byte[0]));
            urlBuilder.append(AppUtils2.getBaseUrlPrefix(""));
            urlBuilder.append(modelName);
            urlBuilder.append("_");
            // The path part ends with the model name, "_" and the type, so with the name above and
            // type 20 it reads "Mi-Band-4_20".
            urlBuilder.append(getWatchfaceType(userPreferences));
            urlBuilder.append(AppUtils2.getBaseUrlPrefix(""));
            String url = urlBuilder.toString();
            try {
                HttpRequest2 withQuery = HttpRequests.getWithQuery(url, hashMap);
                HttpResponse response = new HttpCall(newClient, withQuery, false).execute();
                try {
                    // A non-success status goes to the else branch and throws; the outer catch
                    // then closes the response and switches to the POST fallback.
                    if (response.isSuccessful()) {
                        HttpResponseBody responseBody = response.body;
                        if (responseBody != null) {
                            try {
                                Document parse = Jsoup.parse(responseBody.string());
                                Elements elementList = parse.select("meta");
                                // the list is carried base64-encoded in the meta tag named "wfData"
                                String encodedData = "";
                                // Every meta tag is scanned and a later "wfData" tag overwrites an
                                // earlier one, so the last match is used.
                                for (Object item : elementList) {
                                    Element element = (Element) item;
                                    String content = element.attr("content");
                                    if ("wfData".equals(element.attr("name"))) {
                                        encodedData = content;
                                    }
                                }
                                // A page with no such tag or an empty value throws here, which
                                // sends control to the catch below and so to the fallback.
                                if (TextUtils.isEmpty(encodedData)) {
                                    throw new Exception("Empty");
                                }
                                // Flag 0 is Base64.DEFAULT; the decoded bytes are turned into a
                                // String with the platform default charset before Gson parses
                                // them.
                                String json = new String(Base64.decode(encodedData, 0));
                                WatchfaceListResponse watchfaceListResponse = new Gson().fromJson(json, WatchfaceListResponse.class);
                                if (watchfaceListResponse != null) {
                                    // The list is tagged with the service URL built above, not
                                    // with the page URL that was requested.
                                    watchfaceListResponse.setSource(uri);
                                    arrayList.addAll(watchfaceListResponse.getWatchfaces());
                                }
                            } catch (Exception e) {
                                // Bad Base64, JSON that does not parse, or an empty tag all end up
                                // here. The fallback request runs while this response is still
                                // open; it is closed after the catch.
                                e.printStackTrace();
                                // Clearing first makes sure the fallback replaces the list instead
                                // of adding to a partly filled one.
                                arrayList.clear();
                                arrayList.addAll(fetchWatchfacesFromServer(context));
                            }
                        }
                    } else {
                        // The code and response text go into the exception message, which is
                        // printed after the outer catch starts the fallback.
                        throw new Exception("failed: " + response.code + " " + response.toString());
                    }
                } catch (Throwable t) {
                    // Closes the response before rethrowing and attaches any close failure as
                    // suppressed, so the first error is the one reported.
                    try {
                        response.close();
                    } catch (Throwable suppressed) {
                        t.addSuppressed(suppressed);
                    }
                    throw t;
                }
                response.close();
            } catch (Exception e) {
                // Any request or status failure lands here; a successful response with a null body
                // does not, and returns an empty list without the fallback.
                arrayList.clear();
                arrayList.addAll(fetchWatchfacesFromServer(context));
                e.printStackTrace();
            }
        }
        return arrayList;
    }

    /**
     * Asks the server for the list with a POST and returns whatever parses, or an empty list.
     * Errors are logged and never thrown to the caller.
     */
    public static ArrayList fetchWatchfacesFromServer(Context context) {
        ArrayList arrayList = new ArrayList();
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        if (!isWatchfaceTypeNone(userPreferences)) {
            // The token is the current Unix time in seconds, an underscore and a suffix, encrypted
            // and hex-encoded. It is rebuilt on each call, so it follows the clock.
            HexAesCipher hexAesCipher = new HexAesCipher();
            String suffix = new String(new byte[0]);
            String token;
            try {
                token = HexAesCipher.toHex(hexAesCipher.encrypt(System.currentTimeMillis() / 1000 + "_" + suffix));
            } catch (Exception e) {
                e.printStackTrace();
                // If encryption fails nothing is sent and the list is empty.
                return arrayList;
            }
            // The client key is sent as "rs" and is also stored as the list's source below.
            String clientKey = ClientInfo.getClientKey();
            FormBody2.Builder builder = new FormBody2.Builder();
            builder.add("t", token);
            builder.add("w", String.valueOf(getWatchfaceType(userPreferences)));
            builder.add("rs", clientKey);
            // The form carries the token ("t"), the watchface type ("w") and the client key
            // ("rs").
            FormBody2 build = builder.build();
            HttpClient newClient = HttpRequests.newClient(20);
            try {
                HttpRequest2 postRequest = HttpRequests.postRequest(AppStrings.getBaseUrl() + AppUtils2.getBaseUrlPrefix(""), build);
                HttpResponse response = new HttpCall(newClient, postRequest, false).execute();
                try {
                    if (response.isSuccessful()) {
                        HttpResponseBody responseBody = response.body;
                        if (responseBody != null) {
                            try {
                                // The body is read as plain JSON here, unlike the Base64 HTML meta
                                // value the GET path decodes.
                                WatchfaceListResponse watchfaceListResponse = new Gson().fromJson(responseBody.string(), WatchfaceListResponse.class);
                                if (watchfaceListResponse != null) {
                                    watchfaceListResponse.setSource(clientKey);
                                    arrayList.addAll(watchfaceListResponse.getWatchfaces());
                                }
                            } catch (Exception e) {
                                // A JSON error leaves the list empty; unlike loadRemoteWatchfaces
                                // there is no further fallback.
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // Thrown so the catch below closes the response; the outer catch only logs
                        // it, so the caller gets an empty list.
                        throw new Exception("failed: " + response.code + " " + response.toString());
                    }
                } catch (Throwable t) {
                    try {
                        response.close();
                    } catch (Throwable suppressed) {
                        t.addSuppressed(suppressed);
                    }
                    throw t;
                }
                response.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return arrayList;
    }

    /**
     * Sends the same form to the same address as fetchWatchfacesFromServer and parses the answer
     * the same way: empty list for type 0, on encryption failure, or on any request or JSON error.
     */
    public static ArrayList fetchWatchfacesFallback(Context context) {
        ArrayList arrayList = new ArrayList();
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        if (!isWatchfaceTypeNone(userPreferences)) {
            HexAesCipher hexAesCipher = new HexAesCipher();
            String suffix = new String(new byte[0]);
            String token;
            try {
                token = HexAesCipher.toHex(hexAesCipher.encrypt(System.currentTimeMillis() / 1000 + "_" + suffix));
            } catch (Exception e) {
                e.printStackTrace();
                return arrayList;
            }
            String clientKey = ClientInfo.getClientKey();
            FormBody2.Builder builder = new FormBody2.Builder();
            builder.add("t", token);
            builder.add("w", String.valueOf(getWatchfaceType(userPreferences)));
            builder.add("rs", clientKey);
            FormBody2 build = builder.build();
            HttpClient newClient = HttpRequests.newClient(20);
            try {
                HttpRequest2 postRequest = HttpRequests.postRequest(AppStrings.getBaseUrl() + AppUtils2.getBaseUrlPrefix(""), build);
                HttpResponse response = new HttpCall(newClient, postRequest, false).execute();
                try {
                    if (response.isSuccessful()) {
                        HttpResponseBody responseBody = response.body;
                        if (responseBody != null) {
                            try {
                                WatchfaceListResponse watchfaceListResponse = new Gson().fromJson(responseBody.string(), WatchfaceListResponse.class);
                                if (watchfaceListResponse != null) {
                                    watchfaceListResponse.setSource(clientKey);
                                    arrayList.addAll(watchfaceListResponse.getWatchfaces());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        throw new Exception("failed: " + response.code + " " + response.toString());
                    }
                } catch (Throwable t) {
                    try {
                        response.close();
                    } catch (Throwable suppressed) {
                        t.addSuppressed(suppressed);
                    }
                    throw t;
                }
                response.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return arrayList;
    }

    /**
     * Posts the type and the watchface id and reports the JSON answer through the handler. The
     * handler is never called if building the token fails.
     */
    public static void submitWatchfaceUpload(Context context, Watchface watchface, ResultHandler resultHandler) {
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        HexAesCipher hexAesCipher = new HexAesCipher();
        String token;
        try {
            // This token adds a fresh nonce after the seconds value, unlike the list calls, so two
            // requests in the same second still differ.
            token = HexAesCipher.toHex(hexAesCipher.encrypt((System.currentTimeMillis() / 1000) + "_" + AmazfitWatchfaceUploadActivity.generateNonce()));
        } catch (Exception e) {
            e.printStackTrace();
            // The caller's handler is not called on this path.
            return;
        }
        FormBody2.Builder builder = new FormBody2.Builder();
        builder.add("t", token);
        // The field here is named "type", while the list calls send the same number as "w".
        builder.add("type", String.valueOf(getWatchfaceType(userPreferences)));
        builder.add("name", watchface.getId());
        FormBody2 build = builder.build();
        HttpClient newClient = HttpRequests.newClient(20);
        String str = new String(new byte[0]);
        try {
            HttpRequest2 postRequest = HttpRequests.postRequest(AppStrings.getBaseUrl().concat(str), build);
            HttpResponse response = new HttpCall(newClient, postRequest, false).execute();
            try {
                if (response.isSuccessful()) {
                    HttpResponseBody responseBody = response.body;
                    // a parsed answer ends the call; only a missing or unreadable one reports null
                    boolean handled = false;
                    if (responseBody != null) {
                        try {
                            JSONObject jSONObject = new JSONObject(responseBody.string());
                            // A status of 0 or less still counts as handled, so the handler is not
                            // called at all in that case. Status 1 passes the whole object.
                            if (jSONObject.getInt("status") > 0) {
                                resultHandler.handle(jSONObject);
                            }
                            handled = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (!handled) {
                        resultHandler.handle(null);
                    }
                } else {
                    // A non-success status, like any request failure, reaches the outer catch,
                    // which reports null.
                    throw new Exception("failed: " + response.code + " " + response.toString());
                }
            } catch (Throwable t) {
                try {
                    response.close();
                } catch (Throwable suppressed) {
                    t.addSuppressed(suppressed);
                }
                throw t;
            }
            response.close();
        } catch (Exception e) {
            // Network errors and status failures both reach the handler as null, once, after the
            // response has been closed.
            e.printStackTrace();
            resultHandler.handle(null);
        }
    }

    /**
     * Type 0 is the only value treated as "no watchfaces"; the fallback code of version plus 100
     * is never 0.
     */
    public static boolean isWatchfaceTypeNone(UserPreferences userPreferences) {
        return getWatchfaceType(userPreferences) == 0;
    }

    /**
     * Starts an asynchronous Glide load of the watchface preview into the view, sending extra
     * request headers where values exist.
     */
    public static void loadWatchfaceImage(Context context, Watchface watchface, ImageView imageView) {
        com.bumptech.glide.load.model.LazyHeaders.Builder userAgentHeaders = new com.bumptech.glide.load.model.LazyHeaders.Builder();
        String baseHost = watchface.getBaseHost();
        if (!TextUtils.isEmpty(baseHost)) {
            // The Referer header is sent only when the watchface has a base host; an empty or null
            // host leaves it out.
            userAgentHeaders.addHeader("Referer", baseHost);
        }
        try {
            // The WebView user agent lets the image request look like a browser request. A failure
            // here is logged and the load still runs without that header.
            String defaultUserAgent = WebSettings.getDefaultUserAgent(context);
            if (!TextUtils.isEmpty(defaultUserAgent)) {
                userAgentHeaders.addHeader("User-Agent", defaultUserAgent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        com.bumptech.glide.load.model.LazyHeaders glideHeaders = userAgentHeaders.build();
        // The headers go with the request through GlideUrl; the picture URL itself is not changed.
        com.bumptech.glide.load.model.GlideUrl urlCacheKey = new com.bumptech.glide.load.model.GlideUrl(watchface.getPictureUrl(), glideHeaders);
        // Lowercasing first means ".GIF" and ".gif" both load as animated GIFs; any other ending
        // loads as an ordinary Drawable.
        if (watchface.getPictureUrl().toLowerCase().endsWith("gif")) {
            com.bumptech.glide.Glide.with(context).asGif().load(urlCacheKey).into(imageView);
        } else {
            com.bumptech.glide.Glide.with(context).as(Drawable.class).load(urlCacheKey).into(imageView);
        }
    }

    /**
     * Posts one report for a watchface id and ignores the answer's content. It does nothing for a
     * null watchface, an empty id or a type-0 device.
     */
    public static void reportWatchfaceInstall(Context context, Watchface watchface) {
        if (watchface == null ||
                TextUtils.isEmpty(watchface.getId())) {
            return;
        }
        UserPreferences userPreferences = UserPreferences.getInstance(context);
        // Type 0 sends nothing, just as the list loaders do.
        if (isWatchfaceTypeNone(userPreferences)) {
            return;
        }
        HexAesCipher hexAesCipher = new HexAesCipher();
        String suffix = new String(new byte[0]);
        String token;
        try {
            token = HexAesCipher.toHex(hexAesCipher.encrypt(System.currentTimeMillis() / 1000 + "_" + suffix));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        FormBody2.Builder builder = new FormBody2.Builder();
        builder.add("t", token);
        builder.add("w", String.valueOf(getWatchfaceType(userPreferences)));
        // The form adds a fixed "s" value, the watchface id and the app's version code to the
        // token and type.
        builder.add("s", String.valueOf(-2));
        builder.add("id", watchface.getId());
        builder.add("v", String.valueOf(AppUtils2.getVersionCode()));
        FormBody2 build = builder.build();
        HttpClient newClient = HttpRequests.newClient(20);
        try {
            HttpRequest2 postRequest = HttpRequests.postRequest(AppStrings.getBaseUrl() + AppUtils2.getBaseUrlPrefix(""), build);
            HttpResponse response = new HttpCall(newClient, postRequest, false).execute();
            try {
                if (response.isSuccessful()) {
                    HttpResponseBody responseBody = response.body;
                    if (responseBody != null) {
                        try {
                            // The body is read only so the exchange completes; its text is thrown
                            // away and a read error is just logged.
                            responseBody.string();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    throw new Exception("failed: " + response.code + " " + response.toString());
                }
            } catch (Throwable t) {
                try {
                    response.close();
                } catch (Throwable suppressed) {
                    t.addSuppressed(suppressed);
                }
                throw t;
            }
            response.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server for a watchface's picture URL and passes a String to the handler, "" when
     * none can be had. A null watchface or a token failure returns without calling the handler.
     */
    public static void fetchPictureUrl(Watchface watchface, ResultHandler resultHandler) {
        if (watchface == null) {
            return;
        }
        HexAesCipher hexAesCipher = new HexAesCipher();
        String token;
        try {
            // Like the upload call, the token holds the seconds value and a fresh nonce.
            token = HexAesCipher.toHex(hexAesCipher.encrypt((System.currentTimeMillis() / 1000) + "_" + AmazfitWatchfaceUploadActivity.generateNonce()));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        FormBody2.Builder builder = new FormBody2.Builder();
        builder.add("t", token);
        builder.add("name", watchface.getId());
        FormBody2 build = builder.build();
        // The client gets 240000 here instead of the 20 used by the other requests, so this call
        // gets a different client setting from the rest.
        HttpClient newClient = HttpRequests.newClient(240000);
        String str = new String(new byte[0]);
        try {
            HttpRequest2 postRequest = HttpRequests.postRequest(AppStrings.getBaseUrl().concat(str), build);
            HttpResponse response = new HttpCall(newClient, postRequest, false).execute();
            try {
                if (response.isSuccessful()) {
                    HttpResponseBody responseBody = response.body;
                    // a parsed answer ends the call; only a missing or unreadable one reports ""
                    boolean handled = false;
                    if (responseBody != null) {
                        try {
                            JSONObject jSONObject = new JSONObject(responseBody.string());
                            // Worked case: status 1 with a "pictureUrl" of "x" passes "x"; status
                            // 1 without that key makes getString throw, handled stays false, and
                            // "" is passed instead.
                            if (jSONObject.getInt("status") > 0) {
                                resultHandler.handle(jSONObject.getString("pictureUrl"));
                            } else {
                                resultHandler.handle("");
                            }
                            handled = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (!handled) {
                        resultHandler.handle("");
                    }
                } else {
                    // A non-success status is turned into an exception, so the outer catch closes
                    // the response and reports "".
                    throw new Exception("failed: " + response.code + " " + response.toString());
                }
            } catch (Throwable t) {
                try {
                    response.close();
                } catch (Throwable suppressed) {
                    t.addSuppressed(suppressed);
                }
                throw t;
            }
            response.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Request and status failures give the handler "" here, the same value used for a
            // non-positive status.
            resultHandler.handle("");
        }
    }
}
