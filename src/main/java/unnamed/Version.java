/*
 * Version number stored as an int array, with CURRENT being 1.0.7. The nested reader rebuilds a
 * Version from a stream holding a count followed by that many big-endian ints; for example, the
 * ints 3, 1, 0, 7 read back as 1.0.7.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Version extends BinaryVersion {
   public static final Version.Parser2 reader = new Version.Parser2(null);
   public static final Version CURRENT = new Version(1, 0, 7);

   static {
      new Version();
   }

   public Version(int... numbers) {
      super(Arrays.copyOf(numbers, numbers.length));
      numbers.getClass();
   }

   public static final class Parser2 {
      public Parser2(DefaultConstructorMarker marker) {
      }

      /**
       * Reads the count first, then one int per element. A count of 0 or less gives an empty range
       * and so an empty version, and a stream that ends early throws EOFException.
       */
      public static Version read(InputStream stream) throws IOException {
         DataInputStream input = new DataInputStream(stream);
         kotlin.ranges.IntProgression range = new kotlin.ranges.IntRange(1, input.readInt());
         // IntRange is not a Collection, so the initial capacity is always the default of 10; the
         // list still grows as needed.
         ArrayList values = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(range, 10));
         Iterator iterator = range.iterator();

         while (iterator.hasNext()) {
            ((kotlin.collections.IntIterator)iterator).nextInt();
            values.add(Integer.valueOf(input.readInt()));
         }

         // The boxed values are copied into a primitive array for the vararg constructor, which
         // copies the array once more.
         int size = values.size();
         int[] numbers = new int[size];
         Iterator valueIterator = values.iterator();

         for (int index = 0; valueIterator.hasNext(); ++index) {
            numbers[index] = ((Number)valueIterator.next()).intValue();
         }

         int[] copy = Arrays.copyOf(numbers, size);
         return new Version(copy);
      }
   }
}
