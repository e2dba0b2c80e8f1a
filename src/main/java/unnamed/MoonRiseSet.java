package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.util.ArrayList;
import java.util.List;

/**
 * The forecast's moonrise/moonset slots, one per forecast day. The app computes no moon times, so
 * every slot is an empty from/to pair; the list only keeps the slot count in step with the other
 * forecast lists.
 */
public class MoonRiseSet {
    public final List<ValuePair> entries = new ArrayList<>();

    /**
     * Adds the slot of the next forecast day.
     */
    public final void addEntry() {
        this.entries.add(new ValuePair("", ""));
    }

    /**
     * Writes the slots as an array of from/to pairs.
     */
    public static class MoonRiseSetSerializer implements JsonSerializer {
        @Override
        public final JsonElement serialize(Object obj, java.lang.reflect.Type typeOfSrc, JsonSerializationContext context) {
            return context.serialize(((MoonRiseSet) obj).entries);
        }
    }
}
