/*
 * Abstract Filter that holds another Filter in a public delegate field.
 */
package unnamed;

public abstract class WrapperBase3 extends Filter {
    public Filter delegate;
}
