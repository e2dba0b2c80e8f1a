/*
 * Geocodes through the Nominatim web service. reverseGeocode and searchAddresses build a query
 * URL, fetch it with HttpFetcher.fetchBody using the user agent, and parse the JSON with Gson.
 * parseAddress then turns each result object into an android Address. A null body or malformed
 * JSON ends in an IOException without a message.
 */
package unnamed;

import android.location.Address;
import android.os.Bundle;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Locale;

public class NominatimGeocoder {
    public final Locale locale;
    /**
     * Always the public OpenStreetMap Nominatim endpoint; the reverse.php and search.php paths are
     * appended to it.
     */
    public final String baseUrl;
    public final String userAgent;

    /**
     * userAgent is sent with every request made through HttpFetcher.fetchBody.
     */
    public NominatimGeocoder(Locale locale, String userAgent) {
        this.locale = locale;
        this.baseUrl = "https://nominatim.openstreetmap.org/";
        this.userAgent = userAgent;
    }

    public final Address parseAddress(JsonObject jsonObject) {
        Address address = new Address(this.locale);
        if (jsonObject.has("lat") && jsonObject.has("lon") && jsonObject.has("address")) {
            // Gson's getAsDouble accepts a numeric JSON string as well as a number, so lat and lon
            // may arrive in either form.
            address.setLatitude(jsonObject.get("lat").getAsDouble());
            address.setLongitude(jsonObject.get("lon").getAsDouble());
            JsonObject addressJson = jsonObject.get("address").getAsJsonObject();
            int lineIndex;
            if (addressJson.has("road")) {
                address.setAddressLine(0, addressJson.get("road").getAsString());
                address.setThoroughfare(addressJson.get("road").getAsString());
                lineIndex = 1;
            } else {
                lineIndex = 0;
            }
            if (addressJson.has("house_number")) {
                address.setSubThoroughfare(addressJson.get("house_number").getAsString());
            }
            if (addressJson.has("suburb")) {
                address.setSubLocality(addressJson.get("suburb").getAsString());
            }
            if (addressJson.has("postcode")) {
                address.setAddressLine(lineIndex, addressJson.get("postcode").getAsString());
                address.setPostalCode(addressJson.get("postcode").getAsString());
                lineIndex++;
            }
            // Only the first present of city, town and village becomes the locality and takes an
            // address line.
            if (addressJson.has("city")) {
                address.setAddressLine(lineIndex, addressJson.get("city").getAsString());
                address.setLocality(addressJson.get("city").getAsString());
                lineIndex++;
            } else if (addressJson.has("town")) {
                address.setAddressLine(lineIndex, addressJson.get("town").getAsString());
                address.setLocality(addressJson.get("town").getAsString());
                lineIndex++;
            } else if (addressJson.has("village")) {
                address.setAddressLine(lineIndex, addressJson.get("village").getAsString());
                address.setLocality(addressJson.get("village").getAsString());
                lineIndex++;
            }
            if (addressJson.has("county")) {
                address.setSubAdminArea(addressJson.get("county").getAsString());
            }
            if (addressJson.has("state")) {
                address.setAdminArea(addressJson.get("state").getAsString());
            }
            if (addressJson.has("country")) {
                // country is the last line, so lineIndex is not advanced after it.
                address.setAddressLine(lineIndex, addressJson.get("country").getAsString());
                address.setCountryName(addressJson.get("country").getAsString());
            }
            if (addressJson.has("country_code")) {
                address.setCountryCode(addressJson.get("country_code").getAsString());
            }
            // Raw result fields that have no Address setter go into the extras bundle under their
            // JSON names.
            Bundle bundle = new Bundle();
            if (jsonObject.has("polygonpoints")) {
                JsonArray polygonPoints = jsonObject.get("polygonpoints").getAsJsonArray();
                ArrayList arrayList = new ArrayList(polygonPoints.size());
                for (int i = 0; i < polygonPoints.size(); i++) {
                    // GeoPoint receives the second element of each point first, then the first.
                    JsonArray point = polygonPoints.get(i).getAsJsonArray();
                    arrayList.add(new GeoPoint(point.get(1).getAsDouble(), point.get(0).getAsDouble()));
                }
                bundle.putParcelableArrayList("polygonpoints", arrayList);
            }
            if (jsonObject.has("boundingbox")) {
                JsonArray boundingBox = jsonObject.get("boundingbox").getAsJsonArray();
                // BoundingBox receives boundingbox elements in the order 1, 2, 0, 3.
                bundle.putParcelable("boundingbox", new org.osmdroid.util.BoundingBox(boundingBox.get(1).getAsDouble(), boundingBox.get(2).getAsDouble(), boundingBox.get(0).getAsDouble(), boundingBox.get(3).getAsDouble()));
            }
            if (jsonObject.has("osm_id")) {
                bundle.putLong("osm_id", jsonObject.get("osm_id").getAsLong());
            }
            if (jsonObject.has("osm_type")) {
                bundle.putString("osm_type", jsonObject.get("osm_type").getAsString());
            }
            if (jsonObject.has("display_name")) {
                bundle.putString("display_name", jsonObject.get("display_name").getAsString());
            }
            address.setExtras(bundle);
            return address;
        }
        return null;
    }

    /**
     * Asks reverse.php for the place at the given coordinates, in the locale's language. It
     * returns a list of zero or one Address, with zero when the reply lacks lat, lon or address.
     */
    public final ArrayList reverseGeocode(double latitude, double longitude) throws IOException {
        String response = HttpFetcher.fetchBody(StringUtils.appendQuery(ColorMath.append(new StringBuilder(), this.baseUrl, "reverse.php?"), "format=json&accept-language=").append(this.locale.getLanguage()).append("&lat=").append(latitude).append("&lon=").append(longitude).toString(), this.userAgent);
        // A null body from fetchBody is reported as IOException, and so is a JsonSyntaxException
        // raised while parsing.
        if (response != null) {
            try {
                new JsonParser();
                Address parsedAddress = parseAddress(JsonParser.parseString(response).getAsJsonObject());
                ArrayList arrayList = new ArrayList(1);
                if (parsedAddress != null) {
                    arrayList.add(parsedAddress);
                }
                return arrayList;
            } catch (JsonSyntaxException e) {
                throw new IOException();
            }
        }
        throw new IOException();
    }

    /**
     * Searches search.php for the query with address details and at most 20 results, optionally
     * inside a view box, and returns the parsed addresses.
     */
    public final ArrayList searchAddresses(String query, double lowerLeftLatitude, double lowerLeftLongitude, double upperRightLatitude, double upperRightLongitude, boolean bounded) throws IOException {
        StringBuilder urlBuilder = StringUtils.appendQuery(ColorMath.append(new StringBuilder(), this.baseUrl, "search.php?"), "format=json&accept-language=").append(this.locale.getLanguage());
        urlBuilder.append("&addressdetails=1&limit=20&q=");
        // URLEncoder.encode without a charset argument uses the platform default charset.
        urlBuilder.append(URLEncoder.encode(query));
        String url = urlBuilder.toString();
        // The view box is added only when both latitudes are nonzero; the longitudes are not
        // checked. Its order is left longitude, top latitude, right longitude, bottom latitude, so
        // lower left (10, 20) and upper right (30, 40) give viewbox=20.0,30.0,40.0,10.0.
        if (lowerLeftLatitude != 0.0d && upperRightLatitude != 0.0d) {
            StringBuilder viewboxBuilder = new StringBuilder(url);
            viewboxBuilder.append("&viewbox=");
            viewboxBuilder.append(lowerLeftLongitude);
            viewboxBuilder.append(",");
            viewboxBuilder.append(upperRightLatitude);
            viewboxBuilder.append(",");
            viewboxBuilder.append(upperRightLongitude);
            viewboxBuilder.append(",");
            viewboxBuilder.append(lowerLeftLatitude);
            viewboxBuilder.append("&bounded=");
            // bounded is sent as 1 or 0, and only together with the view box.
            viewboxBuilder.append(bounded ? 1 : 0);
            url = viewboxBuilder.toString();
        }
        String response = HttpFetcher.fetchBody(url, this.userAgent);
        if (response != null) {
            try {
                new JsonParser();
                // The search reply must parse to a JSON array. Entries that parseAddress rejects
                // are dropped, so the list can be shorter than the reply.
                JsonArray results = JsonParser.parseString(response).getAsJsonArray();
                ArrayList arrayList = new ArrayList(results.size());
                for (int i = 0; i < results.size(); i++) {
                    Address parsedAddress = parseAddress(results.get(i).getAsJsonObject());
                    if (parsedAddress != null) {
                        arrayList.add(parsedAddress);
                    }
                }
                return arrayList;
            } catch (JsonSyntaxException e) {
                throw new IOException();
            }
        }
        throw new IOException();
    }

    /**
     * Uses the device's default locale for accept-language and for each Address built.
     */
    public NominatimGeocoder(String userAgent) {
        this(Locale.getDefault(), userAgent);
    }
}
