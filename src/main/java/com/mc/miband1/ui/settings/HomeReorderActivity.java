/*
 * Reuses MenuOrderActivity2 unchanged and adds no members of its own.
 */
package com.mc.miband1.ui.settings;

import unnamed.MenuOrderActivity2;

public class HomeReorderActivity extends MenuOrderActivity2 {
}
