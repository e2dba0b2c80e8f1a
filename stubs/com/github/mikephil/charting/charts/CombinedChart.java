// Stand-in for MPAndroidChart (not served by any registry here): a chart View that draws bars and lines together.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;

/**
 * Combines bar and line data in one chart; calcMinMax widens the x range to cover the bars and
 * starts both y axes at zero or below.
 */
public class CombinedChart extends BarLineChartBase<CombinedData> implements LineDataProvider, BarDataProvider {
    public enum DrawOrder {
        BAR, BUBBLE, LINE, CANDLE, SCATTER
    }

    private boolean mDrawValueAboveBar = true;
    protected boolean mHighlightFullBarEnabled;
    private boolean mDrawBarShadow;
    protected DrawOrder[] mDrawOrder;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        mDrawOrder = new DrawOrder[]{DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE, DrawOrder.CANDLE, DrawOrder.SCATTER};
        super.init();
        mRenderer = new CombinedChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    public void setData(CombinedData data) {
        super.setData(data);
        if (mRenderer instanceof CombinedChartRenderer) {
            ((CombinedChartRenderer) mRenderer).createRenderers();
            mRenderer.initBuffers();
        }
    }

    @Override
    protected void calcMinMax() {
        super.calcMinMax();
        if (mData != null && mData.getBarData() != null && mData.getBarData().getDataSetCount() > 0) {
            BarData bars = mData.getBarData();
            mXAxis.calculate(Math.min(mData.getXMin(), bars.getXMin()), Math.max(mData.getXMax(), bars.getXMax()));
            mAxisLeft.calculate(Math.min(0f, mData.getYMin(YAxis.AxisDependency.LEFT)), mData.getYMax(YAxis.AxisDependency.LEFT));
            mAxisRight.calculate(Math.min(0f, mData.getYMin(YAxis.AxisDependency.RIGHT)), mData.getYMax(YAxis.AxisDependency.RIGHT));
        }
    }

    /**
     * Picks the entry whose pixel x is nearest the touch, ignoring vertical distance and the
     * full-bar setting. The library asks its highlighter instead.
     */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) {
            return null;
        }
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        java.util.List<com.github.mikephil.charting.data.ChartData<?>> parts = mData.getAllData();
        for (int d = 0; d < parts.size(); d++) {
            com.github.mikephil.charting.data.ChartData<?> part = parts.get(d);
            for (int i = 0; i < part.getDataSetCount(); i++) {
                com.github.mikephil.charting.interfaces.datasets.IDataSet<?> set = part.getDataSetByIndex(i);
                if (!set.isHighlightEnabled() || !set.isVisible() || set.getEntryCount() == 0) {
                    continue;
                }
                com.github.mikephil.charting.utils.Transformer trans = getTransformer(set.getAxisDependency());
                com.github.mikephil.charting.data.Entry e = set.getEntryForXValue(trans.pixelToX(x), trans.pixelToY(y));
                if (e == null) {
                    continue;
                }
                float px = trans.xToPixel(e.getX());
                float distance = Math.abs(px - x);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), px, trans.yToPixel(e.getY()), i, set.getAxisDependency());
                    best.setDataIndex(d);
                }
            }
        }
        return best != null && bestDistance <= getMaxHighlightDistance() ? best : null;
    }

    @Override
    public LineData getLineData() {
        return mData == null ? null : mData.getLineData();
    }

    @Override
    public BarData getBarData() {
        return mData == null ? null : mData.getBarData();
    }

    public void setDrawOrder(DrawOrder[] order) {
        if (order == null || order.length <= 0) {
            return;
        }
        mDrawOrder = order;
        if (mRenderer instanceof CombinedChartRenderer) {
            ((CombinedChartRenderer) mRenderer).createRenderers();
        }
    }

    public DrawOrder[] getDrawOrder() {
        return mDrawOrder;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    @Override
    public boolean isDrawValueAboveBarEnabled() {
        return mDrawValueAboveBar;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    @Override
    public boolean isDrawBarShadowEnabled() {
        return mDrawBarShadow;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        mHighlightFullBarEnabled = enabled;
    }

    @Override
    public boolean isHighlightFullBarEnabled() {
        return mHighlightFullBarEnabled;
    }
}
