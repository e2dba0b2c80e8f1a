/*
 * Serializable record of depth, version, layout items and an md5 string list, read by both Gson
 * and FieldName under the same short keys.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ManifestData implements Serializable {

    @FieldName(name = "d")
    @SerializedName("d")
    private int depth;

    @FieldName(name = "v")
    @SerializedName("v")
    private int version;

    @FieldName(name = "i")
    @SerializedName("i")
    private List<ViewLayoutSpec> items;

    @FieldName(name = "md5")
    @SerializedName("md5")
    private List<String> md5List;

    /**
     * Creates and stores an empty list on the first call when the field is null, so callers always
     * get a non-null list and their additions persist in this object.
     */
    public final List<ViewLayoutSpec> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public final List<String> getMd5List() {
        if (md5List == null) {
            md5List = new ArrayList<>();
        }
        return md5List;
    }

    public final int getVersion() {
        return version;
    }

    public final int getDepth() {
        return depth;
    }

    /**
     * Linear scan that returns the first item whose identifier equals id, or null when none
     * matches or the list is empty.
     */
    public final ViewLayoutSpec findItemById(int id) {
        for (ViewLayoutSpec item : getItems()) {
            if (item.identifier == id) {
                return item;
            }
        }
        return null;
    }
}
