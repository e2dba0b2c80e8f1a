/*
 * Draws raster map tiles from a DrawableCacheBase onto a canvas and keeps that cache trimmed to
 * the visible map. draw reads the Mercator viewport and zoom from a Projection, then runs the
 * inner TileDrawer. Its loop raises the memory cache's size limit to fit the view, fetches each
 * tile, records its state in stats, and paints it, or a lazily built grid placeholder, into the
 * pixel rectangle the Projection gives. refreshTileCache records the visible tile range in the
 * cache, evicts entries outside the visible and additional areas until the cache is back at its
 * limit, then copies the additional areas into the preloader's list and starts its task. mapView,
 * tileBox and tileRect are shared scratch state, and handleTile reads mapView, so draw sets it
 * before the loop.
 */
package unnamed;

import org.osmdroid.config.Configuration;
import org.osmdroid.tileprovider.ReusableBitmapDrawable;
import org.osmdroid.tileprovider.TileStates;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.util.MapTileIndex;
import org.osmdroid.util.MyMath;
import org.osmdroid.util.RectL;
import org.osmdroid.util.TileLooper;
import org.osmdroid.views.Projection;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class TileOverlay2 extends OverlayBase {
    /**
     * Used only for the debug tile labels and edges drawn in handleTile.
     */
    public final Paint paint;
    /**
     * Scratch rectangle, overwritten by getPixelFromTile for each tile before that tile is drawn.
     */
    public final Rect tileRect = new Rect();
    public final DrawableCacheBase tileProvider;
    /**
     * Mercator viewport, filled by draw and by refreshTileCache from the current Projection.
     */
    public final RectL tileBox = new RectL();
    /**
     * Projection from the latest draw or refreshTileCache; it is null until one of them runs, and
     * handleTile reads it.
     */
    public Projection mapView;
    /**
     * Grid tile built once by createPlaceholder and reused for every missing tile until clear
     * releases it.
     */
    public BitmapDrawable placeholder = null;
    /**
     * Background of the placeholder; when set to Color.TRANSPARENT, createPlaceholder builds
     * nothing and missing tiles are left undrawn.
     */
    public int placeholderColor = Color.rgb(216, 208, 208);
    public final int gridColor = Color.rgb(200, 192, 192);
    /**
     * Applied to every tile drawn, the placeholder included; null draws tiles unfiltered.
     */
    public ColorMatrixColorFilter colorFilter = null;

    static {
        // Reserve entries in the shared overlay id counter
        AtomicInteger idCounter = OverlayBase.idGenerator;
        // Runs once, when the class loads, and advances the shared counter by 1 +
        // the number of tile sources + 3. With two tile sources the counter moves by 6.
        idCounter.getAndIncrement();
        idCounter.getAndAdd(TileSourceFactory.getTileSources().size());
        idCounter.getAndIncrement();
        idCounter.getAndIncrement();
        idCounter.getAndIncrement();
    }

    /**
     * Each colour channel becomes 255 minus itself and alpha is kept, so a red value of 200 draws
     * as 55.
     */
    public static final ColorMatrixColorFilter invertFilter = new ColorMatrixColorFilter(new float[]{
            -1, 0, 0, 0, 255,
            0, -1, 0, 0, 255,
            0, 0, -1, 0, 255,
            0, 0, 0, 1, 0
    });

    /**
     * Tile index bounds at the integer zoom, filled by fillTileBounds in refreshTileCache.
     */
    public final Rect drawRect = new Rect();
    public final TileStates stats = new TileStates();
    public final TileDrawer drawer = new TileDrawer();

    public TileOverlay2(DrawableCacheBase provider, Context ctx) {
        this(provider, ctx, true, true);
    }

    /**
     * A null provider is reported through Logger2 before the exception is thrown, so no overlay is
     * built without a cache; the wrap flags go straight to the drawer's TileLooper.
     */
    public TileOverlay2(DrawableCacheBase provider, Context ctx, boolean wrapX, boolean wrapY) {
        paint = new Paint();
        new Rect();
        if (provider == null) {
            Logger2.report("You must pass a valid tile provider to the tiles overlay.");
            throw new NullPointerException();
        }
        tileProvider = provider;
        drawer.setHorizontalWrapEnabled(wrapX);
        drawer.setVerticalWrapEnabled(wrapY);
    }

    @Override
    public final void draw(Canvas canvas, Projection mapView) {
        Configuration.getInstance();
        this.mapView = mapView;
        // The viewport and mapView must be current before the loop runs, and the canvas is handed
        // to the drawer because handleTile draws only when it is non-null.
        mapView.getMercatorViewPort(tileBox);
        double zoomValue = this.mapView.getZoomLevel();
        drawer.canvas = canvas;
        drawer.drawTiles(zoomValue, tileBox);
    }

    @Override
    public final void clear() {
        // The placeholder bitmap goes back to BitmapPool and the field is cleared, so the next
        // createPlaceholder call builds a fresh one.
        tileProvider.resetCache();
        BitmapPool.INSTANCE.recycle(placeholder);
        placeholder = null;
    }

    /**
     * Returns the cached placeholder or builds it. The tile is a square whose side is the
     * decoder's quality value in pixels, or 256 when the provider has no source. It is filled with
     * placeholderColor and crossed by grid lines every tileSize / 16 pixels, so a 256-pixel tile
     * gets lines at 0, 16, ..., 240. An OutOfMemoryError or NullPointerException leaves
     * placeholder null, so this call returns null and a later call tries again.
     */
    public final Drawable createPlaceholder() {
        if (placeholder == null && placeholderColor != Color.TRANSPARENT) {
            try {
                int tileSize;
                CacheValue source = tileProvider.source;
                if (source != null) {
                    CachedImageDecoder decoder = (CachedImageDecoder) source;
                    tileSize = decoder.quality;
                } else {
                    tileSize = 256;
                }
                Bitmap bitmap = Bitmap.createBitmap(tileSize, tileSize, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                Paint paint = new Paint();
                canvas.drawColor(placeholderColor);
                paint.setColor(gridColor);
                // Width 0 gives hairlines, one pixel wide whatever the canvas scale.
                paint.setStrokeWidth(0);
                int i = tileSize / 16;
                for (int x = 0; x < tileSize; x += i) {
                    float f = tileSize;
                    canvas.drawLine(0, (float) x, f, x, paint);
                    canvas.drawLine((float) x, 0, x, f, paint);
                }
                placeholder = new BitmapDrawable(bitmap);
            } catch (OutOfMemoryError | NullPointerException ignore) {
                System.gc();
            }
        }
        return placeholder;
    }

    public final void refreshTileCache(Projection projection) {
        this.mapView = projection;
        projection.getMercatorViewPort(this.tileBox);
        RectL viewport = this.tileBox;
        double zoom = this.mapView.getZoomLevel();
        // At a fractional zoom, tiles are scaled by 2 to the power of the fraction. At zoom 12.5
        // with a tile size of 256, each tile spans about 362 pixels, and drawRect gets the tile
        // index range at zoom 12 that covers the viewport.
        double fraction = zoom - MyMath.floorToInt(zoom);
        double tileSize = MercatorProjection.tileSize;
        MercatorProjection.fillTileBounds(viewport, Math.pow(2.0, fraction) * tileSize, drawRect);
        int zoomLevel = MyMath.floorToInt(this.mapView.getZoomLevel());
        TileGrid visibleArea = tileProvider.memoryCache.lruBucket;
        Rect bounds = drawRect;
        // The visible range is stored in lruBucket, the same TileGrid that the eviction below
        // reads as area.
        visibleArea.set(zoomLevel, bounds.left, bounds.top, bounds.right, bounds.bottom);

        // Drop tiles outside the visible and additional areas until the cache fits its size
        DrawableCache cache = tileProvider.memoryCache;
        LongArraySet keyList = cache.keyList;
        TileGrid area = cache.lruBucket;
        PredicateList additionalAreas = cache.pool;
        // Number of entries over the limit; zero or less skips eviction and goes straight to the
        // preloader hand-off.
        int excess = cache.cache.size() - cache.maxSize;
        if (excess > 0) {
            int index = 0;
            // Reuses the TileGrid objects already in additionalAreas and grows the list as
            // needed. The loop after it drops leftovers, so the list length equals the number of
            // computers.
            for (PairCombiner computer : (ArrayList<PairCombiner>) cache.listeners) {
                List<TileGrid> areas = additionalAreas.items;
                TileGrid target;
                if (index < areas.size()) {
                    target = areas.get(index);
                } else {
                    target = new TileGrid();
                    areas.add(target);
                }
                // Each listener derives one additional area from the visible area into its own
                // slot, so slot order follows listener order.
                computer.combine(area, target);
                index++;
            }
            while (index < additionalAreas.items.size()) {
                List<TileGrid> areas = additionalAreas.items;
                areas.remove(areas.size() - 1);
            }
            // keyList is filled before the walk and only read by it, while the removals inside the
            // walk go to the cache.
            cache.copyKeysInto(keyList);
            keyLoop:
            for (int keyIndex = 0; keyIndex < keyList.size; keyIndex++) {
                long key = keyList.values[keyIndex];
                // A key survives if the visible area, any additional area or any pending-entry
                // filter accepts it. The rest are removed in keyList order until excess reaches
                // zero, so when too many keys are protected the cache stays above maxSize.
                if (!area.matches(key) && !additionalAreas.accept(key)) {
                    boolean isProtected = false;
                    Iterator iterator = cache.pendingEntries.iterator();
                    while (iterator.hasNext()) {
                        if (((TimestampFilter) iterator.next()).accept(key)) {
                            isProtected = true;
                            break;
                        }
                    }
                    if (!isProtected) {
                        cache.remove(key);
                        if (--excess == 0) {
                            break keyLoop;
                        }
                    }
                }
            }
        }

        // Hand a copy of the additional areas to the preloader
        TilePreloader preloader = cache.trimmer;
        // While the preloader task runs, its area list and iterator are left as they are and this
        // method ends.
        if (preloader.task.running.get()) {
            return;
        }
        // The copy and the new iterator are both built while holding the lock on the preloader's
        // area list.
        synchronized (preloader.lock) {
            int index = 0;
            // Same slot-reusing copy as above, here from the preloader's cache pool into the list
            // that also serves as the lock.
            for (TileGrid source : (List<TileGrid>) preloader.cache.pool.items) {
                TileGrid target;
                if (index < preloader.lock.items.size()) {
                    target = (TileGrid) preloader.lock.items.get(index);
                } else {
                    target = new TileGrid();
                    preloader.lock.items.add(target);
                }
                if (source.size() == 0) {
                    // Width 0 marks the slot as an empty area.
                    target.width = 0;
                } else {
                    // Right and bottom may pass the map edge; set wraps them around the world:
                    // left 14 with width 4 and 16 tiles across covers 14, 15, 0 and 1.
                    target.set(source.zoom, source.left, source.top, source.left + source.width - 1, source.top + source.height - 1);
                }
                index++;
            }
            while (index < preloader.lock.items.size()) {
                List<TileGrid> areas = preloader.lock.items;
                areas.remove(areas.size() - 1);
            }
            // The new iterator covers the copy just built, and start runs after the lock is
            // released.
            preloader.indexIterator = preloader.lock.iterator();
        }
        preloader.task.start();
    }

    /**
     * Drives one TileLooper pass per draw; with canvas null, handleTile still loads tiles and
     * counts them in stats but paints nothing.
     */
    public class TileDrawer extends TileLooper {
        public Canvas canvas;

        public TileDrawer() {}

        public TileDrawer(boolean wrapX, boolean wrapY) {
            super(wrapX, wrapY);
        }

        /**
         * Runs one pass over the tiles of the viewport at this zoom: initialiseLoop, handleTile
         * for each tile, finaliseLoop.
         */
        public final void drawTiles(double zoom, RectL viewPort) {
            loop(zoom, viewPort);
        }

        @Override
        public final void initialiseLoop() {
            // Visible tile count plus the configured overshoot: a viewport spanning tiles 3 to 6
            // across and 10 to 12 down with overshoot 0 gives 4 × 3 = 12. The cache limit is only
            // raised here, never lowered.
            int tileCount = (mTiles.right - mTiles.left + 1) * (mTiles.bottom - mTiles.top + 1) + Configuration.getInstance().getCacheMapTileOvershoot();
            DrawableCacheBase provider = TileOverlay2.this.tileProvider;
            DrawableCache memoryCache = provider.memoryCache;
            if (memoryCache.maxSize < tileCount) {
                memoryCache.maxSize = tileCount;
            }
            // The counters are reset for each pass and filled by handleTile.
            stats.initialiseLoop();
        }

        @Override
        public final void finaliseLoop() {
            // Marks the pass done, then runs the stats' run-after tasks.
            TileOverlay2.this.stats.finaliseLoop();
        }

        @Override
        public final void handleTile(long tileKey, int zoom, int tileIndex) {
            // May return null; the placeholder stands in only for drawing, so stats sees the
            // provider's real result.
            Drawable tile = TileOverlay2.this.tileProvider.loadDrawable(tileKey);
            // Each tile counts toward exactly one state: up to date, expired, scaled or not found
            // (a missing tile).
            TileOverlay2.this.stats.handleTile(tile);
            if (canvas != null) {
                ReusableBitmapDrawable recyclingTile = null;
                // Checked on the loaded tile before any placeholder substitution, so only provider
                // bitmaps get the begin/finish pairing.
                boolean recycling = tile instanceof ReusableBitmapDrawable;
                if (recycling) {
                    recyclingTile = (ReusableBitmapDrawable) tile;
                }
                if (tile == null) {
                    // If the placeholder cannot be built either, this tile is skipped and only the
                    // debug overlay may draw.
                    tile = createPlaceholder();
                }
                if (tile != null) {
                    TileOverlay2.this.mapView.getPixelFromTile(zoom, tileIndex, TileOverlay2.this.tileRect);
                    if (recycling) {
                        // Marks the reusable bitmap as in use while it is drawn; the finally block
                        // releases it.
                        recyclingTile.beginUsingDrawable();
                    }
                    try {
                        // A bitmap that is no longer available is swapped for the placeholder.
                        // While recycling stays true, finishUsingDrawable in finally runs even if drawing
                        // throws.
                        if (recycling && !recyclingTile.isBitmapValid()) {
                            recycling = false;
                            tile = TileOverlay2.this.createPlaceholder();
                        }
                        Canvas canvas = this.canvas;
                        Rect viewport = TileOverlay2.this.tileRect;
                        tile.setColorFilter(TileOverlay2.this.colorFilter);
                        // Bounds come from getPixelFromTile, so the drawable is scaled to whatever
                        // size the Projection gives the tile.
                        tile.setBounds(viewport.left, viewport.top, viewport.right, viewport.bottom);
                        tile.draw(canvas);
                    } finally {
                        if (recycling) {
                            recyclingTile.finishUsingDrawable();
                        }
                    }
                }
                // Debug mode labels each tile with its key near the top-left corner and draws its
                // top and left edges, so adjacent tiles' edges together form a grid.
                if (Configuration.getInstance().isDebugTileProviders()) {
                    TileOverlay2.this.mapView.getPixelFromTile(zoom, tileIndex, TileOverlay2.this.tileRect);
                    canvas.drawText(MapTileIndex.toString(tileKey), TileOverlay2.this.tileRect.left + 1, TileOverlay2.this.tileRect.top + TileOverlay2.this.paint.getTextSize(), TileOverlay2.this.paint);
                    canvas.drawLine(TileOverlay2.this.tileRect.left, TileOverlay2.this.tileRect.top, TileOverlay2.this.tileRect.right, TileOverlay2.this.tileRect.top, TileOverlay2.this.paint);
                    canvas.drawLine(TileOverlay2.this.tileRect.left, TileOverlay2.this.tileRect.top, TileOverlay2.this.tileRect.left, TileOverlay2.this.tileRect.bottom, TileOverlay2.this.paint);
                }
            }
        }
    }
}
