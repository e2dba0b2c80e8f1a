/*
 * One-argument function that sets up a method signature on a ParamsBuilder. It adds one parameter
 * named by scopeGetterName with the default config, and a return named by roleGetterName with the
 * return config plus the default config, then returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ScopeConfigurer extends Lambda implements Function1 {
    public final String $scopeGetterName;
    public final String $roleGetterName;

    public ScopeConfigurer(String scopeGetterName, String roleGetterName) {
        super(1);
        this.$scopeGetterName = scopeGetterName;
        this.$roleGetterName = roleGetterName;
    }

    @Override
    public final Object invoke(Object obj) {
        ClassBuilder.MethodBuilder.ParamsBuilder paramsBuilder = (ClassBuilder.MethodBuilder.ParamsBuilder) obj;
        // Throws NullPointerException on a null builder before anything is added.
        paramsBuilder.getClass();
        ConfigHolder configHolder = ColumnTypes.defaultConfig;
        paramsBuilder.addParam(this.$scopeGetterName, new ConfigHolder[]{configHolder});
        paramsBuilder.setReturn(this.$roleGetterName, new ConfigHolder[]{ColumnTypes.returnConfig, configHolder});
        return Unit.INSTANCE;
    }
}
