package com.mc.miband1.model;

import android.content.Context;

import unnamed.ResourceUtils;

/**
 * The band's code page of the QR-code button: it is there when the band's display form for a
 * code is known (ResourceUtils.createProtocol), the same form the QR-code screen draws the code
 * for.
 */
public final class FcnBasePage {
    private FcnBasePage() {
    }

    public static boolean isEnabled(Context context) {
        return ResourceUtils.createProtocol(UserPreferences.getInstance(context)) != null;
    }
}
