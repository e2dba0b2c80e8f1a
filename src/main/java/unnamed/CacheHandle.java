package unnamed;

// The scope a channel flow's producer sends its values into (ChannelFlowOperator.produceImpl, BlockFlow); callers only hand it on to the producer block, so it is plain.
public interface CacheHandle {
}
