package unnamed;

public interface CancellableRequest {
    void cancel();

    Class getType();

    void execute(RequestInput input, Callback2 callback);

    void release();

    RequestSource getSource();
}
