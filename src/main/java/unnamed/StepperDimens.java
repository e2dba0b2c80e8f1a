package unnamed;

import com.mc.amazfit1.R;

/**
 * Dimension resources of the stepper layout.
 */
public abstract class StepperDimens {
    public static final int ms_progress_message_translation_when_hidden = R.dimen.ms_progress_message_translation_when_hidden;
}
