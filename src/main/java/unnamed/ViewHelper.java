/*
 * Static helpers for views and bitmaps: random light colours, screen width and on-screen bounds,
 * making card views transparent, and drawing a bitmap over a rounded dark backing. The methods
 * share no state, and each one stands alone.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.card.MaterialCardView;
import com.mc.amazfit1.R;

public class ViewHelper {

    /**
     * A new reminder's LED colour: a random light colour, hue and saturation over 0..1 and
     * lightness 0.8 plus up to 0.2, drawn anew on each call.
     */
    public static int getDefaultColor() {
        java.util.Random rng = new java.util.Random();
        return androidx.core.graphics.ColorUtils.HSLToColor(new float[]{
            rng.nextFloat(),
            rng.nextFloat(),
            rng.nextFloat() * 0.19999999f + 0.8f
        });
    }

    /**
     * Shows the number in the text view, then returns the row's view with the given id.
     */
    public static View setTextAndFind(int value, TextView textView, View row, int id) {
        textView.setText(String.valueOf(value));
        return row.findViewById(id);
    }

    /**
     * Sets the rect to the view's bounds on the screen, the epicenter of a fragment transition
     * (TaskRunnable12 kind 18).
     */
    public static void applyBounds(android.graphics.Rect rect, View view) {
        int[] location = new int[2];
        // getLocationOnScreen fills in the x and then the y of the view's top-left corner. Adding
        // the width and height gives the right and bottom edges.
        view.getLocationOnScreen(location);
        rect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    public static int getScreenWidth() {
        // Read from the system resources, so this is the full display width in pixels and does not
        // depend on any activity's configuration.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static void styleCardViews(Context context, ViewGroup layout, TextView[] texts) {
        // Makes the card transparent and, for a MaterialCardView, removes its stroke and
        // elevation. The first child is cleared only when it is tagged cardContainer.
        layout.setBackgroundColor(0x00000000);
        if (layout instanceof MaterialCardView) {
            ((MaterialCardView) layout).setStrokeWidth(0);
            ((MaterialCardView) layout).setCardElevation(0f);
        }
        View container = layout.getChildAt(0);
        if ("cardContainer".equals(container.getTag())) {
            container.setBackgroundColor(0x00000000);
        }
        int textColor = ContextCompat.getColor(context, R.color.white);
        // A null array or null entry is skipped; every other text view turns white.
        if (texts != null) {
            for (TextView t : texts) {
                if (t != null) {
                    t.setTextColor(textColor);
                }
            }
        }
    }

    public static void roundBitmap(ResultHandler onResult, Bitmap bitmap) {
        if (bitmap == null) {
            onResult.handle(null);
        } else {
            // The output has the input's size. A black rounded rectangle at alpha 140/255 with 40
            // px corner radii is drawn first and the original on top, so the dark backing shows
            // only where the source is transparent.
            Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
                    bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            Paint paint = new Paint();
            paint.setColor(Color.argb(140, 0, 0, 0));
            paint.setAntiAlias(true);
            canvas.drawRoundRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), 40, 40, paint);
            canvas.drawBitmap(bitmap, 0, 0, null);
            // The input is recycled after drawing and must not be used again by the caller. A null
            // input is reported to onResult as null.
            bitmap.recycle();
            onResult.handle(output);
        }
    }
}
