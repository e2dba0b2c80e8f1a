/*
 * Serves two roles in one class. As a Gson ObjectConstructor, construct returns an empty
 * collection or map chosen by the type code fixed at construction. As a datatransport Transformer,
 * apply turns a Crashlytics report into UTF-8 JSON bytes. The static helpers read Insets sides,
 * set platform fields, or cast objects. Others build a message by string concatenation and throw
 * it as a specific exception type. The final type field is the only state, and only construct
 * reads it.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.Insets;
import android.view.ContentInfo;
import android.view.WindowManager;
import android.view.contentcapture.ContentCaptureSession;

import com.google.android.datatransport.Transformer;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.gson.JsonIOException;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

import java.util.concurrent.ConcurrentHashMap;

import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentSkipListMap;

public final class CollectionConstructor implements ObjectConstructor, Transformer {
    public final int type;

    public CollectionConstructor(int i) {
        this.type = i;
    }

    public static int getLeft(Insets insets) {
        return insets.left;
    }

    public static ColorSpace.Named displayP3() {
        return ColorSpace.Named.DISPLAY_P3;
    }

    public static ContentInfo asContentInfo(Object obj) {
        return (ContentInfo) obj;
    }

    public static ContentCaptureSession asContentCaptureSession(Object obj) {
        return (ContentCaptureSession) obj;
    }

    /**
     * The message is prefix, then the decimal value, then suffix as one character; for example
     * prefix "index ", value 5 and suffix ')' give "index 5)".
     */
    public static void throwIllegalArgument(int value, int suffix, String prefix) {
        String message = new StringBuilder(prefix).append(value).append((char) suffix).toString();
        throw new IllegalArgumentException(message);
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams params, int mode) {
        params.layoutInDisplayCutoutMode = mode;
    }

    public static void throwJsonIo(Object obj, String prefix) {
        // obj.toString() is called directly, so a null obj throws NullPointerException before the
        // JsonIOException is created.
        throw new JsonIOException(new StringBuilder(prefix).append(obj.toString()).toString());
    }

    /**
     * Concatenates prefix, first and second in that order; null arguments appear as "null".
     */
    public static void throwIllegalState(Object first, String prefix, Object second) {
        throw new IllegalStateException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    public static void throwMessageException(String message) {
        // Thrown undeclared, as Log3.throwMessageException does.
        Log3.throwMessageException(message);
    }

    /**
     * Appends to the caller's builder, so that builder still holds " with " and obj after the
     * throw.
     */
    public static void throwClassCast(StringBuilder builder, Object obj) {
        builder.append(" with ");
        builder.append(obj);
        throw new ClassCastException(builder.toString());
    }

    public static int getTop(Insets insets) {
        return insets.top;
    }

    public static int getRight(Insets insets) {
        return insets.right;
    }

    public static int getBottom(Insets insets) {
        return insets.bottom;
    }

    @Override // com.google.android.datatransport.Transformer
    public Object apply(Object obj) {
        CrashlyticsReport crashlyticsReport = (CrashlyticsReport) obj;
        // Returns a byte array rather than a String, so the JSON text is UTF-8 encoded here before
        // it is handed on.
        return new CrashlyticsReportJsonTransform().reportToJson(crashlyticsReport).getBytes(Charset.forName("UTF-8"));
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        // Codes 1 to 8 map to specific types; any other code, including 0 or a negative one, falls
        // through to ArrayDeque.
        switch (this.type) {
            case 1:
                // LinkedTreeMap is Gson's map that keeps insertion order.
                return new LinkedTreeMap();
            case 2:
                return new LinkedHashMap();
            case 3:
                return new TreeMap();
            case 4:
                return new ConcurrentHashMap();
            case 5:
                return new ConcurrentSkipListMap();
            case 6:
                return new ArrayList();
            case 7:
                return new LinkedHashSet();
            case 8:
                return new TreeSet();
            default:
                return new ArrayDeque();
        }
    }
}
