/*
 * Fills map tiles that are missing at the current zoom by rescaling tiles already held in memory
 * at another zoom, zoom2. onBeforeTiles works out the zoom gap and the cell size that loadTile
 * relies on. onTile calls loadTile for each tile absent from the target cache, and loadTile puts
 * any bitmap it builds into pending. onPrepare then drains pending into the cache. The source and
 * target cache are the same object, so built tiles become readable there once drained.
 */
package unnamed;

import org.osmdroid.config.Configuration;
import org.osmdroid.util.MapTileIndex;
import org.osmdroid.tileprovider.BitmapPool;
import org.osmdroid.tileprovider.ReusableBitmapDrawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.HashMap;

public final class TileLoader extends TileDrawer {

    public final DrawableCacheBase sourceCache;
    public final DrawableCacheBase targetCache;
    public final int mode;
    public int zoom2 = 0;
    /**
     * Number of zoom levels between zoom and zoom2; each level halves or doubles tile coordinates.
     */
    public int sampleShift = 0;
    public int tileSize;
    /**
     * Pixel side of one source tile's cell when several source tiles are merged into one tile:
     * tileSize shifted right by sampleShift.
     */
    public int scale = 0;
    public final HashMap pending = new HashMap();
    public boolean hasPending = false;
    public Paint tilePaint = null;
    /**
     * tilePaint and tileRect2 start null and must be set before merging or debug drawing reaches
     * them.
     */
    public Rect tileRect2 = null;

    public TileLoader(DrawableCacheBase drawableCacheBase, int i) {
        this.mode = i;
        this.sourceCache = drawableCacheBase;
        this.targetCache = drawableCacheBase;
    }

    // Mode 0 scales up part of a lower-zoom tile; any other mode merges higher-zoom tiles into one.
    public final void loadTile(long j) {
        DrawableCacheBase drawableCacheBase = this.sourceCache;
        HashMap map = this.pending;
        int i = this.mode;
        if (i == 0) {
            long j2 = j;
            // Example: with sampleShift 2, the target tile at x 13, y 6 reads the zoom2 tile at x
            // 3, y 1.
            long tileIndex = MapTileIndex.getTileIndex(this.zoom2, MapTileIndex.getX(j2) >> this.sampleShift, MapTileIndex.getY(j2) >> this.sampleShift);
            Drawable drawable = drawableCacheBase.memoryCache.getDrawable(tileIndex);
            if (drawable instanceof BitmapDrawable) {
                Bitmap scaled = OverlayOwner.extractTile((BitmapDrawable) drawable, j2, this.sampleShift);
                if (scaled != null) {
                    map.put(Long.valueOf(j2), scaled);
                    return;
                }
                return;
            }
            return;
        }
        // The gap is capped below 4, so at most 16 by 16 source tiles are read for one tile.
        if (this.sampleShift < 4) {
            long j3 = j;
            int startX = MapTileIndex.getX(j3) << this.sampleShift;
            int startY = MapTileIndex.getY(j3) << this.sampleShift;
            int i2 = 1 << this.sampleShift;
            Bitmap bitmap = null;
            Canvas canvas = null;
            for (int i3 = 0; i3 < i2; i3++) {
                for (int i4 = 0; i4 < i2; i4++) {
                    long tileIndex2 = MapTileIndex.getTileIndex(this.zoom2, startX + i3, startY + i4);
                    Drawable drawable2 = drawableCacheBase.memoryCache.getDrawable(tileIndex2);
                    if (drawable2 instanceof BitmapDrawable) {
                        Bitmap bitmap2 = ((BitmapDrawable) drawable2).getBitmap();
                        if (bitmap2 != null) {
                            // The output bitmap is made only once a source bitmap is found, taking
                            // a pooled one first, so nothing is stored when no source tile is
                            // cached.
                            if (bitmap == null) {
                                bitmap = BitmapPool.getInstance().obtainSizedBitmapFromPool(this.tileSize, this.tileSize);
                                if (bitmap != null) {
                                    bitmap.setHasAlpha(true);
                                    bitmap.eraseColor(0);
                                } else {
                                    bitmap = Bitmap.createBitmap(this.tileSize, this.tileSize, Bitmap.Config.ARGB_8888);
                                }
                                canvas = new Canvas(bitmap);
                                // This background fill stays visible in any cell whose source tile
                                // is not cached.
                                canvas.drawColor(-3355444);
                            }
                            // Example: tileSize 256 and sampleShift 1 give scale 128, so source
                            // tile i3 1, i4 0 fills the rect from 128,0 to 256,128.
                            this.tileRect2.set(i3 * this.scale, i4 * this.scale, (i3 + 1) * this.scale, (i4 + 1) * this.scale);
                            canvas.drawBitmap(bitmap2, (Rect) null, this.tileRect2, (Paint) null);
                        }
                    }
                }
            }
            if (bitmap != null) {
                map.put(Long.valueOf(j), bitmap);
            }
        }
    }

    @Override // unnamed.TileDrawer
    public final void onBeforeTiles() {
        int zoomDiff = Math.abs(this.zoom - this.zoom2);
        this.sampleShift = zoomDiff;
        this.scale = this.tileSize >> zoomDiff;
        // With no gap there is nothing to rescale, so onTile skips loading.
        this.hasPending = zoomDiff != 0;
    }

    @Override // unnamed.TileDrawer
    public final void onPrepare() {
        while (true) {
            HashMap map = this.pending;
            if (map.isEmpty()) {
                return;
            }
            // Takes and removes one entry at a time until pending is empty.
            Long key = (Long) map.keySet().iterator().next();
            Bitmap bitmap = (Bitmap) map.remove(key);
            ReusableBitmapDrawable recyclingBitmapDrawable = new ReusableBitmapDrawable(bitmap);
            this.targetCache.putDrawable(key.longValue(), recyclingBitmapDrawable, -3);
            if (Configuration.getInstance().isDebugTileProviders()) {
                MapTileIndex.toString(key.longValue());
                this.tilePaint.setTextSize(40.0f);
                new Canvas(bitmap).drawText("scaled", 50.0f, 50.0f, this.tilePaint);
            }
        }
    }

    @Override // unnamed.TileDrawer
    public final void onTile(int i, int i2, long j) {
        if (this.hasPending && this.targetCache.loadDrawable(j) == null) {
            try {
                // An OutOfMemoryError while building a tile is dropped, which leaves that tile
                // unfilled.
                loadTile(j);
            } catch (OutOfMemoryError unused) {
            }
        }
    }
}
