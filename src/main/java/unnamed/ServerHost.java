/*
 * Base for a server host that links an application's config pipeline to its lifecycle.
 * Construction adds an interceptor at the alignment key of the listeners pipeline and subscribes
 * ResponderAction handlers to the start and stop events. When flag bit 2 is set, a fresh config is
 * built and the given one is not used. That fresh config gets an optional shutdown-URL plugin and
 * an interceptor on the call phase.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ServerHost extends BaseServer implements ServerComponent {
    public final AppContext application;
    public final AspectConfig config;

    public ServerHost(AppContext application, AspectConfig config, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(application, (i & 2) != 0 ? prepareConfig(application, config) : config);
    }

    private static AspectConfig prepareConfig(AppContext application, AspectConfig config) {
        application.getClass();
        config = new AspectConfig();
        // The plugin is installed with the URL only when ktor.deployment.shutdown.url is
        // configured. If that property is listed but has no value at its prefix, construction
        // fails instead.
        PropertyMap.ArrayProperty urlProperty = ((PropertyMap)((StartupHost)application).properties).getArray("ktor.deployment.shutdown.url");
        if (urlProperty != null) {
            Object urlValue = urlProperty.values.get(urlProperty.prefix);
            if (urlValue == null) {
                ObjectUtils.failNull();
                throw null;
            }
            String url = (String)urlValue;
            ShutdownUrlPlugin shutdownConfig = (ShutdownUrlPlugin)ApplicationFeatures.install(config, ShutdownUrlElement.INSTANCE, new SettingList(url, 9));
        }
        AspectConfig.COMPANION.getClass();
        config.intercept(AspectConfig.CALL, new ChartView(3, null));
        return config;
    }

    public ServerHost(AppContext application, AspectConfig config) {
        // The getClass calls act as null checks: a null application or config throws
        // NullPointerException before any field is set.
        application.getClass();
        config.getClass();
        this.application = application;
        this.config = config;
        this.host = this;
        ConfigSource.Holder holder = ConfigSource.INSTANCE;
        holder.getClass();
        ResponseInfo listeners = config.listeners;
        listeners.getClass();
        AlignmentKeys.DEFAULT.getClass();
        listeners.intercept(AlignmentKeys.ALIGNMENT_KEY, new EnginePhaseHandler(3, null));
        StartupHost.Monitor dispatcher = ((StartupHost)application).monitor;
        dispatcher.subscribe(LifecycleEvents.EVENT_START, new ResponderAction(this, 0));
        dispatcher.subscribe(LifecycleEvents.EVENT_STOP, new ResponderAction(this, 1));
    }

    public static class Settings2 extends SettingsBase {
    }
}
