/*
 * Accessibility action that moves a ViewPager2 forward by one page with smooth scrolling.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerNextCommand implements AccessibilityViewCommand {
    public final ViewPagerHolder owner;

    public ViewPagerNextCommand(ViewPagerHolder owner) {
        this.owner = owner;
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        // The next index comes from the view passed in, which must be a ViewPager2, while the move
        // is applied to owner.viewPager. When user input is disabled nothing moves, but true is
        // still returned, so the action counts as handled.
        int nextItem = ((ViewPager2) view).getCurrentItem() + 1;
        ViewPager2 viewPager = this.owner.viewPager;
        if (viewPager.isUserInputEnabled()) {
            viewPager.setCurrentItem(nextItem, true);
        }
        return true;
    }
}
