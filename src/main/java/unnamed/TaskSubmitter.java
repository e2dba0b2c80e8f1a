/*
 * Contract with a readiness check and a submit step for a KotlinType.
 */
package unnamed;

public interface TaskSubmitter {
    boolean isReady();

    AbstractConfigBuilder submit(KotlinType type);

}
