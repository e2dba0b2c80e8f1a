package unnamed;

// A part of a property declaration in the reflected type model (SleepSessionData); nothing in the checkout calls a member of it, so it is plain.
public interface DateTime {
}
