/*
 * Handles the back press for a NewFeaturesTarget by showing a radio-choice dialog instead of
 * navigating back. The dialog is titled with the choose string, lists the ButtonActionItem
 * actions, and routes the selection to a ChoiceSelectionHandler with code 6.
 */
package unnamed;

import com.mc.amazfit1.R;

public final class PickImageBackCallback extends NewFeaturesTarget.FragmentAction {
    public final NewFeaturesTarget owner;

    public PickImageBackCallback(NewFeaturesTarget owner) {
        // The qualified owner.super call binds the inner FragmentAction to owner as its enclosing
        // instance.
        owner.super(true);
        this.owner = owner;
    }

    @Override
    public final void handleOnBackPressed() {
        NewFeaturesTarget newFeaturesTarget = this.owner;
        UiHelper.showRadioChoiceDialog(newFeaturesTarget.getContext(), new IntModeProvider(4), newFeaturesTarget.getString(R.string.choose), ButtonActionItem.getActions(newFeaturesTarget.getContext()), new ChoiceSelectionHandler(this, 6));
    }
}
