package com.mc.miband1.ui.helper;

/**
 * Told the date chosen in a date picker; month is zero-based, as in Calendar.
 */
public interface DateSetListener {
    void onDateSet(int year, int month, int day);
}
