/*
 * Reports kotlin.Unit as the configuration class to the plugin base; the class is stored in the
 * constructor and returned unchanged by getConfigClass.
 */
package unnamed;

import com.joaomgcd.taskerpluginlibrary.config.TaskerPluginConfig;

import kotlin.Unit;

// Base plugin whose configuration class is Unit.
public abstract class UnitClassSupplier extends AbstractTaskerPlugin {

    public final Class unitType;

    public UnitClassSupplier(TaskerPluginConfig parent) {
        super(parent);
        this.unitType = Unit.class;
    }

    @Override
    public Class getConfigClass() {
        return this.unitType;
    }
}
