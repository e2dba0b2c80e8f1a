/*
 * Single-argument callback that takes a ClassBuilder.MethodBuilder.ParamsBuilder, adds one
 * parameter named by the stored string with two fixed column types, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class PermissionRequestAction extends Lambda implements Function1 {
    public final String permission;
    public PermissionRequestAction (String permission) {
        // super(1) records the lambda's arity as one argument.
        super(1);
        this.permission = permission;
    }

    @Override
    public final Object invoke(Object object) {
        ClassBuilder.MethodBuilder.ParamsBuilder builder = (ClassBuilder.MethodBuilder.ParamsBuilder)object;
        ConfigHolder[] columnTypes = new ConfigHolder[]{ColumnTypes.typeB, ColumnTypes.typeC};
        builder.addParam(this.permission, columnTypes);
        return Unit.INSTANCE;
    }
}
