package unnamed;

public interface ResultCallback {
    void onIntEvent(int resultCode);
    void onPositionEvent(int position);
    void showMessage(String message);
    void onFailure();
    void dismiss();
    void onIntStringEvent(int resultCode, String value);
    void onResult(Runnable result);
    void onObjectEvent(Object result);

}
