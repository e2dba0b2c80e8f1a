/*
 * Wraps the item list of a ProtoListMessage and casts entries to ProfileConfig2 on access. When
 * bit 1 of bitField0 is set, entries past the first number ones are rebuilt with flag true;
 * otherwise the list is kept as is.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ValidatedItemList {
    public final List items;

    public ValidatedItemList(ProtoListMessage list) {
        List items = list.items;
        if ((list.bitField0 & 1) == 1) {
            int size = list.number;
            // Example: number 2 with three items keeps the first two and rebuilds the third; a
            // rebuilt copy that fails the initialized check throws MissingRequiredFieldsException.
            ArrayList flagged = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
            int n = 0;
            for (Object item : items) {
                ProfileConfig2 config = (ProfileConfig2) item;
                // entries past the first size ones are rebuilt with the flag set
                if (n >= size) {
                    ProfileConfigBuilder builder = ProfileConfig2.newBuilder(config);
                    builder.bitField0_ |= 2;
                    builder.flag = true;
                    config = builder.buildPartial();
                    if (!config.isInitialized()) {
                        throw new MissingRequiredFieldsException(config);
                    }
                }
                flagged.add(config);
                n++;
            }
            items = flagged;
        }
        this.items = items;
    }

    public final ProfileConfig2 getItem(int i) {
        return (ProfileConfig2) items.get(i);
    }
}
