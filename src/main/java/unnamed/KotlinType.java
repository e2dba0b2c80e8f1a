package unnamed;

public abstract class KotlinType {
}
