package unnamed;

/**
 * One element of a formatter: prints its part of the temporal held by the print context. Returns
 * false when an optional value is missing, so that the enclosing optional section is dropped.
 */
public interface ZoneFormatter {
    boolean appendTo(SessionHandler context, StringBuilder sb);
}
