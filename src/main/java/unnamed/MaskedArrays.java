package unnamed;

public abstract class MaskedArrays
{
    public static final AngleBracketWrapper noValueSymbol = new AngleBracketWrapper( "NO_VALUE" );

    // The array length must be a power of two so the mask wraps the index
    public static final void setMasked( Object[] arr_to_clean, long last_valid_slot, Object data_to_save )
    {
        // Subtraction binds tighter than the mask, so with length 8, slot 13 gives index 5.
        int lastSlot = ( int ) last_valid_slot & arr_to_clean.length - 1;
        arr_to_clean[ lastSlot ] = data_to_save;
    }
}
