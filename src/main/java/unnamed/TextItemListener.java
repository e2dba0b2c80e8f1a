package unnamed;

// Receives the text row tapped in a TextListAdapter; nothing in the checkout implements it, so it has the one call the adapter makes.
public interface TextItemListener {
    void onTextItemClick(int position, String text);
}
