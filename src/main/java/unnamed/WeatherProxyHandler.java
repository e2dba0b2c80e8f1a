/*
 * Serves a connected device as an HTTP proxy over BLE. handle reads a command frame. For command
 * 1, it answers weather paths locally from weather JSON cached in preferences, answers one
 * settings path on the API host with generated JSON, and forwards any other GET or POST through
 * httpClient, with the result passed to ProxyCallback. For command 3, it sends a file registered
 * in pendingUris through the file-transfer capability. Replies go out as frames built by sendReply
 * and sendErrorReply. pendingUris and pendingDownloads are keyed by URL string, and handle only
 * removes entries from them.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.mc.miband1.ApplicationMC;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.model.UserPreferences;
import com.survivingwithandroid.weather.lib.model.CurrentWeather;
import com.survivingwithandroid.weather.lib.model.WeatherForecast;

import java.util.Objects;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class WeatherProxyHandler extends BleCommandHandler {
    public final String weatherPathPrefix;

    /**
     * The three byte arrays become the path and host constants used for routing, decoded with the
     * platform default charset.
     */
    public WeatherProxyHandler(BLEManager bleManager) {
        super(bleManager);
        byte[] bArr = {47, 119, 101, 97, 116, 104, 101, 114, 47};

        byte[] bArr2 = {47, 97, 112, 112, 115, 47};
        byte[] bArr3 = {97, 112, 105, 45, 109, 105, 102, 105, 116, 46, 104, 117, 97, 109, 105, 46, 99, 111, 109};
        this.weatherPathPrefix = new String(bArr);
        this.appsPathPrefix = new String(bArr2);
        this.apiHost = new String(bArr3);
    }


    /**
     * One client per handler is reused for every forwarded request.
     */
    public final HttpClient httpClient = new HttpClient();
    public final String appsPathPrefix;
    public final String apiHost;

    /**
     * Gson serializes this into the settings reply, taking its JSON field names from the
     * SerializedName annotations.
     */
    public static class TriggerSettings {

        @SerializedName("trigger_on_demand_enabled")
        boolean triggerOnDemandEnabled;

        @SerializedName("trigger_default_cooldown_minutes")
        int triggerCooldownMinutes;

        @SerializedName("schedule_enabled")
        boolean scheduleEnabled;

        @SerializedName("schedule_interval_minutes")
        int scheduleIntervalMinutes;

        public TriggerSettings(boolean triggerOnDemand, int triggerCooldown, boolean scheduleEnabled, int interval) {
            this.triggerOnDemandEnabled = triggerOnDemand;
            this.triggerCooldownMinutes = triggerCooldown;
            this.scheduleEnabled = scheduleEnabled;
            this.scheduleIntervalMinutes = interval;
        }
    }

    /**
     * Bundles the normal and power-saving trigger settings with an alert expiry in minutes,
     * serialized once per requested setting name.
     */
    public static class ModeSettings {

        @SerializedName("normal")
        TriggerSettings normalMode;

        @SerializedName("power_saving")
        TriggerSettings powerSavingMode;

        @SerializedName("alert_expire_minutes")
        int alertExpireMinutes;

        public ModeSettings(TriggerSettings triggerSettings, TriggerSettings triggerSettings2, int i) {
            this.normalMode = triggerSettings;
            this.powerSavingMode = triggerSettings2;
            this.alertExpireMinutes = i;
        }
    }

    /**
     * Maps a URL string to a content Uri that a command-3 request can download; the entry is
     * removed on the first request for it, so each registration serves at most one download.
     */
    public final HashMap<String, Uri> pendingUris = new HashMap<>();
    /**
     * When an entry exists for the requested URL, removing it succeeds and the download branch is
     * skipped, ending at Failures.fail().
     */
    public final HashMap<String, Object> pendingDownloads = new HashMap<>();

    @Override
    public final void handle(BatteryNotifier batteryNotifier, int i, byte[] data) {
        // The buffer is little-endian and buffer.get() consumes the command byte, so command 3
        // reads from offset 1 through the buffer while command 1 uses absolute offsets into data;
        // an empty frame throws BufferUnderflowException here.
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        buffer.get();
        byte command = data[0];
        if (command == 1) {
            // HTTP request: id, method, url, header count, then name/value pairs
            byte requestId = data[1];
            // Each string takes its length plus one terminator byte, which the offset arithmetic
            // below relies on.
            String method = BytesHelper.readString(2, data);
            if (method == null) {
                return;
            }
            // The URL starts after the method and its terminator; for GET that is 2 + 3 + 1 = 6.
            int urlOffset = method.length() + 3;
            String urlString = BytesHelper.readString(urlOffset, data);
            if (urlString == null) {
                return;
            }
            LinkedHashMap<String, String> headers = new LinkedHashMap<>();
            try {
                // The header count byte follows the URL terminator; a 20-character URL at 6 puts
                // the count at 27 and the first header name at 28.
                int countOffset = urlString.length() + 1 + urlOffset;
                int offset = countOffset + 1;
                byte headerCount = data[countOffset];
                // headerCount is a signed byte, so only counts from 0 to 127 read any headers.
                for (int index = 0; index < headerCount; index++) {
                    String name = BytesHelper.readString(offset, data);
                    int valueOffset = name.length() + 1 + offset;
                    String value = BytesHelper.readString(valueOffset, data);
                    offset = value.length() + 1 + valueOffset;
                    headers.put(name, value);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only GET and POST are handled; any other method gets an error reply.
            if ("GET".equals(method) || "POST".equals(method)) {
                URL url;
                try {
                    url = new URL(urlString);
                } catch (MalformedURLException e) {
                    sendErrorReply(requestId);
                    return;
                }
                String host = url.getHost();
                String path = url.getPath();
                String query = url.getQuery();
                HashMap<String, String> params = new HashMap<>();
                if (query != null) {
                    // Each pair is split at its first '='. A key without '=' maps to an empty
                    // string, a pair that fails decoding is dropped, and a repeated key keeps its
                    // last value; "days=5&x" gives days to "5" and x to "".
                    for (String str : query.split("&")) {
                        String[] split = str.split("=", 2);
                        try {
                            String decode = URLDecoder.decode(split[0], "UTF-8");
                            if (split.length == 2) {
                                params.put(decode, URLDecoder.decode(split[1], "UTF-8"));
                            } else {
                                params.put(decode, "");
                            }
                        } catch (Exception e) {
                        }
                    }
                }
                // Weather paths are matched by path prefix whatever the host is.
                if (path.startsWith(this.weatherPathPrefix)) {
                    // When the device lacks this capability, no reply at all is sent for the
                    // request.
                    WeatherService weatherService = (WeatherService) this.bleManager.pairingState.getCapability(14);
                    if (weatherService != null) {
                        BLEManager bleManager = this.bleManager;
                        UserPreferences instance = UserPreferences.getInstance(bleManager.context);
                        DatePatternFormatter response = null;
                        if (instance.isWeatherDisable()) {
                            // Disabled weather answers with a 404 error response instead of any
                            // data.
                            response = new ErrorResponse(404, -2002, "Weather disabled");
                        } else {
                            WeatherHelper helper = WeatherHelper.INSTANCE;
                            if (WeatherHelper.isAutoRefreshDue(instance)) {
                                // Locking the service keeps two concurrent requests from both
                                // passing the time check and both refreshing.
                                synchronized (weatherService) {
                                    // Refresh at most once every 5 minutes
                                    if (System.currentTimeMillis() - weatherService.lastRefreshTime > 300000) {
                                        weatherService.lastRefreshTime = System.currentTimeMillis();
                                        helper.refresh(bleManager.context);
                                    }
                                }
                            }
                            // The first constant is matched as a prefix; all the others must equal
                            // the whole path.
                            String datasetsPath = new String(new byte[]{47, 119, 101, 97, 116, 104, 101, 114, 47, 118, 53, 47});
                            String forecastPath = new String(new byte[]{47, 119, 101, 97, 116, 104, 101, 114, 47, 118, 50, 47, 102, 111, 114, 101, 99, 97, 115, 116});
                            String summaryPath = new String(new byte[]{47, 119, 101, 97, 116, 104, 101, 114, 47, 105, 110, 100, 101, 120});
                            String currentPath = new String(new byte[]{47, 119, 101, 97, 116, 104, 101, 114, 47, 99, 117, 114, 114, 101, 110, 116});
                            String hourlyPath = new String(new byte[]{47, 119, 101, 97, 116, 104, 101, 114, 47, 102, 111, 114, 101, 99, 97, 115, 116, 47, 104, 111, 117, 114, 108, 121});
                            String defaultResultPath = new String(new byte[]{47, 119, 101, 97, 116, 104, 101, 114, 47, 97, 108, 101, 114, 116, 115});
                            String dayCountPath = new String(new byte[]{47, 119, 101, 97, 116, 104, 101, 114, 47, 116, 105, 100, 101});
                            String countKey = new String(new byte[]{100, 97, 121, 115});
                            String datasetsKey = new String(new byte[]{100, 97, 116, 97, 115, 101, 116, 115});
                            // The datasets query parameter is required; its comma-separated names
                            // choose which sections of forecastData are filled.
                            if (path.startsWith(datasetsPath)) {
                                String col = params.get(datasetsKey);
                                if (TextUtils.isEmpty(col)) {
                                    response = new ErrorResponse(404, -2001, "Not found datasets");
                                } else {
                                    String[] split2 = col.split(",");
                                    String col2 = null;
                                    String col3 = null;
                                    String[] paths = path.split("/");
                                    // Path segments 4 and 5 are passed to the place dataset only
                                    // when both parse as numbers; "/a/b/c/1.5/2.5" splits into six
                                    // parts with "1.5" and "2.5" at 4 and 5, and otherwise both
                                    // stay null.
                                    if (paths.length >= 6) {
                                        String first = paths[4];
                                        String second = paths[5];
                                        Charset charset = AppUtils2.CHARSET;
                                        if (first != null && !first.isEmpty() && second != null && !second.isEmpty()) {
                                            try {
                                                Double.parseDouble(first);
                                                Double.parseDouble(second);
                                                col2 = first;
                                                col3 = second;
                                            } catch (Exception e) {
                                            }
                                        }
                                    }
                                    try {
                                        WeatherForecastData forecastData = new WeatherForecastData();
                                        GsonBuilder builder = new GsonBuilder();
                                        builder.enableComplexMapKeySerialization();
                                        // The cached JSON is parsed on each request; with no
                                        // cached JSON Gson yields null, and datasets that need
                                        // that object are left unset.
                                        CurrentWeather currentWeather = (CurrentWeather) builder.create().fromJson(instance.getWeatherCurrent(), CurrentWeather.class);
                                        GsonBuilder builder2 = new GsonBuilder();
                                        builder2.enableComplexMapKeySerialization();
                                        WeatherForecast weatherForecast = (WeatherForecast) builder2.create().fromJson(instance.getWeatherInfo(), WeatherForecast.class);
                                        // Unknown dataset names are ignored, and a repeated name
                                        // rebuilds the same section.
                                        for (String dataset : split2) {
                                            if (dataset.equals("hourlyWeather")) {
                                                if (currentWeather != null) {
                                                    forecastData.hourlyWeather = HourlyWeather.from(instance, currentWeather);
                                                }
                                            } else if (dataset.equals("place")) {
                                                forecastData.place = WeatherLocation.fromPreferences(instance, col2, col3);
                                            } else if (dataset.equals("hourlyAirQuality")) {
                                                forecastData.hourlyAirQuality = HourlyAirQuality.from(instance);
                                            } else if (dataset.equals("dailyWeather")) {
                                                if (weatherForecast != null) {
                                                    forecastData.dailyWeather = DailyWeather.from(instance, weatherForecast, currentWeather);
                                                }
                                            } else if (dataset.equals("dailyIndices")) {
                                                forecastData.dailyIndices = new ActivityDataHolder();
                                            } else if (dataset.equals("dailyTide")) {
                                                forecastData.dailyTide = new DailyTide();
                                            }
                                        }
                                        response = forecastData;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else if (path.equals(forecastPath)) {
                                String col4 = params.get(countKey);
                                // The day count defaults to 10 when the query lacks it.
                                int days = col4 != null ? Integer.parseInt(col4) : 10;
                                GsonBuilder builder = new GsonBuilder();
                                builder.enableComplexMapKeySerialization();
                                WeatherForecast weatherForecast = (WeatherForecast) builder.create().fromJson(instance.getWeatherInfo(), WeatherForecast.class);
                                if (weatherForecast != null) {
                                    response = new DeviceWeatherForecast(instance, weatherForecast, days);
                                }
                            } else if (path.equals(summaryPath)) {
                                String col5 = params.get(countKey);
                                // The summary defaults to 3 days.
                                response = new ForecastSummaryResponse(instance, col5 != null ? Integer.parseInt(col5) : 3);
                            } else if (path.equals(currentPath)) {
                                GsonBuilder builder = new GsonBuilder();
                                builder.enableComplexMapKeySerialization();
                                CurrentWeather currentWeather2 = (CurrentWeather) builder.create().fromJson(instance.getWeatherCurrent(), CurrentWeather.class);
                                if (currentWeather2 != null) {
                                    response = new WeatherPayload(instance, currentWeather2);
                                }
                            } else if (path.equals(hourlyPath)) {
                                GsonBuilder builder = new GsonBuilder();
                                builder.enableComplexMapKeySerialization();
                                CurrentWeather currentWeather3 = (CurrentWeather) builder.create().fromJson(instance.getWeatherCurrent(), CurrentWeather.class);
                                if (currentWeather3 != null) {
                                    String col6 = params.get("hours");
                                    // The hourly forecast defaults to 72 hours.
                                    int hours = col6 != null ? Integer.parseInt(col6) : 72;
                                    response = new WeatherForecast2(instance, currentWeather3, hours);
                                }
                            } else if (path.equals(defaultResultPath)) {
                                response = new DefaultResponse();
                            } else if (path.equals(dayCountPath)) {
                                String col7 = params.get(countKey);
                                // This path also defaults to 10 days.
                                response = new ForecastDaysResponse(instance, col7 != null ? Integer.parseInt(col7) : 10);
                            }
                            // Any weather path that matched no route or had no cached data ends as
                            // a 404 error.
                            if (response == null) {
                                response = new ErrorResponse(404, -2001, "Not found");
                            }
                        }
                        // The response object supplies both values sent: getMaxLength is passed as
                        // the status code and createGson as the body.
                        sendReply(requestId, response.getMaxLength(), response.createGson());
                    }
                } else if (host.equals(this.apiHost) && path.startsWith(this.appsPathPrefix)) {
                    String str2 = null;
                    // Every name in the comma-separated settingName gets the same ModeSettings
                    // built from the weather update interval. Normal mode uses the interval for
                    // both cooldown and schedule, while power saving doubles the cooldown and
                    // triples the schedule. With an interval of 30 this gives 30/30 and 60/90, and
                    // alerts expire after 1440 minutes.
                    if (path.equals(this.appsPathPrefix + "com.huami.midong/settings")) {
                        String mode = params.get("mode");
                        String col8 = params.get("settingName");
                        if (col8 != null && !col8.isEmpty()) {
                            String[] split3 = col8.split(",");
                            HashMap<String, ModeSettings> hashMap2 = new HashMap<>();
                            for (String str3 : split3) {
                                int interval = UserPreferences.getInstance(ApplicationMC.getAppContext()).getWeatherUpdateInterval();
                                hashMap2.put(str3, new ModeSettings(new TriggerSettings(true, interval, true, interval), new TriggerSettings(true, interval * 2, true, interval * 3), 1440));
                            }
                            str2 = new Gson().toJson(hashMap2);
                        }
                    }
                    // A missing or empty settingName leaves str2 null and produces an error reply.
                    if (str2 != null) {
                        sendReply(requestId, 200, str2);
                    } else {
                        sendErrorReply(requestId);
                    }
                } else {
                    // Every other host is forwarded with the device's headers and URL; the method
                    // is set with a null body, and the outcome goes to ProxyCallback tagged with
                    // requestId.
                    try {
                        HttpRequest2.Builder requestBuilder = new HttpRequest2.Builder();
                        for (Map.Entry<String, String> entry : headers.entrySet()) {
                            requestBuilder.addHeader(entry.getKey(), entry.getValue());
                        }
                        requestBuilder.url(urlString);
                        requestBuilder.method(method, null);
                        HttpRequest2 request = requestBuilder.build();
                        new HttpCall(this.httpClient, request, false).enqueue(new ProxyCallback(this, requestId));
                    } catch (Exception e) {
                        e.printStackTrace();
                        sendErrorReply(requestId);
                    }
                }
            } else {
                sendErrorReply(requestId);
            }
        } else if (command == 3) {
            // Download request for a file registered under the given URL
            byte requestId = buffer.get();
            String urlString = BytesHelper.readString(buffer);
            if (urlString != null) {
                // Removing the entry here means a second request for the same URL finds nothing
                // and gets an error reply.
                Uri uri = this.pendingUris.remove(urlString);
                if (uri == null) {
                    sendErrorReply(requestId);
                    return;
                }
                if (this.pendingDownloads.remove(urlString) == null) {
                    URL url;
                    try {
                        url = new URL(urlString);
                    } catch (MalformedURLException e) {
                        sendErrorReply(requestId);
                        return;
                    }
                    // The file name sent to the device is the last segment of the URL path.
                    String lastSegment = url.getPath().substring(url.getPath().lastIndexOf(47) + 1);
                    byte[] content;
                    // The content is read whole with a cap of 25165824 bytes (24 MiB), and
                    // try-with-resources closes the stream on every path.
                    try (InputStream stream = this.bleManager.context.getContentResolver().openInputStream(uri)) {
                        Objects.requireNonNull(stream);
                        content = FileUtils2.readStreamBytes(stream, 25165824L);
                    } catch (IOException e) {
                        sendErrorReply(requestId);
                        return;
                    }
                    ((FileTransferService) this.bleManager.pairingState.getCapability(13))
                            .sendFile(ColorMath.concat(requestId, "httpproxy://download?sessionid="), lastSegment, content, false,
                                    new ProxyCallback(this, requestId));
                    // After the transfer starts, a 10-byte type-4 frame announces it: id, content
                    // length as a little-endian int, then a zero int, so 1000 bytes are sent as E8
                    // 03 00 00.
                    ByteBuffer allocate = ByteBuffer.allocate(10);
                    allocate.order(ByteOrder.LITTLE_ENDIAN);
                    allocate.put((byte) 4);
                    allocate.put(requestId);
                    allocate.putInt(content.length);
                    allocate.putInt(0);
                    BleCommands.send(this.bleManager, 1, allocate.array());
                    return;
                }
                Failures.fail();
            }
        }
    }

    /**
     * Builds a success frame with an 8-byte header: type 2, id, flag 1, status truncated to one
     * byte, then the UTF-8 body length as a little-endian int and the body itself. Status 200 with
     * "{}" gives 02 id 01 C8 02 00 00 00 7B 7D.
     */
    public final void sendReply(int requestId, int statusCode, String body) {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ByteBuffer allocate = ByteBuffer.allocate(bytes.length + 8);
        allocate.order(ByteOrder.LITTLE_ENDIAN);
        allocate.put((byte) 2);
        allocate.put((byte) requestId);
        allocate.put((byte) 1);
        allocate.put((byte) statusCode);
        allocate.putInt(bytes.length);
        allocate.put(bytes);
        BleCommands.send(this.bleManager, 1, allocate.array());
    }

    /**
     * Builds a seven-byte failure frame: type 2, the id, flag 2 and four zero bytes, with no body.
     */
    public final void sendErrorReply(byte requestId) {
        byte[] bytes = {2, requestId, 2, 0, 0, 0, 0};
        BleCommands.send(this.bleManager, 1, bytes);
    }
}
