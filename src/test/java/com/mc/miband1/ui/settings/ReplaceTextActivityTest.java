/*
 * Edits the first rule of the replacement screen in place and calls saveRules twice. The first
 * call uses an unbalanced group and must be refused with a dialog naming the pattern. The second
 * uses a valid pattern, which must be stored under its pattern text. The screen stays open after
 * the refusal and finishes after the valid save.
 */
package com.mc.miband1.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ReplaceRule;

/** Job 10 (notification text replacement): rules are stored only when every regex compiles. */
@RunWith(RobolectricTestRunner.class)
public class ReplaceTextActivityTest {

    @Test
    public void brokenRegexKeepsTheScreenOpenAndAValidRuleIsStored() {
        Application app = RuntimeEnvironment.getApplication();
        new UserPreferences(app, false).savePreferences(app);
        ReplaceTextActivity screen = Robolectric.buildActivity(ReplaceTextActivity.class).setup().get();
        // A fresh preference set still shows one rule, numbered #1 in its title.
        assertEquals(1, screen.rules.size());
        assertEquals(app.getString(R.string.replace_text_rule_title) + " #1",
                ((TextView) screen.findViewById(R.id.textViewRuleTitle)).getText().toString());

        ReplaceRule rule = screen.rules.get(0);
        rule.pattern = "(\\d+";
        rule.regex = true;
        screen.saveRules();
        assertFalse(screen.isFinishing());
        String message = ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
        // The message ends with a line break and the failing pattern, so the user can see which
        // rule was refused.
        assertTrue(message.endsWith("\n(\\d+"));
        assertTrue(UserPreferences.getInstance(app).getNotificationTextReplace().isEmpty());

        rule.pattern = "\\d+";
        rule.replace = "#";
        screen.saveRules();
        assertTrue(screen.isFinishing());
        assertEquals("#", UserPreferences.getInstance(app).getNotificationTextReplace().get("\\d+").getReplace());
    }
}
