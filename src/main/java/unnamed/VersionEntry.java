package unnamed;

import com.google.gson.annotations.SerializedName;

public class VersionEntry implements Comparable {
    @FieldAlias(name = "t")
    @SerializedName("t")
    public String title;
    @FieldAlias(name = "p")
    @SerializedName("p")
    public String path;
    @FieldAlias(name = "l")
    @SerializedName("l")
    public String link;
    @FieldAlias(name = "c")
    @SerializedName("c")
    public String category;
    @FieldAlias(name = "v")
    @SerializedName("v")
    public int version;

    @Override
    public final int compareTo(Object another) {
        return Integer.compare(version, ((VersionEntry) another).version);
    }
}
