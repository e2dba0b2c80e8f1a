package unnamed;

/**
 * One cell of a table: an id and the data it shows.
 */
public class BaseRequest {
    public final String id;
    public final Object data;

    public BaseRequest(String id, Object data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public Object getData() {
        return data;
    }
}
