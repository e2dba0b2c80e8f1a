/*
 * Wraps one non-null object as a single-unit holder. It reports a size of 1, has nothing to
 * release, and gives the wrapped object's runtime class as its type.
 */
package unnamed;

public class ValueResource implements ValueHolder5 {
  
  public final Object value;
  
  public ValueResource(Object value) {
    // getType calls value.getClass(), so a null value would fail there; the constructor checks the
    // argument before storing it.
    ActivityImageUtils.checkNotNullMessage(value, "Argument must not be null");
    this.value = value;
  }
  
  @Override
  public final int size() {
    return 1;
  }
  
  @Override
  public final void release() {}
  
  @Override
  public final Class getType() {
    return this.value.getClass();
  }
  
  @Override
  public final Object get() {
    return this.value;
  }
}
