/*
 * Base for JSON generators that reads the feature bit mask once, in the constructor, and stores
 * what it implies. It decides whether a duplicate-field detector exists, whether numbers are
 * written as strings, whether field names go unquoted and the escape limit. It also sets up the
 * root write context, escape table and default printer. reportExpectedFieldName builds an error
 * message from that context.
 */
package unnamed;

public abstract class BaseJsonGenerator extends AbstractJsonGenerator {
    public static final int[] EMPTY_INTS = CharTables.ESCAPE_CODES;
    public final int[] escapeTable;
    public SerializedText prettyPrinter;
    public final PooledBuffer ioContext;
    public int highestEscapedChar;
    public final boolean omitFieldNameQuotes;

    public BaseJsonGenerator(PooledBuffer context, int features, AbstractStateHolder codec) {
        this.features = features;

        // A FieldState detector is built only when strict duplicate detection is enabled;
        // otherwise the root context gets null.
        FieldState duplicateDetector = GeneratorFeature.STRICT_DUPLICATE_DETECTION.isEnabledIn(features) ? new FieldState(this) : null;
        this.writeContext = new ObjectFieldReader(0, null, duplicateDetector);
        this.writeNumbersAsStrings = GeneratorFeature.WRITE_NUMBERS_AS_STRINGS.isEnabledIn(features);
        this.escapeTable = EMPTY_INTS;
        this.prettyPrinter = PrinterDefaults.DEFAULT_PRINTER;

        this.ioContext = context;
        if (GeneratorFeature.ESCAPE_NON_ASCII.isEnabledIn(features)) {
            // 127 is the last ASCII code; without ESCAPE_NON_ASCII the field keeps its default of
            // 0.
            this.highestEscapedChar = 127;
        }
        omitFieldNameQuotes = !GeneratorFeature.QUOTE_FIELD_NAMES.isEnabledIn(features);
    }

    public final void reportExpectedFieldName(String typeName) {
        // For typeName "write a number" this reads "Can not write a number, expecting field name
        // (context: " plus the context's type name and ")".
        reportError(TextHelpers.concatFive("Can not ", typeName, ", expecting field name (context: ", writeContext.typeName(), ")"));
        throw null;
    }
}
