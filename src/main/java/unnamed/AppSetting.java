package unnamed;

/**
 * A row of the appSetting table: an app setting stored by name.
 */
public class AppSetting {
    public String name;
    public String value;
}
