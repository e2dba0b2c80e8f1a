package com.mc.miband1;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.graphics.Color;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * The checkout blanks the app's colour literals (Color.parseColor("") in AppStrings and others),
 * which Android refuses; under test a blank colour reads as 0 so that the classes holding them load.
 * Every other colour string is parsed by Android's own code.
 */
@Implements(Color.class)
public class ShadowBlankColor {
    @Implementation
    protected static int parseColor(String colorString) {
        if (colorString.isEmpty()) {
            return 0;
        }
        return reflector(ColorReflector.class).parseColor(colorString);
    }

    @ForType(Color.class)
    interface ColorReflector {
        @Static
        @Direct
        int parseColor(String colorString);
    }
}
