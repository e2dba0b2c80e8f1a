package unnamed;

public final class ProfileConfig2 {
}
