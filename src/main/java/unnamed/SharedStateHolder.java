/*
 * Shared constants; the first time the interface is initialized, it creates the SeparatorConfig
 * and runs begin, which always returns true.
 */
package unnamed;

public interface SharedStateHolder {
    SeparatorConfig sharedState = new SeparatorConfig();
    boolean started = begin();


    public static boolean begin() {
        new Delimiter(" ");
        return true;
    }
}
