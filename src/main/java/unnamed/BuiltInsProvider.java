package unnamed;

public class BuiltInsProvider {
}
