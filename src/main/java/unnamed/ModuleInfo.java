/*
 * Holds one module's metadata as read from JSON, with each field mapped to a short key by both
 * Gson and JsonName annotations; note carries no key annotation.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ModuleInfo {
    @JsonName(name = "ver")
    @SerializedName("ver")
    String version;
    @JsonName(name = "type")
    @SerializedName("type")
    String moduleType;
    @JsonName(name = "res")
    @SerializedName("res")
    String resource;
    @JsonName(name = "mod_ver")
    @SerializedName("mod_ver")
    String modVersion;
    @JsonName(name = "name")
    @SerializedName("name")
    String moduleName;
    @JsonName(name = "txt")
    @SerializedName("txt")
    String text;
    @JsonName(name = "img")
    @SerializedName("img")
    List<BandBbsImage> images;
    @JsonName(name = "date")
    @SerializedName("date")
    String date;
    @JsonName(name = "author")
    @SerializedName("author")
    String author;
    public String note;
    @JsonName(name = "website")
    @SerializedName("website")
    List<UrlHolder> websites;

    /**
     * A missing author is replaced by an empty string and stored, so later reads skip the check
     * and return the same value.
     */
    public final String getAuthor() {
        String str = this.author;
        if (str == null) {
            str = "";
            this.author = "";
        }
        return str;
    }

    /**
     * A null image list is replaced by a new empty ArrayList and stored, so items a caller adds
     * stay in this object.
     */
    public final List getImages() {
        List<BandBbsImage> list = this.images;
        if (list == null) {
            list = new ArrayList<>();
            this.images = list;
        }
        return list;
    }
}
