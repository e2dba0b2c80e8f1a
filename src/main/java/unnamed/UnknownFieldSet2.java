package unnamed;

public abstract class UnknownFieldSet2 {
}
