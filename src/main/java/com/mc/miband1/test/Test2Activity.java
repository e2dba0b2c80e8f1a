/*
 * Sets up a test screen from the activity_test2 layout and gives each of its three buttons a click
 * listener. The first and last buttons get a ClickListener2 with different integer codes (7 and
 * 8). The middle button gets an ActionClickListener2 built from three fixed byte arrays.
 */
package com.mc.miband1.test;

import android.os.Bundle;

import com.mc.amazfit1.R;

import unnamed.ActionClickListener2;
import unnamed.ClickListener2;
import unnamed.BaseInsetsActivity;

public class Test2Activity extends BaseInsetsActivity {

    public static final int defaultValue = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null and
        // setOnClickListener throws.
        setContentView(R.layout.activity_test2);


        // The three arrays are passed unchanged to the middle button's listener with a false flag
        // and the code 17; they are rebuilt on every onCreate.
        final byte[] checkSum = {52, -102, 120, -82, 115, 96, 59, 68, -122, -11, -59, -39, 67, -76, -88, -97, -51, 52, 108, -122, 34, -12, 55, 66};
        final byte[] set = {20, 10, -11, 116, 28, 22, -110, -105, 106, -6, 56, -127, -81, -5, 67, -13, -1, 45, -126, -31, 1, 0, 0, 0, 115, -14, -13, 100, 91, -95, 102, 22, -59, -10, 7, -40, 79, -120, 39, 94, -68, -81, -16, -100, 2, 0, 0, 0};
        final byte[] queue = {-80, -93, -99, 20, -51, 121, -103, 93, 49, 59, 66, -8, 107, -19, 5, 71, -44, -27, -71, 43, 1, 0, 0, 0, -22, -19, 8, 27, -61, -74, 109, 123, -11, -63, -16, 44, -17, -58, -12, -91, -19, 39, -21, 118, 4, 0, 0, 0};

        findViewById(R.id.button1).setOnClickListener(new ClickListener2(7));

        findViewById(R.id.button2).setOnClickListener(new ActionClickListener2(checkSum, set, queue, false, 17));

        findViewById(R.id.buttonPrivate).setOnClickListener(new ClickListener2(8));
    }

}
