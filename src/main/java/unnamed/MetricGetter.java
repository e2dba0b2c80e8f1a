/*
 * Exposes one integer setting of an AppSettingsBaseActivity as a count, chosen by a kind fixed at
 * construction. Kinds 0 to 4, 6 and 7 return a field as it is, kind 5 remaps zenMode, and any
 * other kind returns vibrationLength.
 */
package unnamed;

public final class MetricGetter extends CountProvider {
   public final int kind;
   public final AppSettingsBaseActivity stats;

   public MetricGetter(AppSettingsBaseActivity stats, int kind) {
      super();
      this.kind = kind;

      this.stats = stats;
   }

   @Override
   public final int getCount() {
      switch (this.kind) {
         case 0:
            return this.stats.vibrationDelay;
         case 1:
            return this.stats.ignoreRepeatedSeconds;
         case 2:
            return this.stats.smartChangeWords;
         case 3:
            return this.stats.ignoreSameSeconds;
         case 4:
            return this.stats.initialDelay;
         case 5:
            // zenMode 2 gives 1, 3 gives 2 and 4 gives 3. A zenMode of 1 and any value not listed
            // both give 0.
            int mode = this.stats.zenMode;
            if (mode != 1) {
               if (mode != 2) {
                  if (mode == 3) {
                     return 2;
                  }

                  if (mode == 4) {
                     return 3;
                  }

                  return 0;
               }

               return 1;
            }

            return 0;
         case 6:
            return this.stats.remindInterval;
         case 7:
            return this.stats.vibrationCount;
         default:
            return this.stats.vibrationLength;
      }
   }
}
