/*
 * Supplies a count fixed by the variant given at construction. Variant 4 returns -1, and every
 * other value returns 0, including values outside 1 to 9, which reach the default case.
 */
package unnamed;

public final class IntModeProvider extends CountProvider
{
    public final int variant;
    
    public IntModeProvider(final int variant) {
        this.variant = variant;
    }
    
    @Override
    public final int getCount() {
        switch (this.variant) {
            case 9: {
                return 0;
            }
            case 8: {
                return 0;
            }
            case 7: {
                return 0;
            }
            case 6: {
                return 0;
            }
            case 5: {
                return 0;
            }
            case 4: {
                return -1;
            }
            case 3: {
                return 0;
            }
            case 2: {
                return 0;
            }
            case 1: {
                return 0;
            }
            default: {
                return 0;
            }
        }
    }
}
