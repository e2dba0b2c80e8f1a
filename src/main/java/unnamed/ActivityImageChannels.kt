@file:JvmName("ActivityImageUtils")
@file:JvmMultifileClass

package unnamed

import java.nio.ByteBuffer

// Part of ActivityImageUtils (moved here unchanged): the byte channel copy helpers. They wait on
// the channel classes they name, so this part stays out of the build until those exist (see
// README); the rest of ActivityImageUtils compiles without it.

suspend fun copyBufferSuspend(fieldName: PropertyDefinition, source: ByteBuffer, sink: ByteBuffer, ct: Int): Int {
    require(source !== sink)
    require(ct >= 0)

    val state = BooleanBox().apply { value = false }
    val channel = fieldName as ChannelImpl

    val writeCount = (channel.lookAheadSuspend(CopySuspendBlock(fieldName, ct, source, sink, state, null)) as Number).toInt()
    // Bytes written by the lookahead are topped up with whatever a write-closed channel still
    // holds, unless the block set state. A negative read counts as 0.
    return if (writeCount > 0 && fieldName.isClosedForWrite() && !state.value) {
        val ts = channel.readAvailable(sink)
        writeCount + (if (ts < 0) 0 else ts)
    } else if (writeCount == 0 && fieldName.isClosedForRead()) {
        -1
    } else {
        writeCount
    }
}

suspend fun drainBufferSuspend(source: PropertyDefinition, sink: ByteBuffer, ct: ByteBuffer): Int {
    require(sink.hasRemaining())
    require(sink !== ct)

    val count = IntBox().apply { value = 0 }
    val state = BooleanBox().apply { value = false }
    val channel = source as ChannelImpl
    channel.lookAhead(CopyLookAheadBlock(sink, ct, state, count, 1))
    // The non-suspending pass runs first. The suspending copy follows only if ct still has room
    // and that pass did not set state, and it continues from the count already copied.
    return if (count.value == 0 && channel.isClosedForRead()) -1
    else if (ct.hasRemaining() && !state.value) copyBufferSuspend(channel, sink, ct, count.value)
    else count.value
}

suspend fun flushBufferSuspend(source: PropertyDefinition, sink: ByteBuffer): Any? {
    require(sink.hasRemaining())

    val state = BooleanBox().apply { value = false }
    val channel = source as ChannelImpl
    channel.lookAhead(ScanLookAheadBlock(1, state, sink))
    // Suspends only when the non-suspending scan did not set state.
    return if (!state.value) channel.lookAheadSuspend(ScanSuspendBlock(sink, null, 3))
    else Unit
}

suspend fun emitEvent(callback: Callback, event: String) {
    callback.send(event, IndexedBlock(11))
}
