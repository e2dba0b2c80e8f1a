// Stand-in for MPAndroidChart (not served by any registry here): what a bar data set answers.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
    boolean isStacked();

    int getStackSize();

    int getBarShadowColor();

    float getBarBorderWidth();

    int getBarBorderColor();

    int getHighLightColor();

    int getHighLightAlpha();

    String[] getStackLabels();
}
