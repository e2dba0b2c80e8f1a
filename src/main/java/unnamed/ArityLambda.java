/*
 * Base for lambdas that are also continuations. It keeps a fixed arity for getArity, and its
 * string form comes from ImplLoader.instance when no completion is attached, otherwise from the
 * inherited toString.
 */
package unnamed;

public abstract class ArityLambda extends InterceptedContinuation implements ArityFunction   {
   private final int arity;

   public ArityLambda(int arity, Continuation2 completion) {
      super(completion);
      this.arity = arity;
   }

   @Override
   public int getArity() {
      return this.arity;
   }

   @Override
   public String toString() {
      if (this.getCompletion() == null) {
         return ImplLoader.instance.renderLambdaToString(this);
      } else {
         return super.toString();
      }
   }

   /**
    * Leaves completion null, so toString() always renders through ImplLoader.instance.
    */
   public ArityLambda(int arity) {
      this(arity,  null);
   }
}
