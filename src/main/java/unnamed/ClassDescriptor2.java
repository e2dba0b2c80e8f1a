package unnamed;

public class ClassDescriptor2 {
}
