/*
 * Exposes the number of processors the Java runtime reports, read once at class load.
 */
package unnamed;

public abstract class CpuConstants {
    public static final int PROCESSOR_COUNT = Runtime.getRuntime().availableProcessors();
}
