package unnamed;

/**
 * A parcelable notification part that names its own type (one of the DataTypes names), so the
 * receiving side knows which class to rebuild.
 */
public interface TypedParcelable {

    String getTypeName();
}
