/*
 * Types extending CallableMember that also expose a KotlinType through getType.
 */
package unnamed;

public interface TypedValueOrBuilder extends CallableMember {
    KotlinType getType();
}
