/*
 * Writes one spreadsheet styles XML element per map entry, chosen by kind: 0 number format, 1
 * font, 2 fill, 3 border, 4 cell format (xf), and any other value a differential format that wraps
 * a fill. Each entry is a Map.Entry. Kind 0 reads the format code from the key and the id from the
 * value; the others read a style object from the key.
 */
package unnamed;

import java.util.EnumMap;
import java.util.Map;

public final class StyleXmlWriter implements ResultCallback10 {

    public final int kind;
    public final XmlWriter writer;

    public StyleXmlWriter(XmlWriter writer, int kind) {
        this.kind = kind;
        this.writer = writer;
    }

    @Override
    public final void accept(Object entry) {
        String color;
        switch (kind) {
            case 0:
                // Key "0.00" with value 164 writes <numFmt numFmtId="164" formatCode="0.00"/>.
                writer.appendText("<numFmt numFmtId=\"", false);
                writer.appendInt((Integer) ((Map.Entry) entry).getValue());
                writer.appendText("\" formatCode=\"", false);
                writer.appendText((String) ((Map.Entry) entry).getKey(), false);
                writer.appendText("\"/>", false);
                return;
            case 1:
                CellFont font = (CellFont) ((Map.Entry) entry).getKey();

                color = font.color;
                writer.appendText("<font>", false);
                writer.appendText("", false);
                writer.appendText("", false);
                writer.appendText("", false);
                // Inside <font>, the children are written in the order sz, color, name.
                writer.appendText("<sz val=\"", false);
                writer.appendText(font.size.toString(), false);
                writer.appendText("\"/>", false);
                writer.appendText("<color rgb=\"", false);
                writer.appendText(color, false);
                writer.appendText("\"/>", false);
                writer.appendText("<name val=\"", false);
                // Only the font name is appended with true as the second argument; every other
                // piece of text here uses false.
                writer.appendText(font.fontName, true);
                writer.appendText("\"/>", false);
                writer.appendText("</font>", false);

                return;
            case 2:
                FillStyle fill = (FillStyle) ((Map.Entry) entry).getKey();
                fill.getClass();
                writer.appendText("<fill><patternFill patternType=\"", false);
                writer.appendText(fill.patternType, false);
                // The quote and "/>" close the self-closing patternFill, so type "solid" gives
                // <fill><patternFill patternType="solid"/></fill>.
                writer.appendChar('"');
                writer.appendText("/>", false);
                writer.appendText("</fill>", false);
                return;
            case 3:
                BorderStyle border = (BorderStyle) ((Map.Entry) entry).getKey();
                border.getClass();
                writer.appendText("<border>", false);
                final EnumMap sides = border.sides;
                // Each side's renderer is looked up and null-checked through getClass(), which
                // throws NullPointerException if that side is missing from the map; only the fixed
                // tag name is passed to writeEmptyTag.
                EmptyTagRenderer leftTags = (EmptyTagRenderer) sides.get(CellBorder.LEFT);
                leftTags.getClass();
                EmptyTagRenderer.writeEmptyTag("left", writer);
                EmptyTagRenderer rightTags = (EmptyTagRenderer) sides.get(CellBorder.RIGHT);
                rightTags.getClass();
                EmptyTagRenderer.writeEmptyTag("right", writer);
                EmptyTagRenderer topTags = (EmptyTagRenderer) sides.get(CellBorder.TOP);
                topTags.getClass();
                EmptyTagRenderer.writeEmptyTag("top", writer);
                EmptyTagRenderer bottomTags = (EmptyTagRenderer) sides.get(CellBorder.BOTTOM);
                bottomTags.getClass();
                EmptyTagRenderer.writeEmptyTag("bottom", writer);
                // Sides are written in the order left, right, top, bottom, diagonal.
                EmptyTagRenderer diagonalTags = (EmptyTagRenderer) sides.get(CellBorder.DIAGONAL);
                diagonalTags.getClass();
                EmptyTagRenderer.writeEmptyTag("diagonal", writer);
                writer.appendText("</border>", false);

                return;
            case 4:
                IntQuad2 xf = (IntQuad2) ((Map.Entry) entry).getKey();
                xf.getClass();
                // The quad's fields map left to numFmtId, top to fontId, right to fillId and
                // bottom to borderId.
                writer.appendText("<xf numFmtId=\"", false);
                writer.appendInt(xf.left);
                writer.appendText("\" fontId=\"", false);
                writer.appendInt(xf.top);
                writer.appendText("\" fillId=\"", false);
                writer.appendInt(xf.right);
                writer.appendText("\" borderId=\"", false);
                int borderId = xf.bottom;
                writer.appendInt(borderId);
                writer.appendText("\" xfId=\"0\"", false);
                // applyBorder is added only for a non-zero borderId: left 0, top 1, right 2,
                // bottom 3 gives <xf numFmtId="0" fontId="1" fillId="2" borderId="3" xfId="0"
                // applyBorder="1"/>.
                if (borderId != 0) {
                    writer.appendText(" applyBorder=\"1\"", false);
                }
                writer.appendText("/>", false);

                return;
            default:
                // Writes the same fill markup as kind 2, wrapped in <dxf>.
                writer.appendText("<dxf>", false);
                FillStyle patternFill = (FillStyle) ((Map.Entry) entry).getKey();
                patternFill.getClass();
                writer.appendText("<fill><patternFill patternType=\"", false);
                writer.appendText(patternFill.patternType, false);
                writer.appendChar('"');
                writer.appendText("/>", false);
                writer.appendText("</fill>", false);
                writer.appendText("</dxf>", false);
        }
    }
}
