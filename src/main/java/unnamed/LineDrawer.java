/*
 * Draws line segments, stored as x1, y1, x2, y2 quadruples in the inherited float buffer, onto
 * canvas and skips zero-length ones. With a paint, the kept segments are compacted to the front of
 * the buffer and drawn in one drawLines call. Without a paint, each line is drawn separately.
 * vertexBuffer's size is set to 0 afterwards whenever it exists.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class LineDrawer extends FloatPairBuffer {
	public IntList vertexBuffer;
	public Canvas canvas;
	public PaintHolder paintHolder;

	public LineDrawer(int i) {
		super(i);
	}

	@Override
	public final void flush() {
		// Only whole quadruples count: a count of 10 floats gives 2 lines, and the last 2 floats
		// are ignored.
		int lineCount = this.count / 4;

		if (lineCount == 0) {
			IntList vertices = this.vertexBuffer;

			if (vertices != null) {
				vertices.size = 0;

				return;
			}

			return;
		}

		Paint paint = this.paintHolder.paint;
		float[] items = this.buffer;
		int writeIndex;
		int readIndex;
		float x1;
		float y1;
		float x2;
		float y2;
		IntList vb;
		if (paint != null) {
			int limit = lineCount * 4;
			writeIndex = 0;
			readIndex = 0;

			// Compacts the buffer so zero-length lines are skipped
			while (readIndex < limit) {
				x1 = items[readIndex];
				y1 = items[readIndex + 1];
				x2 = items[readIndex + 2];
				y2 = items[readIndex + 3];

				if (x1 != x2 || y1 != y2) {
					// writeIndex never passes readIndex, so the copy only overwrites segments
					// already examined.
					if (readIndex != writeIndex) {
						System.arraycopy(items, readIndex, items, writeIndex, 4);
					}

					writeIndex += 4;
				}

				readIndex += 4;
			}

			if (writeIndex > 0) {
				// writeIndex is the float count of kept segments. For example, 3 lines whose
				// middle one is a single point give 8.
				this.canvas.drawLines(items, 0, writeIndex, paint);
			}

			vb = this.vertexBuffer;

			if (vb == null) {
				return;
			}
		} else {
			readIndex = 0;

			while (readIndex < lineCount * 4) {
				x1 = items[readIndex];
				y1 = items[readIndex + 1];
				x2 = items[readIndex + 2];
				y2 = items[readIndex + 3];

				if (x1 != x2 || y1 != y2) {
					IntList vertices = this.vertexBuffer;
					// Line n reads entry 2n of vertexBuffer.values; the third line (readIndex 8)
					// reads entry 4.
					int colorIndex = readIndex / 2;
					int color = vertices.values[colorIndex];

					this.canvas.drawLine(x1, y1, x2, y2, null);
				}

				readIndex += 4;
			}

			vb = this.vertexBuffer;

			if (vb == null) {
				return;
			}
		}

		vb.size = 0;
	}
}
