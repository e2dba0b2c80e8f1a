package com.mc.miband1.ui;

/**
 * Adds no behaviour of its own beyond StartupActivity.
 */
public class MainActivityNight extends StartupActivity {
}
