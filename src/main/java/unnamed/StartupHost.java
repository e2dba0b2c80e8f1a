package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.slf4j.Logger;

/**
 * The environment an embedded server runs its application in: the endpoints to listen on, the
 * configuration, the logger, the parent coroutine context (registry) and the root path.
 * initialize creates the application and runs each module on it; monitor passes the
 * application's lifecycle events to whoever subscribed to them.
 */
public final class StartupHost implements AppContext {
    public static final Companion Companion = new Companion(null);
    /** The module names each thread is starting, so that a module that starts itself again is caught. */
    public static final ThreadLocal<List<String>> startupsInProgress = new ThreadLocal<>();
    public final ClassLoader classLoader;
    public final Logger logger;
    public final PropertyMap properties;
    public final List endpoints;
    public final List modules;
    /** The module function names the configuration lists under "ktor.application.modules", or null. */
    public final List functionNames;
    public final List watchPaths;
    public final CoroutineContext registry;
    public final String rootPath;
    public final Monitor monitor = new Monitor();
    public RequestBody application;

    public StartupHost(ClassLoader classLoader, Logger logger, PropertyMap properties, List endpoints, List modules, List watchPaths, CoroutineContext registry, String rootPath) {
        this.classLoader = classLoader;
        this.logger = logger;
        this.properties = properties;
        this.endpoints = endpoints;
        this.modules = modules;
        this.watchPaths = watchPaths;
        this.registry = registry;
        this.rootPath = rootPath;
        PropertyMap.ArrayProperty names = properties.getArray("ktor.application.modules");
        this.functionNames = names != null ? names.toList() : null;
    }

    /**
     * Creates the application and runs every module on it, the ones the configuration names
     * first, raising EVENT_START before the modules and EVENT_STOP after them.
     */
    public final void initialize() {
        RequestBody app = new RequestBody(this);
        this.application = app;
        this.monitor.raise(LifecycleEvents.EVENT_START, app);
        new LambdaTask(0, this, this.classLoader, app).getValue2();
        for (Object module : this.modules) {
            ((Function1) module).invoke(app);
        }
        this.monitor.raise(LifecycleEvents.EVENT_STOP, app);
    }

    /**
     * Lets go of the application once the server has stopped.
     */
    public final void dispose() {
        this.application = null;
    }

    /**
     * Handlers subscribed per event; raise calls each handler of the event with the value, in the
     * order they subscribed.
     */
    public static final class Monitor {
        private final LinkedHashMap<Object, List<Function1>> handlers = new LinkedHashMap<>();

        public final synchronized void subscribe(Object event, Function1 handler) {
            List<Function1> list = this.handlers.get(event);
            if (list == null) {
                list = new ArrayList<>();
                this.handlers.put(event, list);
            }
            list.add(handler);
        }

        public final void raise(Object event, Object value) {
            List<Function1> list;
            synchronized (this) {
                List<Function1> current = this.handlers.get(event);
                if (current == null) {
                    return;
                }
                list = new ArrayList<>(current);
            }
            for (Function1 handler : list) {
                handler.invoke(value);
            }
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
