/*
 * View model whose constructor takes an Application but passes nothing of it to BaseViewModel.
 */
package unnamed;

import android.app.Application;

public class AppViewModel extends BaseViewModel {
   public AppViewModel(Application application) {
      super();
   }
}
