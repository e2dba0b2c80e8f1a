/*
 * Clicks the help centre's two cards one after the other and checks the target class of each
 * started intent. The order matters because getNextStartedActivity takes each intent off the queue
 * as it returns it.
 */
package com.mc.miband1.ui.help;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.mc.amazfit1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 71 (help): the help centre's cards open the contact and translation screens. */
@RunWith(RobolectricTestRunner.class)
public class HelpCenterActivityTest {

    @Test
    public void cardsOpenContactAndTranslationScreens() {
        HelpCenterActivity screen = Robolectric.buildActivity(HelpCenterActivity.class).setup().get();

        screen.findViewById(R.id.cardViewContactUs).performClick();
        Intent contact = shadowOf(screen).getNextStartedActivity();
        assertEquals(HelpContactUsActivity.class.getName(), contact.getComponent().getClassName());

        // The contact intent has already been taken off the queue, so this read sees only the
        // translation screen's intent.
        screen.findViewById(R.id.cardViewAppTranslation).performClick();
        assertEquals(HelpAppTranslateActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
