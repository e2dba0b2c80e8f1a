package unnamed;

/**
 * Names an element type and creates arrays of it.
 */
public interface ArrayElementType {
  String getName();
  int indexOf(Object value);
  int size();

  /**
   * Creates a new array.
   *
   * @param length the length of the new array
   */
  Object newArray(int length);
}
