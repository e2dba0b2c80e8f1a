package unnamed;

public interface KPropertyRef {
}
