/*
 * Stores an int passed to run2 into one of four pace fields on the activity, chosen by selector.
 */
package unnamed;

import com.mc.miband1.ui.appsettings.AppSettingsPaceActivity;

public final class PaceValueListener extends IntAction {
  public final int selector;
  public final AppSettingsPaceActivity activity;

  public PaceValueListener(AppSettingsPaceActivity activity, int selector) {
    super();
    this.selector = selector;
    this.activity = activity;
  }

  @Override
  public final void run2(int value) {
    switch (this.selector) {
      case 0: {
        this.activity.paceFourthValue = value;
        break;
      }
      case 1: {
        this.activity.paceThirdValue = value;
        break;
      }
      case 2: {
        this.activity.paceSecondValue = value;
        break;
      }
      // Only this branch calls updatePaceViews. Selectors 0 to 2 store the value without it.
      default: {
        this.activity.paceValue = value;
        this.activity.updatePaceViews();
        break;
      }
    }
  }
}
