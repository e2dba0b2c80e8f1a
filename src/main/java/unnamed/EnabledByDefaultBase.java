/*
 * Builds an SpO2ChartHelper over a new Spo2ChartSource with showAverage switched on.
 */
package unnamed;

public class EnabledByDefaultBase extends SpO2ChartHelper{
    public EnabledByDefaultBase() {
        super(new Spo2ChartSource());
        this.showAverage = true;
    }
}
