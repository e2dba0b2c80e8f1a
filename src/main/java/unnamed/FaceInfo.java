package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.mc.amazfit1.R;
import com.mc.miband1.NotificationService50;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The turn direction of a navigation step. id is the number the custom icon rules are stored
 * under; the drawable is this app's image of the turn. The parsers find the direction of a map
 * app's notification by its text or by its icon and cache what they found in CACHE_MAP (a text or
 * a 70x70 bitmap to the direction); LAST_* hold the latest match.
 * The names of the map apps' own drawables and strings for each turn are not in the checkout, so
 * those lists are empty and only this app's images are compared.
 */
public enum FaceInfo {
    BLANK(0, R.drawable.gmaps_face_blank),
    DEPART(1, R.drawable.ic_gmaps_start),
    STRAIGHT(2, R.drawable.gmaps_face_straight);

    public static final ConcurrentHashMap CACHE_MAP = new ConcurrentHashMap();
    public static FaceInfo LAST_FACE;
    public static String LAST_TEXT;
    public static Bitmap LAST_BITMAP;

    public final int id;
    public final int drawableRes;

    FaceInfo(int id, int drawableRes) {
        this.id = id;
        this.drawableRes = drawableRes;
    }

    public final int getDrawableRes() {
        return drawableRes;
    }

    public final int[] getDrawableIds() {
        return new int[]{drawableRes};
    }

    public final String[] getDrawableNames() {
        return new String[0];
    }

    public final String[] getStringNames() {
        return new String[0];
    }

    public final String[] getStringArgs() {
        return new String[0];
    }

    /**
     * The direction whose image looks most like the icon (both compared at 70x70), BLANK when none
     * is alike, null without an icon.
     */
    public static FaceInfo fromBitmap(NotificationService50 service, Bitmap icon) {
        if (icon == null || icon.isRecycled()) {
            return null;
        }
        Bitmap bitmap = BitmapCompare.scaleBitmap(icon, 70, 70);
        FaceInfo found = null;
        if (LAST_BITMAP != null && !LAST_BITMAP.isRecycled() && bitmap.sameAs(LAST_BITMAP)) {
            found = LAST_FACE;
        }
        if (found == null) {
            for (Object o : CACHE_MAP.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                if (entry.getKey() instanceof Bitmap && bitmap.sameAs((Bitmap) entry.getKey())) {
                    found = (FaceInfo) entry.getValue();
                    break;
                }
            }
        }
        if (found == null) {
            double best = 0.0;
            for (FaceInfo faceInfo : values()) {
                for (int drawableId : faceInfo.getDrawableIds()) {
                    Bitmap decoded = BitmapFactory.decodeResource(service.getResources(), drawableId);
                    if (decoded == null) {
                        continue;
                    }
                    Bitmap scaled = BitmapCompare.scaleBitmap(decoded, 70, 70);
                    double similarity = BitmapCompare.neighborhoodSimilarity(bitmap, scaled);
                    if (similarity > best) {
                        best = similarity;
                        found = faceInfo;
                    }
                    if (scaled != decoded) {
                        scaled.recycle();
                    }
                    decoded.recycle();
                }
            }
            if (found != null) {
                CACHE_MAP.put(bitmap, found);
            }
        }
        FaceInfo result = found == null ? BLANK : found;
        LAST_FACE = result;
        LAST_BITMAP = bitmap;
        return result;
    }
}
