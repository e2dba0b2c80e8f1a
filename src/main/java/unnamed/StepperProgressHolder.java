/*
 * On construction, looks up the stepper layout's tab progress message and makes it visible, and
 * keeps the tab scroll view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.stepstone.stepper.StepperLayout;

public class StepperProgressHolder implements ProgressMessageHandler {
    public final View scrollView;

    public StepperProgressHolder(StepperLayout stepperLayout) {
        stepperLayout.getResources().getDimension(StepperDimens.ms_progress_message_translation_when_hidden);
        TextView progressMessage = (TextView)stepperLayout.findViewById(ViewIds.ms_stepTabsProgressMessage);
        this.scrollView = stepperLayout.findViewById(ViewIds.ms_stepTabsScrollView);
        // 0 is View.VISIBLE, so the message shows as soon as the holder is built.
        progressMessage.setVisibility(0);
    }
}
