/*
 * Constructor takes two arguments and stores neither, so instances carry no state.
 */
package unnamed;

public final class ConfigHolder5 {
    public ConfigHolder5(final AnnotatedType annotatedType, final CallableMember2 callableMember2) {
    }
}
