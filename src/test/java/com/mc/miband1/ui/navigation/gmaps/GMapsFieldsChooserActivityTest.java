package com.mc.miband1.ui.navigation.gmaps;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 33 (navigation to the band): the fields chooser returns the shown navigation fields in order. */
@RunWith(RobolectricTestRunner.class)
public class GMapsFieldsChooserActivityTest {

    @Test
    public void backReturnsTheVisibleFieldsAndDropsBadOnes() {
        Intent start = new Intent().putExtra("items", "10,x,4,0");
        GMapsFieldsChooserActivity screen = Robolectric.buildActivity(GMapsFieldsChooserActivity.class, start).setup().get();

        assertEquals(2 + 5, screen.itemList.size()); // two shown, the five other known fields hidden
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("10,4", shadowOf(screen).getResultIntent().getStringExtra("result"));
    }
}
