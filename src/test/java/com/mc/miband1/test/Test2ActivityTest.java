/*
 * Builds the test screen, clicks its key-agreement button, and recomputes the shared secret with
 * Ecdh from the click listener's primary and secondary fields. The result must equal the
 * listener's tertiary field.
 */
package com.mc.miband1.test;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import com.mc.amazfit1.R;
import com.mc.miband1.keys.Ecdh;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActionClickListener2;

/** Job 77 (hidden test screen): its key-agreement button derives, from the key pair it holds, the shared secret it holds. */
@RunWith(RobolectricTestRunner.class)
public class Test2ActivityTest {

    @Test
    public void keyAgreementButtonMatchesItsExpectedSecret() {
        Test2Activity screen = Robolectric.buildActivity(Test2Activity.class).setup().get();
        // The listener is taken from the button's shadow so its fields can be read after the
        // click.
        ActionClickListener2 check = (ActionClickListener2) shadowOf((android.view.View) screen.findViewById(R.id.button2)).getOnClickListener();

        screen.findViewById(R.id.button2).performClick();

        // Compares a fresh Ecdh result with what the listener holds, so the check covers both the
        // key pair and the stored secret.
        byte[] secret = new Ecdh().generateSecret((byte[]) check.primary, (byte[]) check.secondary);
        assertArrayEquals((byte[]) check.tertiary, secret);
    }
}
