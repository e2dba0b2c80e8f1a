package unnamed;

/**
 * Marks the page fragments whose view is refreshed through ViewCallback when the page is shown.
 */
public interface ClickListener {
}
