package unnamed;

// The continuation of a purchase query that a screen starts (BaseActivity.queryPurchases); the
// list of purchases reaches it once the billing cache is refreshed. Its kinds show no further
// work at their call sites, so they hold the result and go no further.
public final class ActivityAction extends ResultHandler {
    public final int kind;
    public final BaseActivity activity;
    public Object result;

    public ActivityAction(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void handle(Object obj) {
        switch (this.kind) {
            case 18:
                // The pairing step (AuthKeyFragment) only asks for the purchases to be refreshed;
                // the query itself updates the licence state, so the list is kept and no more is
                // done with it.
                this.result = obj;
                return;
            default:
                return;
        }
    }
}
