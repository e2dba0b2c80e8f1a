package unnamed;

/**
 * The receiver that RemoteAuthTask reports its outcome to: true when the server confirmed the
 * check, false on any failure. CycleChartData (kind 20) closes its progress dialog with it.
 */
public interface AuthCallback {
    void showProgressDialog(boolean z);
}
