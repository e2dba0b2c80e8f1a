package com.mc.miband1.ui.helper;

/**
 * Told which entry of a list picker was chosen, by its index.
 */
public interface ValueSelectListener {
    void onValueSelected(int value);
}
