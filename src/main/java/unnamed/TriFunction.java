/*
 * Declares a function of three arguments on top of BaseFunction.
 */
package unnamed;

public abstract interface TriFunction extends BaseFunction
{
    Object invoke2(Object p1, Object p2, Object p3);
}
