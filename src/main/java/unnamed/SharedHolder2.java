package unnamed;

public abstract class SharedHolder2 {
    public static ServiceHandle instance;
}
