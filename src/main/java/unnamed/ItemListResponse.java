/*
 * Response body whose items array is mapped by both the Gson and the JsonName annotations;
 * getItems never returns null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ItemListResponse {

    @SerializedName("items")
    @JsonName(name = "items")
    private ArrayList<SyncData> items;

    public final ArrayList getItems() {
        // A missing items field gets an empty list that is also stored, so additions made through
        // the returned list persist.
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        return this.items;
    }
}
