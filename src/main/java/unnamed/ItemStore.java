/*
 * Holds a list of exercise entries and one flag, serialized under short keys for both Gson and
 * JsonName. The list is created lazily by getItems.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ItemStore {
    @JsonName(name = "e")
    @SerializedName("e")
    private ArrayList<ExerciseEntry> items;
    @JsonName(name = "a")
    @SerializedName("a")
    private boolean flag;

    /**
     * True only for a non-null, non-empty list. Unlike getItems, this never creates the list.
     */
    public final boolean hasItems() {
        ArrayList<ExerciseEntry> arrayList = this.items;
        return arrayList != null && arrayList.size() > 0;
    }

    public final boolean getFlag() {
        return this.flag;
    }

    public final void setFlag() {
        this.flag = true;
    }

    /**
     * The new empty list is stored, so entries added to the returned list stay in this store.
     */
    public final ArrayList getItems() {
        ArrayList<ExerciseEntry> arrayList = this.items;
        if (arrayList != null) {
            return arrayList;
        }
        ArrayList<ExerciseEntry> arrayList2 = new ArrayList<>();
        this.items = arrayList2;
        return arrayList2;
    }

    public final void add(ExerciseEntry exerciseEntry) {
        ArrayList items2 = getItems();
        // contains uses equals, so an entry equal to one already stored is not added again.
        if (!items2.contains(exerciseEntry)) {
            items2.add(exerciseEntry);
        }
    }

    /**
     * Returns null for an empty list, otherwise the most recently appended entry.
     */
    public final ExerciseEntry last() {
        if (getItems().size() == 0) {
            return null;
        }
        return (ExerciseEntry) getItems().get(getItems().size() - 1);
    }
}
