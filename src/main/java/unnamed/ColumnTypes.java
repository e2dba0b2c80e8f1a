package unnamed;

/**
 * The qualifiers that the predefined signatures of Java library methods give their parameter and
 * return types (the builders' lambdas pass them to ParamsBuilder.addParam and setReturn).
 * DEFAULT is a type that is never platform: not null, with no mutability given.
 */
public final class ColumnTypes {
    public static final ConfigHolder DEFAULT = new ConfigHolder(ActionType2.NOT_NULL, null, false, false);

    private ColumnTypes() {
    }
}
