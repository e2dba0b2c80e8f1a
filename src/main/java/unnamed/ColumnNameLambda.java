/*
 * Acts as a one-argument Kotlin function that configures a ParamsBuilder. It adds one parameter
 * named by the stored columnName and declares a boolean return type.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ColumnNameLambda extends Lambda implements Function1 {
  public final String columnName;
  
  public ColumnNameLambda(String columnName) {
    super(1);
    this.columnName = columnName;
  }
  
  @Override
  public final Object invoke(Object argument) {
    // The cast fails with ClassCastException if the caller passes anything other than a
    // ParamsBuilder.
    ClassBuilder.MethodBuilder.ParamsBuilder builder = (ClassBuilder.MethodBuilder.ParamsBuilder) argument;
    ConfigHolder qualifier = ColumnTypes.DEFAULT;
    // The same DEFAULT holder is passed twice in the array, so both configuration slots of the new
    // parameter share one object.
    builder.addParam(this.columnName, new ConfigHolder[] { qualifier, qualifier });
    builder.setReturnType(TypeDescriptor.BOOLEAN_TYPE);
    return Unit.INSTANCE;
  }
}
