package unnamed;

/**
 * The served application: the call pipeline that every call runs through, installed features
 * included, built on its host environment.
 */
public class RequestBody extends CallPipeline {
    public final AppContext environment;

    public RequestBody(AppContext environment) {
        environment.getClass();
        this.environment = environment;
    }
}
