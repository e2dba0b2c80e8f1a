package unnamed;

import android.content.Context;

// The steps selection of the steps tools card (ClickDispatcher2 7, which nothing in the checkout creates); its screen and its in-place picker are not in the checkout, so both do nothing.
public final class StepSelector {
    public static void startStepSelection(Context context) {
    }

    public final void selectStep() {
    }
}
