// Wind of a WeatherPayload: direction in degrees and speed; the band's field layout is not in the checkout, so it holds what it is given.
package unnamed;

public class WindInfo {
    public final int direction;
    public final int speed;

    public WindInfo(int direction, int speed) {
        this.direction = direction;
        this.speed = speed;
    }
}
