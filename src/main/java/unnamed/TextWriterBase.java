/*
 * Abstract base for text writers: subclasses supply the three character-writing primitives, and
 * writeFrom sends stored text through writeRaw.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public abstract class TextWriterBase implements Closeable, Flushable {
    public OutputTarget _out;

    public final void fail(String msg) {
        // Throws a ValidationException that carries this writer, undeclared, whether or not it is
        // a checked exception.
        throw sneakyThrow(new ValidationException(msg, this));
    }

    public abstract void writeChar(char c);

    public abstract void writeRaw(String text);

    public abstract void writeChars(char[] buf, int cnt);

    public void writeFrom(TextSource src) {
        // Only StoredText sources are accepted; any other TextSource fails this cast.
        final String text = ((StoredText) src).text;
        writeRaw(text);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
