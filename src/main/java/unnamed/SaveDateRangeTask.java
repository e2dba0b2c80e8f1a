/*
 * Sends a provider call for records whose time lies between startTime and endTime inclusive, then
 * broadcasts an action. The constructor's argument order picks the mode. (long, long, Context)
 * gives mode 0: it filters on dateTime, adds both bounds as extra bundle longs, saves steps as 0
 * when now falls inside the range, and shows a done message. (Context, long, long) gives mode 1:
 * it filters on timestamp and sends only the query bundle.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.mc.amazfit1.R;
import com.mc.miband1.helper.db.ContentProviderDB;

public final class SaveDateRangeTask implements Runnable {

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                QueryBuilder2 betweenQueryBuilder = new QueryBuilder2();
                betweenQueryBuilder.greaterOrEqual(this.startTime, "dateTime");
                betweenQueryBuilder.and();
                // Both bounds are inclusive, so a record stamped exactly at endTime matches.
                betweenQueryBuilder.lessOrEqual(this.endTime, "dateTime");
                Bundle selArgsBowl = ContentProviderDB.buildQueryBundle(betweenQueryBuilder);
                selArgsBowl.putLong("c9e80b76-95cd-41f5-94ef-694cb810649c", this.startTime);
                selArgsBowl.putLong("f4ad3c15-24f9-4945-b6d1-2ea5e47aca2b", this.endTime);
                ContentProviderDB.callProviderWithRetry(this.context, "4e9d3db4-0009-4894-99a2-9fb82e2d548a", selArgsBowl);
                // Steps are saved as 0 only when the current time lies inside the range.
                if (System.currentTimeMillis() >= this.startTime && System.currentTimeMillis() <= this.endTime) {
                    AppStateStore.getInstance().saveSteps(this.context, 0, false);
                }
                AppUtils2.sendAction(this.context, "60bbfa90-a632-4424-b241-c968d4e8e9ec");
                AppUtils2.showMessage(this.context, 0, this.context.getString(R.string.done));
                break;
            default:
                betweenQueryBuilder = new QueryBuilder2();
                betweenQueryBuilder.greaterOrEqual(this.startTime, "timestamp");
                betweenQueryBuilder.and();
                betweenQueryBuilder.lessOrEqual(this.endTime, "timestamp");
                selArgsBowl = ContentProviderDB.buildQueryBundle(betweenQueryBuilder);
                // Mode 1 shows no message after its broadcast.
                ContentProviderDB.callProviderWithRetry(this.context, "75686fcf-9359-4ecf-b4f6-8844ab81b218", selArgsBowl);
                AppUtils2.sendAction(this.context, "48dcaaae-48bb-462f-89ae-830741a42389");
        }
    }

    public SaveDateRangeTask(Context ctx, long startTime, long endTime) {
        this.mode = 1;
        this.context = ctx;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public SaveDateRangeTask(long startTime, long endTime, Context context) {
        this.mode = 0;
        this.startTime = startTime;
        this.endTime = endTime;
        this.context = context;
    }

    public final long startTime;
    public final long endTime;
    public final Context context;
    public final int mode;
}
