package unnamed;

public final class ColorMath {
}
