package unnamed;

// The owner that a route trace is made for; plain: its one caller only checks it is given and keeps nothing of it.
public interface TraceOwner {
}
