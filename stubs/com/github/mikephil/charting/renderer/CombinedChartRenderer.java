// Stand-in for MPAndroidChart (not served by any registry here): draws a combined chart through its sub-renderers, in the chart's draw order or as the caller sets them.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class CombinedChartRenderer extends DataRenderer {
    protected List<DataRenderer> mRenderers = new ArrayList<>();
    protected CombinedChart mChart;
    private boolean mCustomRenderers;

    public CombinedChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.mChart = chart;
        createRenderers();
    }

    /** Builds one renderer per draw-order kind; sub-renderers that a caller set are kept. */
    public void createRenderers() {
        // Once setSubRenderers has run, this keeps the caller's list; MPAndroidChart's
        // createRenderers always clears and rebuilds the list.
        if (mCustomRenderers) {
            return;
        }
        mRenderers.clear();
        if (mChart == null) {
            return;
        }
        // Only BAR and LINE get a renderer here, whether or not the chart holds that data;
        // MPAndroidChart also builds bubble, candle and scatter renderers and skips kinds whose
        // data is null.
        for (CombinedChart.DrawOrder order : mChart.getDrawOrder()) {
            if (order == CombinedChart.DrawOrder.BAR) {
                mRenderers.add(new BarChartRenderer(mChart, mAnimator, mViewPortHandler));
            } else if (order == CombinedChart.DrawOrder.LINE) {
                mRenderers.add(new LineChartRenderer(mChart, mAnimator, mViewPortHandler));
            }
        }
    }

    @Override
    public void initBuffers() {
        for (DataRenderer renderer : mRenderers) {
            renderer.initBuffers();
        }
    }

    @Override
    public void drawData(Canvas c) {
        for (DataRenderer renderer : mRenderers) {
            renderer.drawData(c);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        for (DataRenderer renderer : mRenderers) {
            renderer.drawValues(c);
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        for (DataRenderer renderer : mRenderers) {
            renderer.drawExtras(c);
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        CombinedData data = mChart.getData();
        if (data == null || indices == null) {
            return;
        }
        List<ChartData<?>> all = data.getAllData();
        for (DataRenderer renderer : mRenderers) {
            ChartData<?> part = null;
            if (renderer instanceof BarChartRenderer) {
                part = data.getBarData();
            } else if (renderer instanceof LineChartRenderer) {
                part = data.getLineData();
            }
            int partIndex = part == null ? -1 : all.indexOf(part);
            List<Highlight> mine = new ArrayList<>();
            for (Highlight h : indices) {
                if (h.getDataIndex() == partIndex || h.getDataIndex() == -1) {
                    mine.add(h);
                }
            }
            renderer.drawHighlighted(c, mine.toArray(new Highlight[0]));
        }
    }

    public DataRenderer getSubRenderer(int index) {
        if (index < 0 || index >= mRenderers.size()) {
            return null;
        }
        return mRenderers.get(index);
    }

    public List<DataRenderer> getSubRenderers() {
        return mRenderers;
    }

    public void setSubRenderers(List<DataRenderer> renderers) {
        this.mRenderers = renderers;
        this.mCustomRenderers = true;
    }
}
