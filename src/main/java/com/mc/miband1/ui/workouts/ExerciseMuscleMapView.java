/*
 * Draws a simplified human figure and highlights exercise muscles on it. Every shape is defined in
 * a fixed 100 by 220 coordinate space, which onDraw scales uniformly and centers inside the view.
 * A neutral silhouette (head, torso, sleeves and legs) is painted first. Then each polygon of the
 * front or back region table is filled with the primary color, the secondary color or the neutral
 * fill, depending on whether its name is in primaryMuscles or secondaryMuscles, and is outlined.
 * setBack switches the table and triggers a redraw.
 */
package com.mc.miband1.ui.workouts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.color.MaterialColors;
import com.mc.amazfit1.R;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import unnamed.TaskDispatcher;

public class ExerciseMuscleMapView extends View {

    /**
     * Each entry pairs a region name (first) with a flat x,y polygon in the 100 by 220 space
     * (second). Most muscles have one entry per side under the same name, so a single name lights
     * up both sides.
     */
    public final static TaskDispatcher[] frontRegions = new TaskDispatcher[]{
            new TaskDispatcher("neck", new float[]{43f, 22f, 57f, 22f, 59f, 34f, 50f, 39f, 41f, 34f}, false, 19),
            new TaskDispatcher("traps", new float[]{35f, 35f, 43f, 27f, 50f, 39f, 41f, 47f}, false, 19),
            new TaskDispatcher("traps", new float[]{65f, 35f, 57f, 27f, 50f, 39f, 59f, 47f}, false, 19),
            new TaskDispatcher("shoulders", new float[]{22f, 40f, 35f, 35f, 41f, 47f, 32f, 58f, 21f, 53f}, false, 19),
            new TaskDispatcher("shoulders", new float[]{78f, 40f, 65f, 35f, 59f, 47f, 68f, 58f, 79f, 53f}, false, 19),
            new TaskDispatcher("chest", new float[]{34f, 46f, 49f, 40f, 49f, 63f, 35f, 61f, 29f, 53f}, false, 19),
            new TaskDispatcher("chest", new float[]{66f, 46f, 51f, 40f, 51f, 63f, 65f, 61f, 71f, 53f}, false, 19),
            new TaskDispatcher("biceps", new float[]{21f, 55f, 32f, 58f, 29f, 82f, 18f, 79f, 14f, 66f}, false, 19),
            new TaskDispatcher("biceps", new float[]{79f, 55f, 68f, 58f, 71f, 82f, 82f, 79f, 86f, 66f}, false, 19),
            new TaskDispatcher("forearms", new float[]{14f, 67f, 20f, 80f, 12f, 111f, 3f, 116f, 7f, 88f}, false, 19),
            new TaskDispatcher("forearms", new float[]{86f, 67f, 80f, 80f, 88f, 111f, 97f, 116f, 93f, 88f}, false, 19),
            new TaskDispatcher("abdominals", new float[]{39f, 62f, 61f, 62f, 62f, 105f, 50f, 113f, 38f, 105f}, false, 19),
            new TaskDispatcher("abductors", new float[]{35f, 100f, 45f, 108f, 42f, 135f, 29f, 131f, 27f, 111f}, false, 19),
            new TaskDispatcher("abductors", new float[]{65f, 100f, 55f, 108f, 58f, 135f, 71f, 131f, 73f, 111f}, false, 19),
            new TaskDispatcher("adductors", new float[]{45f, 108f, 50f, 113f, 49f, 149f, 40f, 137f}, false, 19),
            new TaskDispatcher("adductors", new float[]{55f, 108f, 50f, 113f, 51f, 149f, 60f, 137f}, false, 19),
            new TaskDispatcher("quadriceps", new float[]{29f, 132f, 43f, 136f, 49f, 151f, 45f, 174f, 30f, 171f, 25f, 146f}, false, 19),
            new TaskDispatcher("quadriceps", new float[]{71f, 132f, 57f, 136f, 51f, 151f, 55f, 174f, 70f, 171f, 75f, 146f}, false, 19),
            new TaskDispatcher("calves", new float[]{29f, 172f, 44f, 175f, 41f, 210f, 31f, 215f, 25f, 194f}, false, 19),
            new TaskDispatcher("calves", new float[]{71f, 172f, 56f, 175f, 59f, 210f, 69f, 215f, 75f, 194f}, false, 19)
    };
    /**
     * The back view has its own layout. Here the traps are one shape across both sides, and
     * triceps, lats, back, glutes and hamstrings appear only on this side.
     */
    public final static TaskDispatcher[] backRegions = new TaskDispatcher[]{
            new TaskDispatcher("neck", new float[]{43f, 22f, 57f, 22f, 59f, 35f, 50f, 40f, 41f, 35f}, false, 19),
            new TaskDispatcher("traps", new float[]{34f, 36f, 43f, 27f, 50f, 40f, 57f, 27f, 66f, 36f, 58f, 63f, 42f, 63f}, false, 19),
            new TaskDispatcher("shoulders", new float[]{21f, 40f, 34f, 36f, 42f, 48f, 32f, 59f, 20f, 54f}, false, 19),
            new TaskDispatcher("shoulders", new float[]{79f, 40f, 66f, 36f, 58f, 48f, 68f, 59f, 80f, 54f}, false, 19),
            new TaskDispatcher("triceps", new float[]{20f, 56f, 32f, 59f, 29f, 83f, 18f, 80f, 14f, 67f}, false, 19),
            new TaskDispatcher("triceps", new float[]{80f, 56f, 68f, 59f, 71f, 83f, 82f, 80f, 86f, 67f}, false, 19),
            new TaskDispatcher("forearms", new float[]{14f, 68f, 20f, 81f, 12f, 112f, 3f, 117f, 7f, 89f}, false, 19),
            new TaskDispatcher("forearms", new float[]{86f, 68f, 80f, 81f, 88f, 112f, 97f, 117f, 93f, 89f}, false, 19),
            new TaskDispatcher("lats", new float[]{34f, 54f, 49f, 63f, 49f, 95f, 38f, 105f, 30f, 82f}, false, 19),
            new TaskDispatcher("lats", new float[]{66f, 54f, 51f, 63f, 51f, 95f, 62f, 105f, 70f, 82f}, false, 19),
            new TaskDispatcher("middle back", new float[]{42f, 62f, 58f, 62f, 61f, 92f, 50f, 102f, 39f, 92f}, false, 19),
            new TaskDispatcher("lower back", new float[]{38f, 93f, 62f, 93f, 65f, 113f, 50f, 122f, 35f, 113f}, false, 19),
            new TaskDispatcher("abductors", new float[]{35f, 108f, 48f, 119f, 44f, 139f, 29f, 133f, 27f, 114f}, false, 19),
            new TaskDispatcher("abductors", new float[]{65f, 108f, 52f, 119f, 56f, 139f, 71f, 133f, 73f, 114f}, false, 19),
            new TaskDispatcher("glutes", new float[]{31f, 119f, 49f, 120f, 49f, 149f, 35f, 153f, 27f, 135f}, false, 19),
            new TaskDispatcher("glutes", new float[]{69f, 119f, 51f, 120f, 51f, 149f, 65f, 153f, 73f, 135f}, false, 19),
            new TaskDispatcher("adductors", new float[]{44f, 139f, 50f, 149f, 48f, 169f, 39f, 153f}, false, 19),
            new TaskDispatcher("adductors", new float[]{56f, 139f, 50f, 149f, 52f, 169f, 61f, 153f}, false, 19),
            new TaskDispatcher("hamstrings", new float[]{30f, 151f, 48f, 150f, 45f, 177f, 31f, 177f, 25f, 164f}, false, 19),
            new TaskDispatcher("hamstrings", new float[]{70f, 151f, 52f, 150f, 55f, 177f, 69f, 177f, 75f, 164f}, false, 19),
            new TaskDispatcher("calves", new float[]{29f, 176f, 44f, 179f, 41f, 211f, 31f, 216f, 25f, 195f}, false, 19),
            new TaskDispatcher("calves", new float[]{71f, 176f, 56f, 179f, 59f, 211f, 69f, 216f, 75f, 195f}, false, 19)
    };
    /**
     * Both paints are reused on every draw; fillPaint's color changes for each shape, so every
     * draw call sets the color it needs first.
     */
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Both sets start as the same empty set, so every region is drawn with the neutral fill until
     * they are replaced. Lookups are exact and case-sensitive against the lowercase names in the
     * tables.
     */
    public Set primaryMuscles = Collections.emptySet();
    public Set secondaryMuscles = primaryMuscles;
    public boolean back;

    public ExerciseMuscleMapView(Context paramContext, AttributeSet attrs, int paramInt) {
        super(paramContext, attrs, paramInt);
        // Sets layer type 1 with no paint, and importance for accessibility 1, when the view is
        // constructed.
        setLayerType(1, null);
        setImportantForAccessibility(1);
    }

    public ExerciseMuscleMapView(Context paramContext, AttributeSet attrs) {
        this(paramContext, attrs, 0);
    }

    public ExerciseMuscleMapView(Context paramContext) {
        this(paramContext, null);
    }

    public static Set lowerCaseNames() {
        List list = Collections.emptyList();
        if (list != null) {
            if (!list.isEmpty()) {
                HashSet set = new HashSet();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    String str = (String) iterator.next();
                    if (str != null) {
                        set.add(str.toLowerCase(Locale.US));
                    }
                }
                return set;
            } else {
                return Collections.emptySet();
            }
        } else {
            return Collections.emptySet();
        }
    }

    /**
     * Reads the values as x,y pairs: the first pair moves the pen, each later pair draws a line to
     * it, and the path is closed back to the start. With fewer than four values an empty path is
     * returned, and a trailing unpaired value is ignored.
     */
    public static Path buildPath(float... pointsPercentage) {
        Path path = new Path();
        if (pointsPercentage.length < 4) {
            return path;
        }
        path.moveTo(pointsPercentage[0], pointsPercentage[1]);
        int i = 2;
        while (true) {
            int j = i + 1;
            // For six values the loop draws lines at i=2 and i=4; at i=6, j=7 is past the end, so
            // the path is closed after three points.
            if (j >= pointsPercentage.length) {
                path.close();
                return path;
            }
            path.lineTo(pointsPercentage[i], pointsPercentage[j]);
            i += 2;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The smaller ratio keeps the 100 by 220 figure's aspect ratio and fits it fully. For a
        // 300 by 440 view the ratios are 3 and 2, so the scale is 2. The drawn figure is then 200
        // by 440, centered with offsetX 50 and offsetY 0.
        float scale = Math.min((float) getWidth() / 100f, (float) getHeight() / 220f);
        float offsetX = ((float) getWidth() - 100f * scale) / 2f;
        float offsetY = ((float) getHeight() - 220f * scale) / 2f;
        // Translate and scale apply to every shape below; restore at the end undoes them so
        // nothing leaks into later drawing.
        canvas.save();
        canvas.translate(offsetX, offsetY);
        canvas.scale(scale, scale);
        // Colors are resolved from the current theme on every draw, so theme changes take effect
        // at the next redraw.
        int fillColor = MaterialColors.getColor(this, R.attr.colorSurfaceContainerHighest);
        int strokeColor = MaterialColors.getColor(this, R.attr.colorOutlineVariant);
        int primaryColor = MaterialColors.getColor(this, R.attr.colorPrimary);
        int secondaryColor = MaterialColors.getColor(this, R.attr.colorTertiary);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(fillColor);
        // The silhouette is drawn first in the neutral fill, so the region polygons painted
        // afterwards sit on top of it.
        canvas.drawOval(new RectF(39f, 1f, 61f, 27f), fillPaint);
        Path torso = new Path();
        torso.moveTo(34f, 35f);
        torso.lineTo(66f, 35f);
        torso.lineTo(73f, 64f);
        torso.lineTo(65f, 116f);
        torso.lineTo(35f, 116f);
        torso.lineTo(27f, 64f);
        torso.close();
        canvas.drawPath(torso, fillPaint);
        Path leftSleeve = buildPath(22f, 40f, 8f, 65f, 0f, 116f, 12f, 119f, 27f, 78f, 35f, 45f);
        Path rightSleeve = buildPath(78f, 40f, 92f, 65f, 100f, 116f, 88f, 119f, 73f, 78f, 65f, 45f);
        canvas.drawPath(leftSleeve, fillPaint);
        canvas.drawPath(rightSleeve, fillPaint);
        Path leftLeg = buildPath(35f, 108f, 50f, 112f, 48f, 151f, 43f, 214f, 29f, 219f, 23f, 174f, 26f, 132f);
        Path rightLeg = buildPath(65f, 108f, 50f, 112f, 52f, 151f, 57f, 214f, 71f, 219f, 77f, 174f, 74f, 132f);
        canvas.drawPath(leftLeg, fillPaint);
        canvas.drawPath(rightLeg, fillPaint);

        // The outline is drawn only around region polygons, not around the silhouette.
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(0.8f);
        strokePaint.setColor(strokeColor);
        TaskDispatcher[] regions;
        if (back) {
            regions = backRegions;
        } else {
            regions = frontRegions;
        }
        int length = regions.length;
        int index = 0;
        while (index < length) {
            TaskDispatcher region = regions[index];
            // The style is set to fill again on each pass because the paint is shared. A region in
            // neither set is redrawn in the neutral fill, which keeps its outline visible against
            // the silhouette.
            fillPaint.setStyle(Paint.Style.FILL);
            // Primary is checked first, so a name present in both sets gets the primary color.
            if (primaryMuscles.contains((String) region.first)) {
                fillPaint.setColor(primaryColor);
            } else if (secondaryMuscles.contains((String) region.first)) {
                fillPaint.setColor(secondaryColor);
            } else {
                fillPaint.setColor(fillColor);
            }
            Path path = buildPath((float[]) region.second);
            canvas.drawPath(path, fillPaint);
            // The same path is drawn twice, filled and then stroked, so the 0.8-unit outline stays
            // above the fill.
            canvas.drawPath(path, strokePaint);
            ++index;
        }
        canvas.restore();
    }

    /**
     * Chooses which region table onDraw uses, and invalidates the view so the change appears at
     * the next frame.
     */
    public void setBack(boolean use) {
        back = use;
        invalidate();
    }
}
