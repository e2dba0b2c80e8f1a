/*
 * Draws bar chart bars, their shadows and highlights as rounded rectangles with a fixed corner
 * radius, overriding the drawing of the MPAndroidChart BarChartRenderer it extends. install() must
 * run once the chart has data, so that this instance becomes the bar renderer and its buffers
 * match the data sets. For each data set, drawDataSet fills a BarBuffer with four pixel values per
 * rectangle (left, top, right, bottom) and walks it in steps of four. Rectangles that share a left
 * edge with a neighbour are handled as parts of one bar, and the roundTop and roundBottom flags
 * decide how such neighbours change which corners are rounded.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.highlight.Range;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class RoundedBarRenderer extends BarChartRenderer {

    /** Bar shadow rectangle buffer */
    public final RectF shadowRect = new RectF();

    /**
     * Radius in pixels, used as both the x and the y radius of every rounded bar, shadow, border
     * and highlight.
     */
    public final int cornerRadius;
    /**
     * When false the neighbour tests are skipped, both flags stay true and every bar is drawn
     * fully rounded.
     */
    public final boolean roundTop;
    /**
     * Read only when roundTop is true. It selects the stricter test for the first flag and enables
     * the half-rectangle fill that squares one end of a bar.
     */
    public final boolean roundBottom;

    public RoundedBarRenderer(BarDataProvider provider, ChartAnimator animator,
                              ViewPortHandler viewPortHandler, int cornerRadius,
                              boolean roundTop, boolean roundBottom) {
        super(provider, animator, viewPortHandler);
        this.cornerRadius = cornerRadius;
        this.roundTop = roundTop;
        this.roundBottom = roundBottom;
    }

    /**
     * Puts this renderer in the place of the chart's bar renderer, once the chart has its data: in a
     * combined chart it replaces the bar sub-renderer, and a bar chart takes it as its renderer.
     */
    public final void install() {
        if (mChart instanceof CombinedChart) {
            DataRenderer renderer = ((CombinedChart) mChart).getRenderer();
            if (renderer instanceof CombinedChartRenderer) {
                // The sub-renderer list is copied and every entry that is a BarChartRenderer is
                // replaced by this instance. The copy is then set back on the combined renderer.
                List<DataRenderer> renderers = new ArrayList<>(((CombinedChartRenderer) renderer).getSubRenderers());
                for (int i = 0; i < renderers.size(); i++) {
                    if (renderers.get(i) instanceof BarChartRenderer) {
                        renderers.set(i, this);
                    }
                }
                ((CombinedChartRenderer) renderer).setSubRenderers(renderers);
            }
        } else if (mChart instanceof BarChart) {
            ((BarChart) mChart).setRenderer(this);
        }
        // initBuffers allocates one BarBuffer per bar data set. drawDataSet indexes mBarBuffers by
        // data set index, so this must run after the data is set.
        initBuffers();
    }

    @Override
    public final void drawDataSet(final Canvas c, IBarDataSet dataSet, int index) {

        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

        mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));

        // Borders are drawn only for a positive width, though the border paint is configured above
        // either way.
        final boolean drawBorder = dataSet.getBarBorderWidth() > 0.f;

        final float phaseX = mAnimator.getPhaseX();
        final float phaseY = mAnimator.getPhaseY();

        // draw the bar shadow before the values
        if (mChart.isDrawBarShadowEnabled()) {
            mShadowPaint.setColor(dataSet.getBarShadowColor());

            BarData barData = mChart.getBarData();

            final float barWidth = barData.getBarWidth();
            final float barWidthHalf = barWidth / 2.0f;
            float x;

            // During an x animation only the first share of entries gets a shadow. With 10 entries
            // and phaseX 0.55, ceil(5.5) gives 6, and the min keeps the count within the entry
            // count.
            int i = 0, count = Math.min((int)Math.ceil((float)dataSet.getEntryCount() * phaseX), dataSet.getEntryCount());

            for (; i < count; i++) {

                BarEntry e = dataSet.getEntryForIndex(i);

                x = e.getX();

                shadowRect.left = x - barWidthHalf;
                shadowRect.right = x + barWidthHalf;

                trans.rectValueToPixel(shadowRect);

                // A shadow whose right edge lies left of the view is skipped. The loop stops at
                // the first shadow whose left edge is past the right edge, which relies on entries
                // coming in x order.
                if (!mViewPortHandler.isInBoundsLeft(shadowRect.right))
                    continue;

                if (!mViewPortHandler.isInBoundsRight(shadowRect.left))
                    break;

                // The shadow always spans the full content height, whatever the bar's value.
                shadowRect.top = mViewPortHandler.contentTop();
                shadowRect.bottom = mViewPortHandler.contentBottom();

                c.drawRoundRect(shadowRect, cornerRadius, cornerRadius, mShadowPaint);
            }
        }

        // initialize the buffer
        BarBuffer buffer = mBarBuffers[index];
        buffer.setPhases(phaseX, phaseY);
        buffer.setDataSet(index);
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(mChart.getBarData().getBarWidth());

        buffer.feed(dataSet);

        // From here on the buffer holds pixel coordinates, so every comparison below is between
        // pixel values.
        trans.pointValuesToPixel(buffer.buffer);

        // if a single color
        final boolean isSingleColor = dataSet.getColors().size() == 1;

        if (isSingleColor) {
            mRenderPaint.setColor(dataSet.getColor());
        }

        // Bar j occupies left, top, right and bottom at j to j+3. Bars left of the view are
        // skipped, and the loop ends at the first bar past the right edge.
        for (int j = 0; j < buffer.size(); j += 4) {

            if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2]))
                continue;

            if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j]))
                break;

            // Avoid duplicate paths
            boolean isSame = (j >= 4) && (buffer.buffer[j] == buffer.buffer[j - 4]
                          && buffer.buffer[j + 1] == buffer.buffer[j - 3]
                          && buffer.buffer[j + 2] == buffer.buffer[j - 2]
                          && buffer.buffer[j + 3] == buffer.buffer[j - 1]);
            // Only the immediately preceding rectangle is compared, so an identical rectangle
            // further back is still drawn.
            if (isSame)
                continue;

            if (!isSingleColor) {

                // Set the color for the currently drawn value.
                mRenderPaint.setColor(dataSet.getColor(j / 4));
            }

            // Each gradient runs vertically along the bar's left x, from buffer[j+3] to
            // buffer[j+1]. When both a single gradient and a gradient list are set, the list's
            // shader is set second and is the one used.
            if (dataSet.getGradientColor() != null) {
                GradientColor gradientColor = dataSet.getGradientColor();

                mRenderPaint.setShader(new LinearGradient(
                        buffer.buffer[j], buffer.buffer[j + 3],
                        buffer.buffer[j],
                        buffer.buffer[j + 1],
                        gradientColor.getStartColor(),
                        gradientColor.getEndColor(),
                        Shader.TileMode.MIRROR));
            }

            if (dataSet.getGradientColors() != null) {
                mRenderPaint.setShader(new LinearGradient(
                        buffer.buffer[j], buffer.buffer[j + 3],
                        buffer.buffer[j],
                        buffer.buffer[j + 1],
                        dataSet.getGradientColor(j / 4).getStartColor(),
                        dataSet.getGradientColor(j / 4).getEndColor(),
                        Shader.TileMode.MIRROR));
            }

            // Determine which edges to round
            boolean topRounded = true;
            boolean bottomRounded = true;
            if (roundTop) {
                if (j >= 4) {
                    // With roundBottom, the first flag stays true at j of 4. From j of 8 on it is
                    // true only in two cases: the previous rectangle began a new left edge that
                    // this one shares, or this one shares the previous left edge, its bottom
                    // equals the previous top and its height is not zero.
                    if (roundBottom) {
                        if (j >= 8) {
                            if (buffer.buffer[j - 8] != buffer.buffer[j - 4] && buffer.buffer[j - 4] == buffer.buffer[j]) {
                                topRounded = true;
                            } else if (buffer.buffer[j - 4] == buffer.buffer[j] &&
                                buffer.buffer[j - 3] == buffer.buffer[j - 1] &&
                                buffer.buffer[j + 1] != buffer.buffer[j + 3]) {
                                topRounded = true;
                            } else {
                                topRounded = false;
                            }
                        }
                    } else {
                        // Without roundBottom, the first flag is true only where this left edge
                        // differs from the previous one, that is where a new bar begins.
                        topRounded = buffer.buffer[j - 4] != buffer.buffer[j];
                    }
                }
                // The second flag is tested only when a whole next rectangle follows, and
                // otherwise stays true. It is true when the next rectangle has a different left
                // edge, or when this one has height and the next has zero height.
                if (j + 7 < buffer.buffer.length) {
                    if (buffer.buffer[j] != buffer.buffer[j + 4]) {
                        bottomRounded = true;
                    } else if (buffer.buffer[j + 1] != buffer.buffer[j + 3] &&
                        buffer.buffer[j + 5] == buffer.buffer[j + 7]) {
                        bottomRounded = true;
                    } else {
                        bottomRounded = false;
                    }
                }
            }

            // Example with roundTop true and roundBottom false: three rectangles share one left
            // edge and all have non-zero height. The middle one has a same-edge neighbour on both
            // sides, so both flags are false and it is drawn as a plain rectangle.
            if (!topRounded && !bottomRounded) {
                c.drawRect(
                        buffer.buffer[j],
                        buffer.buffer[j + 1],
                        buffer.buffer[j + 2],
                        buffer.buffer[j + 3],
                        mRenderPaint);
                if (drawBorder) {
                    c.drawRect(
                            buffer.buffer[j],
                            buffer.buffer[j + 1],
                            buffer.buffer[j + 2],
                            buffer.buffer[j + 3],
                            mBarBorderPaint);
                }
            } else {
                c.drawRoundRect(
                        buffer.buffer[j],
                        buffer.buffer[j + 1],
                        buffer.buffer[j + 2],
                        buffer.buffer[j + 3],
                        cornerRadius,
                        cornerRadius,
                        mRenderPaint);

                // Fill in the unrounded portion for merged bars
                if (roundBottom) {
                    // When exactly one flag is false, half the bar is overdrawn with a plain
                    // rectangle to square its corners. Only the second flag true fills from midY
                    // to buffer[j+3]; only the first true fills from buffer[j+1] to midY.
                    if (!bottomRounded || !topRounded) {
                        float midY = (buffer.buffer[j + 1] + buffer.buffer[j + 3]) / 2f;
                        if (bottomRounded) {
                            c.drawRect(
                                    buffer.buffer[j],
                                    midY,
                                    buffer.buffer[j + 2],
                                    buffer.buffer[j + 3],
                                    mRenderPaint);
                        } else if (topRounded) {
                            c.drawRect(
                                    buffer.buffer[j],
                                    buffer.buffer[j + 1],
                                    buffer.buffer[j + 2],
                                    midY,
                                    mRenderPaint);
                        }
                    }
                }

                // The border keeps the full rounded outline even where the fill has a squared
                // half.
                if (drawBorder) {
                    c.drawRoundRect(
                            buffer.buffer[j],
                            buffer.buffer[j + 1],
                            buffer.buffer[j + 2],
                            buffer.buffer[j + 3],
                            cornerRadius,
                            cornerRadius,
                            mBarBorderPaint);
                }
            }
        }
    }

    @Override
    public final void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData barData = mChart.getBarData();

        for (Highlight high : indices) {

            IBarDataSet set = barData.getDataSetByIndex(high.getDataSetIndex());

            if (set == null || !set.isHighlightEnabled())
                continue;

            BarEntry e = set.getEntryForXValue(high.getX(), high.getY());

            if (!isInBoundsX(e, set))
                continue;

            Transformer trans = mChart.getTransformer(set.getAxisDependency());

            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setAlpha(set.getHighLightAlpha());

            // A highlight is treated as stacked only when it names a stack index and the entry
            // actually holds stacked values.
            boolean isStack = (high.getStackIndex() >= 0 && e.isStacked()) ? true : false;

            final float y1;
            final float y2;

            if (isStack) {

                if (mChart.isHighlightFullBarEnabled()) {

                    // A full-bar highlight spans from the sum of the positive values down to minus
                    // the negative sum, which the entry keeps as a magnitude. For example, values
                    // 3, -2 and 4 give 7 down to -2.
                    y1 = e.getPositiveSum();
                    y2 = -e.getNegativeSum();

                } else {

                    Range range = e.getRanges()[high.getStackIndex()];

                    y1 = range.from;
                    y2 = range.to;
                }

            } else {
                // A plain bar is highlighted from its value down to zero.
                y1 = e.getY();
                y2 = 0.f;
            }

            // prepareBarHighlight fills mBarRect in pixels, extending half the bar width on each
            // side of x. setHighlightDrawPos then records its position on the highlight before it
            // is drawn with the bars' corner radius.
            prepareBarHighlight(e.getX(), y1, y2, barData.getBarWidth() / 2f, trans);

            setHighlightDrawPos(high, mBarRect);

            c.drawRoundRect(mBarRect, cornerRadius, cornerRadius, mHighlightPaint);
        }
    }
}
