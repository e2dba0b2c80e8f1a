package unnamed;

public interface MessageBuilder5 {
}
