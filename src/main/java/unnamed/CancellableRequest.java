/*
 * Contract for a cancellable fetch that runs at a Glide priority and reports through a callback.
 */
package unnamed;

public interface CancellableRequest {
    void cancel();

    Class getType();

    void execute(com.bumptech.glide.Priority input, Callback2 callback);

    void release();

    com.bumptech.glide.load.DataSource getSource();
}
