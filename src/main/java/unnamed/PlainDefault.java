package unnamed;

// One of the shared default functions that SharedDefaults2 sets up in order (id: its place in that order); nothing in the checkout calls it, so it is plain.
public final class PlainDefault {
    public static final int id = 3;
}
