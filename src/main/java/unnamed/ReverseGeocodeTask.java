/*
 * Looks up an address for a coordinate pair with a blocking HTTP GET that asks for JSON, and takes
 * its display_name field. The result goes to the location picker's applyAddress with the original
 * coordinates. A failed request, empty body or parse error passes a null address instead.
 */
package unnamed;

import com.mc.miband1.ui.locationPicker.LocationPickerMCActivity;

import org.json.JSONObject;

public final class ReverseGeocodeTask implements Runnable {
    public final double lat;
    public final double lon;
    public final DialogClickListener2 dialogClickListener;

    public ReverseGeocodeTask(DialogClickListener2 dialogClickListener2, double d, double d2) {
        this.lat = d;
        this.lon = d2;
        this.dialogClickListener = dialogClickListener2;
    }

    @Override
    public final void run() {
        // The cast happens outside every try block, so a holder of another type throws out of run.
        LocationPickerMCActivity locationPickerMCActivity = (LocationPickerMCActivity) this.dialogClickListener.holder;
        try {
            HttpClient httpClient = new HttpClient();
            HttpRequest2.Builder httpRequestBuilder = new HttpRequest2.Builder();
            // Coordinates are appended with Java's default double formatting. For example, 45.5
            // and -3.25 add "&lat=45.5&lon=-3.25&format=json".
            httpRequestBuilder.url(AppUtils2.buildRequestBase("") + "&lat=" + this.lat + "&lon=" + this.lon + "&format=json");
            httpRequestBuilder.get();
            HttpRequest2 httpRequest2Build = httpRequestBuilder.build();
            try {
                HttpResponse responseExecute = new HttpCall(httpClient, httpRequest2Build, false).execute();
                try {
                    String string = responseExecute.body != null ? responseExecute.body.string() : null;
                    // A non-success status or a missing body still reports back, with a null
                    // address.
                    if (!responseExecute.isSuccessful() || string == null) {
                        locationPickerMCActivity.applyAddress(null, this.lat, this.lon);
                    } else {
                        try {
                            // Invalid JSON or a missing display_name key falls back to a null
                            // address.
                            locationPickerMCActivity.applyAddress(new JSONObject(string).getString("display_name"), this.lat, this.lon);
                        } catch (Exception e) {
                            e.printStackTrace();
                            locationPickerMCActivity.applyAddress(null, this.lat, this.lon);
                        }
                    }
                    responseExecute.close();
                } catch (Throwable th) {
                    try {
                        responseExecute.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
            } catch (Exception e2) {
                locationPickerMCActivity.applyAddress(null, this.lat, this.lon);
                e2.printStackTrace();
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }
}
