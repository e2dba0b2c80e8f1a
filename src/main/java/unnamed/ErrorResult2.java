/*
 * Carries a failure's Throwable and passes null to the base wrapper.
 */
package unnamed;

public final class ErrorResult2 extends BaseWrapper {
   public final Throwable error;

   public ErrorResult2(Throwable error) {
      super(null);
      this.error = error;
   }
}
