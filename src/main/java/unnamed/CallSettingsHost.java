package unnamed;

/**
 * Host activity of the settings fragments: shows their messages. All members come from
 * ProgressDialog2.
 */
public interface CallSettingsHost extends ProgressDialog2 {
}
