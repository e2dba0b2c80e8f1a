package unnamed;

import com.google.gson.annotations.SerializedName;
import com.stfalcon.chatkit.commons.models.IMessage;

import java.util.Date;

// A what's-new post as the app's server sends it; that server's JSON is not in the checkout, so the fields carry the getters' names.
public class WhatsNewMessage implements IMessage {
    @SerializedName("id")
    @JsonName(name = "id")
    public String id;

    @SerializedName("text")
    @JsonName(name = "text")
    public String text;

    /** When it was posted, in milliseconds since the epoch. */
    @SerializedName("createdAt")
    @JsonName(name = "createdAt")
    public long createdAt;

    @SerializedName("imageUrl")
    @JsonName(name = "imageUrl")
    public String imageUrl;

    @SerializedName("videoUrl")
    @JsonName(name = "videoUrl")
    public String videoUrl;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public Date getCreatedAt() {
        return new Date(createdAt);
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean hasImage() {
        return imageUrl != null && !imageUrl.isEmpty();
    }

    public boolean hasVideo() {
        return videoUrl != null && !videoUrl.isEmpty();
    }

    /** What a share sends: the post's text. */
    public String getShareText() {
        return text;
    }
}
