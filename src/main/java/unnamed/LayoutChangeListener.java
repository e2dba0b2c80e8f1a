package unnamed;

import android.view.View;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.navigation.NavigationBarItemView;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
  public final int kind;
  public final Object target;

  public LayoutChangeListener(Object target, int kind) {
    super();
    this.kind = kind;
    this.target = target;
  }

  /** App settings profile detail: re-checks which sections have visible content on each layout. */
  public LayoutChangeListener() {
    this(null, -1);
  }

  @Override
  public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    // Kind 0 needs a CarouselLayoutManager target, every kind above 0 needs a
    // NavigationBarItemView. A mismatched pair fails with ClassCastException on the first layout
    // change. Kind 0 refreshes the carousel after a change of the view's size.
    switch (this.kind) {
      case -1: {
        AppSettingsBaseActivity.updateSectionVisibility(view);
        break;
      }
      case 0: {
        if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
          view.post(new ActionRunnable2(this.target, 6));
        }
        break;
      }
      default: {
        // The item's badge follows its icon to the new bounds.
        BadgeDrawable badge = ((NavigationBarItemView)this.target).getBadge();
        if (badge != null) {
          BadgeUtils.setBadgeDrawableBounds(badge, view, null);
        }
        break;
      }
    }
  }
}
