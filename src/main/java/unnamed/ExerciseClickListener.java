package unnamed;

/**
 * Taps on a row of the exercise list and on its favourite star.
 */
public interface ExerciseClickListener {
    void onClick(ExerciseItem item);

    void onFavoriteClick(ExerciseItem item);
}
