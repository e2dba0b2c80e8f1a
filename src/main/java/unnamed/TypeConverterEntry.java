/*
 * Pairs a source class and a target class with the transformer that converts between them, as an
 * immutable lookup entry.
 */
package unnamed;

public final class TypeConverterEntry {
    public final Class sourceType;
    public final ResultTransformer converter;

    public final Class targetType;

    public TypeConverterEntry(Class sourceType, Class targetType, ResultTransformer resultTransformer) {
        this.sourceType = sourceType;
        this.targetType = targetType;
        this.converter = resultTransformer;
    }


}
