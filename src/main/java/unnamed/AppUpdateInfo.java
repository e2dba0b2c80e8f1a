package unnamed;

import com.google.gson.annotations.SerializedName;

public class AppUpdateInfo {
    @SerializedName("code")
    @ExposedName(name="code")
    int code;

    @SerializedName("version")
    @ExposedName(name="version")
    String version;

    @SerializedName("changelog")
    @ExposedName(name="changelog")
    String changelog;

    @SerializedName("url")
    @ExposedName(name="url")
    String url;

    @SerializedName("date")
    @ExposedName(name="date")
    String date;
}
