package unnamed;

import android.view.View;

/**
 * Base of the app's lazily loaded page fragments. When the page's view is ready it is kept in
 * rootView and handed to the page's set-up hook; subclasses override the one hook they use.
 * visible is set while the page is the pager's current one.
 */
public abstract class BaseFragment extends LazyLoadFragment {

    public View rootView;
    public boolean visible;
    /**
     * Position of the page in its pager, and the consumer the pager gives the page's view.
     */
    public int pageIndex;
    public boolean hasViewConsumer;
    public ViewConsumer viewConsumer;

    @Override
    public void onViewReady3(View view) {
        this.rootView = view;
        onViewReady(view);
        onViewReady2(view);
        onViewCreated(view);
        setupViews(view);
        setUpViews(view);
        setupCallViews(view);
        initViews(view);
        bindViews(view);
        applyButtonModeLayout(view);
    }

    public void onViewReady(View view) {
    }

    public void onViewReady2(View view) {
    }

    public void onViewCreated(View view) {
    }

    public void setupViews(View view) {
    }

    public void setUpViews(View view) {
    }

    public void setupCallViews(View view) {
    }

    public void initViews(View view) {
    }

    public void bindViews(View view) {
    }

    public void applyButtonModeLayout(View view) {
    }

    public void refreshView(View view) {
    }

    /**
     * Called by a page once its views are set up: the pager's consumer, when it gave one, gets
     * the page's root view.
     */
    public final void finishViewSetup() {
        if (this.hasViewConsumer) {
            this.viewConsumer.a(this.rootView);
        }
    }

    public void refreshView() {
        refreshView(this.rootView);
    }

    /**
     * The page is asked to reload what it shows; by default its views are refreshed.
     */
    public void onRefresh() {
        refreshView();
    }

    /**
     * Called when the page becomes the pager's current one.
     */
    public void onBecomeActive() {
        this.visible = true;
    }

    public void onSelected() {
        onBecomeActive();
    }

    public void onTabShown() {
        onBecomeActive();
    }
}
