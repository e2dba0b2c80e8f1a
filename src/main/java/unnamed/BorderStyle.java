package unnamed;

import java.util.EnumMap;

// A cell border of the workbook's style sheet, as StyleXmlWriter writes it; plain: nothing in the checkout builds one, so it holds the sides it is given.
public final class BorderStyle {
    public final EnumMap<CellBorder, EmptyTagRenderer> sides;

    public BorderStyle(EnumMap<CellBorder, EmptyTagRenderer> sides) {
        this.sides = sides;
    }
}
