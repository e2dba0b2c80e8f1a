/*
 * Keeps a ReplaceRule's match mode in line with a toggle group and shows the options view only
 * when the rule reports extra options. Only check events act; unchecks leave the rule and the view
 * unchanged. The activity passed to the constructor is not kept.
 */
package unnamed;

import android.view.View;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.mc.amazfit1.R;
import com.mc.miband1.ui.settings.ReplaceTextActivity;

public final class WholeWordToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final ReplaceRule replaceTextState;
    public final View targetView;

    public WholeWordToggleListener(ReplaceTextActivity replaceTextActivity, ReplaceRule replaceRule, View targetView) {
        this.replaceTextState = replaceRule;
        this.targetView = targetView;
    }

    @Override // com.google.android.material.button.MaterialButtonToggleGroup.OnButtonCheckedListener
    public final void onButtonChecked(MaterialButtonToggleGroup materialButtonToggleGroup, int i, boolean z) {
        if (z) {
            ReplaceRule replaceRule = this.replaceTextState;
            // Both flags come from the checked id, so checking any other button clears both.
            replaceRule.wholeWord = i == R.id.buttonModeWholeWord;
            replaceRule.regex = i == R.id.buttonModeRegex;
            boolean hasExtraOptions = replaceRule.hasExtraOptions();
            int classInit = ReplaceTextActivity.CLASS_INIT;
            // Runs after the flags change, so visibility reflects the new mode; 8 is View.GONE and
            // 0 View.VISIBLE.
            this.targetView.setVisibility(!hasExtraOptions ? 8 : 0);
        }
    }
}
