/*
 * Holds a list of published items with a publication time, and has Gson write it as an object with
 * just those two fields, pubTime first and then dataList.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.SerializedName;
import com.mc.miband1.model.UserPreferences;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PublishedData extends DatePatternFormatter {

    @SerializedName("dataList")
    public List<PublishedItem> dataList;

    @SerializedName("pubTime")
    public Date pubTime;

    /**
     * Starts with an empty list stamped with the time of construction.
     */
    public PublishedData(UserPreferences pref, int max) {
        this.dataList = new ArrayList<>();
        this.pubTime = new Date();
    }

    /**
     * Each field is handed to the serialization context, so any adapters registered there for Date
     * and the item type are applied; fields from DatePatternFormatter are not written.
     */
    public static class PublishedDataSerializer implements JsonSerializer {
        @Override
        public final JsonElement serialize(Object obj, java.lang.reflect.Type typeOfSrc, JsonSerializationContext context) {
            PublishedData publishedData = (PublishedData) obj;
            JsonObject jsonObject = new JsonObject();
            jsonObject.add("pubTime", context.serialize(publishedData.pubTime));
            jsonObject.add("dataList", context.serialize(publishedData.dataList));
            return jsonObject;
        }
    }
}
