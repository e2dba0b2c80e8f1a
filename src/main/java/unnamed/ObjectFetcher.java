package unnamed;

import com.bumptech.glide.Priority;

/**
 * Fetches a model that already is its own data (ObjectDataLoader): the model goes to the callback
 * unchanged. kind is the fetcher kind its creator names; ObjectDataLoader creates kind 1, the only
 * one.
 */
public final class ObjectFetcher extends LocalDataFetcher {
    public final Object model;
    public final int kind;

    public ObjectFetcher(Object model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final void execute(Priority priority, Callback2 callback) {
        callback.onSuccess(this.model);
    }

    @Override
    public final Class getType() {
        return this.model.getClass();
    }
}
