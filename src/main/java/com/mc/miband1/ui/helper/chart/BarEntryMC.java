/*
 * Bar chart entry that carries a display label alongside its x, y and data. getValue blanks labels
 * that read as zero, such as "0.00" or "00:00:00", so empty bars show no text, and returns any
 * other label unchanged, null included.
 */
package com.mc.miband1.ui.helper.chart;

import com.github.mikephil.charting.data.BarEntry;

public class BarEntryMC extends BarEntry {

    public final String value;

    public BarEntryMC(float x, float y, Object data, String value) {
        super(x, y, data);

        this.value = value;
    }

    public String getValue() {
        if ("0".equals(value) ||
                "0.0".equals(value) ||
                "0.00".equals(value) ||
                "0:00".equals(value) ||
                "00:00".equals(value) ||
                "0:0:00".equals(value) ||
                "0:00:00".equals(value) ||
                "00:00:00".equals(value)) {
            return "";
        }
        return value;
    }

}
