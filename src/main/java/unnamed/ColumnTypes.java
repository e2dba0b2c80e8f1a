package unnamed;

/**
 * The qualifiers that the predefined signatures of Java library methods give their parameter and
 * return types (the builders' lambdas pass them to ParamsBuilder.addParam and setReturn).
 * DEFAULT is a type that is never platform: not null, with no mutability given.
 */
public final class ColumnTypes {
    public static final ConfigHolder DEFAULT = new ConfigHolder(ActionType2.NOT_NULL, null, false, false);
    /** IndexSetupAction's not-null qualifier: DEFAULT. */
    public static final ConfigHolder primaryConfig = DEFAULT;
    /** A type that may be null (IndexSetupAction's function arguments and result). */
    public static final ConfigHolder secondaryConfig = new ConfigHolder(ActionType2.NULLABLE, null, false, false);
    /** SetupAction's and ValueSetterLambda's qualifier for every position: DEFAULT. */
    public static final ConfigHolder DEFAULT_TYPE = DEFAULT;
    /**
     * The qualifiers of ProfileUpdateLambda (KEY), ScopeConfigurer (defaultConfig, returnConfig)
     * and PermissionRequestAction (typeB, typeC): the checkout does not tell them apart from
     * DEFAULT, so they are DEFAULT like SetupAction's.
     */
    public static final ConfigHolder KEY = DEFAULT;
    public static final ConfigHolder defaultConfig = DEFAULT;
    public static final ConfigHolder returnConfig = DEFAULT;
    public static final ConfigHolder typeB = DEFAULT;
    public static final ConfigHolder typeC = DEFAULT;
    /**
     * The qualifiers of TagSyncAction and EditorUpdateAction (defaultType) and ExportConfigurer
     * (paramType, returnType): likewise not told apart from DEFAULT.
     */
    public static final ConfigHolder defaultType = DEFAULT;
    public static final ConfigHolder paramType = DEFAULT;
    public static final ConfigHolder returnType = DEFAULT;

    private ColumnTypes() {
    }
}
