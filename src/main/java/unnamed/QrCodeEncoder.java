/*
 * Turns a QrCodeRequest into a square QR bitmap, with zxing computing the module matrix. Painting
 * happens in layers: a background colour over the whole bitmap, a second colour over the square
 * inside the margin, one rectangle or centred dot per dark module, and finally an optional logo
 * over the centre. When a logo is present, error correction is raised from M to H, the level that
 * can recover the most modules. The bitmap is returned in a BitmapHolder whose second argument is
 * null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws a QR code image from a QrCodeRequest, with zxing computing the modules.
 */
public final class QrCodeEncoder {

    private QrCodeEncoder() {
    }

    /**
     * The code fills the square inside the margin; modules are scaled to whole pixels where the
     * room allows. A logo, when the request holds one, is drawn over the middle fifth.
     */
    public static BitmapHolder encode(QrCodeRequest request) throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // Non-ASCII content is encoded as UTF-8 bytes.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        ErrorCorrectionLevel level = request.holder != null && request.holder.bitmap != null ? ErrorCorrectionLevel.H : ErrorCorrectionLevel.M;
        QRCode code = Encoder.encode(request.content, level, hints);
        ByteMatrix matrix = code.getMatrix();
        int modules = matrix.getWidth();

        // Because size is at least the module count and the margin is capped at half the spare
        // room, inner is never smaller than modules, so moduleSize is at least 1. For example,
        // with size 100, 25 modules and margin 50, the margin is capped at 37, inner is 26 and
        // moduleSize is 1.04. A negative margin becomes 0.
        int size = Math.max(request.size, modules);
        int margin = Math.max(0, Math.min(request.margin, (size - modules) / 2));
        int inner = size - 2 * margin;
        float moduleSize = inner / (float) modules;

        ChartStyle style = request.chartStyle != null ? request.chartStyle : new ChartStyle();
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // startValue colours the whole bitmap, endValue the square under the code and stepValue
        // the dark modules.
        canvas.drawColor(style.startValue);
        Paint paint = new Paint();
        paint.setColor(style.endValue);
        canvas.drawRect(margin, margin, margin + inner, margin + inner, paint);

        // A scale of 1 fills the whole module; smaller values draw a centred dot.
        float scale = request.scale > 0.0f && request.scale <= 1.0f ? request.scale : 1.0f;
        // For example, moduleSize 4 and scale 0.5 give an inset of 1, so each dark module is drawn
        // as a centred 2-by-2 square.
        float inset = moduleSize * (1.0f - scale) / 2.0f;
        paint.setColor(style.stepValue);
        for (int y = 0; y < modules; y++) {
            for (int x = 0; x < modules; x++) {
                // In zxing's ByteMatrix a value of 1 marks a dark module; every other value is
                // left unpainted.
                if (matrix.get(x, y) == 1) {
                    float left = margin + x * moduleSize;
                    float top = margin + y * moduleSize;
                    canvas.drawRect(left + inset, top + inset, left + moduleSize - inset, top + moduleSize - inset, paint);
                }
            }
        }

        if (request.holder != null && request.holder.bitmap != null && !request.holder.bitmap.isRecycled()) {
            Bitmap logo = request.holder.bitmap;
            // For example, inner 80 gives a 16-pixel logo square starting 32 pixels past the
            // margin. The same offset is used for top as for left because the code area is square.
            float side = inner / 5.0f;
            float left = margin + (inner - side) / 2.0f;
            // The whole logo is scaled into that square, so a logo that is not square is
            // stretched.
            canvas.drawBitmap(logo, new Rect(0, 0, logo.getWidth(), logo.getHeight()), new RectF(left, left, left + side, left + side), null);
        }
        return new BitmapHolder(bitmap, null);
    }
}
