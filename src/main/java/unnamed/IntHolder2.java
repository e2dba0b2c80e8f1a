/*
 * Mutable int holder. The constructors store only value and ignore their other arguments.
 */
package unnamed;

public class IntHolder2 {
  public int value;
  public IntHolder2() {

  }
  public IntHolder2(int value, int i, int j, int k) {
    this.value = value;
  }
  public IntHolder2(int value, int i, int j) {
    this.value = value;
  }
}
