/*
 * FlaggedBase subclass whose constructor passes true and null to the superclass.
 */
package unnamed;

public class DefaultTrueHolder extends FlaggedBase {
    public DefaultTrueHolder(){
        super(true, null);
    }
}
