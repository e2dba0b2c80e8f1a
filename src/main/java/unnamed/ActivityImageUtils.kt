/*
 * Collects unrelated top-level helpers into one multifile JVM facade: reading stored tokens
 * through a content provider and saving another to shared preferences, building an image-pick
 * chooser, resolving themed drawables with fallbacks, validating UTF-8 byte ranges, matching a
 * delimiter across buffered chunks, and probing image headers with a list of Glide parsers. Most
 * functions stand alone. The chooser calls lacksCameraPermission and queryImagePickers, and
 * getDrawableCompat calls getThemedDrawable and can switch off the shared useAppCompatDrawables
 * flag. readUntilDelimiter and consumeDelimiter follow the same chunk-matching scheme as
 * skipDelimiter. The stream-based image helpers depend on mark/reset so that every parser reads
 * from the same start.
 */
@file:JvmName("ActivityImageUtils")
@file:JvmMultifileClass

package unnamed

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.mc.amazfit1.R

import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.mc.miband1.helper.db.ContentProviderDB
import com.theartofdev.edmodo.cropper.CropImageActivity

import java.io.Closeable
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashSet
import kotlin.math.min

// Cleared once the AppCompat drawable path turns out to be unavailable.
@Volatile
var useAppCompatDrawables = true

var sharedState: SharedState? = null

/**
 * Checks if Pulsoid tokens are stored.
 *
 * @param context Context.
 * @return True if there is a non-empty access token and refresh token.
 */
fun hasPulsoidTokens(context: Context): Boolean {
    // The provider is queried by key, and the value comes back in the result bundle under "data".
    val params = Bundle()
    params.putString("key", "pulsoidAccessToken")

    val result = ContentProviderDB.callProviderDirect(context, "72b3029c-32bc-4707-9ab0-6a05e4780143", params)
        ?: return false

    val accessToken = result.getString("data")
    // A missing token, an empty string and "0" all count as no access token.
    if (accessToken == null || accessToken == "" || accessToken == "0") return false

    val params2 = Bundle()
    params2.putString("key", "pulsoidRefreshToken")

    // Reached only when an access token exists; the result is then true only if the refresh token
    // is non-empty.
    val refreshToken = ContentProviderDB.callProviderDirect(context, "a712891d-7314-417e-9c75-3df549d57bf1", params2)
        .getString("data")
    return !TextUtils.isEmpty(refreshToken)
}

/**
 * With a theme, the context is wrapped so that AppCompat resolves the drawable's theme attributes
 * against that theme; with a null theme the given context is used unchanged.
 */
fun getThemedDrawable(context: Context, @DrawableRes resId: Int, theme: Resources.Theme?): Drawable? {
    var context = context
    if (theme != null) {
        context = ContextThemeWrapper(context, theme)
        // Gives the wrapper the theme's resource configuration, so qualifiers such as density or
        // night mode resolve as they do for the theme's resources.
        context.applyOverrideConfiguration(theme.resources.configuration)
    }

    return AppCompatResources.getDrawable(context, resId)
}

/**
 * Returns 0 when bytes[index, limit) is well-formed UTF-8, -1 on a malformed sequence, or a
 * nonzero packed state when the range ends partway through a sequence. Bytes are signed: ASCII is
 * >= 0 and continuation bytes are <= -65 (0x80..0xBF). A lead below -32 (0xC0..0xDF) starts two
 * bytes, below -16 (0xE0..0xEF) three, and any other lead four.
 */
fun findMalformedUtf8Offset(index: Int, limit: Int, bytes: ByteArray): Int {
    var index = index
    // Look for the first byte in this string which has the high-order bit set:
    while (index < limit) {
        if (bytes[index] >= 0) {
            index++
        } else {
            break
        }
    }

    while (index < limit) {
        val byte0 = bytes[index++].toInt()
        if (byte0 >= 0) {
            // Fast-path: ASCII
            continue
        }
        if (byte0 < -32) {
            // Handle two-byte sequences.
            if (index >= limit) {
                // A two-byte lead that is the last byte is returned as the state itself; for
                // example, a trailing 0xC3 yields -61.
                return byte0
            }
            // -62 is 0xC2. Leads 0xC0 and 0xC1 could only encode values below 0x80, so they are
            // rejected as overlong.
            if (byte0 < -62 || bytes[index++] > -65) {
                // "Overlong encoding" or "Non-continuation byte expected."
                return -1
            }
        } else if (byte0 < -16) {
            // Handle three-byte sequences.
            if (index >= limit - 1) {
                // Zero or one byte follows the lead, so decodeUtf8Tail packs whatever is present.
                return decodeUtf8Tail(index, limit, bytes)
            }
            val byte1 = bytes[index++].toInt()
            // Rejects a non-continuation second byte, 0xE0 followed by 0x80..0x9F (overlong), and
            // 0xED followed by 0xA0..0xBF, which would encode UTF-16 surrogates.
            if (byte1 > -65 || byte0 == -32 && byte1 < -96 || byte0 == -19 && byte1 >= -96) {
                return -1
            }
            if (bytes[index++] > -65) {
                // "Non-continuation byte expected."
                return -1
            }
        } else {
            // Handle four-byte sequences.
            if (index >= limit - 2) {
                // Fewer than three bytes follow the lead, so the partial tail is packed instead of
                // read.
                return decodeUtf8Tail(index, limit, bytes)
            }
            val byte1 = bytes[index++].toInt()
            // The shift expression is zero only for code points 0x10000..0x10FFFF. For 0xF0 it
            // needs byte1 >= 0x90, for 0xF4 it needs byte1 <= 0x8F, and every lead above 0xF4
            // fails.
            if (byte1 > -65 || (byte0 shl 28) + (byte1 + 0x70) shr 30 != 0) {
                // Overlong encoding, or not a continuation byte.
                return -1
            }
            if (bytes[index++] > -65) {
                // "Non-continuation byte expected."
                return -1
            }
            if (bytes[index++] > -65) {
                // "Non-continuation byte expected."
                return -1
            }
        }
    }
    return 0
}

/**
 * Packs an incomplete two-byte sequence into a state value, or -1 if it is malformed.
 */
fun incompleteState(byte0: Int, byte1: Int): Int {
    // -12 is 0xF4, the highest lead accepted, and -65 is 0xBF, the highest continuation byte. For
    // example, 0xE2 followed by 0x82 packs to 0x7DE2, which is nonzero and so cannot be mistaken
    // for "valid".
    if (byte0 <= -12 && byte1 <= -65) {
        return byte0 xor (byte1 shl 8)
    }
    return -1
}

/**
 * index is just past the lead byte, and limit - index counts the continuation bytes present (0 to
 * 2). The result packs the lead and those bytes into one int, or -1 if any of them is out of
 * range.
 */
fun decodeUtf8Tail(index: Int, limit: Int, bytes: ByteArray): Int {
    val byte0 = bytes[index - 1].toInt()
    when (limit - index) {
        0 -> {
            // A lead above 0xF4 can never start a valid sequence.
            if (byte0 > -12) {
                return -1
            }
            return byte0
        }
        1 -> return incompleteState(byte0, bytes[index].toInt())
        2 -> {
            val byte1 = bytes[index].toInt()
            val byte2 = bytes[index + 1].toInt()
            if (byte0 <= -12 && byte1 <= -65 && byte2 <= -65) {
                return (byte2 shl 16) xor ((byte1 shl 8) xor byte0)
            }
            return -1
        }
        else -> {
            // Callers only get here with at most two bytes after the lead.
            Failures.unreachable()
            return 0
        }
    }
}

fun saveStravaAccessToken(context: Context, accessToken: String) {
    // Removes a leading "Success " marker once, so "Success abc" is stored as "abc"; any other
    // string is stored unchanged. apply() writes asynchronously.
    val accessTokenConfigured = if(accessToken.startsWith("Success ")) accessToken.replaceFirst("Success ", "") else accessToken
    val settings = context.getSharedPreferences("externalSync", 0).edit()
    settings.putString("stravaAccessToken", accessTokenConfigured)
    settings.apply()
}

/**
 * True only when the manifest requests CAMERA and it has not been granted at runtime. If the
 * package does not declare it, or its package info cannot be read, false is returned.
 */
fun lacksCameraPermission(activity: CropImageActivity): Boolean {
    val packageName = activity.packageName
    val pm = activity.packageManager
    try {
        val packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS)
        val permissions = packageInfo.requestedPermissions
        if (permissions != null && permissions.isNotEmpty()) {
            for (permission in permissions) {
                if (permission.equals(Manifest.permission.CAMERA, ignoreCase = true)) {
                    return activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                }
            }
        }
    } catch (e: PackageManager.NameNotFoundException) {
        return false
    }

    return false
}

/**
 * Offers every camera app (left out while the camera permission is pending) plus image pickers in
 * a single chooser, started with request code 200. The last collected intent becomes the chooser's
 * main intent and the rest are passed as EXTRA_INITIAL_INTENTS.
 */
fun startImagePickerChooser(activity: CropImageActivity) {
    val title = activity.getString(R.string.pick_image_intent_chooser_title)

    val allIntents = ArrayList<Parcelable>()
    val packageManager = activity.packageManager

    // collect all camera intents if Camera permission is available
    if (!lacksCameraPermission(activity)) {
        allIntents.addAll(ArrayList<Intent>().apply {
            // Camera apps are asked to write to pickImageResult.jpeg in the external cache; with
            // no external cache dir, EXTRA_OUTPUT is left out.
            val outputFileUri = ((activity.getExternalCacheDir()?.getPath()) ?.let{
                Uri.fromFile(File(it, "pickImageResult.jpeg"))
            })
            val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val listCam = packageManager.queryIntentActivities(captureIntent, 0)
            for (res in listCam) {
                val intent = Intent(captureIntent)
                // Each copy targets one resolved activity explicitly, so the chooser lists it as
                // its own entry.
                intent.component = ComponentName(res.activityInfo.packageName, res.activityInfo.name)
                intent.`package` = res.activityInfo.packageName
                if (outputFileUri != null) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
                }
                add(intent)
            }
        })
    }

    // collect all gallery intents
    var galleryIntents = queryImagePickers(packageManager, Intent.ACTION_GET_CONTENT)
    // GET_CONTENT pickers are used unless there are none. On Android 10 (Q) and later, the PICK
    // pickers replace them even when some were found.
    if (galleryIntents.size == 0) {
        galleryIntents = queryImagePickers(packageManager, Intent.ACTION_PICK)
    } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
        galleryIntents = queryImagePickers(packageManager, Intent.ACTION_PICK)
    }
    allIntents.addAll(galleryIntents)

    // the last intent becomes the main one, the rest are offered as initial intents
    val mainIntent = if (allIntents.isEmpty()) Intent() else allIntents.removeAt(allIntents.size - 1) as Intent

    // Create a chooser from the main  intent
    val chooserIntent = Intent.createChooser(mainIntent, title)

    // Add all other intents
    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, allIntents.toTypedArray<Parcelable>())

    activity.startActivityForResult(chooserIntent, 200)
}

@JvmName("skipExactDelimiter")
fun skipDelimiter(fieldName: BufferSource, delimiter: ByteBuffer): Int {
    // Returns the delimiter length when the source starts with the whole delimiter, the count of
    // leading bytes matched when the second chunk is unavailable, 0 when no first chunk is
    // available, and -1 when a match does not start at offset 0.
    val edgeCt = fieldName.allocateBuffer(0, 1) ?: return 0
    val index = ErrorLogger.indexOfPartial(edgeCt, delimiter)
    if (index != 0) return -1

    // This is the number of delimiter bytes that fit in the first chunk; for example, a 4-byte
    // chunk and a 6-byte delimiter give 4, leaving rest at 2.
    val edgeMinusDelimCt = min(
        edgeCt.remaining() - index,
        delimiter.remaining()
    )
    val rest = delimiter.remaining() - edgeMinusDelimCt
    if (rest > 0) {
        // If the second chunk is unavailable, the partial count is returned; it is below
        // delimiter.remaining(), which consumeDelimiter treats as partial.
        val crossCt =
            fieldName.allocateBuffer(index + edgeMinusDelimCt, rest) ?: return edgeMinusDelimCt
        if (!ErrorLogger.matchesAt(crossCt, delimiter, edgeMinusDelimCt)) return -1
    }

    return delimiter.remaining()
}

/**
 * Copies source bytes into ct up to the next delimiter and passes the copied count to
 * fieldName.setMode. The count is returned negated when the delimiter directly follows the copied
 * bytes, positive when more data is needed, and 0 when no chunk is available.
 */
fun readUntilDelimiter(
    fieldName: BufferSource,
    delimiter: ByteBuffer,
    ct: ByteBuffer
): Int {
    var found = false
    val edgeCt = fieldName.allocateBuffer(0, 1) ?: return 0
    val index = ErrorLogger.indexOfPartial(edgeCt, delimiter)
    val copyCt: Int
    if (index != -1) {
        val edgeMinusDelimCt = min(edgeCt.remaining() - index, delimiter.remaining())
        val rest = delimiter.remaining() - edgeMinusDelimCt
        // The whole delimiter lies inside this chunk, so only the bytes before it are copied.
        if (rest == 0) {
            copyCt = ErrorLogger.copyUntil(ct, edgeCt, edgeCt.position() + index)
            found = true
        } else {
            val edgeCopy = edgeCt.duplicate()
            val crossCt = fieldName.allocateBuffer(index + edgeMinusDelimCt, 1)
            if (crossCt == null) {
                // The next chunk is not available yet, so copying stops at the candidate start and
                // the partial delimiter is left unread.
                copyCt = ErrorLogger.copyUntil(ct, edgeCopy, edgeCopy.position() + index)
            } else if (!ErrorLogger.matchesAt(crossCt, delimiter, edgeMinusDelimCt)) {
                // The candidate is not the delimiter, so its first byte is copied as data too
                // (index + 1), and the next call scans past it.
                copyCt = ErrorLogger.copyUntil(ct, edgeCopy, edgeCopy.position() + index + 1)
            } else if (crossCt.remaining() < rest) {
                // The second chunk matches so far but is too short to confirm the delimiter, so
                // nothing from the candidate on is copied.
                copyCt = ErrorLogger.copyUntil(ct, edgeCopy, edgeCopy.position() + index)
            } else {
                copyCt = ErrorLogger.copyUntil(ct, edgeCopy, edgeCopy.position() + index)
                found = true
            }
        }
    } else {
        // No delimiter start was found in the chunk, so the remaining bytes are offered for
        // copying.
        copyCt = ErrorLogger.copyCount(ct, edgeCt, edgeCt.remaining())
    }
    fieldName.setMode(copyCt)
    // A negative count tells the caller that the delimiter was reached.
    return if (found) -copyCt else copyCt
}

/**
 * A mismatch goes to Preconditions2.fail and returns 0. A partial match (including 0 when there is
 * no data) returns its count without calling setMode. A full match passes the delimiter length to
 * setMode and returns it.
 */
fun consumeDelimiter(fieldName: BufferSource, delimiter: ByteBuffer): Int {
    val matched = skipDelimiter(fieldName, delimiter)
    if (matched == -1) {
        Preconditions2.fail("Failed to skip delimiter: actual bytes differ from delimiter bytes")
        return 0
    }
    if (matched < delimiter.remaining()) {
        return matched
    }
    fieldName.setMode(delimiter.remaining())
    return delimiter.remaining()
}

/**
 * Converts the target view's on-screen box into coordinates inside the overlay parent's padded
 * content area. It stores that box as the highlight's bounds and rebuilds the stroke's
 * rounded-rect path from it.
 */
fun updateHighlightBounds(targetRootView: HighlightOverlayView?, highlightHolder: HighlightItem?) {
    if (targetRootView == null || highlightHolder == null) return

    val view = highlightHolder.targetView ?: return
    val rect = if (view == null) RectF()
    else {
        val location = IntArray(2)
        val rectNew = RectF()
        view.getLocationOnScreen(location)
        rectNew.left = location[0].toFloat()
        rectNew.top = location[1].toFloat()
        // Measured sizes are used, so a view not yet measured gives an empty rect and nothing is
        // updated.
        rectNew.right = (rectNew.left + view.getMeasuredWidth())
        rectNew.bottom = (rectNew.top + view.getMeasuredHeight())
        rectNew
    }

    if (!rect.isEmpty) {
        // The cast throws if the overlay's parent is not a View.
        val targetParent = targetRootView.getParent() as View

        val parentLocation = IntArray(2)
        targetParent.getLocationOnScreen(parentLocation)

        // Calculate the offset from the parent
        rect.left -= parentLocation[0].toFloat()
        rect.right -= parentLocation[0].toFloat()
        rect.top -= parentLocation[1].toFloat()
        rect.bottom -= parentLocation[1].toFloat()

        // Calculate the offset from the padding
        rect.left -= targetParent.paddingLeft.toFloat()
        // For example, a view top at screen y 500, with the parent at y 100 and paddingTop 20,
        // ends up with top 380.
        rect.right -= targetParent.paddingLeft.toFloat()
        rect.top -= targetParent.paddingTop.toFloat()
        rect.bottom -= targetParent.paddingTop.toFloat()

        highlightHolder.bounds = rect
        val blurStroke : BlurStroke = highlightHolder.stroke

        val strokeRect = RectF(rect.left - 0.0f, rect.top - 0.0f, rect.right + 0.0f, rect.bottom + 0.0f)
        val path = blurStroke.path
        blurStroke.bounds = strokeRect
        if (!strokeRect.isEmpty) {
            path.reset()
            // offsetX and offsetY serve as the x and y corner radii.
            path.addRoundRect(blurStroke.bounds, blurStroke.offsetX, blurStroke.offsetY, Path.Direction.CW)
        }
    }
}

fun checkState(value: String, expression: Boolean) {
    if (!expression) throw IllegalArgumentException(value)
}

fun checkNotNull(value: Any?) = checkNotNullMessage(value,"Argument must not be null")

/**
 * Null is passed to Logger5.fail with the message; non-null values pass silently.
 */
fun checkNotNullMessage(value: Any?, lazyMessage:String){
    if (value == null) Logger5.fail(lazyMessage)
}

/**
 * Null is ignored. An IOException from close is printed rather than rethrown; other exceptions
 * propagate.
 */
fun closeQuietly(closeable: Closeable?) {
    try {
        closeable?.close()
    } catch (e: IOException) {
        e.printStackTrace()
    }
}

/**
 * Converts a zero-based column index to spreadsheet letters. Letters are produced least
 * significant first and then reversed; the -1 after each division accounts for there being no zero
 * letter. For 27: 27 % 26 = 1 gives 'B' and x = 0, then 0 gives 'A' and x = -1, so the result is
 * "AB". Negative input gives "".
 */
fun toColumnLabel(col: Int): String {
    val buffer = StringBuilder()
    var x = col
    while (x >= 0) {
        buffer.append('A' + (x % 26))
        x = x / 26 - 1
    }
    return buffer.reverse().toString()
}

/**
 * An empty argument returns the receiver unchanged, even if it is null, and a null receiver
 * returns the argument itself. A LinkedHashSet receiver is mutated in place; any other receiver is
 * copied into a new LinkedHashSet, which drops duplicates and keeps first-seen order.
 */
infix fun <T> Collection<T>?.unionWith(
    collection: Collection<T>
): Collection<T>? = if (collection.isEmpty()) {
    this
} else {
    this?.let { mine ->
        if (mine is LinkedHashSet<T>) {
            mine.addAll(collection)
            mine
        } else {
            LinkedHashSet<T>(mine).apply { addAll(collection) }
        }
    } ?: collection
}

/**
 * A ThrowableWrapper marks a failed result; throwOnFailure rethrows its throwable and lets every
 * other value through.
 */
@JvmName("createFailure")
fun failure(exception: Throwable): ThrowableWrapper = ThrowableWrapper(exception)

fun throwOnFailure(value: Any?) {
    if (value is ThrowableWrapper) throw value.throwable
}

fun queryImagePickers(manager: PackageManager, action: String): ArrayList<Intent> {
    val ret = ArrayList<Intent>()
    val intent: Intent
    if (action == Intent.ACTION_GET_CONTENT) {
        intent = Intent(action)
    } else {
        intent = Intent(action, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
    }
    intent.type = "image/*"
    val listGallery = manager.queryIntentActivities(intent, 0)
    for (res in listGallery) {
        val galleryIntent = Intent(intent)
        galleryIntent.component = ComponentName(res.activityInfo.packageName, res.activityInfo.name)
        galleryIntent.`package` = res.activityInfo.packageName
        ret.add(galleryIntent)
    }

    // Workaround to get 'Documents' app out
    val fixedRet = ArrayList(ret)
    // Iterates a copy so that removing from ret cannot disturb the loop; only the first
    // DocumentsActivity entry is dropped.
    for (i in fixedRet) {
        if (i.component?.className == "com.android.documentsui.DocumentsActivity") {
            ret.remove(i)
            break
        }
    }
    return ret
}

/**
 * classFinder must be a ClassLoaderClassFinder, or the cast throws ClassCastException. The result
 * is null when resolveClass gives null.
 */
fun findClassDescriptor(classFinder: ClassFinder, descriptorNames: ClassId2, caller: MetadataVersion)
        : ReflectKotlinClass? =
    (classFinder as ClassLoaderClassFinder).resolveClass(descriptorNames, caller)?.kotlinClass

@Throws(IOException::class)
fun getOrientation(parsers: List<ImageHeaderParser>, stream: InputStream?, pool: ArrayPool): Int {
    var input = stream ?: return -1
    if (!input.markSupported()) {
        input = RecyclableBufferedInputStream(input, pool)
    }
    // The read limit is 5 MiB; a parser that reads past it before reset may make reset fail.
    input.mark(5242880)
    var result = -1
    for (i in 0 until parsers.size) {
        val parser = parsers[i]
        val orientation = try {
            parser.getOrientation(input, pool)
        } finally {
            input.reset()
        }
        if (orientation != -1) {
            result = orientation
            break
        }
    }
    return result
}

@Throws(IOException::class)
@JvmName("getImageType")
fun getType(parsers: List<ImageHeaderParser>, stream: InputStream?, pool: ArrayPool): ImageType {
    var input = stream ?: return ImageType.UNKNOWN
    if (!input.markSupported()) {
        input = RecyclableBufferedInputStream(input, pool)
    }
    input.mark(5242880)
    for (i in 0 until parsers.size) {
        val parser = parsers[i]
        val type = try {
            parser.getType(input)
        } finally {
            input.reset()
        }
        if (type != ImageType.UNKNOWN) {
            return type
        }
    }
    return ImageType.UNKNOWN
}

@Throws(IOException::class)
@JvmName("getImageTypeFromBuffer")
fun getType(parsers: List<ImageHeaderParser>, buffer: ByteBuffer?): ImageType {
    if (buffer == null) {
        return ImageType.UNKNOWN
    }
    for (i in 0 until parsers.size) {
        val parser = parsers[i]
        val type = try {
            parser.getType(buffer)
        } finally {
            (buffer as Buffer).position(0)
        }
        if (type != ImageType.UNKNOWN) {
            return type
        }
    }
    return ImageType.UNKNOWN
}

fun getDrawableCompat(
    sourceContext: Context,
    context: Context,
    id: Int,
    theme: Resources.Theme?
): Drawable? {
    // The AppCompat path is tried first. NoClassDefFoundError switches the shared flag off and
    // falls through; IllegalStateException is rethrown when both contexts share a package, and
    // otherwise ContextCompat loads the drawable without AppCompat theming. NotFoundException
    // falls through to ResourcesCompat, which uses the given theme or else the context's own.
    try {
        if (useAppCompatDrawables) {
            return getThemedDrawable(context, id, theme)
        }
    } catch (e: NoClassDefFoundError) {
        // The flag is @Volatile, so other threads skip AppCompat from then on.
        useAppCompatDrawables = false
    } catch (e: IllegalStateException) {
        if (sourceContext.getPackageName()
                .equals(context.getPackageName())
        ) {
            throw e
        } else {
            return ContextCompat.getDrawable(context, id)
        }
    } catch (e: Resources.NotFoundException) {
        // Fall back to ResourcesCompat below.
    }

    return ResourcesCompat.getDrawable(context.getResources(), id,
        theme ?: context.getTheme())
}

/**
 * Maps each focus-mode singleton to the focus-mode string used by
 * android.hardware.Camera.Parameters; any other instance throws NoWhenBranchMatchedException.
 */
fun focusModeName(focusModeType: BaseBinder): String {
    return when (focusModeType) {
        EdofFocusMode.INSTANCE -> {
           "edof"
        }
        AutoFocusMode.INSTANCE -> {
            "auto"
        }
        MacroFocusMode.INSTANCE -> {
            "macro"
        }
        FixedFocusMode.INSTANCE -> {
            "fixed"
        }
        InfinityFocusMode.INSTANCE -> {
            "infinity"
        }
        ContinuousFocusVideoMode.CONTINUOUS_FOCUS_VIDEO -> {
            "continuous-video"
        }
        ContinuousPictureFocusMode.CONTINUOUS_PICTURE -> {
            "continuous-picture"
        }
        else -> {
            throw NoWhenBranchMatchedException()
        }
    }
}

/**
 * The items that are not null, in their order, in a small list (SourceWrapper chains the member
 * scopes of an intersection's types this way).
 */
fun <E : Any> filterNonNullItems(items: Collection<E?>): ItemList<E> {
    // An empty input, or one holding only nulls, gives an empty ItemList.
    val result = ItemList<E>()
    for (item in items) {
        if (item != null) {
            result.add(item)
        }
    }
    return result
}

/**
 * A flexible type has each bound rewritten separately and rejoined with
 * SimpleTypes.createSimpleType; an AnnotatedType is rewritten itself. A type changes only when its
 * constructor has parameters and a non-null getReturnType(), and every parameter then becomes a
 * StarTypeProjection. Any other unwrapped kind throws NoWhenBranchMatchedException.
 */
fun replaceArgumentsWithStarProjections(type: KotlinType): AbstractConfigBuilder {
    val unwrapped = type.unwrap()
    val result: AbstractConfigBuilder = when (unwrapped) {
        is FlexibleTypeBase -> {
            var lowerBound = unwrapped.lowerBound
            if (lowerBound.getConstructor().getParameters().isNotEmpty() &&
                lowerBound.getConstructor().getReturnType() != null
            ) {
                val starArguments = lowerBound.getConstructor().getParameters().map { StarTypeProjection(it as TypeParameterDescriptor) }
                lowerBound = CommonUtils2.replaceArgumentsKeepDefaults(lowerBound, starArguments, null, 2)
            }
            var upperBound = unwrapped.upperBound
            if (upperBound.getConstructor().getParameters().isNotEmpty() &&
                upperBound.getConstructor().getReturnType() != null
            ) {
                val starArguments = upperBound.getConstructor().getParameters().map { StarTypeProjection(it as TypeParameterDescriptor) }
                upperBound = CommonUtils2.replaceArgumentsKeepDefaults(upperBound, starArguments, null, 2)
            }
            SimpleTypes.createSimpleType(lowerBound, upperBound)
        }
        is AnnotatedType -> {
            if (unwrapped.getConstructor().getParameters().isNotEmpty() &&
                unwrapped.getConstructor().getReturnType() != null
            ) {
                val starArguments = unwrapped.getConstructor().getParameters().map { StarTypeProjection(it as TypeParameterDescriptor) }
                CommonUtils2.replaceArgumentsKeepDefaults(unwrapped, starArguments, null, 2)
            } else {
                unwrapped
            }
        }
        else -> throw NoWhenBranchMatchedException()
    }
    return EnhancementUtils.inheritEnhancement(result, unwrapped)
}
