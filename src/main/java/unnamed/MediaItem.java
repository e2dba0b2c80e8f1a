/*
 * Media entry bound to JSON by explicit key names for both Gson and JsonName; for example,
 * thumbType maps to "thumb_type".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class MediaItem {
    @SerializedName("type")
    @JsonName(name = "type")
    String type;

    @SerializedName("media")
    @JsonName(name = "media")
    String media;

    @SerializedName("thumbnail")
    @JsonName(name = "thumbnail")
    String thumbnail;

    @SerializedName("thumb_type")
    @JsonName(name = "thumb_type")
    String thumbType;

    @SerializedName("title")
    @JsonName(name = "title")
    String title;

    public final String getMediaUrl() {
        String prefix = "//";
        if (media.startsWith(prefix))
            media = "http:" + media;
        return media;
    }
}
