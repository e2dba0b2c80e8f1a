/*
 * Draws and hit-tests a pair of zoom-in and zoom-out buttons over a MapView. getIcon builds all
 * four bitmaps (each direction, enabled and disabled) on first use and caches them. Building them
 * also sets iconSize from the drawable width and recomputes the margins. getPosition turns the
 * anchors, margins and iconSize into the top-left corner of either button, and isTouched tests a
 * touch point against that square. Until getIcon has run iconSize is 0, so positions and touch
 * tests treat each button as zero-size.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.mc.amazfit1.R;

import org.osmdroid.views.MapView;

public class MapControlIcon
{
    public final MapView mapView;
    /**
     * With the constructor's fixed values, true puts the buttons side by side on one row, with
     * zoom-in to the right of zoom-out.
     */
    public final boolean invertedLayout;
    public final int horizontalAnchor;
    public final int verticalAnchor;
    /**
     * Scales iconSize into every margin.
     */
    public final float anchorFractionX;
    /**
     * Scales iconSize into the gap between the two buttons.
     */
    public final float anchorFractionY;
    public float positionRight;
    public float positionTop;
    public float positionLeft;
    public float positionBottom;
    public Paint paint;
    public int iconSize;
    public Bitmap iconFirst;
    public Bitmap iconSecond;
    public Bitmap iconThird;
    public Bitmap iconFourth;

    public MapControlIcon(MapView mapView)
    {
        new Point();
        this.mapView = mapView;
        this.invertedLayout = true;
        // getPosition needs resolveAnchor to map these codes to 0, 1 or 2; any other result goes
        // to CrashReportCleaner.throwIllegalArgument.
        this.horizontalAnchor = 2;
        this.verticalAnchor = 3;
        this.anchorFractionX = 0.5F;
        this.anchorFractionY = 0.5F;
        updateSize();
    }

    public final boolean isTouched(MotionEvent event, boolean zoomIn)
    {
        // Action 1 is MotionEvent.ACTION_UP, so only releases count. The square includes both of
        // its edges.
        if (event.getAction() != 1) return false;
        int i = (int)event.getX();
        int j = (int)event.getY();
        if ((i < getPosition(zoomIn, true)) || (i > getPosition(zoomIn, true) + this.iconSize)) return false;
        if ((j < getPosition(zoomIn, false)) || (j > getPosition(zoomIn, false) + this.iconSize)) return false;
        return true;
    }

    public final Bitmap createIcon(boolean zoomIn, boolean enabled)
    {
        // The drawable's width sets iconSize, so every button is a square of that width.
        int i = zoomIn ? R.drawable.sharp_add_black_36 : R.drawable.sharp_remove_black_36;
        Drawable drawable = this.mapView.getResources().getDrawable(i);
        Bitmap iconBitmap = ((BitmapDrawable)drawable).getBitmap();
        this.iconSize = iconBitmap.getWidth();
        updateSize();

        Bitmap result = Bitmap.createBitmap(this.iconSize, this.iconSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);

        Paint paint = new Paint();
        // -1 is opaque white for enabled buttons and -3355444 (0xFFCCCCCC) is a light grey for
        // disabled ones.
        paint.setColor(enabled ? -1 : -3355444);
        paint.setStyle(Paint.Style.FILL);
        // The background stops one pixel short of the right and bottom edges.
        canvas.drawRect(0.0F, 0.0F, this.iconSize - 1, this.iconSize - 1, paint);

        canvas.drawBitmap(iconBitmap, 0.0F, 0.0F, null);
        return result;
    }

    public final Bitmap getIcon(boolean zoomIn, boolean enabled)
    {
        // All four bitmaps are created together, so checking iconFirst is enough to know the cache
        // is filled.
        if (this.iconFirst == null) {
            Bitmap zoomInEnabled = createIcon(true, true);
            Bitmap zoomInDisabled = createIcon(true, false);
            Bitmap zoomOutEnabled = createIcon(false, true);
            Bitmap zoomOutDisabled = createIcon(false, false);
            this.iconFirst = zoomInEnabled;
            this.iconSecond = zoomInDisabled;
            this.iconThird = zoomOutEnabled;
            this.iconFourth = zoomOutDisabled;
            this.iconSize = zoomInEnabled.getWidth();
            updateSize();
        }
        if (zoomIn) {
            if (enabled) return this.iconFirst;
            return this.iconSecond;
        }
        if (enabled) return this.iconThird;
        return this.iconFourth;
    }

    public final float getPosition(boolean zoomIn, boolean horizontal)
    {
        float f1 = 0.0F;
        int i;
        if (horizontal) {
            i = this.mapView.getWidth();
            switch (ColorMath.resolveAnchor(this.horizontalAnchor)) {
            case 0:
                f1 = this.positionLeft;
                break;
            case 1:
                f1 = i / 2.0F - (this.invertedLayout ? this.iconSize + this.anchorFractionY * this.iconSize / 2.0F : this.iconSize / 2.0F);
                break;
            case 2:
                // Example with width 1000 and iconSize 40: the margins are 20, so zoom-out sits at
                // 1000 - 20 - 40 - 60 = 880. Zoom-in then sits at 880 + 40 + 20 = 940 and ends at
                // 980, keeping the 20 margin.
                f1 = i - this.positionRight - this.iconSize - (this.invertedLayout ? this.iconSize + this.anchorFractionY * this.iconSize : 0.0F);
                break;
            default:
                CrashReportCleaner.throwIllegalArgument();
                return 0.0F;
            }
            if ((!this.invertedLayout) || (!zoomIn)) return f1;
            return f1 + this.iconSize + this.anchorFractionY * this.iconSize;
        }
        int j = this.mapView.getHeight();
        switch (ColorMath.resolveAnchor(this.verticalAnchor)) {
        case 0:
            f1 = this.positionTop;
            break;
        case 1:
            // With invertedLayout, 1 centres both buttons on the middle of the height.
            f1 = j / 2.0F - (this.invertedLayout ? this.iconSize / 2.0F : this.iconSize + this.anchorFractionY * this.iconSize / 2.0F);
            break;
        case 2:
            f1 = j - this.positionBottom - this.iconSize - (this.invertedLayout ? 0.0F : this.iconSize + this.anchorFractionY * this.iconSize);
            break;
        default:
            CrashReportCleaner.throwIllegalArgument();
            return 0.0F;
        }
        // In the inverted layout both buttons share one y; only a stacked layout moves zoom-out
        // below zoom-in.
        if ((this.invertedLayout) || (zoomIn)) return f1;
        return f1 + this.iconSize + this.anchorFractionY * this.iconSize;
    }

    public final void updateSize()
    {
        // Every margin is anchorFractionX times iconSize, for example 20 px for a 40 px icon at
        // 0.5.
        this.positionLeft = (0.0F + this.anchorFractionX * this.iconSize);
        this.positionTop = (0.0F + this.anchorFractionX * this.iconSize);
        this.positionRight = (0.0F + this.anchorFractionX * this.iconSize);
        this.positionBottom = (0.0F + this.anchorFractionX * this.iconSize);
    }
}
