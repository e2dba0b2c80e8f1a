package unnamed;

// A cell fill of the workbook's style sheet, as StyleXmlWriter writes it; plain: nothing in the checkout builds one, so it holds the pattern type it is given.
public final class FillStyle {
    public final String patternType;

    public FillStyle(String patternType) {
        this.patternType = patternType;
    }
}
