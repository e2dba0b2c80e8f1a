package unnamed;

public class IntDefault {
}
