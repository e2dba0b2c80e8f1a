/*
 * Holds a vector drawable's tree of groups and paths, with its size, viewport and root alpha, and
 * draws that tree onto a Canvas. drawNodes walks groups recursively, composing each group's local
 * matrix onto its parent's. It turns every path into either a clip (ConfigCopy) or a fill and
 * stroke (VectorFullPath). The paths, matrix, paints and PathMeasure are scratch objects kept in
 * fields and reused for every path, so draws on one instance must not overlap.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.Shader;

import androidx.collection.ArrayMap;
import androidx.core.content.res.ComplexColorCompat;
import androidx.core.graphics.PathParser;

public class VectorDrawableRenderer {
    public static final Matrix IDENTITY_MATRIX = new Matrix();
    public Boolean mCachedRootAlpha = null;
    public final Matrix mFinalPathMatrix = new Matrix();
    public Paint strokePaint;
    /**
     * Scratch path rebuilt for each path drawn, in viewport units; renderClipPath receives it
     * transformed to pixels.
     */
    public final Path renderPath;
    public final Path renderClipPath;
    public final VectorGroup mRootGroup;
    public float baseWidth = 0.0f;
    public float baseHeight = 0.0f;
    /**
     * drawNodes divides the target width and height by the viewport size, so these must be set
     * before drawing.
     */
    public float viewportWidth = 0.0f;
    public float viewportHeight = 0.0f;
    /**
     * Ranges 0 to 255 and defaults to opaque; getAlpha and setAlpha convert it to and from 0 to 1.
     */
    public int rootAlpha = 0xFF;
    public String rootName = null;
    /**
     * Name-to-node lookup. The copy constructor fills it while copying the tree and adds this
     * renderer under rootName.
     */
    public final ArrayMap namedNodes = new ArrayMap();
    public Paint fillPaint;
    public PathMeasure pathMeasure;

    public VectorDrawableRenderer() {
        this.mRootGroup = new VectorGroup();
        this.renderPath = new Path();
        this.renderClipPath = new Path();
    }

    public VectorDrawableRenderer(final VectorDrawableRenderer copy) {
        // Deep-copies the group tree, registering named nodes in this instance's map. Paints and
        // PathMeasure are not copied and are created lazily when drawing.
        this.mRootGroup = new VectorGroup(copy.mRootGroup, this.namedNodes);
        this.renderPath = new Path(copy.renderPath);
        this.renderClipPath = new Path(copy.renderClipPath);
        this.baseWidth = copy.baseWidth;
        this.baseHeight = copy.baseHeight;
        this.viewportWidth = copy.viewportWidth;
        this.viewportHeight = copy.viewportHeight;
        this.rootAlpha = copy.rootAlpha;
        this.rootName = copy.rootName;
        if (copy.rootName != null) {
            this.namedNodes.put(copy.rootName, this);
        }
        this.mCachedRootAlpha = copy.mCachedRootAlpha;
    }

    public final void drawNodes(VectorGroup group, Matrix matrix, Canvas canvas, int width, int height) {
        // stackedMatrix becomes parent times local: preConcat applies the group's own transform
        // first, then the parent's.
        group.stackedMatrix.set(matrix);
        group.stackedMatrix.preConcat(group.localMatrix);

        // The save/restore pair confines clips set by clip children to this group. A clip cuts the
        // later siblings and their subgroups, and is undone when the group ends.
        canvas.save();

        for (int index = 0; index < group.children.size(); ++index) {
            SlopeFilter drawableNode = (SlopeFilter) group.children.get(index);
            if (drawableNode instanceof VectorGroup) {
                this.drawNodes((VectorGroup) drawableNode, group.stackedMatrix, canvas, width, height);
                continue;
            }

            if (!(drawableNode instanceof PathDataHolder)) {
                continue;
            }
            final PathDataHolder vectorPath = (PathDataHolder) drawableNode;
            // Viewport-to-pixel scale; for example, a viewport of 24 drawn at 48 gives 2.
            final float scaleX = width / this.viewportWidth;
            final float scaleY = height / this.viewportHeight;
            final float min = Math.min(scaleX, scaleY);
            final Matrix finalMatrix = this.mFinalPathMatrix;
            finalMatrix.set(group.stackedMatrix);
            finalMatrix.postScale(scaleX, scaleY);
            final float[] array = {
                    0.0f,
                    1.0f,
                    1.0f,
                    0.0f
            };
            group.stackedMatrix.mapVectors(array);
            // Scale of the matrix, taken from the mapped unit vectors
            final float hypot = (float) Math.hypot(array[0], array[1]);
            final float hypot2 = (float) Math.hypot(array[2], array[3]);
            // |cross| divided by the longer mapped length gives the scale for rotation plus
            // uniform scaling. Example: scaling by 2 maps the vectors to (0,2) and (2,0), with
            // lengths 2 and cross -4, so abs is 2.
            final float cross = array[0] * array[3] - array[1] * array[2];
            final float max = Math.max(hypot, hypot2);
            float abs = 0.0f;
            if (max > 0.0f) {
                abs = Math.abs(cross) / max;
            }
            // A zero determinant means the matrix collapses the path to a line or point, so the
            // path is skipped.
            if (abs == 0.0f) {
                continue;
            }
            final Path renderPath = this.renderPath;
            renderPath.reset();
            PathParser.PathDataNode[] pathData = vectorPath.pathData;
            // Null path data leaves renderPath empty.
            if (pathData != null) {
                PathParser.PathDataNode.nodesToPath(pathData, renderPath);
            }
            final Path renderClipPath = this.renderClipPath;
            renderClipPath.reset();
            // Clip paths draw nothing; they narrow the canvas clip until the restore at the end of
            // this call.
            if (vectorPath instanceof ConfigCopy) {
                final int flags = vectorPath.pathFlags;
                Path.FillType fillType;
                // pathFlags 0 selects WINDING; any other value selects EVEN_ODD.
                if (flags == 0) {
                    fillType = Path.FillType.WINDING;
                } else {
                    fillType = Path.FillType.EVEN_ODD;
                }
                renderClipPath.setFillType(fillType);
                renderClipPath.addPath(renderPath, finalMatrix);
                canvas.clipPath(renderClipPath);
            } else {
                final VectorFullPath vectorFullPath = (VectorFullPath) vectorPath;
                final float trimStart = vectorFullPath.trimPathStart;
                // Trims only when something would be cut. Example: start 0.5, end 1.0 and offset
                // 0.25 give start 0.75 and end 0.25, so the wrap branch joins the spans from 0.75
                // to 1 and from 0 to 0.25 of the length.
                if (trimStart != 0.0f || vectorFullPath.trimPathEnd != 1.0f) {
                    final float start = (trimStart + vectorFullPath.trimPathOffset) % 1.0f;
                    final float end = (vectorFullPath.trimPathEnd + vectorFullPath.trimPathOffset) % 1.0f;
                    if (this.pathMeasure == null) {
                        this.pathMeasure = new PathMeasure();
                    }
                    // Measures the untrimmed path; renderPath is then refilled with only the
                    // chosen segments.
                    this.pathMeasure.setPath(this.renderPath, false);
                    final float length = this.pathMeasure.getLength();
                    final float startLength = start * length;
                    final float endLength = end * length;
                    renderPath.reset();
                    if (startLength > endLength) {
                        this.pathMeasure.getSegment(startLength, length, renderPath, true);
                        this.pathMeasure.getSegment(0.0f, endLength, renderPath, true);
                    } else {
                        this.pathMeasure.getSegment(startLength, endLength, renderPath, true);
                    }
                    renderPath.rLineTo(0.0f, 0.0f);
                }
                renderClipPath.addPath(renderPath, finalMatrix);
                if (vectorFullPath.fillColor.willDraw()) {
                    final ComplexColorCompat fillColor = vectorFullPath.fillColor;
                    // Paint flag 1 is ANTI_ALIAS_FLAG. The fill paint is made once and reused, so
                    // each property it needs is set again below.
                    if (this.fillPaint == null) {
                        (this.fillPaint = new Paint(1)).setStyle(Paint.Style.FILL);
                    }
                    final Paint fillPaint = this.fillPaint;
                    if (fillColor.isGradient()) {
                        final Shader shader = fillColor.getShader();
                        // The gradient uses the path's own matrix so it moves with the path.
                        // fillAlpha goes on the paint, e.g. 0.5 gives 128.
                        shader.setLocalMatrix(finalMatrix);
                        fillPaint.setShader(shader);
                        fillPaint.setAlpha(Math.round(vectorFullPath.fillAlpha * 255.0f));
                    } else {
                        fillPaint.setShader((Shader) null);
                        fillPaint.setAlpha(255);
                        final int color = fillColor.getColor();
                        final float h = vectorFullPath.fillAlpha;
                        final PorterDuff.Mode colorMode = VectorDrawableDefaults.DEFAULT_TINT_MODE;
                        // Solid color keeps its RGB and has its own alpha scaled by fillAlpha; for
                        // example, alpha 200 with fillAlpha 0.5 gives 100.
                        fillPaint.setColor((color & 0xFFFFFF) | ((int) (Color.alpha(color) * h) << 24));
                    }
                    // Clears any filter left on the shared paint.
                    fillPaint.setColorFilter(null);
                    Path.FillType fillType2;
                    if (vectorFullPath.pathFlags == 0) {
                        fillType2 = Path.FillType.WINDING;
                    } else {
                        fillType2 = Path.FillType.EVEN_ODD;
                    }
                    renderClipPath.setFillType(fillType2);
                    canvas.drawPath(renderClipPath, fillPaint);
                }
                if (vectorFullPath.strokeColor.willDraw()) {
                    final ComplexColorCompat d = vectorFullPath.strokeColor;
                    if (this.strokePaint == null) {
                        (this.strokePaint = new Paint(1)).setStyle(Paint.Style.STROKE);
                    }
                    final Paint strokePaint = this.strokePaint;
                    // Join and cap are applied only when the path sets them.
                    final Paint.Join m = vectorFullPath.strokeLineJoin;
                    if (m != null) {
                        strokePaint.setStrokeJoin(m);
                    }
                    final Paint.Cap l = vectorFullPath.strokeLineCap;
                    if (l != null) {
                        strokePaint.setStrokeCap(l);
                    }
                    strokePaint.setStrokeMiter(vectorFullPath.strokeMiterLimit);
                    if (d.isGradient()) {
                        final Shader shader2 = d.getShader();
                        shader2.setLocalMatrix(finalMatrix);
                        strokePaint.setShader(shader2);
                        strokePaint.setAlpha(Math.round(vectorFullPath.strokeAlpha * 255.0f));
                    } else {
                        strokePaint.setShader((Shader) null);
                        strokePaint.setAlpha(255);
                        final int color2 = d.getColor();
                        final float g = vectorFullPath.strokeAlpha;
                        final PorterDuff.Mode colorMode2 = VectorDrawableDefaults.DEFAULT_TINT_MODE;
                        strokePaint.setColor((color2 & 0xFFFFFF) | ((int) (Color.alpha(color2) * g) << 24));
                    }
                    strokePaint.setColorFilter(null);
                    // Stroke width scales by the smaller viewport scale times the group scale; for
                    // example, width 1 with min 2 and abs 2 gives 4.
                    strokePaint.setStrokeWidth(vectorFullPath.strokeWidth * (min * abs));
                    canvas.drawPath(renderClipPath, strokePaint);
                }
            }
        }

        canvas.restore();
    }

    public float getAlpha() {
        // Maps 0 to 255 onto 0 to 1, e.g. 255 gives 1.0.
        return this.getRootAlpha() / 255.0f;
    }

    public int getRootAlpha() {
        return this.rootAlpha;
    }

    public void setAlpha(final float n) {
        // The cast truncates, so 0.5 gives 127, not 128.
        this.setRootAlpha((int) (n * 255.0f));
    }

    public void setRootAlpha(final int rootAlpha) {
        this.rootAlpha = rootAlpha;
    }
}
