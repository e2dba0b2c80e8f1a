/*
 * Releases its owner by setting ElementNode.content to null, and passes the type on to
 * ResourceReleaser.
 */
package unnamed;

public final class TargetReleaser extends ResourceReleaser {

   public final ElementNode owner;

   public TargetReleaser(ElementNode owner, int type) {
      super(type);
      this.owner = owner;
   }

   @Override
   public final void release() {
      this.owner.content = null;
   }
}
