package unnamed;

public abstract class BuilderInput {
}
