package unnamed;

import android.content.Context;

import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model2.StepsData;

/**
 * Loads today's step count into steps[0]: the steps of today's newest shown steps record (0
 * when today has none). The count is read again each time it runs. kind is the job the caller
 * asks for; 8 is today's step count, the only one the app asks for.
 */
public final class StepsLoaderRunnable implements Runnable {
    public final Context context;
    public final int[] steps;
    public final int kind;

    public StepsLoaderRunnable(Context context, int[] steps, int kind) {
        this.context = context;
        this.steps = steps;
        this.kind = kind;
    }

    @Override
    public final void run() {
        long now = System.currentTimeMillis();
        QueryBuilder query = new QueryBuilder();
        query.gte(AppUtils2.startOfDay(now), "dateTime");
        query.and();
        query.lte(AppUtils2.endOfDay(now), "dateTime");
        query.and();
        query.byKey("hidden", false);
        query.orderDesc("dateTime");
        query.limit = 1;
        StepsData today = (StepsData) ContentProviderDB.extractParcelable(ContentProviderDB.callProviderWithRetry(context,
                "4cd8ec9d-ea5e-42b1-a197-39736cc58b5c", ContentProviderDB.buildQueryBundle(query)), StepsData.class);
        steps[0] = today != null ? today.getSteps() : 0;
    }
}
