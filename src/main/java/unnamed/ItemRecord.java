/*
 * Plain data record whose five fields are bound to short JSON keys for both Gson and JsonField,
 * for example title under "t" and priority under "p".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ItemRecord {
    @SerializedName("id")
    @JsonField(name = "id")
    public int recordId;

    @SerializedName("t")
    @JsonField(name = "t")
    public String title;

    @SerializedName("d")
    @JsonField(name = "d")
    public String description;

    @SerializedName("i")
    @JsonField(name = "i")
    public String iconName;

    @SerializedName("p")
    @JsonField(name = "p")
    public int priority;
}
