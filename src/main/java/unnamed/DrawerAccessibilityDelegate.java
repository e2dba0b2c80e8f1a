/*
 * After the default node setup, clears an accessibility node's parent when its view is marked as
 * not important for accessibility, so the node is not linked under its parent.
 */
package unnamed;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class DrawerAccessibilityDelegate extends AccessibilityDelegateCompat {
    @Override // androidx.core.view.AccessibilityDelegateCompat
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        // Default initialisation runs first, so the parent it sets can then be cleared.
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
        // Detach the parent only for views hidden from accessibility (4: no, hide descendants; 2: no).
        if (ViewCompat.getImportantForAccessibility(view) != 4 && ViewCompat.getImportantForAccessibility(view) != 2) {
            return;
        }
        accessibilityNodeInfoCompat.setParent(null);
    }
}
