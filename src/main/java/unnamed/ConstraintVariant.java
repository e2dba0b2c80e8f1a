package unnamed;

import androidx.constraintlayout.widget.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import org.xmlpull.v1.XmlPullParser;

/**
 * A layout variant that applies while the view size is within its bounds.
 * <p>
 * It is parsed from xml: the minimum and maximum of both width and height and the id of
 * the constraints are read from the corresponding attributes. Other attributes are ignored.
 * <p>
 * When the constraints id is a layout, a new {@link ConstraintSet} object is created from it.
 */
public final class ConstraintVariant {
    /**
     * NaN marks an unset bound; matches skips every NaN bound.
     */
    public float minWidth = Float.NaN;
    public float minHeight = Float.NaN;
    public float maxWidth = Float.NaN;
    public float maxHeight = Float.NaN;

    public ConstraintSet constraints;
    public int constraintsId = -1;

    public ConstraintVariant(Context context, XmlPullParser parser) {
        TypedArray a = context.obtainStyledAttributes(
                Xml.asAttributeSet(parser),
                R.styleable.Variant
        );
        int count = a.getIndexCount();
        for (int i = 0; i < count; i++) {
            // The current id is the fallback, so a missing resource leaves constraintsId
            // unchanged.
            int resourceId = this.constraintsId;
            int attr = a.getIndex(i);
            if (attr == R.styleable.Variant_constraints) {
                resourceId = a.getResourceId(attr, resourceId);
                this.constraintsId = resourceId;

                String type = context.getResources().getResourceTypeName(resourceId);
                String name = context.getResources().getResourceName(resourceId);
                // Only layout resources are inflated into a constraint set. For other types only
                // constraintsId is kept and constraints stays null.
                if ("layout".equals(type)) {
                    constraints = new ConstraintSet();
                    constraints.clone(
                            (ConstraintLayout) LayoutInflater.from(context).inflate(resourceId, null)
                    );
                }
            }
            else if (attr == R.styleable.Variant_region_heightLessThan) {
                // getDimension returns pixels. matches treats this bound inclusively: an equal
                // height still matches.
                final float dimension = a.getDimension(attr, maxHeight);
                this.maxHeight = dimension;
            }
            else if (attr == R.styleable.Variant_region_heightMoreThan) {
                final float dimension1 = a.getDimension(attr, minHeight);
                this.minHeight = dimension1;
            }
            else if (attr == R.styleable.Variant_region_widthLessThan) {
                final float dimension2 = a.getDimension(attr, maxWidth);
                this.maxWidth = dimension2;
            }
            else if (attr == R.styleable.Variant_region_widthMoreThan) {
                final float dimension3 = a.getDimension(attr, minWidth);
                this.minWidth = dimension3;
            }
        }

        // Recycled once after the loop; the array must not be read afterwards.
        a.recycle();
    }

    /**
     * All bounds are inclusive: with minWidth 600, a width of 600 matches but 599.5 does not. A
     * NaN size passes every check, because comparisons with NaN are false.
     */
    public final boolean matches(float viewWidth, float viewHeight) {
        if (!Float.isNaN(this.minWidth) && viewWidth < this.minWidth) {
            return false;
        }
        if (!Float.isNaN(this.minHeight) && viewHeight < this.minHeight) {
            return false;
        }
        if (!Float.isNaN(this.maxWidth) && viewWidth > this.maxWidth) {
            return false;
        }
        return Float.isNaN(this.maxHeight) || !(viewHeight > this.maxHeight);
    }
}
