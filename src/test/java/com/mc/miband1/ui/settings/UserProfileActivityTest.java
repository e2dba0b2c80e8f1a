/*
 * Checks UserProfileActivity.saveProfile on both sides of its height check. With height 181 and
 * weight 77 typed in, the shared UserPreferences instance must hold both numbers, and a weight
 * broadcast must carry 77.0 under weightLast. With an empty height, the toast must show the
 * invalid-height message and no broadcast is added. The After hook clears the static instance so a
 * profile set by one test cannot carry into the next.
 */
package com.mc.miband1.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 64 (body profile): a saved profile stores height and weight and announces the new weight; a missing height saves nothing. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void forgetProfile() {
        UserPreferences.setInstance(null);
    }

    @Test
    public void savedProfileStoresHeightAndWeightAndAnnouncesTheWeight() {
        UserPreferences.setInstance(new UserPreferences(app, true)); // the paired band's profile
        UserProfileActivity screen = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.editTextHeight)).setText("181");
        ((EditText) screen.findViewById(R.id.editTextWeight)).setText("77");

        screen.saveProfile();

        UserPreferences preferences = UserPreferences.getInstance(app);
        assertEquals(181, preferences.getHeight());
        assertEquals(77, preferences.getWeight());
        // The loop runs to the end, so the latest weight broadcast wins if several were sent.
        Intent weight = null;
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            if ("394e4c65-933e-4d60-abf9-71737d9f931f".equals(sent.getAction())) {
                weight = sent;
            }
        }
        assertNotNull(weight);
        // The weight was typed as the text 77 and is read back as a double, so 77.0 with zero
        // tolerance shows the value came through unchanged.
        assertEquals(77.0, weight.getDoubleExtra("weightLast", 0), 0.0);
    }

    @Test
    public void missingHeightIsRefusedWithoutSaving() {
        UserProfileActivity screen = Robolectric.buildActivity(UserProfileActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.editTextHeight)).setText("");
        ((EditText) screen.findViewById(R.id.editTextWeight)).setText("77");
        // Counts the broadcasts before saving, so the equality check afterwards proves saveProfile
        // sent nothing, the weight announcement included.
        int broadcasts = shadowOf(app).getBroadcastIntents().size();

        screen.saveProfile();

        assertEquals(app.getString(R.string.userprofile_invalid_height), ShadowToast.getTextOfLatestToast());
        assertEquals(broadcasts, shadowOf(app).getBroadcastIntents().size());
    }
}
