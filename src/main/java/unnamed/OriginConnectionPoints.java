package unnamed;

public abstract class OriginConnectionPoints
{

    /**
     * Attribute key for a stored origin connection point. It is created once, in the static block.
     */
    public static final AttributeKey ORIGIN_CONNECTION_POINT_KEY;

    /**
     * Returns the connection point stored in the attributes, or the local one when none is stored.
     */
    public static final RequestInfo getOriginConnectionPoint(SourceProvider3 source3Provider3)
    {
        AbstractDataSource abstractDataSource = source3Provider3.getContext().getAttributes();
        // The stored value is cast to MutableRequestInfo, so another type under this key throws
        // ClassCastException.
        MutableRequestInfo point = (MutableRequestInfo)abstractDataSource.getValues().get(ORIGIN_CONNECTION_POINT_KEY);
        if (point != null)
        {
            return point;
        } else
        {
            // With nothing stored, the source's local info is returned.
            return source3Provider3.getLocalInfo();
        }
    }

    static 
    {
        ORIGIN_CONNECTION_POINT_KEY = new AttributeKey("MutableOriginConnectionPointKey");
    }
}
