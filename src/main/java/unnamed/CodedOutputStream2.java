package unnamed;

public class CodedOutputStream2 {
}
