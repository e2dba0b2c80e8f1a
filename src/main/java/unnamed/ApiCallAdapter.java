package unnamed;

/**
 * The builder of a 3.x lite message: it starts from the message class's default instance and
 * builds into a new mutable instance (invokeMethod 4).
 */
public abstract class ApiCallAdapter {
    public final ApiCallBase defaultInstance;
    public ApiCallBase instance;

    public ApiCallAdapter(ApiCallBase defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (ApiCallBase) defaultInstance.invokeMethod(4);
    }
}
