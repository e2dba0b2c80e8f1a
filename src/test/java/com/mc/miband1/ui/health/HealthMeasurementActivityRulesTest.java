/*
 * Opens the measurement form for a given type through an intent extra, types values and calls
 * validateAndSave directly. It then reads the error on the primary field's TextInputLayout or the
 * latest dialog. Type 1 is checked with primary and secondary values, and type 2 with its unit
 * spinner. Each case also checks that the activity stays open.
 */
package com.mc.miband1.ui.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputLayout;
import com.mc.amazfit1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The measurement form's checks: impossible or unreadable values are refused on the primary field, unusual ones need a confirmation. */
@RunWith(RobolectricTestRunner.class)
public class HealthMeasurementActivityRulesTest {

    private static HealthMeasurementActivity form(int type) {
        // The type number travels in the health_type extra, so each form is built from its own
        // intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthMeasurementActivity.class).putExtra("health_type", type);
        return Robolectric.buildActivity(HealthMeasurementActivity.class, intent).setup().get();
    }

    private static void type(HealthMeasurementActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static CharSequence primaryError(HealthMeasurementActivity screen) {
        return ((TextInputLayout) screen.findViewById(R.id.layoutPrimaryValue)).getError();
    }

    @Test
    public void pressureBelowItsDiastolicOrNotANumberIsRefused() {
        HealthMeasurementActivity screen = form(1);
        type(screen, R.id.inputPrimaryValue, "120");
        type(screen, R.id.inputSecondaryValue, "80");
        screen.validateAndSave(false);
        assertEquals(screen.getString(R.string.health_impossible_value), String.valueOf(primaryError(screen)));

        // An empty primary value cannot be parsed, so the error switches to the invalid-number
        // message.
        type(screen, R.id.inputPrimaryValue, "");
        screen.validateAndSave(false);
        assertEquals(screen.getString(R.string.health_invalid_number), String.valueOf(primaryError(screen)));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void glucoseInMmolIsConvertedBeforeTheRangeChecks() {
        HealthMeasurementActivity screen = form(2);
        ((Spinner) screen.findViewById(R.id.spinnerUnit)).setSelection(1);
        // 2,0 mmol/L is about 36 mg/dL: unusual, so the form asks before saving
        type(screen, R.id.inputPrimaryValue, "2,0");
        // No field error plus a showing dialog means the converted value passed the hard limits
        // but needs confirmation. The comma in 2,0 must also be accepted as a decimal separator.
        screen.validateAndSave(false);
        assertNull(primaryError(screen));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm != null && confirm.isShowing());
        assertFalse(screen.isFinishing());

        // 60 mmol/L is above 1000 mg/dL
        type(screen, R.id.inputPrimaryValue, "60");
        // 60 times roughly 18 gives about 1080 mg/dL, so the converted value fails the hard upper
        // check and the field error is set.
        screen.validateAndSave(false);
        assertEquals(screen.getString(R.string.health_impossible_value), String.valueOf(primaryError(screen)));
    }
}
