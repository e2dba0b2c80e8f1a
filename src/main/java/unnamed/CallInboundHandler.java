/*
 * Netty inbound handler that launches a coroutine for each HttpExchange it reads and passes every
 * other message on unchanged. Its coroutine scope is built once from the given context, the
 * "call-handler" name and a logging exception handler. That scope is what getCoroutineContext
 * exposes. Each launch adds the channel's context and the same name, and runs a CallPipelineTask
 * with the exchange.
 */
package unnamed;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CallInboundHandler extends ChannelInboundHandlerAdapter implements ContextProvider {

   public static final CoroutineName CALL_HANDLER_KEY;
   public final AspectConfig connection;
   public final CoroutineContext scope;

   static {
      new CallInboundHandler.Companion(null);
      CALL_HANDLER_KEY = new CoroutineName("call-handler");
   }

   public CallInboundHandler(CoroutineContext scope, AspectConfig connection, org.slf4j.Logger logger) {
      super();
      this.connection = connection;
      // The name and the exception handler are added once here, so every coroutine started through
      // this scope carries both.
      this.scope = scope.plus(CALL_HANDLER_KEY).plus(new LoggingExceptionHandler(logger));
   }

   @Override
   public CoroutineContext getCoroutineContext() {
      return this.scope;
   }

   @Override
   public void channelRead(ChannelHandlerContext context, Object message) {
      if(message instanceof HttpExchange) {
         // The launch context adds the channel context and the call-handler name. Only
         // HttpExchange messages start a coroutine.
         StandaloneCoroutine.launch(this, new ChannelContextMessage(context).plus(CALL_HANDLER_KEY), StartMode.UNDISPATCHED, new CallPipelineTask(this, (HttpExchange)message, null, 7));
      } else {
         // Other messages go to the next handler in the pipeline.
         context.fireChannelRead(message);
      }

   }

   public static final class Companion {

      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
