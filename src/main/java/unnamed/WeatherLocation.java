/*
 * Builds a weather location record from user preferences, with optional coordinate overrides, and
 * serializes it to JSON through Gson. fromPreferences cuts override coordinates to three decimals
 * but copies preference coordinates unchanged. It fills both affiliation and name from the stored
 * location name. The nested serializer writes the six fields explicitly instead of relying on
 * reflection.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.SerializedName;
import com.mc.miband1.model.UserPreferences;

public class WeatherLocation
{
    @SerializedName("locationKey")
    public String locationKey;

    @SerializedName("name")
    public String name;

    public static WeatherLocation fromPreferences( UserPreferences userPreferences, String latitudeOverride, String longitudeOverride)
    {
        WeatherLocation model = new WeatherLocation();
        // Every location built here gets this same fixed key.
        model.locationKey = "notify";
        if ( latitudeOverride != null )
        {
            // Keep at most three decimal places
            int firstDotIndex = latitudeOverride.indexOf( "." );
            if ( firstDotIndex != -1 )
            {
                int length = latitudeOverride.length();
                // The end index is the dot plus 4 (exclusive), keeping the dot and three digits.
                // For "45.123456" the dot is at 2, the cut is at 6, and the result is "45.123".
                // Extra digits are dropped, not rounded.
                firstDotIndex += 4;
                // Shorter values stay whole: "45.12" has length 5, which is not over 6. A value
                // with no dot is never cut.
                if ( length > firstDotIndex )
                {
                    latitudeOverride = latitudeOverride.substring( 0, firstDotIndex );
                }
            }
            model.latitude = latitudeOverride;
        }
        else
        {
            // Preference coordinates are not cut, so they keep every digit that String.valueOf
            // prints.
            model.latitude = String.valueOf( userPreferences.getWeatherLat() );
        }
        if ( longitudeOverride != null )
        {
            // Keep at most three decimal places
            int firstDotIndex = longitudeOverride.indexOf( "." );
            if ( firstDotIndex != -1 )
            {
                int length = longitudeOverride.length();
                firstDotIndex += 4;
                if ( length > firstDotIndex )
                {
                    longitudeOverride = longitudeOverride.substring( 0, firstDotIndex );
                }
            }
            model.longitude = longitudeOverride;
        }
        else
        {
            model.longitude = String.valueOf( userPreferences.getWeatherLong() );
        }
        model.affiliation = userPreferences.getWeatherLocation();
        model.name = userPreferences.getWeatherLocation();
        // countryCode is always null from this factory.
        model.countryCode = null;
        return model;
    }

    @SerializedName("latitude")
    public String latitude;

    @SerializedName("longitude")
    public String longitude;
    @SerializedName("affiliation")
    public String affiliation;
    @SerializedName("countryCode")
    public String countryCode;

    public static class WeatherLocationSerializer
            implements JsonSerializer
    {
        @Override
        public final JsonElement serialize(final Object t, java.lang.reflect.Type typeOfSrc, final JsonSerializationContext context)
        {
            final WeatherLocation weatherLocation = (WeatherLocation)t;
            final JsonObject weatherLocationElement = new JsonObject();
            // context.serialize turns a null field into JsonNull, so all six keys are present in
            // the returned object.
            weatherLocationElement.add( "locationKey", context.serialize( weatherLocation.locationKey ) );
            weatherLocationElement.add( "longitude", context.serialize( weatherLocation.longitude ) );
            weatherLocationElement.add( "latitude", context.serialize( weatherLocation.latitude ) );
            weatherLocationElement.add( "affiliation", context.serialize( weatherLocation.affiliation ) );
            weatherLocationElement.add( "name", context.serialize( weatherLocation.name ) );
            weatherLocationElement.add( "countryCode", context.serialize( weatherLocation.countryCode ) );
            return weatherLocationElement;
        }
    }


}
