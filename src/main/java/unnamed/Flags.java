package unnamed;

/**
 * Изменяемый логический флаг.
 */
public final class Flags {
    /**
     * A plain, non-volatile field; each new instance starts false.
     */
    public boolean enabled = false;
}
