package unnamed;

public class CodedInput {
}
