/*
 * A flow operator whose producer runs the stored FoldOperation with the producer scope and
 * continuation, passing its channel settings to ChannelFlowOperator.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.channels.BufferOverflow;

public class BlockFlow extends ChannelFlowOperator {
   public final FoldOperation block;

   // bits of mask choose the default for each omitted argument
   public BlockFlow(FoldOperation block, CoroutineContext context, int capacity, BufferOverflow onOverflow, int mask, DefaultConstructorMarker marker) {
      // Example: mask 12 keeps context but uses capacity -2 and BufferOverflow.SUSPEND; bit 1 is
      // not read.
      this(block, (mask & 2) != 0 ? ContextKey2.DEFAULT_CONTEXT : context, (mask & 4) != 0 ? -2 : capacity, (mask & 8) != 0 ? BufferOverflow.SUSPEND : onOverflow);
   }

   @Override
   public Object produceImpl(CacheHandle scope, InterceptedContinuation continuation) {
      Object result = this.block.invoke(scope, continuation);
      // The suspension marker must pass through unchanged so the caller suspends; any other result
      // finishes with Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public final String toString() {
      return "block[" + this.block + "] -> " + super.toString();
   }

   public BlockFlow(FoldOperation block, CoroutineContext context, int capacity, BufferOverflow onOverflow) {
      super(context, capacity, onOverflow);
      this.block = block;
   }
}
