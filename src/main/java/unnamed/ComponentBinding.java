/*
 * Abstract holder pairing a CustomTabsServiceBinder with a ComponentName; both are set once in the
 * constructor with no null check.
 */
package unnamed;

import android.content.ComponentName;

public abstract class ComponentBinding {
    public final CustomTabsServiceBinder connection;
    public final ComponentName componentName;

    public ComponentBinding(CustomTabsServiceBinder customTabsServiceBinder, ComponentName componentName) {
        this.connection = customTabsServiceBinder;
        this.componentName = componentName;
    }
}
