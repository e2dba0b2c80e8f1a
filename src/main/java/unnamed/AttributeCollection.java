/*
 * Keeps two lists, attributes and reports, tied to one profile id, and reads or writes the value
 * of an attribute chosen by its type code. Lookups scan the attributes list in insertion order and
 * match on the colour field. setValue builds a missing attribute through AttributeFactory using
 * this collection's profile id. It then stores the value in slot 0 of that attribute's values
 * list, converted according to the attribute's type code, scale and offset. The copy constructor
 * carries over only entries that hold at least one value.
 */
package unnamed;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class AttributeCollection {
  public final ArrayList<RouteData> attributes;
  public final ArrayList<TagValueReader> reports;
  public final int profileId;

  public AttributeCollection(String xLoot, int profileId) {
    this.profileId = profileId;
    attributes = new ArrayList<>();
    reports = new ArrayList<>();
  }

  /**
   * A null source yields empty lists and the default profile id. Entries with an empty values list
   * are dropped, and each kept entry is passed to its type's copy constructor, so the two
   * collections hold separate entry objects.
   */
  public AttributeCollection(AttributeCollection other) {
    attributes = new ArrayList<>();
    reports = new ArrayList<>();
    if (other == null) {
      profileId = ProfileConstants.DEFAULT_PROFILE_ID;
      return;
    }
    profileId = other.profileId;
    for (RouteData a : other.attributes) {
      if (a.values.size() > 0) {
        attributes.add(new RouteData(a));
      }
    }
    for (TagValueReader r : other.reports) {
      if (r.values.size() > 0) {
        reports.add(new TagValueReader(r));
      }
    }
  }

  public final void addAttribute(RouteData attribute) {
    attributes.add(attribute);
  }

  /**
   * Returns the first match, or null when nothing matches. If two attributes with the same type
   * code are added, the later one is never found.
   */
  public final RouteData findAttribute(int attrType) {
    for (int i = 0; i < attributes.size(); ++i) {
      if (attributes.get(i).colour == attrType) {
        return attributes.get(i);
      }
    }
    return null;
  }

  /**
   * The value is read only when segment 0xFFFF is absent or matches this collection. shortValue
   * keeps the low 16 bits, so 70000 comes back as 4464. A value that is not a Number fails the
   * cast with ClassCastException.
   */
  public final Short getShort(int attrType) {
    RouteData a = findAttribute(attrType);
    if (a != null
        && (a.getSegment(0xFFFF) == null || a.getSegment(0xFFFF).matches(this))) {
      Number n = (Number) a.getScaledValue(a.getSegment(0xFFFF));
      return (n == null) ? null : n.shortValue();
    }
    return null;
  }

  public final void setValue(int colour, Object value) {
    RouteData a = findAttribute(colour);
    if (a == null) {
      a = AttributeFactory.create(profileId, colour);
      addAttribute(a);
    }
    // Slot 0 must exist before the set calls below, which would otherwise throw
    // IndexOutOfBoundsException, so a placeholder Object fills it.
    while (a.values.size() <= 0) {
      Object defaultValue = new Object();
      a.values.add(defaultValue);
    }
    double scale = a.getScale();
    double offset = a.getOffset();
    if (value == null) a.values.set(0, null);
    else if ((value instanceof Number) && (scale != 1.0 || offset != 0.0)) {
      double d = (((Number) value).doubleValue() + offset) * scale;
      // The base type code decides how the scaled value is stored
      switch (a.getType()) {
        // Type codes not listed in this switch leave slot 0 as it was.
        case 0:
        case 1:
        case 2:
        case 10:
        case 131:
        case 132:
        case 133:
        case 134:
        case 139:
        case 140:
        case 142: a.values.set(0, DataField.clampToRange(a.getType(), Math.round(d))); break;
        case 136:
        case 137: a.values.set(0, DataField.clampToRange(a.getType(), d)); break;
        // Type 13 is rounded to a Long but not clamped.
        case 13: a.values.set(0, Math.round(d)); break;
        case 7: a.values.set(0, Double.valueOf(d).toString()); break;
        // The rounded value is split into bytes, lowest byte first, with the count read from
        // BYTE_LENGTHS at index type & 0x1F (15 for 143). The bytes are then read as a
        // non-negative BigInteger.
        case 143: {
          long l = Math.round(d);
          int size = TagConstants.BYTE_LENGTHS[a.getType() & 0x1F];
          byte[] readBuf = new byte[size];
          for (int i = 0; i < size; ++i) {
            readBuf[i] = (byte) (l >>> (i * Byte.SIZE));
          }
          a.values.set(0, DataField.clampToRange(a.getType(), new BigInteger(1, readBuf)));
          break;
        }
      }
    } else if ((value instanceof String) && value.equals("")) {
      // An empty string resets the numeric types to their DEFAULT_VALUES entry. Type 7 stores it
      // through clampToRange instead.
      switch (a.getType()) {
        case 0:
        case 1:
        case 2:
        case 10:
        case 13:
        case 131:
        case 132:
        case 133:
        case 134:
        case 136:
        case 137:
        case 139:
        case 140:
        case 142:
        case 143: a.values.set(0, TagConstants.DEFAULT_VALUES.get(a.getType())); break;
        case 7: a.values.set(0, DataField.clampToRange(a.getType(), value)); break;
      }
    } else if (value instanceof String) {
      // The limit counts UTF-8 bytes, not characters, so 128 two-byte characters make 256 bytes
      // and are rejected. A non-empty string is stored as given, without clamping, whatever the
      // type.
      if (((String) value).getBytes(StandardCharsets.UTF_8).length > 254) {
        throw new IoRuntimeException(
                String.format("Invalid string size. Byte count can not be greater than %d bytes.",
                        Integer.valueOf(254)));
      }
      a.values.set(0, value);
    }
    else a.values.set(0, DataField.clampToRange(a.getType(), value));
  }
}
