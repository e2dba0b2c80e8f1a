/*
 * A one-argument function object that casts its argument to a ParamsBuilder and declares a
 * signature on it. indexName is added with one primary config, and columnName with primary,
 * primary, secondary, secondary. The return is set under indexName with the secondary config, and
 * the result is always Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class IndexSetupAction extends Lambda implements Function1 {
    public final String indexName;
    public final String columnName;

    public IndexSetupAction(String indexName, String columnName) {
        super(1);
        this.indexName = indexName;
        this.columnName = columnName;
    }

    @Override
    public final Object invoke(Object indexConfig) {
        ClassBuilder.MethodBuilder.ParamsBuilder  c = (ClassBuilder.MethodBuilder.ParamsBuilder)indexConfig;
        {
            ConfigHolder t = ColumnTypes.primaryConfig;
            c.addParam(indexName, new ConfigHolder[]{t});
            ConfigHolder s = ColumnTypes.secondaryConfig;
            c.addParam(columnName, new ConfigHolder[]{t, t, s, s});
        }
        c.setReturn(indexName, ColumnTypes.secondaryConfig);
        return Unit.INSTANCE;
    }
}
