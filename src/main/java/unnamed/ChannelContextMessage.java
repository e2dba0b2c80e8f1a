/*
 * A keyed element that carries a Netty channel handler context, stored under UiHelper's
 * channel-context key.
 */
package unnamed;

import io.netty.channel.ChannelHandlerContext;

public final class ChannelContextMessage extends AbstractKeyedElement {
  public final ChannelHandlerContext channelContext;

  public ChannelContextMessage(ChannelHandlerContext channelContext) {
    super(UiHelper.CHANNEL_CONTEXT_KEY);
    this.channelContext = channelContext;
  }
}
