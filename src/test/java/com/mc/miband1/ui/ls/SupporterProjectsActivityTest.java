package com.mc.miband1.ui.ls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.mc.amazfit1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 72 (supporter): without a supporter purchase the thank-you stays hidden and the supporter-only mail is refused, while a suggestion mail opens. */
@RunWith(RobolectricTestRunner.class)
public class SupporterProjectsActivityTest {

    @Test
    public void unpaidUserGetsNoSupporterMail() {
        SupporterProjectsActivity screen = Robolectric.buildActivity(SupporterProjectsActivity.class).setup().get();
        assertEquals(View.GONE, screen.findViewById(R.id.containerThankyou).getVisibility());

        screen.handleSupportAction(91);

        assertNull(shadowOf(screen).getNextStartedActivity());
        screen.handleSupportAction(90); // a suggestion mail is open to everyone
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(screen).getNextStartedActivity().getAction());
    }
}
