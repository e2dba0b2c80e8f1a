package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * Writes the sections of a PDF report down A4 pages (595 x 842 points) one after another. y is
 * the top of the free space on the current page; a section asks for room with ensureSpace, which
 * starts a new page when the rest of this one is too short. headers and weights hold the open
 * table, so that a table running onto a new page repeats its header; a section title closes it.
 * paints is the report's own paint set, which the sections cast to their type.
 */
public final class PdfPageCursor {
    public static final float PAGE_WIDTH = 595;
    public static final float PAGE_HEIGHT = 842;
    public static final float LEFT = 40;
    public static final float RIGHT = 555;
    public static final float TOP = 40;
    public static final float BOTTOM = 802;

    public final Context context;
    public final PdfDocument document;
    public final Object paints;
    public final Paint titlePaint = ReportPaints.createTextPaint(13f, Color.parseColor("#202124"), true);
    public final Paint notePaint = ReportPaints.createTextPaint(8f, Color.parseColor("#6F7378"), false);
    public final Paint headerPaint = ReportPaints.createTextPaint(8f, Color.parseColor("#202124"), true);
    public final Paint cellPaint = ReportPaints.createTextPaint(8f, Color.parseColor("#202124"), false);
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public PdfDocument.Page page;
    public Canvas canvas;
    public int pageNumber;
    public float y;
    public String[] headers;
    public float[] weights;

    public PdfPageCursor(Context context, PdfDocument document) {
        this(context, document, new ReportPaints());
    }

    public PdfPageCursor(Context context, PdfDocument document, Object paints) {
        this.context = context;
        this.document = document;
        this.paints = paints;
        linePaint.setColor(Color.parseColor("#DADCE0"));
        linePaint.setStrokeWidth(0.7f);
        fillPaint.setColor(Color.parseColor("#F4F6F8"));
        headerPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        startPage();
    }

    public final void startPage() {
        finish();
        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder((int) PAGE_WIDTH, (int) PAGE_HEIGHT, ++pageNumber).create();
        page = document.startPage(pageInfo);
        canvas = page.getCanvas();
        y = TOP;
    }

    /**
     * Closes the current page. Calling it again with no page open does nothing.
     */
    public final void finish() {
        if (page == null) {
            return;
        }
        document.finishPage(page);
        page = null;
        canvas = null;
    }

    public final void ensureSpace(float height) {
        if (page == null || y + height > BOTTOM) {
            startPage();
        }
    }

    public final void drawSectionTitle(String title) {
        headers = null;
        weights = null;
        ensureSpace(44);
        y += 10;
        canvas.drawText(title, LEFT, y + 13, titlePaint);
        y += 19;
        canvas.drawLine(LEFT, y, RIGHT, y, linePaint);
        y += 8;
    }

    public final void drawNote(String text) {
        ArrayList<String> lines = wrap(text, RIGHT - LEFT, notePaint);
        ensureSpace(lines.size() * 11 + 6);
        for (String line : lines) {
            canvas.drawText(line, LEFT, y + 9, notePaint);
            y += 11;
        }
        y += 6;
    }

    /**
     * Draws text wrapped to width from x, one line every lineHeight, and leaves gap below it.
     * The room must have been asked for with ensureSpace.
     */
    public final void drawWrapped(String text, float x, float width, Paint paint, float lineHeight, float gap) {
        ArrayList<String> lines = wrap(text, width, paint);
        for (String line : lines) {
            canvas.drawText(line, x, y + lineHeight - 1, paint);
            y += lineHeight;
        }
        y += gap;
    }

    public final void drawTableHeader() {
        if (headers == null || weights == null) {
            return;
        }
        ensureSpace(38);
        canvas.drawRect(LEFT, y, RIGHT, y + 16, fillPaint);
        float x = LEFT;
        for (int i = 0; i < headers.length && i < weights.length; i++) {
            float cellWidth = (RIGHT - LEFT) * weights[i];
            canvas.drawText(WorkoutReportPdf.ellipsize(cellWidth - 6, headerPaint, headers[i]), x + 4, y + 11, headerPaint);
            x += cellWidth;
        }
        y += 18;
    }

    public final void drawTableRow(String[] cells, float[] widths) {
        if (page == null || y + 16 > BOTTOM) {
            startPage();
            drawTableHeader();
        }
        float x = LEFT;
        for (int i = 0; i < cells.length && i < widths.length; i++) {
            float cellWidth = (RIGHT - LEFT) * widths[i];
            String cell = TextUtils.isEmpty(cells[i]) ? "-" : cells[i];
            canvas.drawText(WorkoutReportPdf.ellipsize(cellWidth - 6, cellPaint, cell), x + 4, y + 11, cellPaint);
            x += cellWidth;
        }
        y += 16;
        canvas.drawLine(LEFT, y - 1, RIGHT, y - 1, linePaint);
    }

    /**
     * Splits text into lines no wider than width, breaking between words and at line breaks.
     * A single word wider than width stands on its own line.
     */
    public static ArrayList<String> wrap(String text, float width, Paint paint) {
        ArrayList<String> lines = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            return lines;
        }
        for (String paragraph : text.replace('\r', '\n').split("\\n")) {
            String line = "";
            for (String word : paragraph.trim().split("\\s+")) {
                String candidate = line.length() == 0 ? word : line + " " + word;
                if (paint.measureText(candidate) > width && line.length() > 0) {
                    lines.add(line);
                    line = word;
                } else {
                    line = candidate;
                }
            }
            if (line.length() > 0) {
                lines.add(line);
            }
        }
        return lines;
    }
}
