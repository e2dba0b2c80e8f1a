/*
 * Turns a kind code into a string, building it from a byte table on every toString call. Kinds 0
 * to 28 have their own branch, and any other value, negative ones included, takes the default
 * branch. Many kinds share identical bytes, so several codes yield equal strings. Kinds 23 to 28
 * reach their text through private helpers instead of inline tables. Each call creates a new
 * String, so two results compare equal with equals but not with ==.
 */
package unnamed;

public final class PermissionLabel {
  /**
   * Fixed at construction; it alone decides which table toString decodes.
   */
  public final int kind;

  /**
   * Holds the same bytes as the inline table for kind 9, so kinds 9 and 24 give equal strings.
   */
  private final String labelAmazfitPermission() {
    byte[] bytes = new byte[] {99, 111, 109, 46, 109, 99, 46, 97, 109, 97, 122, 102, 105, 116, 108, 105, 116, 101, 49, 80, 101, 114, 109, 105, 115, 115, 105, 111, 110};
    return new String(bytes);
  }

  /**
   * Holds the same bytes as the inline table for kind 10; kind 25 calls it.
   */
  private final String labelAmazfitShortPermission() {
    byte[] bytes = new byte[] {99, 111, 109, 46, 109, 99, 46, 97, 109, 97, 122, 102, 105, 116, 49, 80, 101, 114, 109, 105, 115, 115, 105, 111, 110};
    return new String(bytes);
  }

  /**
   * Holds the same bytes as the inline tables for kinds 2 and 13; kind 28 calls it.
   */
  private final String labelBasePermission() {
    byte[] bytes = new byte[] {99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 49, 80, 101, 114, 109, 105, 115, 115, 105, 111, 110};
    return new String(bytes);
  }

  /**
   * Holds the same bytes as the inline tables for kinds 0 and 11; kind 26 calls it.
   */
  private final String labelHuaweiPermission() {
    byte[] bytes = new byte[] {99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 49, 72, 117, 97, 119, 101, 105, 80, 101, 114, 109, 105, 115, 115, 105, 111, 110};
    return new String(bytes);
  }

  /**
   * Holds the same bytes as the inline tables for kinds 1 and 12; kind 27 calls it.
   */
  private final String labelLitePermission() {
    byte[] bytes = new byte[] {99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 108, 105, 116, 101, 49, 80, 101, 114, 109, 105, 115, 115, 105, 111, 110};
    return new String(bytes);
  }

  /**
   * Holds the same bytes as the inline table for kind 8; kind 23 calls it.
   */
  private final String labelPrimary() {
    byte[] bytes = new byte[] {99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 49, 46, 109, 111, 100, 101, 108, 46, 85, 115, 101, 114, 80, 114, 101, 102, 101, 114, 101, 110, 99, 101, 115};
    return new String(bytes);
  }

  public PermissionLabel(int kind) {
    super();
    this.kind = kind;
  }

  @Override
  public final String toString() {
    // Every branch, helpers included, decodes its bytes with the platform default charset through
    // new String(byte[]).
    switch (this.kind) {
      // Kinds 0, 11 and 26 all produce this same string.
      case 0: {
        byte[] bytes = new byte[] {99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 49, 72, 117, 97, 119, 101, 105, 80, 101, 114, 109, 105, 115, 115, 105, 111, 110};
        return new String(bytes);
      }
      // Kinds 1, 12 and 27 share these bytes.
      case 1: {
        byte[] bytes = new byte[] {99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 108, 105, 116, 101, 49, 80, 101, 114, 109, 105, 115, 115, 105, 111, 110};
        return new String(bytes);
      }
      // Kinds 2, 13 and 28 share these bytes.
      case 2: {
        byte[] bytes = new byte[] {99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 49, 80, 101, 114, 109, 105, 115, 115, 105, 111, 110};
        return new String(bytes);
      }
      // Kinds 3 and 14 and the default branch share these bytes, so an unknown kind returns the
      // same string as kind 3.
      case 3: {
        byte[] bytes = new byte[] {99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 46, 99, 104, 101, 99, 107, 73, 110, 65, 112, 112};
        return new String(bytes);
      }
      // Kinds 4, 5 and 6 each use a table that no other kind shares.
      case 4: {
        byte[] bytes = new byte[] {54, 51, 57, 97, 102, 52, 51, 100, 98, 54, 52, 57, 54, 95, 57, 57, 55, 95, 54, 51, 57, 97, 102, 52, 51, 100, 98, 54, 52, 57, 97, 95, 56, 56, 49, 95, 54, 51, 57, 97, 102, 52, 51, 100, 98, 54, 52, 57, 98, 95, 56, 48, 57, 95, 54, 51, 57, 97, 102, 52, 51, 100, 98, 54, 52, 57, 99, 95, 57, 55, 55, 95, 54, 51, 57, 97, 102, 52, 51, 100, 98, 54, 52, 57, 100};
        return new String(bytes);
      }
      case 5: {
        byte[] bytes = new byte[] {51, 51, 56, 57, 52, 95, 54, 51, 57, 97, 102, 52, 51, 100, 98, 54, 52, 101, 54, 95, 52, 54, 56, 51, 51, 95, 54, 51, 57, 97, 102, 52, 51, 100, 98, 54, 52, 101, 56, 95, 56, 49, 52, 50, 48, 95, 54, 51, 57, 97, 102, 52, 51, 100, 98, 54, 52, 101, 97, 95, 49, 53, 52, 50, 50, 95, 54, 51, 57, 97, 102, 52, 51, 100, 98, 54, 52, 101, 99, 95, 50, 53, 51, 54, 50, 95, 54, 51, 57, 97, 102, 52, 51, 100, 98, 54, 52, 101, 101, 95, 51, 55, 54, 55, 48, 95, 54, 51, 57, 97, 102, 52, 51, 100, 98, 54, 52, 102, 48, 95, 52, 50, 50, 55, 52, 95, 54, 51, 57, 97, 102, 52, 51, 100, 98, 54, 52, 102, 50, 95, 54, 52, 50, 56, 48, 95, 54, 51, 57, 97, 102, 52, 51, 100, 98, 54, 52, 102, 52, 95, 52, 54, 48, 53, 55, 95, 54, 51, 57, 97, 102, 52, 51, 100, 98, 54, 52, 102, 54};
        return new String(bytes);
      }
      case 6: {
        byte[] bytes = new byte[] {45, 56, 55, 56, 53, 54, 95, 54, 51, 57, 97, 102, 52, 51, 100, 98, 54, 56, 51, 102, 95, 45, 51, 57, 48, 56, 49, 95, 54, 51, 57, 97, 102, 52, 51, 100, 98, 54, 56, 52, 49, 95, 45, 54, 57, 55, 48, 49, 95, 54, 51, 57, 97, 102, 52, 51, 100, 98, 54, 56, 52, 51, 95, 45, 51, 49, 50, 50, 57, 95, 54, 51, 57, 97, 102, 52, 51, 100, 98, 54, 56, 52, 53, 95, 45, 52, 50, 57, 48, 53, 95, 54, 51, 57, 97, 102, 52, 51, 100, 98, 54, 56, 52, 55, 95, 45, 57, 52, 54, 50, 51, 95, 54, 51, 57, 97, 102, 52, 51, 100, 98, 54, 56, 52, 57, 95, 45, 50, 53, 51, 57, 50, 95, 54, 51, 57, 97, 102, 52, 51, 100, 98, 54, 56, 52, 98, 95, 45, 57, 52, 51, 49, 52, 95, 54, 51, 57, 97, 102, 52, 51, 100, 98, 54, 56, 52, 100, 95, 45, 56, 54, 49, 49, 57, 95, 54, 51, 57, 97, 102, 52, 51, 100, 98, 54, 56, 52, 102};
        return new String(bytes);
      }
      // Kinds 7 and 22 share these bytes.
      case 7: {
        byte[] bytes = new byte[] {99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 49, 46, 108, 46, 85, 65};
        return new String(bytes);
      }
      // Kinds 8 and 23 share these bytes; kind 23 gets them through labelPrimary.
      case 8: {
        byte[] bytes = new byte[] {99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 49, 46, 109, 111, 100, 101, 108, 46, 85, 115, 101, 114, 80, 114, 101, 102, 101, 114, 101, 110, 99, 101, 115};
        return new String(bytes);
      }
      // Kinds 9 and 24 share these bytes.
      case 9: {
        byte[] bytes = new byte[] {99, 111, 109, 46, 109, 99, 46, 97, 109, 97, 122, 102, 105, 116, 108, 105, 116, 101, 49, 80, 101, 114, 109, 105, 115, 115, 105, 111, 110};
        return new String(bytes);
      }
      // Kinds 10 and 25 share these bytes.
      case 10: {
        byte[] bytes = new byte[] {99, 111, 109, 46, 109, 99, 46, 97, 109, 97, 122, 102, 105, 116, 49, 80, 101, 114, 109, 105, 115, 115, 105, 111, 110};
        return new String(bytes);
      }
      // A repeat of kind 0's table, so both kinds return equal strings.
      case 11: {
        byte[] bytes = new byte[] {99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 49, 72, 117, 97, 119, 101, 105, 80, 101, 114, 109, 105, 115, 115, 105, 111, 110};
        return new String(bytes);
      }
      case 12: {
        byte[] bytes = new byte[] {99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 108, 105, 116, 101, 49, 80, 101, 114, 109, 105, 115, 115, 105, 111, 110};
        return new String(bytes);
      }
      case 13: {
        byte[] bytes = new byte[] {99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 49, 80, 101, 114, 109, 105, 115, 115, 105, 111, 110};
        return new String(bytes);
      }
      case 14: {
        byte[] bytes = new byte[] {99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 46, 99, 104, 101, 99, 107, 73, 110, 65, 112, 112};
        return new String(bytes);
      }
      // Kinds 15 to 21 each use a table that no other kind shares.
      case 15: {
        byte[] bytes = new byte[] {66, 48, 50, 66, 68, 48, 49, 52, 49, 70, 70, 66, 67, 70, 68, 51, 53, 70, 55, 67, 50, 52, 48, 68, 55, 53, 50, 55, 51, 70, 57, 49, 48, 53, 49, 54, 65, 48, 70, 50};
        return new String(bytes);
      }
      case 16: {
        byte[] bytes = new byte[] {70, 53, 54, 69, 50, 67, 70, 51, 54, 70, 70, 55, 53, 70, 50, 53, 56, 66, 70, 51, 56, 50, 69, 55, 50, 54, 70, 52, 66, 67, 51, 51, 65, 50, 51, 53, 68, 70, 68, 67};
        return new String(bytes);
      }
      case 17: {
        byte[] bytes = new byte[] {50, 51, 57, 55, 48, 70, 69, 70, 54, 49, 67, 48, 56, 66, 68, 65, 56, 50, 69, 57, 55, 57, 54, 49, 70, 57, 53, 48, 56, 56, 55, 70, 66, 53, 53, 48, 66, 52, 69, 55};
        return new String(bytes);
      }
      case 18: {
        byte[] bytes = new byte[] {54, 51, 57, 97, 102, 52, 52, 51, 53, 55, 55, 54, 53, 95, 57, 57, 55, 95, 54, 51, 57, 97, 102, 52, 52, 51, 53, 55, 55, 54, 56, 95, 56, 56, 49, 95, 54, 51, 57, 97, 102, 52, 52, 51, 53, 55, 55, 54, 57, 95, 56, 48, 57, 95, 54, 51, 57, 97, 102, 52, 52, 51, 53, 55, 55, 54, 97, 95, 57, 55, 55, 95, 54, 51, 57, 97, 102, 52, 52, 51, 53, 55, 55, 54, 98};
        return new String(bytes);
      }
      case 19: {
        byte[] bytes = new byte[] {53, 50, 50, 49, 52, 95, 54, 51, 57, 97, 102, 52, 52, 51, 53, 55, 55, 98, 53, 95, 55, 52, 55, 53, 48, 95, 54, 51, 57, 97, 102, 52, 52, 51, 53, 55, 55, 98, 55, 95, 49, 55, 56, 56, 56, 95, 54, 51, 57, 97, 102, 52, 52, 51, 53, 55, 55, 98, 57, 95, 57, 57, 56, 57, 55, 95, 54, 51, 57, 97, 102, 52, 52, 51, 53, 55, 55, 98, 98, 95, 56, 53, 48, 49, 53, 95, 54, 51, 57, 97, 102, 52, 52, 51, 53, 55, 55, 98, 100, 95, 57, 56, 55, 57, 50, 95, 54, 51, 57, 97, 102, 52, 52, 51, 53, 55, 55, 98, 102, 95, 52, 54, 54, 56, 52, 95, 54, 51, 57, 97, 102, 52, 52, 51, 53, 55, 55, 99, 49, 95, 56, 50, 52, 53, 51, 95, 54, 51, 57, 97, 102, 52, 52, 51, 53, 55, 55, 99, 51, 95, 52, 57, 51, 50, 57, 95, 54, 51, 57, 97, 102, 52, 52, 51, 53, 55, 55, 99, 53};
        return new String(bytes);
      }
      case 20: {
        byte[] bytes = new byte[] {45, 52, 48, 54, 55, 49, 95, 54, 51, 57, 97, 102, 52, 52, 51, 53, 55, 98, 48, 102, 95, 45, 54, 55, 54, 57, 49, 95, 54, 51, 57, 97, 102, 52, 52, 51, 53, 55, 98, 49, 49, 95, 45, 50, 54, 57, 56, 49, 95, 54, 51, 57, 97, 102, 52, 52, 51, 53, 55, 98, 49, 51, 95, 45, 56, 57, 52, 52, 54, 95, 54, 51, 57, 97, 102, 52, 52, 51, 53, 55, 98, 49, 53, 95, 45, 55, 49, 56, 57, 56, 95, 54, 51, 57, 97, 102, 52, 52, 51, 53, 55, 98, 49, 55, 95, 45, 50, 53, 56, 51, 49, 95, 54, 51, 57, 97, 102, 52, 52, 51, 53, 55, 98, 49, 57, 95, 45, 54, 51, 48, 52, 51, 95, 54, 51, 57, 97, 102, 52, 52, 51, 53, 55, 98, 49, 98, 95, 45, 53, 48, 48, 56, 51, 95, 54, 51, 57, 97, 102, 52, 52, 51, 53, 55, 98, 49, 100, 95, 45, 50, 56, 50, 53, 52, 95, 54, 51, 57, 97, 102, 52, 52, 51, 53, 55, 98, 49, 102};
        return new String(bytes);
      }
      case 21: {
        byte[] bytes = new byte[] {99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 49, 46, 108, 46, 65, 112, 112, 108, 105, 99, 97, 116, 105, 111, 110, 77, 67};
        return new String(bytes);
      }
      case 22: {
        byte[] bytes = new byte[] {99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 49, 46, 108, 46, 85, 65};
        return new String(bytes);
      }
      // Kinds 23 to 28 call the private helpers, and each helper returns bytes equal to an inline
      // case above.
      case 23: {
        return this.labelPrimary();
      }
      case 24: {
        return this.labelAmazfitPermission();
      }
      case 25: {
        return this.labelAmazfitShortPermission();
      }
      case 26: {
        return this.labelHuaweiPermission();
      }
      case 27: {
        return this.labelLitePermission();
      }
      case 28: {
        return this.labelBasePermission();
      }
      // Reached by any kind above 28 or below 0.
      default: {
        byte[] bytes = new byte[] {99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 46, 99, 104, 101, 99, 107, 73, 110, 65, 112, 112};
        return new String(bytes);
      }
    }
  }
}
