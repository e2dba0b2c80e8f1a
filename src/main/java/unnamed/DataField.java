/*
 * Holds the raw values of one typed field of a binary record and writes them big-endian through
 * DataOutputStream. A subclass supplies the name, type code, scale and offset. The type code picks
 * both the width of each value (TagConstants.TYPE_SIZES indexed by its low five bits) and the
 * write routine. getScaledValue turns the first stored value into a physical number, passing
 * invalid markers through unchanged. writePadding writes every value and then fills the rest of
 * the record slot with per-type invalid markers, while clampToRange swaps an out-of-range value
 * for its key's invalid marker.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.zip.CheckedOutputStream;

public abstract class DataField {
    /**
     * Raw values in stored order: text for type 7 and Numbers for the other types. The list is
     * public and mutable, so byte length and output follow whatever callers put here.
     */
    public ArrayList values = new ArrayList();

    public DataField() {
    }

    /**
     * Copies the element references into this field's own fresh list, so later adds or removes on
     * either field do not affect the other; a null source yields an empty field.
     */
    public DataField(DataField dataField) {
        if (dataField != null) {
            Iterator it = dataField.values.iterator();
            while (it.hasNext()) {
                this.values.add(it.next());
            }
        }
    }

    /**
     * Checks only when both a minimum and a maximum are registered for num; otherwise n comes back
     * untouched. The comparison goes through a BigDecimal of each toString, so mixed Number types
     * compare exactly: with min 0 and max 100, n 150 returns INVALID_VALUES for num and n 50
     * returns 50.
     */
    public static Object clampToRange(Integer num, Object n) {
        HashMap hashMap = TagConstants.MIN_VALUES;
        if (hashMap.get(num) != null) {
            HashMap hashMap2 = TagConstants.MAX_VALUES;
            if (hashMap2.get(num) != null) {
                try {
                    BigDecimal bigDecimal = new BigDecimal(hashMap.get(num).toString());
                    BigDecimal bigDecimal2 = new BigDecimal(hashMap2.get(num).toString());
                    BigDecimal bigDecimal3 = new BigDecimal(n.toString());
                    // Both bounds are inclusive, so a value equal to min or max passes.
                    if (bigDecimal3.compareTo(bigDecimal) < 0 || bigDecimal3.compareTo(bigDecimal2) > 0) {
                        return TagConstants.INVALID_VALUES.get(num);
                    }
                } catch (NumberFormatException unused) {
                    // Text that BigDecimal cannot parse, in the bounds or in n, is treated like an
                    // out-of-range value.
                    return TagConstants.INVALID_VALUES.get(num);
                }
            }
        }
        return n;
    }

    public abstract String getName();

    public abstract double getOffset();

    public abstract double getScale();

    public abstract int getType();

    /**
     * Types 0, 1, 2 and the fixed-width list give count × TYPE_SIZES[type & 31]; for example,
     * three values of type 132 (low five bits 4) take 3 × TYPE_SIZES[4] bytes. Type 7 instead sums
     * the UTF-8 length of each value. Any other type reports 0.
     */
    public final int getByteLength() {
        int i = 0;
        if (getType() != 0 && getType() != 1 && getType() != 2) {
            if (getType() == 7) {
                Iterator it = this.values.iterator();
                while (it.hasNext()) {
                    try {
                        // The extra byte is the zero terminator that writeValue appends after each
                        // string, which keeps this count equal to what is actually written.
                        i = it.next().toString().getBytes("UTF-8").length + 1 + i;
                    } catch (UnsupportedEncodingException unused) {
                    }
                }
                return i;
            }
            if (getType() != 10 && getType() != 13 && getType() != 136 && getType() != 137 && getType() != 139 && getType() != 140 && getType() != 131 && getType() != 132 && getType() != 133 && getType() != 134 && getType() != 142 && getType() != 143 && getType() != 144) {
                return 0;
            }
        }
        return this.values.size() * TagConstants.TYPE_SIZES[getType() & 31];
    }

    /**
     * Reads only the first value, and an empty field gives null. When a rule is given, its
     * threshold is the divisor, the offset is 0 and its id picks the invalid marker in place of
     * getType(). For example, raw 2500 with scale 100 and offset 5 gives 2500 / 100 − 5 = 20.0.
     */
    public final Object getScaledValue(TriggerRule triggerRule) {
        if (this.values.size() <= 0) {
            return null;
        }
        double scale = triggerRule == null ? getScale() : triggerRule.threshold;
        double offset = triggerRule == null ? getOffset() : 0.0d;
        int strMessage = triggerRule == null ? getType() : triggerRule.id;
        Object obj = this.values.get(0);
        // A Number equal to the invalid marker is returned as the marker itself, not scaled. With
        // scale 1 and offset 0 the raw object comes back, so the result is a Double only when
        // scaling applies. Values that are not Numbers pass through.
        return ((obj instanceof Number) && TagConstants.INVALID_VALUES.get(strMessage).equals(obj)) ? TagConstants.INVALID_VALUES.get(strMessage) : ((obj instanceof Number) && (scale != 1.0d || offset != 0.0d)) ? Double.valueOf((((Number) obj).doubleValue() / scale) - offset) : obj;
    }

    /**
     * a is taken before anything is written: the slot size minus the bytes the values occupy. Each
     * padding step writes one marker and subtracts one value width. A 5-byte gap with width 2
     * therefore writes three markers (5, 3, 1, then −1), rounding the padding up to whole values.
     */
    public final void writePadding(CheckedOutputStream stream, BaseRecord record) {
        int a = record.getSize() - getByteLength();
        for (Object writeValue : this.values) {
            writeValue(stream, writeValue);
        }
        while (a > 0) {
            writeValue(stream, null);
            a -= TagConstants.TYPE_SIZES[getType() & 31];
        }
    }

    /**
     * A null value writes the type's invalid marker. Otherwise integer types are rounded with
     * Math.round and narrowed to their width, and float and double are written as they are. An
     * IOException is swallowed, so a failed write can leave the stream partly written with no
     * signal; an unlisted type writes nothing.
     */
    public final void writeValue(OutputStream output, Object obj) {
        try {
            // DataOutputStream adds no buffer, so bytes reach output, and any checksum it keeps,
            // immediately and need no flush.
            DataOutputStream dataOutputStream = new DataOutputStream(output);
            if (obj == null) {
                if (getType() == 0) {
                    dataOutputStream.writeByte(TagConstants.INVALID_ENUM.shortValue());
                    return;
                }
                if (getType() == 1) {
                    dataOutputStream.writeByte(TagConstants.INVALID_SINT8.byteValue());
                    return;
                }
                if (getType() == 2) {
                    dataOutputStream.writeByte(TagConstants.INVALID_UINT8.shortValue());
                    return;
                }
                if (getType() == 7) {
                    // An absent string is written as only its zero terminator.
                    dataOutputStream.writeByte(0);
                    return;
                }
                if (getType() == 10) {
                    dataOutputStream.writeByte(TagConstants.INVALID_UINT8Z.shortValue());
                    return;
                }
                if (getType() == 13) {
                    dataOutputStream.writeByte(TagConstants.INVALID_BYTE.shortValue());
                    return;
                }
                if (getType() == 136) {
                    dataOutputStream.writeFloat(TagConstants.INVALID_FLOAT32);
                    return;
                }
                if (getType() == 137) {
                    dataOutputStream.writeDouble(TagConstants.INVALID_FLOAT64);
                    return;
                }
                if (getType() == 139) {
                    dataOutputStream.writeShort(TagConstants.INVALID_UINT16Z);
                    return;
                }
                if (getType() == 140) {
                    // The 32-bit unsigned marker is held as a Long; the int cast keeps its low 32
                    // bits, which is the same bit pattern on the wire.
                    dataOutputStream.writeInt((int) TagConstants.INVALID_UINT32Z.longValue());
                    return;
                }
                if (getType() == 131) {
                    dataOutputStream.writeShort(TagConstants.INVALID_SINT16.shortValue());
                    return;
                }
                if (getType() == 132) {
                    dataOutputStream.writeShort(TagConstants.INVALID_UINT16);
                    return;
                }
                if (getType() == 133) {
                    dataOutputStream.writeInt(TagConstants.INVALID_SINT32);
                    return;
                }
                if (getType() == 134) {
                    dataOutputStream.writeInt((int) TagConstants.INVALID_UINT32.longValue());
                    return;
                } else if (getType() == 142) {
                    dataOutputStream.writeLong(TagConstants.INVALID_SINT64);
                    return;
                } else if (getType() == 143) {
                    dataOutputStream.writeLong(TagConstants.INVALID_UINT64.longValue());
                    return;
                } else {
                    if (getType() != 144) {
                        return;
                    }
                    dataOutputStream.writeLong(TagConstants.INVALID_UINT64Z.longValue());
                    return;
                }
            }
            if (getType() == 0 || getType() == 1 || getType() == 2) {
                if (obj instanceof String) {
                    // A string value is reported on stderr before the numeric write is attempted.
                    System.err.printf("Field.write(): Field %s value should not be string value %s\n", getName(), obj);
                }
                // Rounds to the nearest whole number and keeps the low eight bits; for example,
                // 200.4 becomes 200 and is written as the single byte 0xC8.
                dataOutputStream.writeByte((int) Math.round(((Number) obj).doubleValue()));
            } else {
                if (getType() == 7) {
                    // The text goes through a separate UTF-8 writer, which is flushed into output
                    // before a raw zero byte ends it. The writer is not closed because closing it
                    // would also close output.
                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(output, "UTF-8");
                    outputStreamWriter.write(obj.toString());
                    outputStreamWriter.flush();
                    output.write(0);
                    return;
                }
                if (getType() != 10 && getType() != 13) {
                    if (getType() == 136) {
                        dataOutputStream.writeFloat(((Number) obj).floatValue());
                    } else if (getType() == 137) {
                        dataOutputStream.writeDouble(((Number) obj).doubleValue());
                    } else if (getType() != 139) {
                        if (getType() == 140) {
                            // Math.round returns a long, and the int cast keeps its low 32 bits,
                            // which writeInt then emits.
                            dataOutputStream.writeInt((int) Math.round(((Number) obj).doubleValue()));
                        } else if (getType() != 131 && getType() != 132) {
                            if (getType() != 133 && getType() != 134) {
                                if (getType() != 142 && getType() != 143 && getType() != 144) {
                                    return;
                                }
                                // The 64-bit types use longValue, which truncates toward zero
                                // instead of rounding like the narrower integer types.
                                dataOutputStream.writeLong(((Number) obj).longValue());
                                return;
                            }
                            dataOutputStream.writeInt((int) Math.round(((Number) obj).doubleValue()));
                        } else {
                            dataOutputStream.writeShort((int) Math.round(((Number) obj).doubleValue()));
                        }
                    } else {
                        dataOutputStream.writeShort((int) Math.round(((Number) obj).doubleValue()));
                    }
                    return;
                }
                if (obj instanceof String) {
                    System.err.printf("Field.write(): Field %s value should not be string value %s\n", getName(), obj);
                }
                dataOutputStream.writeByte((int) Math.round(((Number) obj).doubleValue()));
            }
        } catch (IOException unused2) {
        }
    }
}
