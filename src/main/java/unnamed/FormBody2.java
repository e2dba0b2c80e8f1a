/*
 * Form-urlencoded request body. The Builder encodes each name/value pair through okhttp's FormBody
 * and collects the encoded strings in two parallel lists, which FormBody2 stores via
 * toImmutableList. writeOrMeasure serves both contentLength and writeTo, so the reported length
 * and the written bytes come from the same loop.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import okhttp3.MediaType;
import okio.Buffer;
import okio.BufferedSink;

public final class FormBody2 extends RequestBody2 {
    public static final MediaType MEDIA_TYPE;
    public final List encodedNames;
    public final List encodedValues;


    public static final class Builder {
        public final Charset charset;
        public final ArrayList<String> names;
        public final ArrayList<String> values;

        /**
         * Bit 1 of mask replaces the given charset with null. Builder() passes mask 1, so a
         * builder made that way always has a null charset.
         */
        public Builder(Charset charset, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : charset);
        }

        public Builder(Charset charset) {
            this.charset = charset;
            this.names = new ArrayList<String>();
            this.values = new ArrayList<String>();
        }

        public Builder() {
            this(null, 1, null);
        }

        /**
         * Name and value are form-encoded in the builder's charset, as okhttp's form body encodes
         * them, and appended together, so the two lists stay index-aligned. A null argument throws
         * at getClass().
         */
        public final void add(String name, String value) {
            name.getClass();
            value.getClass();
            // Each pair is encoded through a single-pair FormBody, which is why index 0 is read
            // back for both the name and the value.
            okhttp3.FormBody encoded = new okhttp3.FormBody.Builder(this.charset).add(name, value).build();
            this.names.add(encoded.encodedName(0));
            this.values.add(encoded.encodedValue(0));
        }

        public final FormBody2 build() {
            return new FormBody2(this.names, this.values);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    static {
        new Companion(null);
        MediaType.Companion.getClass();
        // Parsed once at class load; contentType returns this same instance for every body.
        MEDIA_TYPE = MediaType.Companion.parse("application/x-www-form-urlencoded");
    }

    public FormBody2(List<String> encodedNames, List<String> encodedValues) {
        super();
        // A null list throws NullPointerException here before anything is stored.
        encodedNames.getClass();
        encodedValues.getClass();
        List encodedNames2 = HttpUtils.toImmutableList(encodedNames);
        this.encodedNames = encodedNames2;
        List encodedValues2 = HttpUtils.toImmutableList(encodedValues);
        this.encodedValues = encodedValues2;
    }

    @Override
    public final long contentLength() {
        return this.writeOrMeasure(null, true);
    }

    @Override
    public final MediaType contentType() {
        return MEDIA_TYPE;
    }

    @Override
    public final void writeTo(BufferedSink sink) {
        this.writeOrMeasure(sink, false);
    }

    // Writes the encoded form to the sink, or only counts its bytes when countBytes is set.
    public final long writeOrMeasure(BufferedSink sink, boolean countBytes) {
        Buffer buffer;
        long byteCount2;
        // In count mode the bytes go to a scratch buffer and sink is ignored. Otherwise sink must
        // be non-null, and the bytes are written into its own buffer.
        if (countBytes) {
            buffer = new Buffer();
        } else {
            sink.getClass();
            buffer = sink.getBuffer();
        }
        int i = 0;
        List encodedNames = this.encodedNames;
        int size = encodedNames.size();
        while (i < size) {
            if (i > 0) {
                // 38 is '&', written only between pairs and never before the first. 61 is '='. For
                // example, names [a, b] and values [1, 2] produce a=1&b=2, which is seven bytes.
                buffer.writeByte(38);
            }
            buffer.writeUtf8((String) encodedNames.get(i));
            buffer.writeByte(61);
            // encodedValues must be at least as long as encodedNames, or get(i) throws.
            buffer.writeUtf8((String) this.encodedValues.get(i));
            ++i;
        }
        // Write mode returns 0. Only count mode returns the byte total, and it empties the scratch
        // buffer afterwards.
        byteCount2 = 0L;
        if (countBytes) {
            byteCount2 = buffer.size();
            buffer.clear();
        }
        return byteCount2;
    }
}
