package unnamed;

/**
 * One tab of a settings pager: its title and the id of the page view that is already in the
 * layout. A disabled tab is left out when TabPagerAdapter hides disabled tabs.
 */
public final class TabPage {
    public final String title;
    public final int viewId;
    public boolean disabled;

    public TabPage(String title, int viewId) {
        this.title = title;
        this.viewId = viewId;
    }
}
