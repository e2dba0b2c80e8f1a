package unnamed;

/**
 * The screen that hosts TimerToolsFragment: its message surface (messages, results, dismiss).
 * Declares nothing itself; all members come from CallSettingsHost.
 */
public interface TimerToolsHost extends CallSettingsHost {
}
