/*
 * Mutable holder for three ints named lastMonth, lastDay and lastYear.
 */
package unnamed;

public class TripleInt implements FieldHolder {
   public int lastMonth;
   public int lastDay;
   public int lastYear;
}
