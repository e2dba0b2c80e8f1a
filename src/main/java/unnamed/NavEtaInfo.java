package unnamed;

/**
 * The arrival part of a navigation step, as a map app's notification shows it: the time left,
 * the distance left, the texts around them and the arrival time. NavData copies every field.
 */
public class NavEtaInfo {
    public String etaTime;
    public String etaDistance;
    public String etaText;
    public String etaSecondaryText;
    public String etaArrivalTime;
}
