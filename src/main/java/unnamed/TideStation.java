/*
 * Holds tide data for one point of interest, serialized to JSON through gson. The constructor
 * fills tideData with one empty TideDay per day, starting from pubTime's calendar date.
 * TideSerializer writes the four fields by name through the context, so nested dates and days use
 * whatever adapters that context holds.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.SerializedName;
import com.mc.miband1.model.UserPreferences;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TideStation extends DatePatternFormatter {
    @SerializedName("poiName")
    public String poiName;
    @SerializedName("poiKey")
    public String poiKey;
    @SerializedName("tideData")
    public List<TideDay> tideData = new ArrayList<>();
    @SerializedName("pubTime")
    public Date pubTime = new Date();

    public static class TideSerializer implements JsonSerializer {
        @Override
        public final JsonElement serialize(Object source, java.lang.reflect.Type typeOfSrc, JsonSerializationContext jsonSerializationContext) {
            TideStation tideStation = (TideStation) source;
            JsonObject jsonObject = new JsonObject();
            jsonObject.add("pubTime", jsonSerializationContext.serialize(tideStation.pubTime));
            jsonObject.add("poiName", jsonSerializationContext.serialize(tideStation.poiName));
            jsonObject.add("poiKey", jsonSerializationContext.serialize(tideStation.poiKey));
            jsonObject.add("tideData", jsonSerializationContext.serialize(tideStation.tideData));
            return jsonObject;
        }
    }

    public TideStation(UserPreferences preferences, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(this.pubTime);
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; MONTH counts from 0, hence
        // the +1 for LocalDate, e.g. March gives 2 and becomes 3.
        LocalDate localDate2 = LocalDate.of(calendar.get(1), calendar.get(2) + 1, calendar.get(5));
        // days of 0 or less leaves the list empty; days of 3 from 31 January gives 31 Jan, 1 Feb
        // and 2 Feb.
        for (int i = 0; i < days; i++) {
            TideDay tideDay = new TideDay();
            tideDay.date = localDate2;
            this.tideData.add(tideDay);
            localDate2 = localDate2.plusDays(1L);
        }
    }
}
