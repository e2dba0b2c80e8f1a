package unnamed;

import com.opencsv.CSVReader;
import com.opencsv.exceptions.CsvValidationException;

import java.io.IOException;
import java.io.Reader;

/**
 * Reads CSV lines one at a time through the served opencsv reader; a line that fails validation
 * is reported as SimpleException with the reader's message.
 */
public class CsvReader {
    public final CSVReader reader;

    public CsvReader(Reader reader) {
        this.reader = new CSVReader(reader);
    }

    /** The next line's fields, or null at the end of the input. */
    public String[] readNext() throws IOException, SimpleException {
        try {
            return this.reader.readNext();
        } catch (CsvValidationException e) {
            SimpleException error = new SimpleException(e.getMessage());
            error.initCause(e);
            throw error;
        }
    }
}
