/*
 * Runnable that runs CenterItemNotifier's static notification when the layout manager's B
 * collection has any element; when B is empty it does nothing.
 */
package unnamed;

import com.mig35.carousellayoutmanager.CarouselLayoutManager;

import java.util.Iterator;

public final class CarouselIdleRunnable implements Runnable {
   public final CarouselLayoutManager layoutManager;

   @Override
   public final void run() {
      Iterator iterator = this.layoutManager.B.iterator();
      if (!iterator.hasNext()) {
         return;
      }
      // Only the first registered listener is handled.
      iterator.next().getClass();
      // The getClass call throws NullPointerException if the first element is null, so
      // notification is then skipped.
      CenterItemNotifier.notifyListener();
   }

   public CarouselIdleRunnable(CarouselLayoutManager layoutManager, int kind) {
      this.layoutManager = layoutManager;
   }

}
