package unnamed;

// The row header holder of the laps table that WorkoutLapTableAdapter keeps a field for; nothing in the checkout sets or reads that field, so it holds nothing.
public final class LapHeaderHolder {
}
