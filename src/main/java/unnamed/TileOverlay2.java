package unnamed;

import org.osmdroid.config.Configuration;
import org.osmdroid.tileprovider.ReusableBitmapDrawable;
import org.osmdroid.tileprovider.TileStates;
import org.osmdroid.util.MapTileArea;
import org.osmdroid.util.MapTileAreaComputer;
import org.osmdroid.util.MapTileAreaList;
import org.osmdroid.util.MapTileContainer;
import org.osmdroid.util.MapTileIndex;
import org.osmdroid.util.RectL;
import org.osmdroid.util.TileLooper;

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

/**
 * Draws map tiles for the current viewport through TileDrawer and trims the provider's memory
 * cache. A missing tile is drawn as a grid placeholder that is built lazily.
 */
public class TileOverlay2 extends OverlayBase {
    public final Paint paint;
    public final Rect tileRect = new Rect();
    public final DrawableCacheBase tileProvider;
    public final RectL tileBox = new RectL();
    public MapProjection mapView;
    public BitmapDrawable placeholder = null;
    public int placeholderColor = Color.rgb(216, 208, 208);
    public final int gridColor = Color.rgb(200, 192, 192);
    public ColorMatrixColorFilter colorFilter = null;

    static {
        // Reserve entries in the shared overlay id counter
        AtomicInteger idCounter = OverlayBase.idCounter;
        // Runs once, when the class loads, and advances the shared counter by 1 +
        // ReservedIds.ids.size() + 3. With two reserved ids the counter moves by 6.
        idCounter.getAndIncrement();
        idCounter.getAndAdd(ReservedIds.ids.size());
        idCounter.getAndIncrement();
        idCounter.getAndIncrement();
        idCounter.getAndIncrement();
    }

    /**
     * Inverts each color channel and keeps alpha: a red value of 200 becomes 255 - 200 = 55.
     */
    public static final ColorMatrixColorFilter invertFilter = new ColorMatrixColorFilter(new float[]{
            -1, 0, 0, 0, 255,
            0, -1, 0, 0, 255,
            0, 0, -1, 0, 255,
            0, 0, 0, 1, 0
    });

    public final Rect drawRect = new Rect();
    public final TileStates stats = new TileStates();
    public final TileDrawer drawer = new TileDrawer();

    public TileOverlay2(DrawableCacheBase provider, Context ctx) {
        // Both axes wrap by default.
        this(provider, ctx, true, true);
    }

    public TileOverlay2(DrawableCacheBase provider, Context ctx, boolean wrapX, boolean wrapY) {
        paint = new Paint();
        new Rect();
        // A null provider is reported and then rejected, because every later method dereferences
        // tileProvider.
        if (provider == null) {
            Logger2.report("You must pass a valid tile provider to the tiles overlay.");
            throw new NullPointerException();
        }
        tileProvider = provider;
        drawer.setHorizontalWrapEnabled(wrapX);
        drawer.setVerticalWrapEnabled(wrapY);
    }

    @Override
    public final void draw(Canvas canvas, MapProjection mapView) {
        Configuration.getInstance();
        // Stored because onTile and refreshTileCache read mapView to place tiles.
        this.mapView = mapView;
        mapView.fillViewPort(tileBox);
        double zoomValue = this.mapView.zoomLevel;
        drawer.canvas = canvas;
        drawer.drawTiles(zoomValue, tileBox);
    }

    @Override
    public final void clear() {
        // The placeholder bitmap goes back to the pool and is rebuilt by the next
        // createPlaceholder call.
        tileProvider.detach();
        BitmapPool.INSTANCE.recycle(placeholder);
        placeholder = null;
    }

    /**
     * Built once and cached. Returns null when placeholderColor is transparent or when creation
     * failed, and a failed build is retried on the next call.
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
                    // Without a decoder source the tile side falls back to 256 pixels.
                    tileSize = 256;
                }
                Bitmap bitmap = Bitmap.createBitmap(tileSize, tileSize, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                Paint paint = new Paint();
                canvas.drawColor(placeholderColor);
                paint.setColor(gridColor);
                paint.setStrokeWidth(0);
                // Grid lines are a sixteenth of the side apart, so a 256-pixel tile gets a line
                // every 16 pixels.
                int i = tileSize / 16;
                for (int x = 0; x < tileSize; x += i) {
                    float f = tileSize;
                    canvas.drawLine(0, (float) x, f, x, paint);
                    canvas.drawLine((float) x, 0, x, f, paint);
                }
                placeholder = new BitmapDrawable(bitmap);
            } catch (OutOfMemoryError | NullPointerException ignore) {
                // An out-of-memory or null failure leaves placeholder null, and a garbage
                // collection is requested.
                System.gc();
            }
        }
        return placeholder;
    }

    /**
     * Recomputes the visible tile area, evicts cache entries outside it, then hands the wanted
     * areas to the preloader.
     */
    public final void refreshTileCache(MapProjection projection) {
        this.mapView = projection;
        projection.fillViewPort(this.tileBox);
        RectL viewport = this.tileBox;
        double zoom = this.mapView.zoomLevel;
        // Within a zoom level, tiles are scaled by 2^fraction. At zoom 12.5 a 256-pixel tile spans
        // about 362 pixels.
        double fraction = zoom - ErrorLogger.floorToInt(zoom);
        double tileSize = MercatorProjection.tileSize;
        MercatorProjection.fillTileBounds(viewport, Math.pow(2.0, fraction) * tileSize, drawRect);
        int zoomLevel = ErrorLogger.floorToInt(this.mapView.zoomLevel);
        MapTileArea visibleArea = tileProvider.memoryCache.area;
        Rect bounds = drawRect;
        visibleArea.set(zoomLevel, bounds.left, bounds.top, bounds.right, bounds.bottom);

        // Drop tiles outside the visible and additional areas until the cache fits its size
        DrawableCache cache = tileProvider.memoryCache;
        LongArraySet keyList = cache.keyList;
        MapTileArea area = cache.area;
        MapTileAreaList additionalAreas = cache.additionalAreas;
        // Eviction runs only when the cache holds more tiles than maxSize, and it removes at most
        // that excess.
        int excess = cache.tiles.size() - cache.maxSize;
        if (excess > 0) {
            int index = 0;
            // Reuses the MapTileArea objects already in additionalAreas and grows the list as
            // needed. The loop after it drops leftovers, so the list length equals the number of
            // computers.
            for (MapTileAreaComputer computer : (ArrayList<MapTileAreaComputer>) cache.areaComputers) {
                List<MapTileArea> areas = additionalAreas.getList();
                MapTileArea target;
                if (index < areas.size()) {
                    target = areas.get(index);
                } else {
                    target = new MapTileArea();
                    areas.add(target);
                }
                computer.computeFromSource(area, target);
                index++;
            }
            while (index < additionalAreas.getList().size()) {
                List<MapTileArea> areas = additionalAreas.getList();
                areas.remove(areas.size() - 1);
            }
            cache.populateKeys(keyList);
            keyLoop:
            for (int keyIndex = 0; keyIndex < keyList.size; keyIndex++) {
                long key = keyList.values[keyIndex];
                // A key is evicted only if it lies outside the visible area, outside every
                // additional area and outside every protector. If too few keys qualify, the cache
                // stays above maxSize.
                if (!area.contains(key) && !additionalAreas.contains(key)) {
                    boolean isProtected = false;
                    Iterator iterator = cache.protectors.iterator();
                    while (iterator.hasNext()) {
                        if (((MapTileContainer) iterator.next()).contains(key)) {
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
        TilePreloader preloader = cache.preloader;
        // While a preload is running, its area list is left alone and this refresh hands nothing
        // over.
        if (preloader.task.running.get()) {
            return;
        }
        // The copy and the new iterator are both built while holding the lock on preloader.areas.
        synchronized (preloader.areas) {
            int index = 0;
            for (MapTileArea source : preloader.cache.additionalAreas.getList()) {
                MapTileArea target;
                if (index < preloader.areas.getList().size()) {
                    target = preloader.areas.getList().get(index);
                } else {
                    target = new MapTileArea();
                    preloader.areas.getList().add(target);
                }
                if (source.size() == 0) {
                    // A width of 0 marks the copy empty without resetting its other fields.
                    target.reset();
                } else {
                    // Right and bottom wrap around the world: left 14 with width 4 and 16 tiles
                    // across gives right 2.
                    target.set(source.getZoom(), source.getLeft(), source.getTop(), source.getRight(), source.getBottom());
                }
                index++;
            }
            while (index < preloader.areas.getList().size()) {
                List<MapTileArea> areas = preloader.areas.getList();
                areas.remove(areas.size() - 1);
            }
            // A fresh iterator is made each time, so preloading starts again from the first area.
            preloader.iterator = preloader.areas.iterator();
        }
        preloader.task.start();
    }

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
            // The cache must hold every visible tile plus the extra from settings; a 4 by 3 range
            // with 10 extra gives 22. maxSize only grows here and never shrinks.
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
            Drawable tile = TileOverlay2.this.tileProvider.getMapTile(tileKey);
            // Each tile counts toward exactly one state: up to date, expired, scaled or not found
            // (a missing tile).
            TileOverlay2.this.stats.handleTile(tile);
            if (canvas != null) {
                ReusableBitmapDrawable recyclingTile = null;
                boolean recycling = tile instanceof ReusableBitmapDrawable;
                if (recycling) {
                    recyclingTile = (ReusableBitmapDrawable) tile;
                }
                // A missing tile is drawn as the placeholder. If the placeholder is also null,
                // only the debug overlay is drawn.
                if (tile == null) {
                    tile = createPlaceholder();
                }
                if (tile != null) {
                    TileOverlay2.this.mapView.computeTileRect(TileOverlay2.this.tileRect, zoom, tileIndex);
                    if (recycling) {
                        // The usage count is raised under the drawable's own lock before the
                        // availability check.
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
                        // A null colorFilter clears any filter left on the drawable from an
                        // earlier pass.
                        tile.setColorFilter(TileOverlay2.this.colorFilter);
                        tile.setBounds(viewport.left, viewport.top, viewport.right, viewport.bottom);
                        tile.draw(canvas);
                    } finally {
                        if (recycling) {
                            recyclingTile.finishUsingDrawable();
                        }
                    }
                }
                // Debug mode labels each tile with its path string and draws its top and left
                // edges, so together the tiles show a grid.
                if (Configuration.getInstance().isDebugTileProviders()) {
                    TileOverlay2.this.mapView.computeTileRect(TileOverlay2.this.tileRect, zoom, tileIndex);
                    canvas.drawText(MapTileIndex.toString(tileKey), TileOverlay2.this.tileRect.left + 1, TileOverlay2.this.tileRect.top + TileOverlay2.this.paint.getTextSize(), TileOverlay2.this.paint);
                    canvas.drawLine(TileOverlay2.this.tileRect.left, TileOverlay2.this.tileRect.top, TileOverlay2.this.tileRect.right, TileOverlay2.this.tileRect.top, TileOverlay2.this.paint);
                    canvas.drawLine(TileOverlay2.this.tileRect.left, TileOverlay2.this.tileRect.top, TileOverlay2.this.tileRect.left, TileOverlay2.this.tileRect.bottom, TileOverlay2.this.paint);
                }
            }
        }
    }
}
