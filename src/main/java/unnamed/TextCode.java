/*
 * Maps an integer code to a display string through toString. Codes 0x00 to 0x18 and every other
 * unlisted value build their string directly from a byte array. Codes 0x19 to 0x1c are delegated
 * to four private helper methods instead.
 */
package unnamed;

public final class TextCode {
  
  /**
   * Chosen at construction and never changed, so toString gives the same result every time for a
   * given instance.
   */
  public final int code;
  
  public TextCode(int code) {
    this.code = code;
  }
  
  private final String firstLabel() {
    return new String(new byte[]{});
  }
  
  private final String secondLabel() {
    return new String(new byte[]{});
  }
  
  private final String thirdLabel() {
    return new String(new byte[]{});
  }
  
  private final String fourthLabel() {
    return new String(new byte[]{});
  }
  
  @Override
  public final String toString() {
    // The switch covers each code from 0x00 to 0x1c individually, and the default branch handles
    // negative codes and codes above 0x1c.
    switch (this.code) {
      case 0x00:
        return new String(new byte[]{});
      case 0x01:
        return new String(new byte[]{});
      case 0x02:
        return new String(new byte[]{});
      case 0x03:
        return new String(new byte[]{});
      case 0x04:
        return new String(new byte[]{});
      case 0x05:
        return new String(new byte[]{});
      case 0x06:
        return new String(new byte[]{});
      case 0x07:
        return new String(new byte[]{});
      case 0x08:
        return new String(new byte[]{});
      case 0x09:
        return new String(new byte[]{});
      case 0x0a:
        return new String(new byte[]{});
      case 0x0b:
        return new String(new byte[]{});
      case 0x0c:
        return new String(new byte[]{});
      case 0x0d:
        return new String(new byte[]{});
      case 0x0e:
        return new String(new byte[]{});
      case 0x0f:
        return new String(new byte[]{});
      case 0x10:
        return new String(new byte[]{});
      case 0x11:
        return new String(new byte[]{});
      case 0x12:
        return new String(new byte[]{});
      case 0x13:
        return new String(new byte[]{});
      case 0x14:
        return new String(new byte[]{});
      case 0x15:
        return new String(new byte[]{});
      case 0x16:
        return new String(new byte[]{});
      case 0x17:
        return new String(new byte[]{});
      case 0x18:
        return new String(new byte[]{});
      case 0x19:
        // These four codes are the only cases that route through the helpers, so each helper is
        // called only from its own branch here.
        return firstLabel();
      case 0x1a:
        return secondLabel();
      case 0x1b:
        return thirdLabel();
      case 0x1c:
        return fourthLabel();
      default:
        return new String(new byte[]{});
    }
  }
}
