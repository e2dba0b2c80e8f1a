/*
 * Maps an integer index, fixed at construction, to a string constant that toString builds fresh
 * from a byte array on each call. Indices 4 to 12 and 18 to 28 go through nine private helpers,
 * each owning one array. The other indices in 0 to 28 hold their arrays inline in the switch. Any
 * other value, negatives included, falls through to one default array after the switch. The index
 * is the only state, so an instance always returns equal strings. Each call still allocates a new
 * array and a new String.
 */
package unnamed;

public final class ConstantTable {
  /**
   * Chooses which constant toString returns. It is set once in the constructor and never changes.
   * No range check is made, so any int is accepted, and values outside 0 to 28 reach the default
   * branch.
   */
  public final int index;
  
  /**
   * Shared source for indices 4, 18 and 20, so those three cases cannot drift apart; changing this
   * array changes all three results at once.
   */
  private final String getConstantA() {
    byte[] data = {105, 110, 65, 112, 112, 83, 116, 97, 116, 117, 115, 83, 101, 114, 118, 101, 114, 73, 68,
                               69, 120, 116, 101, 114, 110, 97, 108, 83, 121, 110, 99};
    // new String(byte[]) decodes with the platform default charset. Every byte in these arrays is
    // below 128, so ASCII-compatible defaults give the same characters.
    return new String(data);
  }
  
  /**
   * Shared source for indices 5, 19 and 21; it is the only array behind those three results.
   */
  private final String getConstantB() {
    byte[] data = {99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 49, 46, 109, 111, 100, 101, 108, 46,
                               85, 115, 101, 114, 80, 114, 101, 102, 101, 114, 101, 110, 99, 101, 115};
    return new String(data);
  }
  
  /**
   * Shared source for indices 6 and 22.
   */
  private final String getConstantC() {
    byte[] data = {99, 111, 109, 46, 109, 99, 46, 97, 109, 97, 122, 102, 105, 116, 108, 105, 116, 101, 49,
                               80, 101, 114, 109, 105, 115, 115, 105, 111, 110};
    return new String(data);
  }
  
  /**
   * Shared source for indices 7 and 23.
   */
  private final String getConstantD() {
    byte[] data = {99, 111, 109, 46, 109, 99, 46, 97, 109, 97, 122, 102, 105, 116, 49, 80, 101, 114, 109, 105, 115,
                               115, 105, 111, 110};
    return new String(data);
  }
  
  /**
   * Shared source for indices 8 and 24.
   */
  private final String getConstantE() {
    byte[] data = {99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 49, 72, 117, 97, 119, 101, 105, 80, 101, 114,
                               109, 105, 115, 115, 105, 111, 110};
    return new String(data);
  }
  
  /**
   * Shared source for indices 9 and 25.
   */
  private final String getConstantF() {
    byte[] data = {99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 108, 105, 116, 101, 49, 80,
                               101, 114, 109, 105, 115, 115, 105, 111, 110};
    return new String(data);
  }
  
  /**
   * Shared source for indices 10 and 26.
   */
  private final String getConstantG() {
    byte[] data = {99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 49, 80, 101, 114, 109, 105, 115, 115, 105, 111,
                               110};
    return new String(data);
  }
  
  /**
   * Shared source for indices 11 and 27.
   */
  private final String getConstantH() {
    byte[] data = {99, 111, 109, 46, 109, 99, 46, 109, 105, 98, 97, 110, 100, 46, 99, 104, 101, 99, 107, 73, 110,
                               65, 112, 112};
    return new String(data);
  }
  
  /**
   * Shared source for indices 12 and 28; like the other helpers it rebuilds its array on every
   * call rather than caching the String.
   */
  private final String getConstantI() {
    byte[] data = {66, 48, 50, 66, 68, 48, 49, 52, 49, 70, 70, 66, 67, 70, 68, 51,
                               53, 70, 55, 67, 50, 52, 48, 68, 55, 53, 50, 55, 51, 70, 57, 49, 48, 53, 49,
                               54, 65, 48, 70, 50};
    return new String(data);
  }
  
  /**
   * Stores the index without validation; the choice of constant is deferred until toString runs.
   */
  public ConstantTable(int n) {
    this.index = n;
  }
  
  /**
   * Returns the constant for the stored index, so instances can be used wherever a String is
   * expected through string concatenation or toString.
   */
  @Override
  public final String toString() {
    // Cases with a return leave immediately, so no case falls into the next. Only indices without
    // a matching case reach the default array below the switch.
    switch (this.index) {
      // Index 0 and index 14 hold byte-for-byte identical arrays, so they return equal strings.
      // Editing one without the other makes them diverge.
      case 0: {
        byte[] data = {50, 51, 57, 55, 48, 70, 69, 70, 54, 49, 67, 48, 56, 66, 68, 65, 56, 50, 69, 57, 55, 57, 54, 49, 70, 57, 53, 48, 56, 56, 55, 70,
                                   66, 53, 53, 48, 66, 52, 69, 55};
        return new String(data);
      }
      // Indices 1, 2, 3, 15, 16 and 17 each have their own inline array, used by no other index.
      case 1: {
        byte[] data = {54, 51, 57, 97, 102, 52, 51, 101, 57, 52, 48, 99, 55, 95, 57, 57, 55, 95, 54, 51,
                                   57, 97, 102, 52, 51, 101, 57, 52, 48, 99, 99, 95, 56, 56, 49, 95, 54, 51, 57,
                                   97, 102, 52, 51, 101, 57, 52, 48, 99, 100, 95, 56, 48, 57, 95, 54, 51, 57, 97,
                                   102, 52, 51, 101, 57, 52, 48, 99, 101, 95, 57, 55, 55, 95, 54, 51, 57, 97, 102,
                                   52, 51, 101, 57, 52, 48, 99, 102};
        return new String(data);
      }
      case 2: {
        byte[] data = {56, 48, 48, 51, 53, 95, 54, 51, 57, 97, 102, 52, 51, 101, 57, 52, 49, 48, 56, 95, 50, 49, 55, 57, 56,
                                   95, 54, 51, 57, 97, 102, 52, 51, 101, 57, 52, 49, 48, 97, 95, 51, 51, 51, 55, 51, 95, 54, 51, 57, 97, 102,
                                   52, 51, 101, 57, 52, 49, 48, 99, 95, 51, 48, 49, 57, 51, 95, 54, 51, 57, 97, 102, 52, 51, 101, 57, 52, 49, 48,
                                   101, 95, 57, 56, 50, 49, 49, 95, 54, 51, 57, 97, 102, 52, 51, 101, 57, 52, 49, 49, 48, 95, 55, 50, 55, 48,
                                   51, 95, 54, 51, 57, 97, 102, 52, 51, 101, 57, 52, 49, 49, 50, 95, 56, 52, 51, 55, 54, 95, 54, 51, 57, 97, 102,
                                   52, 51, 101, 57, 52, 49, 49, 52, 95, 49, 50, 49, 54, 49, 95, 54, 51, 57, 97, 102, 52, 51, 101, 57, 52, 49,
                                   49, 54, 95, 52, 56, 57, 51, 53, 95, 54, 51, 57, 97, 102, 52, 51, 101, 57, 52, 49, 49, 56};
        return new String(data);
      }
      case 3: {
        byte[] data = {45, 57, 49, 55, 55, 49, 95, 54, 51, 57, 97, 102,
                                   52, 51, 101, 57, 52, 49, 55, 54, 95, 45, 50, 53, 56, 57, 51, 95, 54, 51, 57, 97,
                                   102, 52, 51, 101, 57, 52, 49, 55, 56, 95, 45, 53, 55, 50, 51, 53, 95, 54, 51, 57,
                                   97, 102, 52, 51, 101, 57, 52, 49, 55, 97, 95, 45, 55, 52, 54, 48, 57, 95, 54, 51,
                                   57, 97, 102, 52, 51, 101, 57, 52, 49, 55, 99, 95, 45, 53, 56, 50, 48, 56, 95, 54,
                                   51, 57, 97, 102, 52, 51, 101, 57, 52, 49, 55, 101, 95, 45, 52, 52, 48, 56, 49, 95,
                                   54, 51, 57, 97, 102, 52, 51, 101, 57, 52, 49, 56, 48, 95, 45, 51, 51, 52, 50, 55,
                                   95, 54, 51, 57, 97, 102, 52, 51, 101, 57, 52, 49, 56, 50, 95, 45, 51, 48, 50, 56,
                                   50, 95, 54, 51, 57, 97, 102, 52, 51, 101, 57, 52, 49, 56, 52, 95, 45, 52, 55, 51,
                                   56, 49, 95, 54, 51, 57, 97, 102, 52, 51, 101, 57, 52, 49, 56, 54};
        return new String(data);
      }
      // Indices 4 to 12 delegate in order to helpers A through I. The block from 20 to 28 repeats
      // that same order, and 18 and 19 repeat 4 and 5. For example, 4, 18 and 20 all return
      // getConstantA's string.
      case 4:
        return getConstantA();
      case 5:
        return getConstantB();
      case 6:
        return getConstantC();
      case 7:
        return getConstantD();
      case 8:
        return getConstantE();
      case 9:
        return getConstantF();
      case 10:
        return getConstantG();
      case 11:
        return getConstantH();
      case 12:
        return getConstantI();
      // Index 13 carries the same bytes as the default array after the switch. It therefore
      // returns the same string as any out-of-range index, such as 29 or -1.
      case 13: {
        byte[] data = {70, 53, 54, 69, 50, 67, 70, 51, 54, 70, 70, 55, 53, 70, 50, 53, 56, 66, 70, 51, 56, 50, 69, 55,
                                   50, 54, 70, 52, 66, 67, 51, 51, 65, 50, 51, 53, 68, 70, 68, 67};
        return new String(data);
      }
      case 14: {
        byte[] data = {50, 51, 57, 55, 48, 70, 69, 70, 54, 49, 67, 48, 56, 66, 68, 65, 56, 50, 69, 57, 55, 57, 54, 49, 70, 57, 53, 48, 56, 56, 55, 70,
                                   66, 53, 53, 48, 66, 52, 69, 55};
        return new String(data);
      }
      case 15: {
        byte[] data = {54, 51, 57, 97, 102, 52, 51, 102, 50, 98, 57, 100, 100, 95, 57, 57, 55, 95,
                                   54, 51, 57, 97, 102, 52, 51, 102, 50, 98, 57, 100, 102, 95, 56, 56, 49, 95, 54, 51, 57, 97, 102,
                                   52, 51, 102, 50, 98, 57, 101, 48, 95, 56, 48, 57, 95, 54, 51, 57, 97, 102, 52, 51, 102, 50, 98,
                                   57, 101, 49, 95, 57, 55, 55, 95, 54, 51, 57, 97, 102, 52, 51, 102, 50, 98, 57, 101, 50};
        return new String(data);
      }
      case 16: {
        byte[] data = {54, 49, 54, 57, 54, 95, 54, 51, 57, 97, 102, 52, 51, 102, 50, 98, 97, 49,
                                   57, 95, 51, 51, 49, 55, 50, 95, 54, 51, 57, 97, 102, 52, 51, 102, 50, 98, 97, 49, 98, 95, 49,
                                   48, 48, 55, 52, 95, 54, 51, 57, 97, 102, 52, 51, 102, 50, 98, 97, 49, 100, 95, 57, 55, 56, 52,
                                   56, 95, 54, 51, 57, 97, 102, 52, 51, 102, 50, 98, 97, 49, 102, 95, 52, 49, 53, 55, 50, 95, 54,
                                   51, 57, 97, 102, 52, 51, 102, 50, 98, 97, 50, 49, 95, 56, 49, 57, 49, 49, 95, 54, 51, 57, 97,
                                   102, 52, 51, 102, 50, 98, 97, 50, 51, 95, 56, 53, 51, 55, 57, 95, 54, 51, 57, 97, 102, 52, 51,
                                   102, 50, 98, 97, 50, 53, 95, 53, 50, 52, 50, 56, 95, 54, 51, 57, 97, 102, 52, 51, 102, 50, 98,
                                   97, 50, 55, 95, 55, 52, 53, 48, 55, 95, 54, 51, 57, 97, 102, 52, 51, 102, 50, 98, 97, 50, 57};
        return new String(data);
      }
      case 17: {
        byte[] data = {45, 56, 55, 51, 50, 55, 95, 54, 51, 57, 97, 102, 52, 51, 102, 50, 98, 97,
                                   56, 57, 95, 45, 50, 48, 49, 51, 49, 95, 54, 51, 57, 97, 102, 52, 51, 102, 50, 98, 97, 56, 98,
                                   95, 45, 49, 55, 52, 50, 56, 95, 54, 51, 57, 97, 102, 52, 51, 102, 50, 98, 97, 56, 100, 95, 45,
                                   55, 49, 53, 52, 48, 95, 54, 51, 57, 97, 102, 52, 51, 102, 50, 98, 97, 56, 102, 95, 45, 50, 48,
                                   57, 50, 49, 95, 54, 51, 57, 97, 102, 52, 51, 102, 50, 98, 97, 57, 49, 95, 45, 56, 51, 57, 53,
                                   57, 95, 54, 51, 57, 97, 102, 52, 51, 102, 50, 98, 97, 57, 51, 95, 45, 50, 53, 49, 53, 55, 95,
                                   54, 51, 57, 97, 102, 52, 51, 102, 50, 98, 97, 57, 53, 95, 45, 52, 55, 53, 52, 56, 95, 54, 51,
                                   57, 97, 102, 52, 51, 102, 50, 98, 97, 57, 55, 95, 45, 53, 48, 55, 55, 55, 95, 54, 51, 57, 97,
                                   102, 52, 51, 102, 50, 98, 97, 57, 57};
        return new String(data);
      }
      // These cases hold no arrays of their own, so changing a helper also changes their results.
      case 18:
        return getConstantA();
      case 19:
        return getConstantB();
      case 20:
        return getConstantA();
      case 21:
        return getConstantB();
      case 22:
        return getConstantC();
      case 23:
        return getConstantD();
      case 24:
        return getConstantE();
      case 25:
        return getConstantF();
      case 26:
        return getConstantG();
      case 27:
        return getConstantH();
      case 28:
        return getConstantI();
    }
    // Reached for every index outside the cases above. Its bytes match case 13 exactly.
    byte[] arrayOfByte1 = {70, 53, 54, 69, 50, 67, 70, 51, 54, 70, 70, 55, 53, 70, 50, 53, 56, 66, 70, 51, 56, 50, 69, 55, 50, 54, 70, 52, 66, 67, 51, 51,
                               65, 50, 51, 53, 68, 70, 68, 67};
    return new String(arrayOfByte1);
  }
}
