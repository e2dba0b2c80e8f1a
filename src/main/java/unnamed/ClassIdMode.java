/*
 * Enumerates three class-id modes, each carrying a fixed numeric code that getCode returns.
 */
package unnamed;

public enum ClassIdMode implements EnumNumber
{
    NONE(0),
    INTERNAL_TO_CLASS_ID(1),
    DESC_TO_CLASS_ID(2);
    public final int code;
    private ClassIdMode(int i)
    {
        this.code = i;
    }

    @Override
    public final int getCode()
    {
        return code;
    }
}
