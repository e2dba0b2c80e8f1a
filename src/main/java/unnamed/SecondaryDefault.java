package unnamed;

// The last of the shared default functions that SharedDefaults2 sets up (secondDefaults); nothing in the checkout calls it, so it is plain and does nothing.
public final class SecondaryDefault {
    public static final SecondaryDefault INSTANCE = new SecondaryDefault();
}
