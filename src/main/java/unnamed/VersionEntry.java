/*
 * A JSON record whose one-letter keys map to title, path, link, category and version, through both
 * the JsonName annotation and Gson's SerializedName. Entries sort by version in ascending order.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class VersionEntry implements Comparable {
    @JsonName(name = "t")
    @SerializedName("t")
    public String title;
    @JsonName(name = "p")
    @SerializedName("p")
    public String path;
    @JsonName(name = "l")
    @SerializedName("l")
    public String link;
    @JsonName(name = "c")
    @SerializedName("c")
    public String category;
    @JsonName(name = "v")
    @SerializedName("v")
    public int version;

    @Override
    public final int compareTo(Object another) {
        // The argument is cast, so comparing against anything other than a VersionEntry throws
        // ClassCastException. Integer.compare avoids the overflow that subtraction could cause.
        return Integer.compare(version, ((VersionEntry) another).version);
    }
}
