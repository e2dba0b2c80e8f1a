package unnamed;

import android.graphics.Paint;

import androidx.core.content.res.ComplexColorCompat;

/**
 * A filled or stroked path of a vector drawable (VectorDrawableRenderer draws it): its fill and
 * stroke colours and alphas, its stroke shape and the trimmed part of the path that is drawn.
 */
public class VectorFullPath extends PathDataHolder {
    public ComplexColorCompat strokeColor;
    public float strokeWidth = 0.0f;
    public ComplexColorCompat fillColor;
    public float strokeAlpha = 1.0f;
    public float fillAlpha = 1.0f;
    public float trimPathStart = 0.0f;
    public float trimPathEnd = 1.0f;
    public float trimPathOffset = 0.0f;
    public Paint.Cap strokeLineCap = Paint.Cap.BUTT;
    public Paint.Join strokeLineJoin = Paint.Join.MITER;
    public float strokeMiterLimit = 4.0f;

    public VectorFullPath() {
    }

    /** A copy of the path and its look, whose path nodes do not share the source's. */
    public VectorFullPath(VectorFullPath copy) {
        super(copy);
        this.strokeColor = copy.strokeColor;
        this.strokeWidth = copy.strokeWidth;
        this.strokeAlpha = copy.strokeAlpha;
        this.fillColor = copy.fillColor;
        this.fillAlpha = copy.fillAlpha;
        this.trimPathStart = copy.trimPathStart;
        this.trimPathEnd = copy.trimPathEnd;
        this.trimPathOffset = copy.trimPathOffset;
        this.strokeLineCap = copy.strokeLineCap;
        this.strokeLineJoin = copy.strokeLineJoin;
        this.strokeMiterLimit = copy.strokeMiterLimit;
    }
}
