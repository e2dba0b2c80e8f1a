/*
 * Array indexed by Status ordinal: slots 1 and 2 hold 1 and 2, and every other slot keeps the
 * default 0.
 */
package unnamed;

public abstract class EnumSwitchMap {
   // Ordinal lookup table for switch statements over Status.
   public static final int[] $SwitchMap$unnamed$Status;

   static {
      int[] ordinals = new int[Status.values().length];
      try {
         ordinals[1] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[2] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$unnamed$Status = ordinals;
   }
}
