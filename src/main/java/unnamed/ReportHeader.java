/*
 * Date-stamped report header that Gson serializes as version, units and reportedTime. The custom
 * Serializer writes those three properties explicitly rather than relying on field reflection.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.SerializedName;

import java.util.Calendar;
import java.util.Date;

public class ReportHeader {
  
  @SerializedName("version")
  public int version = 1;
  
  @SerializedName("reportedTime")
  public Date reportedTime;
  
  @SerializedName("units")
  public String units = "";
  
  /**
   * Sets reportedTime to one hour before now, truncated to the minute; for example, 14:37:25.400
   * becomes 13:37:00.000.
   */
  public ReportHeader() {
    Calendar cal = Calendar.getInstance();
    cal.add(Calendar.HOUR_OF_DAY, -1);
    cal.set(Calendar.MILLISECOND, 0);
    cal.set(Calendar.SECOND, 0);
    reportedTime = cal.getTime();
  }
  
  public static class Serializer implements JsonSerializer {
    
    @Override
    public final JsonElement serialize(Object o, java.lang.reflect.Type typeOfSrc, JsonSerializationContext context) {
      // Any object other than a ReportHeader fails here with ClassCastException.
      ReportHeader reportHeader = (ReportHeader) o;
      JsonObject json = new JsonObject();
      // Each value goes through context.serialize, so reportedTime uses whatever Date adapter the
      // Gson instance has.
      json.add("reportedTime", context.serialize(reportHeader.reportedTime));
      json.add("units", context.serialize(reportHeader.units));
      json.add("version", context.serialize(reportHeader.version));
      return json;
    }
  }
}
