package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A children request that the framework browser service (BrowserServiceBridge) hands to the
 * service: once the service sends its items, each is written into a Parcel and the list goes to
 * the framework's result (TaskDispatcher2 kind 2).
 */
public final class DeferredStart extends PendingResult {
    public final DelegatingApplication service;
    public final String parentId;
    public final TaskDispatcher2 resultWrapper;
    public final Bundle options;

    public DeferredStart(DelegatingApplication service, String parentId, TaskDispatcher2 resultWrapper, Bundle options) {
        this.service = service;
        this.parentId = parentId;
        this.resultWrapper = resultWrapper;
        this.options = options;
    }

    @Override
    public void onResultSent(Object result) {
        if (!(result instanceof List)) {
            this.resultWrapper.sendMediaResult(null);
            return;
        }
        List items = (List) result;
        ArrayList<Parcel> parcels = new ArrayList<>(items.size());
        for (Object item : items) {
            Parcel parcel = Parcel.obtain();
            ((Parcelable) item).writeToParcel(parcel, 0);
            parcels.add(parcel);
        }
        this.resultWrapper.sendMediaResult(parcels);
    }
}
