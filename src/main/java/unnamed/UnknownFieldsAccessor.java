package unnamed;

public final class UnknownFieldsAccessor extends ObjectSchemaLite {
    /**
     * The message must be an ApiCallBase and unknownFields an UnknownFieldSet, or the casts throw.
     */
    @Override
    public final void setUnknownFields(Object message, Object unknownFields) {
        ((ApiCallBase) message).unknownFields = (UnknownFieldSet) unknownFields;
    }
}
