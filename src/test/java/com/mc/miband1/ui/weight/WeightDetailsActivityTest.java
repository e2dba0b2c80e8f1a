/*
 * Checks the weight details screen. With a saved height of 180 and a 72.9 weighing carrying 21.5
 * body fat, it must show the BMI and the body fat, each formatted to one decimal by UiFormatter.
 */
package com.mc.miband1.ui.weight;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.mc.amazfit1.R;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.BodyCompositionData;
import com.mc.miband1.model2.Weight;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.UiFormatter;

/** Job 44 (weight): a weighing's details show its BMI from the profile height and its body fat. */
@RunWith(RobolectricTestRunner.class)
public class WeightDetailsActivityTest {

    @Test
    public void detailsShowBmiAndBodyFat() {
        Application app = RuntimeEnvironment.getApplication();
        UserPreferences prefs = new UserPreferences(app, false);
        prefs.setHeight(180);
        prefs.savePreferences(app);
        // BMI from a 180 height is 72.9 / (1.80 × 1.80) = 72.9 / 3.24 = 22.5 exactly, which keeps
        // the one-decimal comparison exact.
        Weight weight = new Weight(System.currentTimeMillis(), 72.9);
        // The body fat is set on the weighing's info and saved back into the Weight before the
        // Weight is passed as the weight extra.
        BodyCompositionData info = weight.getWeightInfo();
        info.setBodyFat(21.5f);
        weight.saveWeightInfo(info);

        WeightDetailsActivity screen = Robolectric.buildActivity(WeightDetailsActivity.class,
                new Intent(app, WeightDetailsActivity.class).putExtra("weight", weight)).setup().get();

        assertEquals(UiFormatter.formatDecimal(22.5, 1), ((TextView) screen.findViewById(R.id.textViewBMI)).getText().toString());
        // The body fat text is the formatted number followed by a percent sign.
        assertEquals(UiFormatter.formatDecimal(21.5, 1) + "%", ((TextView) screen.findViewById(R.id.textViewBodyFat)).getText().toString());
    }
}
