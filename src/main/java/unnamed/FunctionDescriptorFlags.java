/*
 * Declares boolean flag queries for a function: external, infix, inline, operator and suspend.
 */
package unnamed;

public interface FunctionDescriptorFlags extends ReflectedFunction, BaseFunction {

   boolean isExternal();

   boolean isInfix();

   boolean isInline();

   boolean isOperator();

   @Override
   boolean isSuspend();
}
