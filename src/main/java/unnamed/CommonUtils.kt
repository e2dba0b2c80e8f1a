/*
 * Gathers stateless helpers: mapping connection states to resolvers, converting between Kotlin
 * classes and boxed or primitive Java classes, finding cursor columns, opening a camera preview,
 * running a collector and sorting its failures, quoting identifiers, moving bytes between buffer
 * segments and their sources or sinks, finding an emoji font provider, piping HTTP/2 data frames
 * into an output channel, and small Bundle, list, intent-filter and query builders. The object has
 * no fields, so calls share no state. The buffer helpers work together: writeAndGet and
 * ensureReadable fill a segment through writeAvailable, and copyBuffer and resetBuffer hand a used
 * segment back to its source, sink or the shared pool. requireColumnIndex builds on
 * findColumnIndex.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.hardware.Camera
import android.os.Bundle
import android.util.Log
import androidx.core.provider.FontRequest
import androidx.core.util.Preconditions
import io.netty.buffer.ByteBuf
import io.netty.buffer.Unpooled
import io.netty.handler.codec.http2.Http2DataFrame
import java.io.EOFException
import java.io.IOException
import java.io.Serializable
import java.lang.annotation.Annotation
import java.nio.Buffer
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.runBlocking
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

object CommonUtils {
    fun currentThreadId(): Long = Thread.currentThread().id

    /**
     * Any state not listed, including null, falls back to the resolver that CREATED also yields.
     */
    fun resolveDispatcher(ll: ConnectionState?): DelegateResolver = when (ll) {
        ConnectionState.READY -> DelegateResolvers.ready
        ConnectionState.CREATED -> DelegateResolvers.created
        ConnectionState.CANCELLING -> DelegateResolvers.cancelling
        ConnectionState.CANCELLED -> DelegateResolvers.cancelled
        ConnectionState.RUNNING -> DelegateResolvers.running
        ConnectionState.READY_FOR_DRIVER_COMPLETION -> DelegateResolvers.readyForDriverCompletion
        else -> DelegateResolvers.created
    }

    /**
     * An executor with an owner yields that owner. Any other executor, or one with a null owner,
     * gets a new ExecutorDispatcherImpl.
     */
    fun asCoroutineDispatcher(executor: Executor): CoroutineDispatcher = (executor as? ConditionalExecutor)?.owner
        ?: executor.let { ExecutorDispatcherImpl(it) }

    /**
     * Resolves the annotation's declared annotation type rather than the runtime class of the
     * instance, which for Java annotations is commonly a proxy class.
     */
    @JvmStatic
    fun getAnnotationClass(annotation: Annotation): KClass<*> =
        Reflection.getOrCreateKotlinClass(annotation.annotationType())

    /**
     * Both lookups use the same index i, so the class id pairs the qualified name and the local
     * flag of one entry.
     */
    @JvmStatic
    fun createRange(gw: KeyResolver, i: Int): ClassId2 = ClassId2.of(gw.getQualifiedClassName(i), gw.isLocalClassName(i))

    /**
     * Returns the column's index or -1. A MappedColumnCursor answers from its name map alone,
     * without scanning. Other cursors are scanned in order with exact, case-sensitive comparison,
     * so with repeated names the first wins, e.g. columns [id, name, id] give 0 for "id".
     */
    fun findColumnIndex(x: ResultRowCursor, s: String): Int {
        if (x is MappedColumnCursor) {
            val integer = x.columnIndexMap[s] as Int?
            return integer ?: -1
        }
        val columnCount = x.columnCount
        for (i in 0 until columnCount) {
            if (s == x.getColumnName(i)) return i
        }
        return -1
    }

    /**
     * For a missing column it collects every column name for the error report, e.g. asking for
     * "age" among [id, name] reports the names joined as "id, name". After reportError returns,
     * the result is 0.
     */
    fun requireColumnIndex(x: ResultRowCursor, s: String): Int {
        val d1 = findColumnIndex(x, s)
        if (d1 >= 0) {
            return d1
        }
        val columnCount = x.columnCount
        val list = ArrayList<String>(columnCount)
        for (i in 0 until columnCount) {
            list.add(x.getColumnName(i))
        }
        Logger3.reportError(93, "Column '", s, "' does not exist. Available columns: [", list.joinToString())
        return 0
    }

    /**
     * The cast works only for KClass objects backed by a Java class and throws ClassCastException
     * otherwise; a primitive class stays primitive here, unlike getBoxedClass.
     */
    @JvmStatic
    fun getJavaClass(a1: KClass<*>): Class<*> = (a1 as ClassBasedDeclarationContainer).jClass

    /**
     * Maps a primitive Java class to its wrapper, e.g. Int::class, whose jClass is int, gives
     * java.lang.Integer, and void gives Void; non-primitive classes come back unchanged.
     */
    fun getBoxedClass(a1: KClass<*>): Class<*> {
        val c2 = (a1 as ClassBasedDeclarationContainer).jClass
        if (!c2.isPrimitive) return c2
        return when (c2.name) {
            "boolean" -> Boolean::class.javaObjectType
            "char" -> Char::class.javaObjectType
            "byte" -> Byte::class.javaObjectType
            "short" -> Short::class.javaObjectType
            "int" -> Int::class.javaObjectType
            "float" -> Float::class.javaObjectType
            "long" -> Long::class.javaObjectType
            "double" -> Double::class.javaObjectType
            "void" -> Void::class.java
            else -> c2
        }
    }

    /**
     * Reverses getBoxedClass: a wrapper such as java.lang.Integer gives int, a primitive class
     * comes back as is, and any other class gives null because it has no primitive form.
     */
    fun getPrimitiveClass(a1: KClass<*>): Class<*>? {
        val c2 = (a1 as ClassBasedDeclarationContainer).jClass
        if (c2.isPrimitive) return c2
        return when (c2.name) {
            "java.lang.Boolean" -> Boolean::class.javaPrimitiveType
            "java.lang.Character" -> Char::class.javaPrimitiveType
            "java.lang.Byte" -> Byte::class.javaPrimitiveType
            "java.lang.Short" -> Short::class.javaPrimitiveType
            "java.lang.Integer" -> Int::class.javaPrimitiveType
            "java.lang.Float" -> Float::class.javaPrimitiveType
            "java.lang.Long" -> Long::class.javaPrimitiveType
            "java.lang.Double" -> Double::class.javaPrimitiveType
            "java.lang.Void" -> Void.TYPE
            else -> null
        }
    }

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        // getIdentifier returns 0 when the platform has no such dimension, so that case reports a
        // height of 0 instead of throwing.
        val identifier = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (identifier > 0) context.resources.getDimensionPixelSize(identifier) else 0
    }

    /** Whether key is the text that the bytes hold. */
    @JvmStatic
    fun matches(key: String?, bytes: ByteArray): Boolean = key == String(bytes)

    /**
     * Picks a camera, opens it and starts its preview. The callback chooses one lens position from
     * the set the available cameras offer; the first camera with that position completes
     * af.camera, and if none has it, af.camera fails with NoCameraLensException. The camera that
     * getCamera returns is then matched to a device camera id, opened and given capabilities and a
     * parameter provider before the configuration update runs.
     */
    fun openCameraPreview(af: CameraSession, l: ControllerHolder2) {
        val h = af.storage
        val dw = af.config
        dw.record()
        val a = af.cameraList
        val b1 = af.callback
        // The set collapses duplicate positions, so the callback sees each lens position once.
        val cameraLens = b1(a.map { it.info.lensPosition }.toSet())
        val qg = a.firstOrNull { it.info.lensPosition == cameraLens }
        if (qg != null) {
            af.camera.complete(qg)
        } else {
            af.camera.completeExceptionally(NoCameraLensException())
        }
        val qg1 = af.getCamera()!!
        qg1.config.record()
        val b2 = qg1.info.lensPosition
        // Camera ids run from 0 to getNumberOfCameras() - 1; the first id whose lens position
        // matches is used, so of two cameras with the same position the lower id wins.
        val cameraId = (0 until Camera.getNumberOfCameras()).firstOrNull {
            b2 == LensInfoReader.read(it).lensPosition
        } ?: throw CameraException("Device has no camera for the desired lens position(s).")
        try {
            val camera = Camera.open(cameraId)
            qg1.camera = camera
            qg1.capabilities.complete(camera.getCapabilities())
            qg1.parametersProvider = ParametersProvider(qg1.camera)
        } catch (e1: RuntimeException) {
            throw CameraException("Failed to open camera with lens position: $b2 and id: $cameraId", e1)
        }
        // runBlocking holds this thread until the update finishes, so orientation and preview
        // setup below start only after it.
        runBlocking { af.updateConfiguration(qg1) }
        qg1.setDisplayOrientation(l.presenter)
        qg1.config.record()
        val camera = qg1.camera
        val orientation = qg1.previewOrientation
        val parameters = camera.parameters
        val previewSize = parameters.previewSize
        // The size is read from the camera's current parameters after the update; e.g. 1920x1080
        // under a Rotated orientation becomes 1080x1920 below.
        val resolution = Resolution(previewSize.width, previewSize.height)
        // a rotated preview swaps width and height
        val previewResolution = when (orientation) {
            is PreviewOrientation.Unrotated -> resolution
            is PreviewOrientation.Rotated -> Resolution(resolution.height, resolution.width)
        }
        previewResolution.toString()
        // Scale type and resolution are set on the storage before its preview surface is taken and
        // attached.
        h.setScaleType(af.sensorSource)
        h.setPreviewResolution(previewResolution)
        try {
            // Only IOException is caught; other failures from attaching the surface or starting
            // the preview propagate.
            qg1.setDisplaySurface(h.getPreview())
            qg1.startPreview()
        } catch (e2: IOException) {
            // the preview stays unstarted
            e2.toString()
        }
    }

    /**
     * When z is true, o must be a TypeDescriptor or the cast throws ClassCastException. A
     * primitive descriptor with a known primitive type becomes an object descriptor naming its
     * boxed class; every other value, and any value when z is false, is returned unchanged.
     */
    fun toDisplayValue(o: Any, z: Boolean): Any {
        if (z) {
            val descriptor = o as TypeDescriptor
            if (descriptor is TypeDescriptor.PrimitiveDescriptor) {
                val primitiveType = descriptor.primitiveType
                if (primitiveType != null) {
                    return TypeDescriptor.ObjectDescriptor(ClassIdMapper.boxedId(primitiveType.classId).asString())
                }
            }
        }
        return o
    }

    fun runSuspending(b1: Resolver, d1: SuspendAction2, continuation: InterceptedContinuation): Serializable? {
        // et is shared with the collector, which may store a throwable in it that the catch block
        // compares with e.
        val et = ValueBox()
        try {
            // A suspended collection hands the marker back; the caller is resumed through
            // continuation.
            val result = b1.resolve(CapturingCollector(0, d1, et), continuation)
            // Returns the suspension marker when the call suspends and null when it completes
            // normally.
            return if (result === COROUTINE_SUSPENDED) result as Serializable else null
        } catch (e: Throwable) {
            // e is rethrown unchanged when it is the throwable et holds or the cancellation
            // exception of a cancelled job in the context. Otherwise, with nothing held in et, e
            // becomes the return value; with a held f, a CancellationException gives way to f with
            // e added as suppressed, and any other e is thrown with f suppressed.
            val f = et.value as Throwable?
            if (f == null || f != e) {
                // Only a FutureOwner stored under UiHelper.KIND_18 that is already cancelled
                // contributes a cancellation exception.
                val l = continuation.context.get(UiHelper.KIND_18) as FutureOwner?
                val e1: CancellationException? = if (l != null && l.isCancelled) l.cancellationException else null
                if (e1 == null || e1 != e) {
                    if (f == null) {
                        return e
                    }
                    if (e is CancellationException) {
                        ThrowableUtils.safeAddSuppressed(f, e)
                        throw f
                    }
                    ThrowableUtils.safeAddSuppressed(e, f)
                    throw e
                }
            }
            throw e
        }
    }

    fun quoteIdentifier(fw: Name): String {
        val s = fw.asString()
        // Backticks are added for a keyword or for any character outside letters, digits and
        // underscore, e.g. "my-name" is quoted while "my_name1" is not.
        if (s in KeywordSets.keywords || s.any { !it.isLetterOrDigit() && it != '_' }) return "`" + fw.asString() + "`"
        return fw.asString()
    }

    /**
     * A dot goes before every name but the first, e.g. [a, b, c-d] gives a.b.`c-d`; an empty list
     * gives an empty string.
     */
    fun joinIdentifiers(list: List<Name>): String {
        val builder = StringBuilder()
        for (e in list) {
            if (builder.length > 0) builder.append(".")
            builder.append(CommonUtils.quoteIdentifier(e))
        }
        return builder.toString()
    }

    @JvmStatic
    fun resetBuffer(s: WritableSink, mx: BufferSegment) {
        // A ByteSink only gets its position set to -1 and mx is left untouched; any other sink
        // receives all unread bytes of mx, after which mx goes back to the shared pool.
        if (s is ByteSink) {
            s.position = -1
        } else {
            s.writeBuffer(mx.readBuffer.remaining(), mx)
            mx.recycle(BufferSegment.pool)
        }
    }

    @Throws(EOFException::class)
    fun writeAndGet(nu: Seekable, mx: BufferSegment): BufferSegment? {
        // When mx is the source itself it is returned only while it still has unread bytes.
        if (mx === nu) {
            val mx1 = nu as BufferSegment
            return if (mx1.readBuffer.hasRemaining()) mx1 else null
        }
        // A SegmentSource picks its next segment itself through ensureNext.
        if (nu is SegmentSource) return nu.ensureNext(mx)
        // Capacity minus free write space minus unread bytes is what was already read from mx,
        // e.g. capacity 4096 with 96 free and 1000 unread means nu skips 3000 bytes.
        nu.skip((mx.writeBuffer.capacity() - mx.writeBuffer.remaining() - mx.readBuffer.remaining()).toLong())
        mx.resetForWrite(mx.writeBuffer.capacity())
        // mx is kept only when nu reports no remaining bytes and writeAvailable copies at least
        // one; otherwise it is recycled and null returned.
        if (!nu.hasRemaining() && writeAvailable(nu, mx) > 0) {
            return mx
        }
        mx.recycle(BufferSegment.pool)
        return null
    }

    /**
     * Hands a read segment back to its source; for buffered sources the reserved start gap
     * is restored where the following segment allows it.
     */
    @Throws(EOFException::class)
    fun copyBuffer(nu: Seekable, mx: BufferSegment) {
        // A segment that is the source itself needs no handing back.
        if (mx === nu) return
        if (nu is SegmentSource) {
            val remaining: Int = mx.readBuffer.remaining()
            if (remaining == 0) {
                // A fully read segment is passed to ensureNext, which moves on from it.
                nu.ensureNext(mx)
                return
            }
            // With spaceLeft at least BufferSegment.SIZE nothing is moved, and only headRemaining
            // is set to the unread count.
            if (mx.spaceLeft() < BufferSegment.SIZE) {
                val jb = nu
                val w = mx.next
                if (w != null) {
                    val remaining1 = mx.readBuffer.remaining()
                    // min is how many unread bytes can move into the next segment: the lesser of
                    // the unread count and SIZE minus spaceLeft, e.g. 300 unread against a
                    // shortfall of 6 gives 6.
                    val min = Integer.min(
                        remaining1,
                        BufferSegment.SIZE - mx.spaceLeft()
                    )
                    // The next segment's read position can move back by min only when it is at
                    // least min; otherwise fixGap handles mx.
                    if (w.readBuffer.position() < min) {
                        jb.fixGap(mx)
                        return
                    }
                    val position = w.readBuffer.position()
                    if (position >= min) {
                        (w.readBuffer as Buffer).position(position - min)
                        // When mx has more unread bytes than min, its write and read limits drop
                        // by min and the moved bytes count toward the tail, e.g. 300 unread and
                        // min 6 leave headRemaining 294 and add 6 to tailRemaining.
                        if (remaining1 > min) {
                            val i = mx.writeBuffer.limit() - min
                            (mx.writeBuffer as Buffer).limit(i)
                            if (mx.readBuffer.limit() > i) {
                                (mx.readBuffer as Buffer).limit(i)
                            }
                            jb.headRemaining = remaining1 - min
                            jb.tailRemaining += min.toLong()
                        } else {
                            // Otherwise every unread byte of mx is now readable from w, so w
                            // becomes the head, the tail loses what w holds beyond min, and mx
                            // goes back to the source's pool.
                            jb.head = w
                            val i = w.readBuffer.remaining()
                            jb.headRemaining = i
                            jb.tailRemaining -= (i - min).toLong()
                            mx.recycle(jb.pool)
                        }
                    } else {
                        Logger5.log(
                            TextHelpers.buildMessage(
                                min, "Can't restore start gap: ", " bytes were not reserved before"
                            )
                        )
                    }
                } else {
                    // Without a following segment there is nothing to shift into, so fixGap
                    // handles mx.
                    jb.fixGap(mx)
                }
            } else {
                nu.headRemaining = remaining
            }
        } else {
            // Other sources skip the bytes already read from mx, computed as in writeAndGet,
            // before mx goes back to the shared pool.
            nu.skip((mx.writeBuffer.capacity() - mx.writeBuffer.remaining() - mx.readBuffer.remaining()).toLong())
            mx.recycle(BufferSegment.pool)
        }
    }

    /**
     * Looks up a system-installed emoji font provider and builds a loader for it.
     *
     * @return a [FontRequestLoader] if such a provider was found and its signatures could be read,
     *     `null` otherwise.
     */
    @JvmStatic
    fun getFontLoader(context: Context): FontRequestLoader? {
        val j: FontRequestLoader? = null
        val c1 = PackageHelperHolder(null)
        val packageManager = context.getPackageManager()
        Preconditions.checkNotNull(packageManager, "Package manager required to locate emoji font provider")
        val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
        val a1: EmojiProvider = c1.helper
        val queryIntentContentProviders = a1.queryProviders(packageManager, intent)
        var providerInfo: ProviderInfo? = null
        // Providers are checked in query order, and the first that passes the check below ends the
        // search.
        for (resolveInfo in queryIntentContentProviders) {
            val providerInfo2: ProviderInfo? = a1.getProviderInfo(resolveInfo)
            // only providers of system apps are accepted
            if (providerInfo2 == null || providerInfo2.applicationInfo == null || (providerInfo2.applicationInfo!!.flags and 1) != 1) continue
            providerInfo = providerInfo2
            break
        }
        var request: FontRequest?
        if (providerInfo != null) {
            try {
                val authority = providerInfo.authority
                val str = providerInfo.packageName
                // Every signature of the provider's package becomes one byte array in a single
                // set; a missing package is logged with Log.wtf and leads to a null loader.
                val signatureArr = a1.getSignatures(packageManager, str)
                val arrayList = ArrayList<ByteArray>()
                for (signature in signatureArr) {
                    arrayList.add(signature.toByteArray())
                }
                // The certificates are passed as a list holding that one set.
                request = FontRequest(authority, str, "emojicompat-emoji-font", Collections.singletonList<List<ByteArray>>(arrayList))
            } catch (e: PackageManager.NameNotFoundException) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                request = null
            }
        } else {
            request = null
        }
        return request?.let { FontRequestLoader(context, it) } ?: j
    }

    /**
     * Returns a segment to write into. A ByteSink reuses its head while it has at least one free
     * byte and otherwise supplies a new segment. Another sink first takes all unread bytes of a
     * given mx, which is then reset for writing and returned; with no mx, a segment is borrowed
     * from the shared pool.
     */
    @JvmStatic
    fun selectBuffer(s: WritableSink, mx: BufferSegment?): BufferSegment {
        if (s is ByteSink) {
            if (s.head.writeBuffer.remaining() >= 1) {
                return s.head
            }
            return s.newSegment()
        } else if (mx != null) {
            s.writeBuffer(mx.readBuffer.remaining(), mx)
            mx.resetForWrite(mx.writeBuffer.capacity())
            return mx
        } else {
            return BufferSegment.pool.borrow() as BufferSegment
        }
    }

    /**
     * Copies readable bytes from nu into mx's write buffer and returns the count; mx must have at
     * least one free byte or IllegalArgumentException is thrown.
     */
    fun writeAvailable(nu: Seekable, mx: BufferSegment): Int {
        if (1 > mx.writeBuffer.remaining()) {
            val uu = MinWriteInfo(1, mx)
            val remaining = uu.segment.writeBuffer.remaining()
            throw IllegalArgumentException(
                "Not enough free space in the destination buffer to write the specified minimum number of bytes: min = " + uu.min + ", free = " + remaining + "."
            )
        }
        // A single segment gives the lesser of its unread bytes and mx's free space, e.g. 500
        // unread into 200 free copies 200 and leaves 300, and consume moves the source past them.
        if (nu is BufferSegment) {
            val mx1 = nu
            val remaining = mx1.readBuffer.remaining()
            if (remaining == 0 || remaining < 0) {
                return 0
            }
            val min = Integer.min(remaining, Integer.min(mx.writeBuffer.remaining(), Int.MAX_VALUE))
            val f = mx1.readBuffer
            (f as Buffer).position(f.position())
            mx.writeBuffer(min, mx1)
            mx1.consume(min)
            return min
        }
        // A SegmentSource is asked for at least one byte, then its chain is walked from the head;
        // since s must reach only 1, the loop ends after the first segment that gives bytes, or
        // when the chain runs out.
        if (nu is SegmentSource) {
            nu.ensureBytes(1)
            var x: BufferSegment = nu.head
            var min = 0
            var s = 0
            while (s < 1) {
                val remaining6 = x.readBuffer.remaining()
                if (remaining6 > min) {
                    val min2 = Integer.min(
                        remaining6 - min,
                        Integer.MAX_VALUE - s
                    )
                    val remaining7 = x.readBuffer.remaining()
                    // A segment holding more than mx's free space is not split: a message is
                    // logged and 0 is returned.
                    if (min2 > mx.writeBuffer.remaining()) {
                        val ox = IndexedSubclass(min2)
                        val builder = StringBuilder("Not enough space in the destination buffer to write ")
                        Logger5.log(ListUtils.appendIntAndString(ox.index, " bytes", builder))
                        return 0
                    } else if (min2 > remaining7) {
                        val px = IndexKey(min2)
                        val builder = StringBuilder("Not enough bytes available to read ")
                        Logger5.log(ListUtils.appendIntAndString(px.index, " bytes", builder))
                        return 0
                    } else {
                        x.readInto(mx.writeBuffer, min2)
                        (mx.readBuffer as Buffer).limit(mx.writeBuffer.position())
                        s += min2
                        min = 0
                    }
                } else {
                    min -= remaining6
                }
                x = x.next ?: break
            }
            return s
        }
        // Other source kinds go to throwUnsupportedMessage with this message; 0 is returned if
        // that call comes back.
        Preconditions2.throwUnsupportedMessage("This only works for builtin Inputs and AbstractInput implementations")
        return 0
    }

    /**
     * Returns a segment with readable bytes, or null. A SegmentSource prepares at least min bytes
     * from its head, and a BufferSegment is returned only while it has unread bytes. Another
     * source with hasRemaining false is copied into a pooled segment that is kept only when at
     * least min bytes arrived, e.g. min 4 with 3 copied recycles it and gives null; with
     * hasRemaining true the result is null.
     */
    fun ensureReadable(nu: Seekable, min: Int): BufferSegment? {
        if (nu is SegmentSource) return nu.prepareRead(min, nu.head)
        if (nu is BufferSegment) {
            if (nu.readBuffer.hasRemaining()) {
                return nu
            }
        } else if (!nu.hasRemaining()) {
            val f = BufferSegment.pool
            val mx = f.borrow() as BufferSegment
            if (writeAvailable(nu, mx) < min) {
                mx.recycle(f)
                return null
            }
            return mx
        }
        return null
    }

    @JvmStatic
    fun joinPath(s: String, s1: String): String {
        // An empty prefix yields s1 alone, so ("a.b", "c") gives "a.b.c" and ("", "c") gives "c".
        if (s.length == 0) return s1
        return "$s.$s1"
    }

    /**
     * Returns null unless s starts with s1 and s2 starts with s3. Equal remainders give s4 plus
     * s's remainder, and remainders that differ only by an optional marker give the same with "!"
     * appended, e.g. ("pkg.Foo", "pkg.", "lib.Foo?", "lib.", "x.") gives "x.Foo!".
     */
    fun mergeWildcardPattern(s: String, s1: String, s2: String, s3: String, s4: String): String? {
        if (!s.startsWith(s1, false) || !s2.startsWith(s3, false)) return null
        val s5 = s.substring(s1.length)
        val s6 = s2.substring(s3.length)
        val s7 = s4 + s5
        return when {
            s5 == s6 -> s7
            isOptionalSuffixMatch(s5, s6) -> {
                s7 + "!"
            }
            else -> null
        }
    }

    /**
     * True when s equals s1 with every "?" removed, when s1 is s plus one "?", or when s1 is s in
     * parentheses followed by "?", e.g. "A" matches "A?", "A??" and "(A)?".
     */
    fun isOptionalSuffixMatch(s: String, s1: String): Boolean = s == s1.replace("?", "")
            || s1.endsWith("?") && s + "?" == s1
            || "(" + s + ")?" == s1

    /**
     * Copies HTTP/2 data frame payloads from q into w until q closes, yields no frame, or a frame
     * ends the stream. Each frame is copied in as many write calls as needed, flushed once and its
     * content released afterwards.
     */
    suspend fun collectFrames(q: FrameChannel, w: OutputChannel) {
        try {
            while (!q.isClosed()) {
                val x = q.receiveOrNull() as Http2DataFrame? ?: break
                // A frame without content counts as empty, so nothing is written for it but w is
                // still flushed.
                val y: ByteBuf = x.content() ?: Unpooled.EMPTY_BUFFER
                while (y.readableBytes() > 0) {
                    // Each write copies only what fits, so the loop repeats until the frame is
                    // drained, e.g. 10000 bytes with 4096 free each time take three writes.
                    w.write(1) { buffer ->
                        // copy as many readable bytes of the frame as fit into the channel's buffer
                        val count = minOf(y.readableBytes(), buffer.remaining())
                        // The duplicate has its own position and limit, so narrowing target leaves
                        // buffer's limit alone; buffer's position is then moved past the copied
                        // bytes.
                        val target = buffer.duplicate()
                        target.limit(target.position() + count)
                        y.readBytes(target)
                        buffer.position(target.position())
                    }
                }
                w.flush()
                y.release()
                if (x.isEndStream) {
                    break
                }
            }
        } catch (e: Throwable) {
            // A failure closes w with its cause, and finally calls close() as well, so w is closed
            // on every exit.
            w.close(e)
        } finally {
            w.close()
        }
    }

    @JvmStatic
    fun hasMiBandExtras(bundle: Bundle?): Boolean {
        // Any one of the thirteen single-action keys below gives true; otherwise the result rests
        // on the seven keys after them, e.g. a bundle with only VIBRATION and FLASH gives false.
        if (bundle == null) return false
        if (bundle.containsKey("com.mc.miband.extra.WEATHER_SET")) return true
        if (bundle.containsKey("com.mc.miband.extra.PICTURE_URI")) return true
        if (bundle.containsKey("com.mc.miband.extra.CUSTOM_VIBRATION")) return true
        if (bundle.containsKey("com.mc.miband.extra.WATCHFACE_URI")) return true
        if (bundle.containsKey("com.mc.miband.extra.RESTORE_DEFAULT_WATCHFACE")) return true
        if (bundle.containsKey("com.mc.miband.extra.INCOMING_CALL_START")) return true
        if (bundle.containsKey("com.mc.miband.extra.INCOMING_CALL_END")) return true
        if (bundle.containsKey("com.mc.miband.extra.SWITCH_MODE")) return true
        if (bundle.containsKey("com.mc.miband.extra.HEART_MEASURE")) return true
        if (bundle.containsKey("com.mc.miband.extra.HEART_STOP")) return true
        if (bundle.containsKey("com.mc.miband.extra.HEART_MONITOR")) return true
        if (bundle.containsKey("com.mc.miband.extra.WORKOUT_START")) return true
        if (bundle.containsKey("com.mc.miband.extra.WORKOUT_STOP")) return true
        // the notification extras only count when all of them are present
        if (!bundle.containsKey("com.mc.miband.extra.VIBRATION")) return false
        if (!bundle.containsKey("com.mc.miband.extra.VIBRATION_COUNT")) return false
        if (!bundle.containsKey("com.mc.miband.extra.FLASH")) return false
        if (!bundle.containsKey("com.mc.miband.extra.FLASH_COLOR")) return false
        if (!bundle.containsKey("com.mc.miband.extra.FLASH_COUNT")) return false
        if (!bundle.containsKey("com.mc.miband.extra.INT_VERSION_CODE")) return false
        if (!bundle.containsKey("com.mc.miband.extra.VIBRATION_LENGTH")) return false

        return true
    }

    /**
     * Appends the four codes in argument order: first, then second, third and fourth.
     */
    @JvmStatic
    fun addFour(first: Int, list: MutableList<Int>, second: Int, third: Int, fourth: Int) {
        list.add(first)
        list.add(second)
        list.add(third)
        list.add(fourth)
    }

    /**
     * The filter for the one reply that answers a request sent with this token: the reply's
     * action is the token itself.
     */
    @JvmStatic
    fun createFilter(token: String): IntentFilter = IntentFilter(token)

    /**
     * A new query on rows whose field is above the given value.
     */
    @JvmStatic
    fun whereAfter(value: Long, field: String): QueryBuilder {
        // Each call gets a fresh QueryBuilder, so no condition carries over from an earlier query.
        val query = QueryBuilder()
        query.whereAfter(value, field)
        return query
    }
}
