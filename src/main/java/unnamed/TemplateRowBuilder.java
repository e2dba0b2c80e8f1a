/*
 * A one-argument function that adds a parameter under the stored name, with four
 * ColumnTypes.DEFAULT entries, to a ParamsBuilder and returns Unit; a null argument fails the
 * getClass check.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class TemplateRowBuilder extends Lambda implements Function1 {

	public final String name;

	public TemplateRowBuilder(String name) {
		super( 1);
		this.name = name;
	}

	@Override
	public final Object invoke(Object obj) {
		ClassBuilder.MethodBuilder.ParamsBuilder params;
		params = (ClassBuilder.MethodBuilder.ParamsBuilder) obj;
		params.getClass(); // for NPE check
		params.addParam(name, new ConfigHolder[]{ColumnTypes.DEFAULT, ColumnTypes.DEFAULT, ColumnTypes.DEFAULT, ColumnTypes.DEFAULT});
		return Unit.INSTANCE;
	}
}
