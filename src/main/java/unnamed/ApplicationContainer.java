package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * What a StartupHost is built from, filled by a configure block: the class loader, the logger
 * (applicationHolder), the configuration (lock), the endpoints to listen on (components), the
 * modules that set the application up (providers), the paths to watch (interceptors), the parent
 * coroutine context and the root path (name).
 */
public final class ApplicationContainer {
    public ClassLoader classLoader = ApplicationContainer.class.getClassLoader();
    public Logger applicationHolder = LoggerFactory.getLogger("application");
    public PropertyMap lock = new PropertyMap();
    public final ArrayList components = new ArrayList();
    public final ArrayList providers = new ArrayList();
    public List interceptors = kotlin.collections.CollectionsKt.emptyList();
    public CoroutineContext coroutineContext = ContextKey2.INSTANCE;
    public String name = "";
}
