package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ModuleInfo {
    @u13(name = "ver")
    @SerializedName("ver")
    String version;
    @u13(name = "type")
    @SerializedName("type")
    String moduleType;
    @u13(name = "res")
    @SerializedName("res")
    String resource;
    @u13(name = "mod_ver")
    @SerializedName("mod_ver")
    String modVersion;
    @u13(name = "name")
    @SerializedName("name")
    String moduleName;
    @u13(name = "txt")
    @SerializedName("txt")
    String text;
    @u13(name = "img")
    @SerializedName("img")
    List<BandBbsImage> images;
    @u13(name = "date")
    @SerializedName("date")
    String date;
    @u13(name = "author")
    @SerializedName("author")
    String author;
    /**
     * Has no name annotation, so Gson uses the field name itself.
     */
    public String note;
    @u13(name = "website")
    @SerializedName("website")
    List<UrlHolder> websites;

    /**
     * A null author is replaced by "" and stored, so later calls also return "".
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
     * A null list is replaced and stored, so changes made to the returned list stay in this
     * object.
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
