/*
 * Error callback that disposes the wrapped Cancelable whenever an error arrives; the Throwable
 * itself is not used.
 */
package unnamed;

public final class ErrorForwarder extends ThrowableCallback {
   public final Cancelable callback;

   @Override
   public final void onError(Throwable error) {
      this.callback.dispose();
   }

   public ErrorForwarder(Cancelable callback) {
      this.callback = callback;
   }
}
