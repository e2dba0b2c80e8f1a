/*
 * Tasker plugin type source that reports kotlin Unit as both its input class and its config class;
 * both are set once in the constructor.
 */
package unnamed;

import com.joaomgcd.taskerpluginlibrary.config.TaskerPluginConfig;

import kotlin.Unit;

public abstract class UnitTypeResolver extends UnitClassSupplier {
    public final Class inputType;
    public final Class outputType;

    public UnitTypeResolver(TaskerPluginConfig companion) {
        super(companion);
        this.inputType = Unit.class;
        this.outputType = Unit.class;
    }

    @Override
    public Class getInputClass() {
        return this.inputType;
    }

    @Override
    public Class getConfigClass() {
        return outputType;
    }

}
