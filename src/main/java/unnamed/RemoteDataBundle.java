/*
 * A serialized bundle that maps the JSON key "p" to a list of record entries and "g" to named
 * lists of version entries.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class RemoteDataBundle {
    @SerializedName("p")
    @JsonName(name = "p")
    List<RecordEntry> points;

    @SerializedName("g")
    @JsonName(name = "g")
    HashMap<String, List<VersionEntry>> groups;
}
