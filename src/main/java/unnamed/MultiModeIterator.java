/*
 * Adapts an inner iterator according to mode. Modes 0 and 1 forward hasNext and next and cast each
 * item to String. Mode 2, set by the ListIterator constructor, walks backwards with hasPrevious
 * and previous and casts items to OverlayBase.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

/**
 * Modes 0 and 1 walk forward over strings, any other mode walks a list iterator backwards.
 */
public final class MultiModeIterator implements Iterator {
   public final int mode;

   /**
    * Leaves iterator null, so it must be assigned before hasNext or next is called.
    */
   public MultiModeIterator(int mode) {
      this.mode = mode;
   }

   public Iterator iterator;

   public MultiModeIterator(ListIterator iterator) {
      this.mode = 2;
      this.iterator = iterator;
   }

   @Override
   public final boolean hasNext() {
      switch (mode) {
         case 0:{
            return iterator.hasNext();
         }case 1:{
            return iterator.hasNext();
         }default:{
            return ((ListIterator)iterator).hasPrevious();
         }
      }
   }

   @Override
   public final Object next() {
      switch (mode) {
         case 0:{
            return (String)iterator.next();
         }case 1:{
            return (String)iterator.next();
         }default:{
            return (OverlayBase)((ListIterator)iterator).previous();
         }
      }
   }

   @Override
   public final void remove() {
      // Only the backward mode supports removal, which it hands to the list iterator, while modes
      // 0 and 1 throw UnsupportedOperationException.
      switch (mode) {
         case 0:{
            throw new UnsupportedOperationException();
         }case 1:{
            throw new UnsupportedOperationException();
         }default:{
            ((ListIterator)iterator).remove();
            return;
         }
      }
   }
}
