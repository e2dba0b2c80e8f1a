/*
 * Holds one day's calorie parts at a timestamp; total is computed once in the constructor and is
 * not updated if fields change later.
 */
package unnamed;

public class DayCaloriesData {
    public long timestamp;

    public int baseValue = 0;
    public int padding = 0;
    public int trailing = 0;

    public int total = 0;



    public DayCaloriesData(long timestamp, int baseValue, int padding, int trailing) {
        this.timestamp = timestamp;

        this.baseValue = baseValue;
        // Negative padding is clamped to 0, so (100, -20, 30) gives a total of 130.
        this.padding = Math.max(0, padding);
        this.trailing = trailing;

        this.total = this.baseValue + this.padding + this.trailing;
    }

    public DayCaloriesData() {

    }
}
