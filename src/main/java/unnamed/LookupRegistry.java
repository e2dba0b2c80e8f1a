/*
 * Indexes config items by a key derived from each item's keyPath and turns lookups into
 * ProtoClassData. The constructor builds the map once. Convert finds the item for a ClassId2, asks
 * the provider for an Origin and combines both with the shared resolver and serializer.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

public final class LookupRegistry implements Converter2 {
   public final LinkedHashMap entriesByKey;
   public final KeyResolver pathResolver;
   public final BinaryVersion serializer;
   public final Function1 provider;

   public LookupRegistry(ProfileConfig config, KeyResolver pathResolver, BinaryVersion serializer, Function1 provider) {
      this.pathResolver = pathResolver;
      this.serializer = serializer;
      this.provider = provider;
      List items = config.items;
      int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
      // Small item lists still get a floor of 16 for the map's initial capacity.
      LinkedHashMap entries = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);

      for (Object item : items) {
         // Items whose derived keys are equal overwrite earlier ones, so the last of them is kept
         // under that key.
         entries.put(CommonUtils.createRange(this.pathResolver, ((KeyedItem)item).keyPath), item);
      }

      this.entriesByKey = entries;
   }

   @Override
   public final ProtoClassData convert(ClassId2 classId) {
      KeyedItem item = (KeyedItem)this.entriesByKey.get(classId);
      // An unknown class id returns null without calling the provider.
      if (item == null) {
         return null;
      } else {
         Origin origin = (Origin)this.provider.invoke(classId);
         KeyResolver pathResolver = this.pathResolver;
         BinaryVersion serializer = this.serializer;
         return new ProtoClassData(pathResolver, item, serializer, origin);
      }
   }
}
