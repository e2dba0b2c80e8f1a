package unnamed;

public interface TypedValueOrBuilder extends CallableMember {
    ma3 getType();
}
