/*
 * Builds a multi-page A4-sized PDF (595×842 points) with a footer on every page, then writes it to
 * the app cache. The constructor opens page 1, and startPage closes the current page with its
 * footer before it opens the next one, so canvas always points at the open page. saveToCache
 * finishes the last page and closes the document, so nothing can be drawn after it is called.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;

import com.mc.amazfit1.R;

import java.io.File;
import java.io.FileOutputStream;

public final class PdfReport {
  public final Context context;
  public final ChartPaints2 paintSet;
  
  public final PdfDocument document = new PdfDocument();
  public PdfDocument.Page page;
  public int pageNumber;
  public Canvas canvas;
  
  public PdfReport(Context context, ChartPaints2 paintSet) {
    this.context = context;
    this.paintSet = paintSet;
    startPage();
  }
  
  public final void finishPage() {
    // A null page means no page is open, so a repeated call does nothing.
    if (page == null)
      return;
    
    // The footer rule sits 29 points above the bottom edge and runs between 38-point side margins
    // (595 − 557 = 38), with text on a baseline 9 points lower.
    int y = 813;
    canvas.drawLine(38f, y, 557f, y, paintSet.gridPaint);
    Paint paint = paintSet.footerPaint;
    canvas.drawText(context.getString(R.string.clinical_report_disclaimer), 38f, y + 9f, paint);
    paint.setTextAlign(Paint.Align.RIGHT);
    StringBuilder label = new StringBuilder();
    ColorMath.appendString(context, R.string.clinical_report_page, label, " ");
    canvas.drawText(
        label.append(pageNumber).toString(),
        557f, y + 9f, paint);
    // footerPaint is shared, so its alignment is put back to LEFT for later left-aligned drawing.
    paint.setTextAlign(Paint.Align.LEFT);
    
    document.finishPage(page);
    page = null;
    canvas = null;
  }
  
  public final void startPage() {
    finishPage();
    // Pre-increment numbers the first page 1, and that same number appears in the footer.
    PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(595, 842, ++pageNumber).create();
    page = document.startPage(pageInfo);
    canvas = page.getCanvas();
  }
  
  /**
   * Returns the cache file named by key, or null if writing fails; the document is closed in
   * either case.
   */
  public final File saveToCache(String key) {
    PdfDocument doc = document;
    finishPage();
    try {
      File file = new File(context.getCacheDir(), key);
      FileOutputStream fos = new FileOutputStream(file);
      doc.writeTo(fos);
      fos.flush();
      fos.close();
      return file;
    }
    catch (Exception ignored) {
      return null;
    }
    finally {
      doc.close();
    }
  }
}
