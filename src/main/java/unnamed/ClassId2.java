package unnamed;

public class ClassId2 {
}
