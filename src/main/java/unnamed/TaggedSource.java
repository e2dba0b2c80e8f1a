package unnamed;

// Marker interface without members of its own.
public interface TaggedSource extends ProgressDialog2 {
}
