/*
 * Update description whose fields map to the keys code, version, changelog, url and date, both
 * through Gson's SerializedName and through FieldName.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AppUpdateInfo {
    @SerializedName("code")
    @FieldName(name="code")
    int code;

    @SerializedName("version")
    @FieldName(name="version")
    String version;

    @SerializedName("changelog")
    @FieldName(name="changelog")
    String changelog;

    @SerializedName("url")
    @FieldName(name="url")
    String url;

    @SerializedName("date")
    @FieldName(name="date")
    String date;
}
