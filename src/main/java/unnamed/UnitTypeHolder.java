/*
 * Reports kotlin Unit as the input class to the Tasker plugin library; getInputClass is final, so
 * every subclass keeps it.
 */
package unnamed;

import com.joaomgcd.taskerpluginlibrary.config.TaskerPluginConfig;

import kotlin.Unit;

public abstract class UnitTypeHolder extends AbstractTaskerPlugin {
    public final Class unitType = Unit.class;

    public UnitTypeHolder(TaskerPluginConfig parentType) {
        super(parentType);
    }

    @Override
    public final Class getInputClass() {
        return this.unitType;
    }
}
