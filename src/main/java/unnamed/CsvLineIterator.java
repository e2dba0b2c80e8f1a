/*
 * Adapts CsvReader to Iterator by reading one line ahead. The constructor reads the first line,
 * hasNext checks whether a line is buffered, and next hands out the buffered line while reading
 * the following one. Reader errors raised during next surface as NoSuchElementException with the
 * original exception as cause.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.ResourceBundle;

public class CsvLineIterator implements Iterator<String[]> {
    public Locale errorLocale = Locale.getDefault();
    /**
     * The line the next call to next returns; null means the reader had no more lines.
     */
    public String[] nextLine;
    public final CsvReader reader;

    public CsvLineIterator(CsvReader csvReader) throws IOException, SimpleException {
        this.reader = csvReader;
        this.nextLine = csvReader.readNext();
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.nextLine != null;
    }

    @Override // java.util.Iterator
    public final String[] next() {
        // next does not check hasNext: once lines run out it returns null and calls readNext
        // again.
        String[] currentLine = this.nextLine;
        try {
            this.nextLine = this.reader.readNext();
            return currentLine;
        } catch (IOException | SimpleException e) {
            NoSuchElementException noSuchElementException = new NoSuchElementException(e.getLocalizedMessage());
            noSuchElementException.initCause(e);
            throw noSuchElementException;
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        // Removal is never supported; only the message text depends on errorLocale.
        throw new UnsupportedOperationException(ResourceBundle.getBundle("opencsv", this.errorLocale).getString("read.only.iterator"));
    }
}
