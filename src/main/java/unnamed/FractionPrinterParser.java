/*
 * Prints a field as digits after a decimal point: the value's position within the field's range is
 * computed as a BigDecimal fraction cut to nine places, with trailing zeros dropped. The digit
 * count is then clamped between minWidth and maxWidth; a zero fraction prints only minWidth zeros,
 * or nothing when minWidth is 0.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.temporal.TemporalField;
import java.time.temporal.ValueRange;

/**
 * Prints a field as a decimal fraction of its range, such as nano-of-second as ".5" for half a
 * second, with between minWidth and maxWidth digits after the point.
 */
public final class FractionPrinterParser implements ZoneFormatter {
    public final TemporalField field;
    public final int minWidth;
    public final int maxWidth;
    public final boolean decimalPoint;

    public FractionPrinterParser(TemporalField field, int minWidth, int maxWidth, boolean decimalPoint) {
        this.field = field;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.decimalPoint = decimalPoint;
    }

    @Override
    public final boolean appendTo(SessionHandler context, StringBuilder sb) {
        Long value = context.resolveLong(this.field);
        if (value == null) {
            return false;
        }
        ValueRange range = this.field.range();
        // Values outside the range throw here, keeping the fraction in [0, 1).
        range.checkValidValue(value, this.field);
        BigDecimal minimum = BigDecimal.valueOf(range.getMinimum());
        // The range is inclusive, hence +1: nano-of-second spans 0 to 999,999,999, a size of
        // 1,000,000,000.
        BigDecimal rangeSize = BigDecimal.valueOf(range.getMaximum()).subtract(minimum).add(BigDecimal.ONE);
        // Example: 500,000,000 nanos gives 0.500000000, stripped below to 0.5.
        BigDecimal fraction = BigDecimal.valueOf(value).subtract(minimum).divide(rangeSize, 9, RoundingMode.FLOOR);
        // A zero fraction has no digits to print.
        fraction = fraction.compareTo(BigDecimal.ZERO) == 0 ? BigDecimal.ZERO : fraction.stripTrailingZeros();
        if (fraction.scale() == 0) {
            if (this.minWidth > 0) {
                if (this.decimalPoint) {
                    sb.append('.');
                }
                for (int i = 0; i < this.minWidth; i++) {
                    sb.append('0');
                }
            }
            return true;
        }
        // With minWidth 0 and maxWidth 9, 0.5 keeps one digit; minWidth 3 widens it to 0.500; a
        // maxWidth below the scale cuts digits with FLOOR.
        int outputScale = Math.min(Math.max(fraction.scale(), this.minWidth), this.maxWidth);
        // The fraction is below 1, so its plain string starts with 0. and substring(2) keeps just
        // the digits, e.g. 500.
        String digits = fraction.setScale(outputScale, RoundingMode.FLOOR).toPlainString().substring(2);
        if (this.decimalPoint) {
            sb.append('.');
        }
        sb.append(digits);
        return true;
    }

    @Override
    public final String toString() {
        return "Fraction(" + this.field + "," + this.minWidth + "," + this.maxWidth + (this.decimalPoint ? ",DecimalPoint" : "") + ")";
    }
}
