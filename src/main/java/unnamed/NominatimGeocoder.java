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

/**
 * Address lookups against the public Nominatim service; the locale's language is requested for
 * results and used for each Address.
 */
public class NominatimGeocoder {
    public final Locale locale;
    public final String baseUrl;
    public final String userAgent;

    /**
     * userAgent is sent with every request made through l30.a.
     */
    public NominatimGeocoder(Locale locale, String userAgent) {
        this.locale = locale;
        this.baseUrl = "https://nominatim.openstreetmap.org/";
        this.userAgent = userAgent;
    }

    /**
     * Returns null unless the object has lat, lon and address; every other key is optional and
     * simply left unset.
     */
    public final Address parseAddress(JsonObject jsonObject) {
        Address address = new Address(this.locale);
        if (jsonObject.f.containsKey("lat") && jsonObject.f.containsKey("lon") && jsonObject.f.containsKey("address")) {
            address.setLatitude(jsonObject.l("lat").a());
            address.setLongitude(jsonObject.l("lon").a());
            JsonObject addressJson = jsonObject.l("address").f();
            int lineIndex;
            if (addressJson.f.containsKey("road")) {
                address.setAddressLine(0, addressJson.l("road").h());
                address.setThoroughfare(addressJson.l("road").h());
                lineIndex = 1;
            } else {
                lineIndex = 0;
            }
            if (addressJson.f.containsKey("house_number")) {
                address.setSubThoroughfare(addressJson.l("house_number").h());
            }
            if (addressJson.f.containsKey("suburb")) {
                address.setSubLocality(addressJson.l("suburb").h());
            }
            if (addressJson.f.containsKey("postcode")) {
                address.setAddressLine(lineIndex, addressJson.l("postcode").h());
                address.setPostalCode(addressJson.l("postcode").h());
                lineIndex++;
            }
            // Locality takes the first of city, town or village that is present.
            if (addressJson.f.containsKey("city")) {
                address.setAddressLine(lineIndex, addressJson.l("city").h());
                address.setLocality(addressJson.l("city").h());
                lineIndex++;
            } else if (addressJson.f.containsKey("town")) {
                address.setAddressLine(lineIndex, addressJson.l("town").h());
                address.setLocality(addressJson.l("town").h());
                lineIndex++;
            } else if (addressJson.f.containsKey("village")) {
                address.setAddressLine(lineIndex, addressJson.l("village").h());
                address.setLocality(addressJson.l("village").h());
                lineIndex++;
            }
            if (addressJson.f.containsKey("county")) {
                address.setSubAdminArea(addressJson.l("county").h());
            }
            if (addressJson.f.containsKey("state")) {
                address.setAdminArea(addressJson.l("state").h());
            }
            // Country is the last line, so lineIndex is not advanced after it.
            if (addressJson.f.containsKey("country")) {
                address.setAddressLine(lineIndex, addressJson.l("country").h());
                address.setCountryName(addressJson.l("country").h());
            }
            if (addressJson.f.containsKey("country_code")) {
                address.setCountryCode(addressJson.l("country_code").h());
            }
            Bundle bundle = new Bundle();
            if (jsonObject.f.containsKey("polygonpoints")) {
                JsonArray polygonPoints = jsonObject.l("polygonpoints").b();
                ArrayList arrayList = new ArrayList(polygonPoints.f.size());
                for (int i = 0; i < polygonPoints.f.size(); i++) {
                    // wa2 receives the second element of each point first, then the first.
                    JsonArray point = polygonPoints.k(i).b();
                    arrayList.add(new wa2(point.k(1).a(), point.k(0).a()));
                }
                bundle.putParcelableArrayList("polygonpoints", arrayList);
            }
            if (jsonObject.f.containsKey("boundingbox")) {
                JsonArray boundingBox = jsonObject.l("boundingbox").b();
                // x30 receives boundingbox elements in the order 1, 2, 0, 3.
                bundle.putParcelable("boundingbox", new x30(boundingBox.k(1).a(), boundingBox.k(2).a(), boundingBox.k(0).a(), boundingBox.k(3).a()));
            }
            if (jsonObject.f.containsKey("osm_id")) {
                bundle.putLong("osm_id", jsonObject.l("osm_id").g());
            }
            if (jsonObject.f.containsKey("osm_type")) {
                bundle.putString("osm_type", jsonObject.l("osm_type").h());
            }
            if (jsonObject.f.containsKey("display_name")) {
                bundle.putString("display_name", jsonObject.l("display_name").h());
            }
            address.setExtras(bundle);
            return address;
        }
        return null;
    }

    /**
     * Returns zero or one address. A null response or unparsable JSON raises IOException without a
     * message.
     */
    public final ArrayList reverseGeocode(double latitude, double longitude) throws IOException {
        String response = l30.a(StringUtils.appendQuery(ColorMath.appendBase(new StringBuilder(), this.baseUrl, "reverse.php?"), "format=json&accept-language=").append(this.locale.getLanguage()).append("&lat=").append(latitude).append("&lon=").append(longitude).toString(), this.userAgent);
        if (response != null) {
            try {
                new JsonParser();
                Address parsedAddress = parseAddress(JsonParser.b(response).f());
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
     * Returns up to 20 parsed addresses; entries lacking lat, lon or address are dropped. A null
     * response or unparsable JSON raises IOException.
     */
    public final ArrayList searchAddresses(String query, double lowerLeftLatitude, double lowerLeftLongitude, double upperRightLatitude, double upperRightLongitude, boolean bounded) throws IOException {
        StringBuilder urlBuilder = StringUtils.appendQuery(ColorMath.appendBase(new StringBuilder(), this.baseUrl, "search.php?"), "format=json&accept-language=").append(this.locale.getLanguage());
        urlBuilder.append("&addressdetails=1&limit=20&q=");
        urlBuilder.append(URLEncoder.encode(query));
        String url = urlBuilder.toString();
        // The viewbox is added only when both latitudes are nonzero, so a corner lying exactly on
        // latitude 0 leaves it out.
        if (lowerLeftLatitude != 0.0d && upperRightLatitude != 0.0d) {
            StringBuilder viewboxBuilder = new StringBuilder(url);
            // Order is lower-left longitude, upper-right latitude, upper-right longitude,
            // lower-left latitude; e.g. corners (10, 20) and (11, 21) give
            // viewbox=20.0,11.0,21.0,10.0.
            viewboxBuilder.append("&viewbox=");
            viewboxBuilder.append(lowerLeftLongitude);
            viewboxBuilder.append(",");
            viewboxBuilder.append(upperRightLatitude);
            viewboxBuilder.append(",");
            viewboxBuilder.append(upperRightLongitude);
            viewboxBuilder.append(",");
            viewboxBuilder.append(lowerLeftLatitude);
            viewboxBuilder.append("&bounded=");
            viewboxBuilder.append(bounded ? 1 : 0);
            url = viewboxBuilder.toString();
        }
        String response = l30.a(url, this.userAgent);
        if (response != null) {
            try {
                new JsonParser();
                JsonArray results = JsonParser.b(response).b();
                ArrayList arrayList = new ArrayList(results.f.size());
                for (int i = 0; i < results.f.size(); i++) {
                    Address parsedAddress = parseAddress(results.k(i).f());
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
     * Uses the device default locale.
     */
    public NominatimGeocoder(String userAgent) {
        this(Locale.getDefault(), userAgent);
    }
}
