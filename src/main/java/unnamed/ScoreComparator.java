/*
 * Orders Size2 values by their score against a fixed target, highest score first.
 */
package unnamed;

import java.util.Comparator;

public final class ScoreComparator implements Comparator {
    public final BoundsChooser scorer;
    public final Size2 target;

    public ScoreComparator(BoundsChooser scorer, Size2 target) {
        this.scorer = scorer;
        this.target = target;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Size2 p1 = (Size2) obj;
        Size2 p2 = (Size2) obj2;
        BoundsChooser scorer = this.scorer;
        Size2 target = this.target;
        float score1 = scorer.getScore(p1, target);
        // The arguments are swapped for descending order. Example: scores 0.8 and 0.5 return
        // negative, so the 0.8 entry sorts first. Float.compare ranks NaN above all values, so NaN
        // scores come first.
        return Float.compare(scorer.getScore(p2, target), score1);
    }

}
