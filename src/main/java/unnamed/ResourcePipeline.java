package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * Провайдер тайлов, собирающий цепочку загрузчиков: {@link AssetTileProvider},
 * кэш ({@link SqlCache} или {@link FilesystemCache}), {@link FileArchiveSource},
 * {@link OverlayOwner} и {@link Downloader}.
 */
public class ResourcePipeline extends TileDrawableCache {
    public DataSink listener3;                                             /** приёмник, передаваемый загрузчику; освобождается в resetCache() */
    public final PowerGate gate;                                            /** условие, проверяемое в shouldRetry() */

    /**
     * Создаёт провайдер с источником по умолчанию.
     */
    public ResourcePipeline(Context ctx) {
        this(ctx, TileSourceDefaults.defaultTileSource);
    }

    public ResourcePipeline(Context ctx, CacheValue cfg) {
        this(ctx, cfg, null);
    }

    public ResourcePipeline(Context ctx, CacheValue cfg, DataSink listener) {
        // This path always supplies a DefaultDownloadPolicy as gate. shouldRetry casts gate to
        // DefaultDownloadPolicy, so any non-null gate given to the main constructor must be one too.
        this(new ContextHolder2(ctx), new DefaultDownloadPolicy(ctx), cfg, ctx, listener);
    }

    /**
     * Основной конструктор.
     *
     * @param scheduler передаётся базовому классу и загрузчикам
     * @param gate      условие, проверяемое в {@link #shouldRetry}
     * @param cfg       источник тайлов
     * @param ctx       Context приложения (нужен для доступа к Assets)
     * @param listener  приёмник (при {@code null} подставляется NoopCallback)
     */
    public ResourcePipeline(ArchiveKey scheduler, PowerGate gate, CacheValue cfg, Context ctx, DataSink listener) {
        // The base class starts with no loaders. Every loader is appended below, and its position
        // in the list is its order.
        super(cfg, scheduler, new ThreadedLoader[0]);
        this.gate = gate;

        /* Заглушка вместо null-ссылки. */
        listener3 = (listener != null) ? listener : new NoopCallback();

        /* Шаг 1: провайдер тайлов из Assets. */
        AssetTileProvider providerA = new AssetTileProvider(scheduler, ctx.getAssets(), cfg);
        providers.add(providerA);

        /* Шаг 2: для TileWriter — файловый кэш, для прочих — SqlCache. */
        BaseArchive cacheB;
        // This test runs after the null substitution, so a null listener becomes a NoopCallback
        // and therefore gets SqlCache.
        if (listener3 instanceof TileWriter) {
            cacheB = new FilesystemCache(scheduler, cfg);
        } else {
            cacheB = new SqlCache(scheduler, cfg);
        }
        providers.add(cacheB);

        /* Шаг 2.5: FileArchiveSource. */
        FileArchiveSource providerC = new FileArchiveSource(scheduler, cfg);
        providers.add(providerC);

        /* Шаг 3: OverlayOwner объединяет три предыдущих источника. */
        OverlayOwner compositor = new OverlayOwner();
        compositor.addSource(providerA);
        compositor.addSource(cacheB);
        compositor.addSource(providerC);
        providers.add(compositor);

        /* Шаг 4: скачиватель добавляется последним. */
        Downloader downloader = new Downloader(cfg, listener3, gate);
        // Receives listener3 and gate as they are at this point. resetCache later nulls only this
        // class's field.
        providers.add(downloader);

        /* Шаг 5: слушатели кэша в памяти. */
        memoryCache.listeners.add(new LevelFilter(-1));
        memoryCache.listeners.add(new BoundsExpander(1));


        /* Шаг 6: источники, которые обслуживает кэш в памяти. */
        memoryCache.trimmer.providers.add(providerA);
        memoryCache.trimmer.providers.add(cacheB);
        memoryCache.trimmer.providers.add(providerC);
        memoryCache.trimmer.providers.add(downloader);
        memoryCache.pendingEntries.add(this);

        /* Шаг 7: если compositor стоит не раньше downloader, меняем их местами. */
        int iDown = -1, iComp = -1;
        int idx2 = 0;
        // Records only the first index of each loader, matched by identity.
        for (ThreadedLoader l : this.providers) {
            if (iDown == -1 && l == downloader) iDown = idx2;
            if (iComp == -1 && l == compositor) iComp = idx2;
            idx2++;
        }
        // With only the five loaders added here, compositor sits at index 3 and downloader at 4,
        // so no swap happens. The swap matters only if the order above changes.
        if (iDown != -1 && iComp != -1 && iComp >= iDown) {
            ArrayList<ThreadedLoader> loaders = this.providers;
            loaders.set(iDown, compositor);
            loaders.set(iComp, downloader);
        }
    }


    /**
     * Освобождает приёмник и обнуляет ссылку на него.
     */
    @Override
    public final void resetCache() {
        if (listener3 != null) {
            listener3.reset();
        }
        // The field is nulled even when it was already null, so a second resetCache skips reset.
        listener3 = null;
        super.resetCache();
    }

    /**
     * Возвращает {@code false}, только если условие gate выполнено (или gate отсутствует),
     * провайдер включён и уровень тайла попадает в диапазон включённых загрузчиков.
     */
    @Override
    public final boolean shouldRetry(long tileIndex) {
        if (gate != null && !((DefaultDownloadPolicy) gate).isAllowed()) return true;
        if (!enabled) return true;

        /* Диапазон уровней по включённым загрузчикам. */
        int min = -1, max = -1;
        // -1 means no enabled loader has been seen yet. Example: enabled loaders covering levels
        // 0–18 and 5–20 give min 0 and max 20.
        for (ThreadedLoader l : this.providers) {
            if (!l.isEnabled()) continue;
            int lo = l.getMinLevel();
            if (min == -1 || min > lo) min = lo;
            int hi = l.getMaxLevel();
            if (max == -1 || max < hi) max = hi;
        }
        if (min == -1 || max == -1) return true;     /* ничего не включено */
        // The level sits in the top six bits: (12L << 58) >> 58 gives 12. A negative index gives a
        // negative level, which falls below any non-negative min.
        int level = (int) (tileIndex >> 58);
        if (level < min || level > max) return true;    /* за пределами диапазона */

        return false;
    }
}
