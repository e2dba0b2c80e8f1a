/*
 * Combines HostBase and HostExtension with getters for the host's service, config, state and
 * context.
 */
package unnamed;

public interface DeviceHost extends HostBase, HostExtension {
    HostService getService();

    HostConfig getConfig();

    HostState getState();

    HostContext getContext();
}
