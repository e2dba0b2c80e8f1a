/*
 * A DelegatingLookup over a KeyedDataSource that filters the delegate's results afterwards.
 * Entries, values, and the callable part of filterBy results each go through
 * CollectionFilters.filter with a fixed selector. Factory.create gathers sources from a set of
 * LookupType values, drops nulls and chains them, and wraps the chain in a SourceWrapper only when
 * more than one source is left.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SourceWrapper extends DelegatingLookup {
   public static final Factory Companion = new Factory(null);
   public final KeyedDataSource source;

   public SourceWrapper(String debugDescription, KeyedDataSource source, DefaultConstructorMarker marker) {
      this.source = source;
   }

   @Override
   public final Collection getEntriesFor(Name name, int location) {
      // Results of the inherited lookup are kept only where EntriesSelector allows them.
      return CollectionFilters.filter(super.getEntriesFor(name, location), EntriesSelector.INSTANCE);
   }

   @Override
   public final Collection filterBy(Comparator2 descriptorKindFilter, Function1 nameFilter) {
      // Results are split into CallableMember entries and everything else, and only the callables
      // are filtered. The others come first in the result: [c1, x, c2] becomes [x] followed by the
      // filtered [c1, c2].
      Iterable entries = super.filterBy(descriptorKindFilter, nameFilter);
      ArrayList callables = new ArrayList<>();
      ArrayList others = new ArrayList<>();

      for (Object entry : entries) {
         if (entry instanceof CallableMember) {
            callables.add(entry);
            continue;
         }
         others.add(entry);
      }

      ValuePair partition = new ValuePair(callables, others);
      List first = (List) partition.first;
      List second = (List) partition.second;
      Collection filtered = CollectionFilters.filter(first, CallablesSelector.INSTANCE);
      return kotlin.collections.CollectionsKt.plus(second, filtered);
   }

   @Override
   public final Collection getValuesFor(Name name, int location) {
      // Values go through ValuesSelector the same way entries go through EntriesSelector.
      return CollectionFilters.filter(super.getValuesFor(name, location), ValuesSelector.INSTANCE);
   }

   @Override
   public final KeyedDataSource delegate() {
      return this.source;
   }

   public static final class Factory {
      public Factory(DefaultConstructorMarker marker) {
      }

      public static KeyedDataSource create(String debugDescription, Collection constraintsSet) {
         ArrayList sources = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(constraintsSet, 10));

         // Each element is cast to LookupType, so any other element type throws
         // ClassCastException.
         for (LookupType type : (Iterable<LookupType>) constraintsSet) {
            sources.add(type.getSource());
         }

         ItemList delegates = ActivityImageUtils.filterNonNullItems(sources);
         KeyedDataSource safeLookup = ChainedSource.Factory.create(debugDescription, delegates);
         // With zero or one non-null source, the chained source is returned unwrapped, so none of
         // this class's filtering applies.
         if (delegates.size <= 1) {
            return safeLookup;
         }
         return new SourceWrapper(debugDescription, safeLookup, null);
      }
   }
}
