package unnamed;

/**
 * The distance part of a navigation notification as the parsers split it: amount is the whole
 * distance text ("250 m"), amountValue and amountUnit its number and unit, label the text before
 * it and detail the text after it. Parts that the text does not hold stay empty.
 */
public final class TrackInfo2 {
    public String amount = "";
    public String amountValue = "";
    public String amountUnit = "";
    public String label = "";
    public String detail = "";
}
