/*
 * Gathers many unrelated callbacks into one class. Its final int kind chooses the behaviour, and
 * three untyped slots (primary, secondary and tertiary) hold the collaborators that each
 * constructor puts there in its own order. Methods cast those slots back to the types their kind's
 * constructor stored, so a method only makes sense on an instance built for its kind. The roles
 * cover image-type sniffing and bitmap decoding over a buffer, stream or file descriptor, emoji
 * segmentation and whole-span emoji deletion, and reflective component creation with dependency
 * ordering and cycle detection. They also cover chart selection toasts and week labels, weight
 * saving and scale connection, and network and BLE callbacks. A single kind 0 instance from
 * getInstance holds the component cache.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import android.app.Activity;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.os.Trace;
import android.text.Editable;
import android.text.Selection;
import android.util.LogPrinter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.PaintCompat;
import androidx.emoji2.text.EmojiSpan;
import androidx.gridlayout.widget.GridLayout;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.mc.amazfit1.R;
import com.mc.miband1.bluetooth.BLEManager;
import com.mc.miband1.helper.db.ContentProviderDB;
import com.mc.miband1.model.UserPreferences;
import com.mc.miband1.model2.HeartMonitorData;
import com.mc.miband1.model2.SleepIntervalData;
import com.mc.miband1.model2.Spo2Data;
import com.mc.miband1.model2.Weight;
import com.mc.miband1.model2.BodyCompositionData;
import com.mc.miband1.model2.Workout;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.Elements;
import org.jsoup.select.Evaluator;
import org.jsoup.select.NodeVisitor;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public final class CycleChartData implements ToggleCallbacks,
        NodeVisitor,
        ErrorHandler,
        AnimationParams,
        SyncCompletionListener,
        TaskDispatcher3,
        AuthCallback,
        Refreshable,
        RenderCallback,
        OnChartValueSelectedListener,
        IAxisValueFormatter,
        BoundsCallback {
    /**
     * Picks the branch in the methods that switch on it (decodeBitmap, getImageType,
     * onValueSelected, showProgressDialog, submit). It is final, so an instance never changes role
     * after construction.
     */
    public final int kind;
    /**
     * The shared kind 0 instance, created lazily by getInstance. It is volatile so that a thread
     * that sees it non-null also sees its finished fields.
     */
    public static volatile CycleChartData instance;
    public static final Object LOCK = new Object();
    /**
     * primary, secondary and tertiary have no fixed meaning. Each constructor decides which
     * collaborator goes into which slot, and the orders differ between constructors.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;
    /**
     * A disk-cache write, as DiskLruCacheWrapper.saveCache reads it: the FileProcessor that writes
     * the data to the cache file, the data itself, and the FileContext (options) it writes with.
     * No kind sets them yet.
     */
    public Object processor;
    public Object source;
    public Object context;

    /**
     * Stores the three slots in argument order for whatever kind is given. No fixed-kind
     * constructor sets kind 10, so the kind 10 branches of decodeBitmap and getImageType get their
     * buffer and parser list only this way or through direct field writes.
     */
    public CycleChartData(int kind, Object primary, Object secondary, Object tertiary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Puts the context in tertiary, where the context-reading callbacks such as onEnabledChanged,
     * onBoundsChanged and onValueSelected look for it. first goes to primary and second to
     * secondary.
     */
    public CycleChartData(Object first, Context context, Object second, int kind) {
        this.kind = kind;
        primary = first;
        tertiary = context;
        secondary = second;
    }

    /**
     * Rotates its arguments: first goes to tertiary, second to primary and third to secondary.
     * Callers therefore pass the tertiary object first.
     */
    public CycleChartData(Object first, Object second, Object third, boolean z, int kind) {
        this.kind = kind;
        primary = second;
        secondary = third;
        tertiary = first;
    }

    /**
     * Builds the kind 0 registry used by registerComponents and createComponent. tertiary keeps
     * the application context, secondary the set of discovered component classes, and primary the
     * cache from class to created instance.
     */
    public CycleChartData(Context context) {
        kind = 0;
        tertiary = context.getApplicationContext();
        secondary = new HashSet<>();
        primary = new HashMap<>();
    }

    /**
     * Builds kind 9 from parallel key and value arrays, giving each distinct key a slot number in
     * order of first appearance.
     */
    public CycleChartData(Object[] keys, Object[] values) {
        kind = 9;
        int integer;
        int[] index = new int[keys.length];
        HashMap hashMap = new HashMap();
        // Worked example: keys [a, b, a] with values [1, 2, 3] give index [0, 1, 0]. A key seen
        // before reuses its number, and a new key gets the current map size, so the numbers are
        // dense from 0.
        for (int i = 0; i < keys.length; i++) {
            Object obj = keys[i];
            Integer num = (Integer) hashMap.get(obj);
            if (num == null) {
                integer = hashMap.size();
                hashMap.put(obj, Integer.valueOf(integer));
            } else {
                integer = num.intValue();
            }
            index[i] = integer;
        }
        primary = index;
        // secondary then holds the distinct keys [a, b] and tertiary holds [3, 2]. remapArray
        // writes in input order, so the last value given for a repeated key wins. values must not
        // be longer than keys, or remapArray indexes past the end of index.
        secondary = remapArray(keys, index);
        tertiary = remapArray(values, index);
    }

    /**
     * Kind 8 layout: the holder goes in primary, the target in secondary and the source in
     * tertiary.
     */
    public CycleChartData(ActionSource source, DocumentTarget target, ActionHolder holder) {
        kind = 8;
        tertiary = source;
        secondary = target;
        primary = holder;
    }

    /**
     * Kind 1 layout read by sendPairingCommand: the handler goes in primary, the name in secondary
     * and the sync handler in tertiary.
     */
    public CycleChartData(DeviceDataSyncHandler syncHandler, Handler handler, Uri uri, String name) {
        kind = 1;
        primary = handler;
        secondary = name;
        tertiary = syncHandler;
    }

    /**
     * Kind 7 emoji layout. segmentEmoji reads its trie through the controller in secondary, and
     * checkGlyphSupport reads its paint from the glyph checker in tertiary.
     */
    public CycleChartData(OldVersionsController controller, EmojiSource source, GlyphChecker glyphChecker, Set set) {
        kind = 7;
        primary = source;
        secondary = controller;
        tertiary = glyphChecker;
        // With an empty set, construction ends after the field assignments.
        if (set.isEmpty()) {
            return;
        }
        // Each entry is an array of code points. It is turned into a string and run through
        // segmentEmoji from its start, with a limit of one match and z true, so the glyph check is
        // skipped. The return value is dropped.
        for (int[] codePoints : (Set<int[]>) set) {
            String text = new String(codePoints, 0, codePoints.length);
            LicenseChecker2 checker = new LicenseChecker2(text);
            segmentEmoji(text, 0, text.length(), 1, true, checker);
        }
    }

    /**
     * Kind 21 layout for refresh: the runnable goes in primary, the map feature in secondary and
     * the context in tertiary.
     */
    public CycleChartData(WorkoutMapFeature mapFeature, Context context, Runnable runnable) {
        kind = 21;
        tertiary = context;
        primary = runnable;
        secondary = mapFeature;
    }

    /**
     * Kind 24 axis formatter. primary is one Calendar reused by every getFormattedValue call,
     * secondary formats the short month name, and tertiary supplies the month being shown.
     */
    public CycleChartData(MonthStatisticsFragment w) {
        kind = 24;
        tertiary = w;
        primary = Calendar.getInstance();
        secondary = new SimpleDateFormat("MMM");
    }

    /**
     * Kind 20 layout for the default branch of showProgressDialog: the activity, dialog and
     * message string, in that order.
     */
    public CycleChartData(SupporterNotifier a, Activity activity, ProgressDialog progressDialog, String str) {
        kind = 20;
        primary = activity;
        secondary = progressDialog;
        tertiary = str;
    }

    /**
     * Kind 11 image source over a stream. primary wraps the stream and pool in a StreamSource3,
     * secondary keeps the pool and tertiary the header parsers. A null pool or parser list throws
     * at once from Preconditions.checkNotNull.
     */
    public CycleChartData(InputStream fi, List list, ArrayPool q) {
        kind = 11;
        com.bumptech.glide.util.Preconditions.checkNotNull(q, "Argument must not be null");
        this.secondary = q;
        com.bumptech.glide.util.Preconditions.checkNotNull(list, "Argument must not be null");
        this.tertiary = (List) list;
        this.primary = new StreamSource3(fi, q);
    }

    /**
     * Kind 12 over a file descriptor, with a layout unlike kind 11: the pool sits in primary, the
     * parsers in secondary and a rewinder for the descriptor in tertiary. This is what the default
     * branches of decodeBitmap and getImageType expect.
     */
    public CycleChartData(ParcelFileDescriptor parcelFileDescriptor, List list, ArrayPool i) {
        kind = 12;
        com.bumptech.glide.util.Preconditions.checkNotNull(i, "Argument must not be null");
        this.primary = i;
        com.bumptech.glide.util.Preconditions.checkNotNull(list, "Argument must not be null");
        this.secondary = (List) list;
        this.tertiary = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
    }

    /**
     * Kind 18 layout for the default branch of submit: the preferences go in primary, the fragment
     * in secondary and the context in tertiary.
     */
    public CycleChartData(WeightFragment fragment, UserPreferences preferences, Context context) {
        kind = 18;
        this.primary = preferences;
        this.tertiary = context;
        this.secondary = fragment;
    }

    /**
     * Leaves every slot null. The caller must fill the public fields before calling any method
     * that reads them.
     */
    public CycleChartData(int kind) {
        this.kind = kind;
    }

    /**
     * Double-checked locking. The unsynchronized read skips the lock once the instance exists, and
     * the second check under LOCK stops two threads that both saw null from building two
     * instances. The context of the first call wins, and later contexts are ignored.
     */
    public static CycleChartData getInstance(Context context){
        if (instance == null){
            synchronized (LOCK){
                if (instance == null)
                    instance = new CycleChartData(context);
            }
        }
        return instance;
    }

    /**
     * Scatters values into a new array of the same component type, putting values[i] at index[i].
     * The result length is the largest index plus one, so with dense numbers from 0 it equals the
     * count of distinct keys.
     */
    public static Object[] remapArray(Object[] values, int[] index) {
        int length = values.length;
        Class<?> componentType = values.getClass().getComponentType();
        // Starting at -1 makes an empty index array produce a zero-length result.
        int max = -1;
        for (int value : index) {
            max = Math.max(max, value);
        }
        Object[] result = (Object[]) Array.newInstance(componentType, max + 1);
        for (int i = 0; i < length; i++) {
            // When two positions share an index, the later one overwrites the earlier.
            result[index[i]] = values[i];
        }
        return result;
    }

    private void doNothingT() {

    }

    private void doNothingU() {

    }

    private void doNothingY() {

    }
    
    private void doNothingZ() {

    }

    /**
     * Deletes whole emoji spans around a collapsed cursor when the i characters before it or the
     * i2 after it touch one. With z the counts are in code points, and a broken surrogate pair on
     * the way returns false. Without z they are char counts clamped to the text. Returns true only
     * when at least one EmojiSpan was found and deleted. Null text, a negative count or a
     * non-empty selection return false.
     */
    public static boolean deleteSpanAround(EmojiInputConnection emojiInputConnection, Editable editable, int i, int i2, boolean z) {
        if (editable != null) {
            if (i < 0 || i2 < 0) {
                return false;
            }
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                int max;
                if (z) {
                    // Move the start back by i code points, -1 on a broken surrogate pair
                    int max2 = Math.max(i, 0);
                    int length = editable.length();
                    findStart:
                    {
                        // Worked example: the text is "a" followed by one surrogate pair (length
                        // 3), the cursor is at 3 and i is 1. Stepping to 2 finds a low surrogate
                        // and waits for its partner. Stepping to 1 finds the high surrogate and
                        // counts one code point, so the start becomes 1. Running off the front
                        // clamps to 0 unless half a pair is pending.
                        if (selectionStart >= 0 && length >= selectionStart && max2 >= 0) {
                            boolean z2 = false;
                            while (true) {
                                if (max2 == 0) {
                                    break findStart;
                                }
                                selectionStart--;
                                if (selectionStart < 0) {
                                    if (z2) {
                                        break;
                                    }
                                    selectionStart = 0;
                                    break findStart;
                                }
                                char charAt = editable.charAt(selectionStart);
                                if (z2) {
                                    if (!Character.isHighSurrogate(charAt)) {
                                        break;
                                    }
                                    max2--;
                                    z2 = false;
                                } else if (!Character.isSurrogate(charAt)) {
                                    max2--;
                                } else if (Character.isHighSurrogate(charAt)) {
                                    break;
                                } else {
                                    z2 = true;
                                }
                            }
                        }
                        selectionStart = -1;
                    }
                    // Move the end forward by i2 code points, -1 on a broken surrogate pair
                    int max3 = Math.max(i2, 0);
                    max = editable.length();
                    findEnd:
                    {
                        if (selectionEnd >= 0 && max >= selectionEnd && max3 >= 0) {
                            boolean z2 = false;
                            while (true) {
                                if (max3 == 0) {
                                    max = selectionEnd;
                                    break findEnd;
                                }
                                // Running off the end with code points still to count keeps max at
                                // the text length, so the range is clamped rather than refused.
                                // The exception is a high surrogate still waiting for its low
                                // half.
                                if (selectionEnd >= max) {
                                    if (z2) {
                                        break;
                                    }
                                    break findEnd;
                                }
                                char charAt2 = editable.charAt(selectionEnd);
                                if (z2) {
                                    if (!Character.isLowSurrogate(charAt2)) {
                                        break;
                                    }
                                    max3--;
                                    selectionEnd++;
                                    z2 = false;
                                } else if (!Character.isSurrogate(charAt2)) {
                                    max3--;
                                    selectionEnd++;
                                } else if (Character.isLowSurrogate(charAt2)) {
                                    break;
                                } else {
                                    selectionEnd++;
                                    z2 = true;
                                }
                            }
                        }
                        max = -1;
                    }
                    if (selectionStart == -1 || max == -1) {
                        return false;
                    }
                } else {
                    // Char mode uses plain offsets clamped to [0, length]. For example, cursor 5
                    // with i = 1 and i2 = 0 gives the range 4..5.
                    selectionStart = Math.max(selectionStart - i, 0);
                    max = Math.min(selectionEnd + i2, editable.length());
                }
                // Spans that merely touch the range are returned too, so the delete can reach
                // beyond the requested characters.
                EmojiSpan[] emojiSpanArr = (EmojiSpan[]) editable.getSpans(selectionStart, max, EmojiSpan.class);
                if (emojiSpanArr != null && emojiSpanArr.length > 0) {
                    int i3 = selectionStart;
                    int i4 = max;
                    for (EmojiSpan emojiSpan : emojiSpanArr) {
                        int spanStart = editable.getSpanStart(emojiSpan);
                        int spanEnd = editable.getSpanEnd(emojiSpan);
                        // Widens the range to the union of all found spans so that no emoji is
                        // left half deleted. For example, range 4..5 with a span at 3..5 deletes
                        // 3..5.
                        i3 = Math.min(spanStart, i3);
                        i4 = Math.max(spanEnd, i4);
                    }
                    i = Math.max(i3, 0);
                    i2 = Math.min(i4, editable.length());
                    // The batch edit makes the delete reach the input method as one change.
                    emojiInputConnection.beginBatchEdit();
                    editable.delete(i, i2);
                    emojiInputConnection.endBatchEdit();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Handles a delete key at a collapsed cursor by removing a whole EmojiSpan at once; z true
     * means forward delete. Any meta modifier, a selection, or no span at the cursor returns false
     * without changing the text.
     */
    public static boolean deleteSpanOnKey(Editable editable, KeyEvent keyEvent, boolean z) {
        if (KeyEvent.metaStateHasNoModifiers(keyEvent.getMetaState())) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                EmojiSpan[] emojiSpanArr = (EmojiSpan[]) editable.getSpans(selectionStart, selectionEnd, EmojiSpan.class);
                if (emojiSpanArr != null && emojiSpanArr.length > 0) {
                    for (EmojiSpan emojiSpan : emojiSpanArr) {
                        int spanStart = editable.getSpanStart(emojiSpan);
                        int spanEnd = editable.getSpanEnd(emojiSpan);
                        // A span qualifies if the cursor is strictly inside it, at its start for
                        // forward delete, or at its end for backward delete. Only the first
                        // qualifying span is deleted.
                        if ((z && spanStart == selectionStart) || ((!z && spanEnd == selectionStart) || (selectionStart > spanStart && selectionStart < spanEnd))) {
                            editable.delete(spanStart, spanEnd);
                            return true;
                        }
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    /**
     * Reports whether the glyph checker's paint draws chars i..i2-1 as one glyph. The answer is
     * cached in the two low bits of the metadata flags: 0 means not yet checked, 1 no glyph, 2 has
     * glyph. Only the first call per metadata item measures; later calls just read the bits.
     */
    public boolean checkGlyphSupport(CharSequence charSequence, int i, int i2, EditableText textMetadata) {
        if ((textMetadata.flags & 3) == 0) {
            GlyphChecker glyphChecker = (GlyphChecker) this.tertiary;
            ShortBufferReader metadata = textMetadata.metadataItem();
            int offset = metadata.getShort(8);
            if (offset != 0) {
                metadata.buffer.getShort(offset + metadata.tag);
            }
            ThreadLocal builderCache = GlyphChecker.builderCache;
            if (builderCache.get() == null) {
                builderCache.set(new StringBuilder());
            }
            // The thread-local builder is cleared before reuse, so each check sees only this
            // range.
            StringBuilder sb = (StringBuilder) builderCache.get();
            sb.setLength(0);
            while (i < i2) {
                sb.append(charSequence.charAt(i));
                i++;
            }
            boolean hasGlyph = PaintCompat.hasGlyph(glyphChecker.paint, sb.toString());
            // Bit 4 is kept while the low two bits are rewritten. For example, flags 4 become 6
            // with a glyph and 5 without one.
            int i3 = textMetadata.flags & 4;
            textMetadata.flags = hasGlyph ? i3 | 2 : i3 | 1;
        }
        return (textMetadata.flags & 3) == 2;
    }

    /**
     * Decodes from whichever source this kind holds. Kind 10 uses the byte buffer passed through
     * SharedState.wrap, kind 11 the buffered stream, and any other kind the descriptor rewinder in
     * tertiary.
     */
    public Bitmap decodeBitmap(BitmapFactory.Options options) throws java.io.IOException {
        switch (this.kind) {
            case 10:
                ByteBuffer buffer = SharedState.wrap((ByteBuffer) this.primary);
                return BitmapFactory.decodeStream(ByteBufferUtil.toStream(buffer), null, options);
            case 11:
                RecyclableBufferedInputStream cg = ((StreamSource3) this.primary).stream;
                // reset() moves the buffered stream back to its last mark, so a decode after
                // getImageType does not start where header parsing stopped.
                cg.reset();
                return BitmapFactory.decodeStream(cg, null, options);
            default:
                // rewindAndGet seeks the descriptor back to its start, so each decode reads the
                // file from the beginning.
                return BitmapFactory.decodeFileDescriptor(((ParcelFileDescriptorRewinder) this.tertiary).rewindAndGet().getFileDescriptor(), null, options);
        }
    }
    /**
     * Kind 17 and every other kind run the target at once; the list is never read.
     */
    @Override
    public void enqueueAll(LinkedList linkedList, ActionTarget dv2){
        switch(this.kind) {
            case 17:
                dv2.execute();
                return;
            default:
                dv2.execute();
                return;
        }
    }

    /**
     * When a command handler sits in primary, this sends command 66 with the single byte 5 over
     * its BLE manager, whatever z is, and stops. Without one, enabling starts an activity from an
     * intent carrying an int extra of 2, and disabling shows a toast. Both use the context in
     * tertiary.
     */
    @Override
    public void onEnabledChanged(boolean z){
        Context context = (Context) this.tertiary;
        BleCommandHandler proxy = (BleCommandHandler) this.primary;
        if (proxy != null){
            BleCommands.sendCommand(proxy.bleManager, 66, null, new byte[]{5}, false);
            return;
        }
        if (z){
            Intent startIntent = AppUtils2.createIntent("");
            startIntent.putExtra("", 2);
            AppUtils2.startActivitySafely(context, startIntent);
        } else {
            AppUtils2.showToast(context, "");
        }
    }

    @Override
    public void onReset(){
        byte [] bytes = (byte[]) secondary;
        int length = bytes.length;
    }

    /**
     * Finds the image type with this kind's header parsers. Kind 10 reads the list from secondary,
     * kind 11 from tertiary and the descriptor kind from secondary, matching their constructors.
     */
    public ImageHeaderParser.ImageType getImageType() throws IOException {
        switch (this.kind) {
            case 10:
                List list = (List) this.secondary;
                ByteBuffer buffer = SharedState.wrap((ByteBuffer) this.primary);
                return ImageHeaderParserUtils.getType(list, buffer);
            case 11:
                List list2 = (List) this.tertiary;
                RecyclableBufferedInputStream cg = ((StreamSource3) this.primary).stream;
                // Rewinding before parsing lets the same stream be read again for decoding
                // afterwards.
                cg.reset();
                return ImageHeaderParserUtils.getType(list2, cg, (ArrayPool) this.secondary);
            default:
                List list3 = (List) this.secondary;
                ParcelFileDescriptorRewinder parcelFileDescriptorRewinder = (ParcelFileDescriptorRewinder) this.tertiary;
                ArrayPool pool = (ArrayPool) this.primary;
                int size = list3.size();
                // Each parser gets its own buffered stream over the freshly rewound descriptor,
                // and the first type other than UNKNOWN is returned. If every parser returns
                // UNKNOWN, or the list is empty, the result is UNKNOWN.
                for (int i = 0; i < size; i++) {
                    ImageHeaderParser.ImageType imageType;
                    ImageHeaderParser parser = (ImageHeaderParser) list3.get(i);
                    RecyclableBufferedInputStream stream = null;
                    try {
                        stream = new RecyclableBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), pool);
                        imageType = parser.getType(stream);
                    } catch (Throwable th) {
                        // If a parser throws, the stream is still released and the descriptor
                        // rewound before the exception propagates, so the descriptor is back at
                        // its start for the next reader.
                        if (stream != null) {
                            stream.release();
                        }
                        parcelFileDescriptorRewinder.rewindAndGet();
                        throw th;
                    }
                    stream.release();
                    parcelFileDescriptorRewinder.rewindAndGet();
                    if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                        return imageType;
                    }
                }
                return ImageHeaderParser.ImageType.UNKNOWN;
        }
    }

    /**
     * Fills the Weight in primary from a scale reading and stores it. j is the timestamp and d the
     * weight. d2 and d3 are copied as body water and fat, while d4 and d5 are percentages of d
     * that become absolute body mass and muscle. Zero or negative extras are skipped.
     */
    @Override
    public void onBoundsChanged(long j, double d, double d2, double d3, double d4, double d5){
        Context context = (Context) this.tertiary;
        Weight systemNotification = (Weight) this.primary;
        systemNotification.setTimestamp(j);
        systemNotification.setValue(d);
        boolean z = false;
        BodyCompositionData weightInfo = systemNotification.getWeightInfo();
        if (d2 > 0.0d || d3 > 0.0d){
            z = true;
            if (d2 > 0.0d)
                weightInfo.setBodyWater((float) d2);
            if (d3 > 0.0d)
                weightInfo.setBodyFat((float) d3);
        }
        if (d4 > 0.0d){
            z = true;
            // Example: d = 80 and d4 = 40 store a body mass of 80 * 40 / 100 = 32.
            weightInfo.setBodyMass((float) ((d * d4) / 100));
        }
        if (d5 > 0.0d){
            z = true;
            weightInfo.setBodyMuscle((float) ((d * d5) / 100));
        }
        // The composition record is saved only if at least one extra was positive; the weight
        // itself is stored either way.
        if (z)
            systemNotification.saveWeightInfo(weightInfo);
        ContentProviderDB.callProviderWithRetry(context, "", ContentProviderDB.wrapParcelable(systemNotification));
        AppUtils2.showToast(context, "");
        // The optional follow-up runnable in secondary runs last, after the toast.
        Runnable runnable = (Runnable) this.secondary;
        if (runnable != null)
            runnable.run();
    }

    /**
     * Sets up the preview map once the map feature has its fragment. With no fragment nothing
     * happens, and the callback in primary does not run.
     */
    @Override
    public void refresh(){
        Context context = (Context) this.tertiary;
        WorkoutMapFeature mapFeature = (WorkoutMapFeature) this.secondary;
        if (mapFeature.mapFragment != null){
            // In night mode the tile colours are inverted, unless the user chose the white map
            // theme.
            if (!UserPreferences.getInstance(context).getWorkoutMapWhiteTheme() && UiFormatter.isNightMode(context))
                mapFeature.mapFragment.mapView.getOverlayManager().getTilesOverlay().setColorFilter(org.osmdroid.views.overlay.TilesOverlay.INVERT_COLORS);
            mapFeature.mapFragment.mapView.getZoomController().setVisibility(org.osmdroid.views.CustomZoomButtonsController.Visibility.NEVER);
            mapFeature.mapFragment.mapView.setMultiTouchControls(true);
            // The configured view is stored as the feature's preview before the callback runs, so
            // the callback can use it.
            mapFeature.previewMapView = mapFeature.mapFragment.mapView;
            ((Runnable) this.primary).run();
        }
    }

    @Override
    public void onNothingSelected(){
        switch(this.kind){

        }
    }

    /**
     * Kind 23 shows the selected sleep-chart point in the sleepDetailsInfo text view found under
     * the root view in primary. Every other kind shows a short toast for a heart-rate point of the
     * workout in secondary.
     */
    @Override
    public void onValueSelected(Entry entry, Highlight highlight){
        switch(this.kind) {

            default:
                Context context = (Context) this.tertiary;
                boolean z = true;
                LineChart chart = (LineChart) this.primary;
                String string;
                // A chart tagged "average" labels the value as an average; any other tag, or none,
                // labels it as measured.
                if (chart.getTag() == null || !chart.getTag().toString().equals("average"))
                    z = false;
                if (z)
                    string = context.getString(R.string.main_heart_monitor_toast_average);
                else
                    string = context.getString(R.string.main_heart_monitor_toast_measured);
                if (entry.getData() instanceof HeartMonitorData) {
                    HeartMonitorData heartMonitorData = (HeartMonitorData) entry.getData();
                    // The time shown is the offset from the workout start, or the point's clock
                    // time when original time mode is on.
                    String formatElapsed = AppUtils2.formatElapsed(context, heartMonitorData.getTimestamp() - ((Workout) this.secondary).getStartDateTime());
                    if (UserPreferences.getInstance(context).isWorkoutOriginalTimeMode())
                        formatElapsed = heartMonitorData.getTime(context);
                    Toast makeText = Toast.makeText(context, formatElapsed + " " + string + " " + heartMonitorData.getIntensity(), Toast.LENGTH_SHORT);
                    makeText.show();
                    // A ToastTask over the shown toast is posted to the main looper 1000 ms later.
                    new Handler(Looper.getMainLooper()).postDelayed(new ToastTask(makeText, 1), 1000L);
                }
                return;
            case 23:
                LineChart chart2 = (LineChart) this.secondary;
                Context context2 = (Context) this.tertiary;
                View view = (View) this.primary;
                if (entry.getData() instanceof SleepIntervalData) {
                    SleepIntervalData sleepIntervalData = (SleepIntervalData) entry.getData();
                    TextView textView = (TextView) view.findViewById(R.id.sleepDetailsInfo);
                    if (textView != null) {
                        textView.setText(sleepIntervalData.getStartTimeShort(context2) + " - " + sleepIntervalData.getEndTimeShort(context2) + "\n" + UiFormatter.formatDurationShort(sleepIntervalData.getDurationMinutes(), context2) + " " + sleepIntervalData.getTypeDescriptionReadable(context2));
                        textView.setVisibility(View.VISIBLE);
                    }
                    return;
                } else if (entry.getData() instanceof HeartMonitorData) {
                    // A heart-rate point turns the right axis on and posts a chart action to the
                    // chart's queue, and an SpO2 point posts a different one. A sleep interval
                    // returns before any chart change, and other data types do nothing.
                    chart2.getAxisRight().setEnabled(true);
                    chart2.post(new ChartActionRunnable(chart2, 5));
                    HeartMonitorData heartMonitorData2 = (HeartMonitorData) entry.getData();
                    TextView textView2 = (TextView) view.findViewById(R.id.sleepDetailsInfo);
                    if (textView2 != null) {
                        textView2.setText(heartMonitorData2.getTimeShort(context2) + "\n" + heartMonitorData2.getIntensity() + " " + context2.getString(R.string.heart_bpm));
                        textView2.setVisibility(View.VISIBLE);
                    }
                } else if (entry.getData() instanceof Spo2Data) {
                    chart2.post(new ChartActionRunnable(chart2, 6));
                    Spo2Data spo2Data = (Spo2Data) entry.getData();
                    TextView textView3 = (TextView) view.findViewById(R.id.sleepDetailsInfo);
                    if (textView3 != null) {
                        textView3.setText(spo2Data.getTimeShort(context2) + "\n" + context2.getString(R.string.spo2) + " " + spo2Data.getValue() + "%");
                        textView3.setVisibility(View.VISIBLE);
                        return;
                    }
                    return;
                } else {
                    return;
                }
        }
    }

    /**
     * Scans the bundle for keys whose value equals the androidx_startup string resource. Each such
     * key is loaded as a class and kept if it implements ModuleProvider. Then every class
     * collected so far, including those from earlier calls, is created. A null bundle does
     * nothing, and an unknown class name throws AppException2.
     */
    public void registerComponents(Bundle bundle){
        HashSet<Class<?>> classes = (HashSet<Class<?>>) this.secondary;
        String string = ((Context) this.tertiary).getString(androidx.startup.R.string.androidx_startup);
        if (bundle != null){
            // One in-progress set is shared across the whole pass, so that createComponent can
            // detect cycles.
            HashSet<Class<?>> set = new HashSet<>();
            try{
                for (String str2 : bundle.keySet()) {
                    if (string.equals(bundle.getString(str2, null))) {
                        Class<?> cls = Class.forName(str2);
                        Class<ModuleProvider> cls2 = ModuleProvider.class;
                        if (cls2.isAssignableFrom(cls)) {
                            classes.add(cls);
                        }
                    }
                }
                for (Class<?> cls : classes) {
                    createComponent(cls, set);
                }
            } catch (ClassNotFoundException e) {
                throw new AppException2(e);
            }
        }
    }

    /**
     * Returns the cached instance for cls, or creates it after first creating, depth first, every
     * listed dependency not yet cached. set holds the classes currently being created, and meeting
     * one again throws IllegalStateException. A failure inside creation, including a nested cycle
     * error, reaches the caller wrapped in AppException2.
     */
    public Object createComponent(Class<?> cls, HashSet<Class<?>> set){
        Object obj;
        HashMap map = (HashMap) this.primary;
        boolean p = androidx.tracing.Trace.isEnabled();
        try{
            if (p)
                androidx.tracing.Trace.beginSection(cls.getSimpleName());
            if (set.contains(cls)) {
                throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
            }
            // Example: if A lists B and B lists A, creating A adds A to set, then creating B adds
            // B. B's dependency A is not yet cached, so the nested call finds A in set and throws.
            if (!map.containsKey(cls)) {
                set.add(cls);
                try {
                    // Providers are built reflectively through a no-argument constructor.
                    ModuleProvider provider = (ModuleProvider) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    List items = provider.getItems();
                    if (!items.isEmpty()) {
                        for (Class<?> cls2 : (List<Class<?>>) items) {
                            if (!map.containsKey(cls2)) {
                                createComponent(cls2, set);
                            }
                        }
                    }
                    Object createInstance = provider.createInstance((Context) this.tertiary);
                    // A class leaves the in-progress set only after its instance exists, and it is
                    // cached so later requests skip creation. If creation fails, the class stays
                    // in set.
                    set.remove(cls);
                    map.put(cls, createInstance);
                    obj = createInstance;
                } catch (Throwable th) {
                    throw new AppException2(th);
                }
            } else {
                obj = map.get(cls);
            }
            return obj;
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Writes the response body to the file in secondary, then parses that file and passes the
     * result to the callback in tertiary. Any exception while writing, parsing or in the callback
     * is logged, and the fallback task in primary runs instead.
     */
    @Override
    public void onResponse(CopyableMarker httpCall, HttpResponse response){
        File file = (File) this.secondary;
        try{
            FileUtils2.writeBytes(file, response.body.bytes());
            ((ResultCallback3) this.tertiary).handle(UiHelper.readCachedConfig(file));
        } catch (Exception e){
            e.printStackTrace();
            ((NotificationIconsTask) this.primary).run();
        }
    }

    /**
     * A network failure also runs the fallback task in primary, so every response ends in either
     * the callback or the fallback.
     */
    @Override
    public void onFailure(CopyableMarker httpCall, IOException iOException){
        iOException.printStackTrace();
        ((NotificationIconsTask) this.primary).run();
    }

    /**
     * Visitor step of a traversal. Each element reached is added to the result list in secondary
     * when the evaluator in tertiary matches it against the root in primary; non-element nodes
     * such as text are ignored.
     */
    @Override
    public void head(Node element, int i){
        if (element instanceof Element) {
            Element node = (Element) element;
            if(((Evaluator)this.tertiary).matches((Element)this.primary,node))
                ((Elements) this.secondary).add(node);
        }

    }

    /**
     * Leaving a node adds nothing, so each element is tested once.
     */
    @Override
    public void tail(Node element, int i){

    }

    /**
     * Clears the sync handler's uploaded files and sends a request with two string entries through
     * the BLE manager's call manager. It then drops every pending callback and message on the
     * handler, since a null token matches all, and shows a toast.
     */
    public void sendPairingCommand(){
        DeviceDataSyncHandler batchProgressListener = (DeviceDataSyncHandler) this.tertiary;
        Handler handler = (Handler) this.primary;
        String str = (String) this.secondary;
        batchProgressListener.clearUploadedFiles();
        String obj = new CallbackStub(17).toString();
        String obj2 = new CallbackStub(18).toString();
        ParcelableBundle bundle = new ParcelableBundle();
        CallbackDispatcher dispatcher = StringConstants.cipher;
        bundle.putString(new String(new byte[]{}), obj);
        // The second entry appends ':' and the name from secondary to its base value.
        bundle.putString(new String(new byte[]{}), obj2 + ":" + str);
        BLEManager bleManager = batchProgressListener.bleManager;
        bleManager.getCallManager().sendRequest(Uri.parse(new TransportTarget(9).toString()), bundle);
        handler.removeCallbacksAndMessages(null);
        AppUtils2.showToast(bleManager.context, "");
    }

    // The last value a page indicator animation reported (AnimatorDispatcher); no indicator view
    // in the checkout draws from this listener, so the value is only held.
    public Object animationValue;

    /**
     * Stores the latest animation value, replacing the previous one.
     */
    public void v(Object value) {
        this.animationValue = value;
    }

    // v under the name the range animation (AnimatedValueListener) reports through.
    public void update(Object value) {
        v(value);
    }

    /**
     * Sets the listener on the selection state's holder, then invalidates the view so it redraws.
     */
    public void setSelectionListener(ValueHolder valueHolder) {
        ((SelectionState) this.primary).holder.listener = valueHolder;
        ((SelectionView) this.tertiary).invalidate();
    }

    @Override
    public void onComplete(boolean hadError) {
        // As a sync listener: showProgressDialog's flag means "confirmed", the opposite of hadError.
        showProgressDialog(!hadError);
    }

    /**
     * Kinds 14, 15 and 16 post a DeferredAction carrying the dialog to the handler in primary,
     * each with its own action code, and ignore z. Any other kind hands a ChartUpdateTask with the
     * dialog, flag, activity and message to UiFormatter.runOnActivityUiIfAlive.
     */
    @Override
    public void showProgressDialog(boolean z){
        switch(this.kind){
            case 14:
                ((Handler)this.primary).post(new DeferredAction(24, this, (ProgressDialog)this.secondary));
                return;
            case 15:
                ((Handler)this.primary).post(new DeferredAction(25, this, (ProgressDialog)this.secondary));
                return;
            default:
                final Activity activity = (Activity) this.primary;
                UiFormatter.runOnActivityUiIfAlive(activity, new ChartUpdateTask(this, (ProgressDialog) this.secondary, z,activity, (String) this.tertiary));
                return;
            case 16:
                ((Handler)this.primary).post(new DeferredAction(29, this, (ProgressDialog)this.secondary));
                return;
        }
    }

    /**
     * Kind 17 may show a notice dialog. Every other kind starts a connection to the configured
     * weight scale for the fragment in secondary.
     */
    @Override
    public void submit(final ActionCallback event){
        switch(this.kind){

            default:
                final UserPreferences userPreferences = (UserPreferences) this.primary;
                WeightFragment weightFragment = (WeightFragment) this.secondary;
                // A detached fragment, or one without a context, gets no scan.
                if (!weightFragment.isDetached()){
                    if(weightFragment.getContext() == null)
                        return;
                    int weightScaleType = userPreferences.getWeightScaleType();
                    Context context = (Context) this.tertiary;
                    TaskDispatcher2 observerWrapper = weightFragment.updateListener;
                    GattClientBase scaleSupport = null;
                    // Scale types 1 to 13 each pick a support class; any other value leaves the
                    // support object null.
                    switch(weightScaleType){
                        case 1:
                            scaleSupport = new ContextNamedStore(context,observerWrapper);
                            break;
                        case 2:
                            scaleSupport = new HuamiSupport(context, observerWrapper);
                            break;
                        case 3:
                            scaleSupport = new MiScaleSupport(context, observerWrapper);
                            break;
                        case 4:
                            scaleSupport = new WeightDataHandler2(context, observerWrapper);
                            break;
                        case 5:
                            scaleSupport = new WearableDeviceSupport(context, observerWrapper);
                            break;
                        case 6:
                            scaleSupport = new TypedDeviceSupport(context, observerWrapper);
                            break;
                        case 7:
                            scaleSupport = new OnePlusSupport(context, observerWrapper);
                            break;
                        case 8:
                            scaleSupport = new YunmaiMiniSupport(context, observerWrapper);
                            break;
                        case 9:
                            scaleSupport = new MoreScaleSupport(context, observerWrapper);
                            break;
                        case 10:
                            scaleSupport = new ScaleDeviceSupport(context, observerWrapper);
                            break;
                        case 11:
                            scaleSupport = new ScaleSupportB(context, observerWrapper);
                            break;
                        case 12:
                            scaleSupport = new ContextDescriptor(context, observerWrapper);
                            break;
                        case 13:
                            scaleSupport = new ScaleSupportC(context, observerWrapper);
                            break;

                        default:
                            break;
                    }

                    // runningTask is overwritten even with null, replacing the previous support
                    // object.
                    weightFragment.runningTask = scaleSupport;
                    if(scaleSupport != null){
                        String miScaleMAC = userPreferences.getWeightMiScaleMAC();
                        BluetoothAdapter bluetoothAdapter = scaleSupport.bluetoothAdapter;
                        Context scaleContext = scaleSupport.context;
                        // checkBluetoothAddress accepts only the upper-case colon form such as
                        // "00:11:22:AA:BB:CC". Anything else, including lower case or no address,
                        // shows the MAC error toast and stops.
                        if (!BluetoothAdapter.checkBluetoothAddress(miScaleMAC))
                            AppUtils2.showToast(scaleContext, 0, scaleContext.getString(R.string.set_MAC_address_error));
                        else {
                            ((TaskDispatcher2) scaleSupport.owner).notifyMessage(scaleContext.getString(R.string.connecting_to) + " " + scaleSupport.getDeviceName());
                            // Drops any earlier connection and stops discovery before the new
                            // attempt, then sets state 151.
                            scaleSupport.disconnect(false);
                            bluetoothAdapter.cancelDiscovery();
                            scaleSupport.state = 151;
                            // With coarse location granted (0 is PERMISSION_GRANTED), it runs an
                            // LE scan for the address and posts a timeout action 10000 ms ahead,
                            // using the scan callback as its token. Without the permission it
                            // connects straight to the remote device at that address.
                            if (ContextCompat.checkSelfPermission(scaleContext, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                                scaleSupport.scanCallback = new ScanCallback2(scaleSupport, miScaleMAC, new boolean[]{false});
                                scaleSupport.callbackHandler.postAtTime(new ActionRunnable3(10, scaleSupport, miScaleMAC), scaleSupport.scanCallback, SystemClock.uptimeMillis() + 10000L);
                                bluetoothAdapter.startLeScan(scaleSupport.scanCallback);
                            } else
                                scaleSupport.connect(bluetoothAdapter.getRemoteDevice(miScaleMAC));
                        }
                    } else
                        if(weightFragment.listener != null)
                            weightFragment.listener.showMessage("Choose first the scale model from more options");
                }
                return;
            // Shown only when the per-device flag read from PreferenceStore is false and the
            // platform is API 33 or later. The dialog's runnable carries the launcher and result
            // callback from primary and secondary.
            case 17:
                Context context2 = (Context) this.tertiary;
                // The band MAC with its colons stripped goes into the preference key.
                String str = UserPreferences.getInstance(context2).getMiBandMAC().replace(":", "");
                if (!PreferenceStore.getBoolean(context2, "" + str, false) && Build.VERSION.SDK_INT >= 33){
                    UiHelper.showSimpleDialog(context2, context2.getString(R.string.notice_alert_title), context2.getString(R.string.sendsms_permission_companion_hint),
                            new TaskRunnable2(context2,(ActivityResultLauncher) this.primary, (ResultCallback) this.secondary, false, 21));
                }
                return;
        }
    }

    /**
     * Turns a chart x value into a label for a week of the fragment's month. The value is rounded
     * to a 0-based week index, the calendar moves to that week of the month and then to its last
     * day. Example: f = 1.2 rounds to 1, giving week 2, and the label is that week's first day
     * plus 6 with the short month name.
     */
    @Override
    public String getFormattedValue(float f, AxisBase axisBase){
        int round = Math.round(f);
        Calendar calendar = (Calendar) this.primary;
        // The shared Calendar is reset from the fragment on every call, so earlier calls leave no
        // trace.
        calendar.setTimeInMillis(((MonthStatisticsFragment) this.tertiary).calendar.getTimeInMillis());
        // Field 4 is WEEK_OF_MONTH and field 7 is DAY_OF_WEEK, which is set to the locale's first
        // day of the week.
        calendar.set(4, round + 1);
        calendar.set(7, calendar.getFirstDayOfWeek());
        // Field 6 is DAY_OF_YEAR. Adding 6 reaches the week's last day, which can fall in the next
        // month and then takes that month's name.
        calendar.add(6, 6);
        String format = ((SimpleDateFormat) this.secondary).format(calendar.getTime());

        // Field 5 is DAY_OF_MONTH.
        return calendar.get(5)+" "+format;
    }

    /**
     * Scans charSequence from i to i2 for emoji sequences, walking the trie from the controller's
     * third field one code point at a time. Each match is reported to result until there are i3
     * matches, result.isAcceptable returns false, or the text ends. With z false, a match whose
     * glyph the font already draws is skipped. Returns result.getResult().
     */
    public Object segmentEmoji(CharSequence charSequence, int i, int i2, int i3, boolean z, TextFilterResult result) {
        EmojiMatchState stats = new EmojiMatchState((TrieNode) ((OldVersionsController) this.secondary).third);
        int codePointAt = Character.codePointAt(charSequence, i);
        int i5 = 0;
        boolean z2 = true;
        segment:
        while (true) {
            // i4 marks where the current match attempt began; continuing the outer loop restarts
            // it at the current position.
            int i4 = i;
            while (i < i2 && i5 < i3 && z2) {
                TrieNode trieNode = (TrieNode) ((TrieNode) stats.node).children.get(codePointAt);
                // 1: no match, restart after the first code point; 2: keep going; 3: emoji found
                int action;
                // Outside a match, only a trie child starts one. Inside a match, a child extends
                // it, and a dead end either completes the match at a node with a value or aborts
                // it.
                if (stats.state != 2) {
                    if (trieNode == null) {
                        stats.reset();
                        action = 1;
                    } else {
                        stats.state = 2;
                        stats.node = trieNode;
                        stats.count = 1;
                        action = 2;
                    }
                } else if (trieNode != null) {
                    stats.node = trieNode;
                    stats.count++;
                    action = 2;
                } else if (codePointAt == 65038) {
                    stats.reset();
                    action = 1;
                } else if (codePointAt != 65039) {
                    TrieNode node = (TrieNode) stats.node;
                    if (node.value != null) {
                        // A one-code-point match counts only when stats.isStepPending() says so; a
                        // longer match counts whenever its node has a value.
                        if (stats.count == 1) {
                            if (!stats.isStepPending()) {
                                stats.reset();
                                action = 1;
                            } else {
                                stats.matched = (TrieNode) stats.node;
                                stats.reset();
                                action = 3;
                            }
                        } else {
                            stats.matched = node;
                            stats.reset();
                            action = 3;
                        }
                    } else {
                        stats.reset();
                        action = 1;
                    }
                } else {
                    action = 2;
                }
                stats.lastCodepoint = codePointAt;
                // A failed attempt restarts one code point after i4, not after i, so a sequence
                // that starts inside the failed attempt is still found.
                if (action == 1) {
                    i = Character.charCount(Character.codePointAt(charSequence, i4)) + i4;
                    if (i < i2) {
                        codePointAt = Character.codePointAt(charSequence, i);
                    }
                    continue segment;
                }
                if (action == 2) {
                    i = Character.charCount(codePointAt) + i;
                    if (i < i2) {
                        codePointAt = Character.codePointAt(charSequence, i);
                    }
                    continue;
                }
                if (action != 3) {
                    continue;
                }
                // A completed match does not consume the current code point; i marks its end, and
                // that code point begins the next attempt.
                if (!z && checkGlyphSupport(charSequence, i4, i, ((TrieNode) stats.matched).value)) {
                    continue segment;
                }
                // Each reported match counts toward the limit i3, and a false answer from result
                // ends the scan.
                z2 = result.isAcceptable(charSequence, i4, i, ((TrieNode) stats.matched).value);
                i5++;
                continue segment;
            }
            // A match still open when the text ends is reported under the same rules: at least two
            // code points or a pending step, room under i3, and no glyph skip. Its return value is
            // ignored, since scanning is over.
            if (stats.state == 2 && ((TrieNode) stats.node).value != null && (stats.count > 1 || stats.isStepPending()) && i5 < i3 && z2
                    && (z || !checkGlyphSupport(charSequence, i4, i, ((TrieNode) stats.node).value))) {
                result.isAcceptable(charSequence, i4, i, ((TrieNode) stats.node).value);
            }
            return result.getResult();
        }
    }
}
