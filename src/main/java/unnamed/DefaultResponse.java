// Reply of WeatherProxyHandler to one of the band's weather paths; the band's field layout for it is not in the checkout, so it carries no fields.
package unnamed;

public class DefaultResponse extends DatePatternFormatter {
}
