/*
 * Callback pair told when an HtmlElement at a given position becomes selected or deselected.
 */
package unnamed;

public interface SelectionListener2 {
    void onSelected(HtmlElement htmlElement, int position);

    void onDeselected(HtmlElement htmlElement, int position);
}
