/*
 * Serializes a multipart request body: a Builder gathers parts, each holding a Content-Disposition
 * string with quoted, escaped names and a RequestBody2, and build() fixes them with the builder's
 * boundary and type. contentLength() and writeTo() walk the parts the same way through partHead(),
 * so the length counted matches the bytes written: per part a head, the body and a CRLF, then the
 * closing delimiter. A part body reporting -1 makes the whole length -1, and that part's head then
 * carries no Content-Length.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okio.BufferedSink;

/**
 * A multipart request body: each part carries its own headers (the form field's name, and a file
 * name for a file) and body, the parts separated by a boundary that the content type names.
 */
public final class FormBody extends RequestBody2 {
    public static final MediaType MIXED = MediaType.Companion.parse("multipart/mixed");
    public static final MediaType FORM = MediaType.Companion.parse("multipart/form-data");

    public final String boundary;
    public final MediaType type;
    public final List<Part> parts;

    public FormBody(String boundary, MediaType type, List<Part> parts) {
        this.boundary = boundary;
        this.type = type;
        // Copies the list, so parts added to the Builder afterwards do not change this body.
        this.parts = new ArrayList<>(parts);
    }

    @Override
    public MediaType contentType() {
        // Example: multipart/form-data with boundary b gives multipart/form-data; boundary=b,
        // which names the delimiter between parts.
        return MediaType.Companion.parse(type + "; boundary=" + boundary);
    }

    /**
     * The bytes of all parts with their headers and boundaries, or -1 when a part's length is not
     * known.
     */
    @Override
    public long contentLength() {
        long length = 0;
        for (Part part : parts) {
            long bodyLength = part.body.contentLength();
            if (bodyLength == -1L) {
                return -1L;
            }
            // Head bytes plus body bytes plus 2 for the CRLF writeTo puts after the body; the head
            // is rebuilt with the same length writeTo passes, so both agree.
            length += utf8Length(partHead(part, bodyLength)) + bodyLength + 2;
        }
        // The closing delimiter adds boundary length + 6 bytes, 42 for a 36-character UUID
        // boundary.
        return length + utf8Length(closing());
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        for (Part part : parts) {
            sink.writeUtf8(partHead(part, part.body.contentLength()));
            part.body.writeTo(sink);
            sink.writeUtf8("\r\n");
        }
        sink.writeUtf8(closing());
    }

    private String partHead(Part part, long bodyLength) {
        StringBuilder head = new StringBuilder();
        head.append("--").append(boundary).append("\r\n");
        head.append("Content-Disposition: ").append(part.disposition).append("\r\n");
        MediaType contentType = part.body.contentType();
        if (contentType != null) {
            head.append("Content-Type: ").append(contentType).append("\r\n");
        }
        if (bodyLength != -1L) {
            head.append("Content-Length: ").append(bodyLength).append("\r\n");
        }
        // The blank line ends the part's headers; the body follows directly.
        head.append("\r\n");
        return head.toString();
    }

    private String closing() {
        return "--" + boundary + "--\r\n";
    }

    /**
     * Bytes, not chars: a non-ASCII name takes more than one byte per character.
     */
    private static long utf8Length(String text) {
        return text.getBytes(StandardCharsets.UTF_8).length;
    }

    /**
     * Writes a name in quotes, with quote and line breaks percent-encoded.
     */
    static void appendQuotedString(StringBuilder sb, String key) {
        // Example: a"b followed by a newline and c becomes "a%22b%0Ac", so a name can neither
        // close the quotes nor break the header line.
        sb.append('"');
        for (int i = 0; i < key.length(); i++) {
            char ch = key.charAt(i);
            if (ch == '\n') {
                sb.append("%0A");
            } else if (ch == '\r') {
                sb.append("%0D");
            } else if (ch == '"') {
                sb.append("%22");
            } else {
                sb.append(ch);
            }
        }
        sb.append('"');
    }

    public static final class Part {
        public final String disposition;
        public final RequestBody2 body;

        public Part(String name, String filename, RequestBody2 body) {
            // Example: name file and filename a.png give form-data; name="file"; filename="a.png";
            // a null filename leaves that part out.
            StringBuilder disposition = new StringBuilder("form-data; name=");
            appendQuotedString(disposition, name);
            if (filename != null) {
                disposition.append("; filename=");
                appendQuotedString(disposition, filename);
            }
            this.disposition = disposition.toString();
            this.body = body;
        }
    }

    public static final class Builder {
        /**
         * One random boundary per builder, shared by every body it builds.
         */
        public final String boundary = UUID.randomUUID().toString();
        public MediaType type = MIXED;
        public final List<Part> parts = new ArrayList<>();

        public Builder setType(MediaType type) {
            if (type == null) {
                throw new NullPointerException("type == null");
            }
            this.type = type;
            return this;
        }

        /**
         * A form field of plain text.
         */
        public Builder addField(String name, String value) {
            return addFormDataPart(name, null, RequestBody2.create(null, value));
        }

        public Builder addPart(String name, String value) {
            return addField(name, value);
        }

        public Builder addFormDataPart(String name, String filename, RequestBody2 body) {
            parts.add(new Part(name, filename, body));
            return this;
        }

        public FormBody build() {
            // An empty body would be only the closing delimiter, so it is refused.
            if (parts.isEmpty()) {
                throw new IllegalStateException("Multipart body must have at least one part.");
            }
            return new FormBody(boundary, type, parts);
        }
    }
}
