/*
 * Maps an integer index, fixed at construction, to a text label that toString builds on each call
 * by decoding a byte array with the platform default charset. Indexes 0 to 21 decode arrays
 * written inline in the switch, and 22 to 28 are passed to seven private helpers, one for each
 * index. Every other value, negative ones included, falls through to a last array after the
 * switch. Nothing changes after construction, so an instance always takes its label from the same
 * branch.
 */
package unnamed;

public final class EnumLabel
{
    /**
     * Selects the branch in toString; it is final, so an instance keeps one label for its whole
     * lifetime.
     */
    public final int index;

    public EnumLabel(int index)
    {
        this.index = index;
    }

    /**
     * Serves index 22 only. Like its six siblings, it builds a new array and String on every call
     * and caches nothing.
     */
    private final String labelOne()
    {
        byte[] data = new byte[]{
        };
        String label = new String(data);
        return label;
    }

    /**
     * Serves index 23 and is called only from toString.
     */
    private final String labelTwo()
    {
        byte[] data = new byte[]{
        };
        String label = new String(data);
        return label;
    }

    /**
     * Serves index 24 and is called only from toString.
     */
    private final String labelThree()
    {
        byte[] data = new byte[]{
        };
        String label = new String(data);
        return label;
    }

    /**
     * Serves index 25 and is called only from toString.
     */
    private final String labelFour()
    {
        byte[] data = new byte[]{
        };
        String label = new String(data);
        return label;
    }

    /**
     * Serves index 26 and is called only from toString.
     */
    private final String labelFive()
    {
        byte[] data = new byte[]{
        };
        String label = new String(data);
        return label;
    }

    /**
     * Serves index 27 and is called only from toString.
     */
    private final String labelSix()
    {
        byte[] data = new byte[]{
        };
        String label = new String(data);
        return label;
    }

    /**
     * Serves index 28, the last one handled by a helper.
     */
    private final String labelSeven()
    {
        byte[] data = new byte[]{
        };
        String label = new String(data);
        return label;
    }

    @Override
    public final String toString()
    {
        // Declared once and reused by every inline case and by the fallback after the switch.
        byte[] data;
        String label;
        // Each case returns at once, so no case falls into the next one. Each call makes a fresh
        // String, so two calls give equal but distinct objects.
        switch(index)
        {
            case 0:
                data = new byte[]{
                };
                // new String(byte[]) decodes with the platform default charset, so arrays holding
                // non-ASCII bytes could give different labels on devices with another default.
                label = new String(data);
                return label;
            case 1:
                data = new byte[]
                {
                };
                label = new String(data);
                return label;
            case 2:
                data = new byte[]
                {
                };
                label = new String(data);
                return label;
            case 3:
                data = new byte[]
                {
                };
                label = new String(data);
                return label;
            case 4:
                data = new byte[]
                {
                };
                label = new String(data);
                return label;
            case 5:
                data = new byte[]
                {
                };
                label = new String(data);
                return label;
            case 6:
                data = new byte[]
                {
                };
                label = new String(data);
                return label;
            case 7:
                data = new byte[]
                {
                };
                label = new String(data);
                return label;
            case 8:
                data = new byte[]
                {
                };
                label = new String(data);
                return label;
            case 9:
                data = new byte[]
                {
                };
                label = new String(data);
                return label;
            case 10:
                data = new byte[]
                {
                };
                label = new String(data);
                return label;
            case 11:
                data = new byte[]
                {
                };
                label = new String(data);
                return label;
            case 12:
                data = new byte[]
                {
                };
                label = new String(data);
                return label;
            case 13:
                data = new byte[]
                {
                };
                label = new String(data);
                return label;
            case 14:
                data = new byte[]
                {
                };
                label = new String(data);
                return label;
            case 15:
                data = new byte[]
                {
                };
                label = new String(data);
                return label;
            case 16:
                data = new byte[]
                {
                };
                label = new String(data);
                return label;
            case 17:
                data = new byte[]
                {
                };
                label = new String(data);
                return label;
            case 18:
                data = new byte[]
                {
                };
                label = new String(data);
                return label;
            case 19:
                data = new byte[]
                {
                };
                label = new String(data);
                return label;
            case 20:
                data = new byte[]
                {
                };
                label = new String(data);
                return label;
            case 21:
                data = new byte[]
                {
                };
                label = new String(data);
                return label;
            // From here on the decoding moves into the helpers: 22 maps to labelOne, and so on up
            // to 28 mapping to labelSeven.
            case 22:
                return this.labelOne();
            case 23:
                return this.labelTwo();
            case 24:
                return this.labelThree();
            case 25:
                return this.labelFour();
            case 26:
                return this.labelFive();
            case 27:
                return this.labelSix();
            case 28:
                return this.labelSeven();
        }
        // Reached only for an index outside 0 to 28, for example -1 or 29, because every case
        // above returns.
        data = new byte[]
                {
                };
        label = new String(data);
                return label;
    }
}
