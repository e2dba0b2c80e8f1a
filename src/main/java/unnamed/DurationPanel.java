package unnamed;

// Panel whose configured value is shown after a duration is picked (OldVersionsController's default kind); nothing in the checkout builds one, so it only holds that value.
public class DurationPanel {
    public final Config config = new Config();

    /** The panel's configured value. */
    public static class Config {
        public int value;
    }
}
