package unnamed;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Starts a coroutine for each HttpExchange. All other messages are passed on unchanged.
 */
public final class CallInboundHandler extends ChannelInboundHandlerAdapter implements ly0 {

   public static final iy0 CALL_HANDLER_KEY;
   public final AspectConfig connection;
   public final CoroutineContext scope;

   static {
      new CallInboundHandler.Companion(null);
      CALL_HANDLER_KEY = new iy0("call-handler");
   }

   public CallInboundHandler(CoroutineContext scope, AspectConfig connection, org.slf4j.Logger logger) {
      super();
      this.connection = connection;
      // Every coroutine started here carries the handler key and logs uncaught exceptions through
      // the given logger.
      this.scope = scope.y(CALL_HANDLER_KEY).y(new LoggingExceptionHandler(logger));
   }

   @Override
   public CoroutineContext q() {
      return this.scope;
   }

   @Override
   public void channelRead(ChannelHandlerContext context, Object message) {
      if(message instanceof HttpExchange) {
         cb5.k(this, lw2.j(new ChannelContextMessage(context), CALL_HANDLER_KEY), oy0.UNDISPATCHED, new CoroutineTask(this, (HttpExchange)message, null, 7));
      } else {
         // Forwarding keeps later pipeline handlers receiving messages this handler does not
         // consume.
         context.fireChannelRead(message);
      }

   }

   public static final class Companion {

      public Companion(DefaultConstructorMarker marker) {
      }
   }
}
