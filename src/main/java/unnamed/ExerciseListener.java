package unnamed;

/**
 * Receives the actions of the exercise detail pages: a favourite toggled, or a move to another
 * page.
 */
public interface ExerciseListener {
    void onToggleFavorite(ExerciseItem item);

    void onPageChanged(int position);
}
