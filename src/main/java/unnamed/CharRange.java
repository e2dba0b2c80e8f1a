package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.CharProgression;

public final class CharRange extends CharProgression implements Range2 {
   static {
      new CharRange.Companion(null);
      new CharRange('\u0001', '\u0000');
   }

   public CharRange(char start, char endInclusive) {
      super(start, endInclusive, 1);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof CharRange) {
         if (!this.isEmpty() || !((CharRange)other).isEmpty()) {
            CharProgression progression = (CharRange)other;
            if (this.getFirst() != progression.getFirst() || this.getLast() != progression.getLast()) {
               return false;
            }
         }
         return true;
      }

      return false;
   }

   @Override
   public final Comparable getEndInclusive() {
      return this.getLast();
   }

   @Override
   public final Comparable getStart() {
      return this.getFirst();
   }

   @Override
   public final int hashCode() {
      return this.isEmpty() ? -1 : this.getFirst() * 31 + this.getLast();
   }

   @Override
   public final boolean isEmpty() {
      return Intrinsics.compare(this.getFirst(), this.getLast()) > 0;
   }

   @Override
   public final String toString() {
      return this.getFirst() + ".." + this.getLast();
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
