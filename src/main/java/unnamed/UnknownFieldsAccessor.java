package unnamed;

public final class UnknownFieldsAccessor extends ObjectSchemaLite {
    /**
     * The message must be an ApiCallBase and unknownFields a pl7, or the casts throw.
     */
    @Override
    public final void setUnknownFields(Object message, Object unknownFields) {
        ((ApiCallBase) message).unknownFields = (pl7) unknownFields;
    }
}
