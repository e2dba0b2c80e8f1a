/*
 * Smooths a list of doubles with a centered five-point moving average after padding both ends with
 * the edge values. It also holds three constant numeric tables for other code.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SmoothingUtil {
  public static final double[] scaleFactors = new double[]{106.0D, 54.0D, 58.0D, 76.0D, 230.0D, 74.0D, 67.0D};
  
  public static final int[] sensorIds = new int[] { 
      -111, -127, -128, -95, 1, 106, 108, 115, 124, 
      16, 17, 18, 25, 28, 3, 33, 
      34, 44, 49, 50, 6, 65, 66, 80, 
      81, 82, 83, 90, 92, 96, 98, 99 };
  
  public static final int[] kindIds = new int[] { 121, 21, 5, 89 };
  
  // Moving average over five values; the edges are padded by padEdges.
  public static ArrayList smoothSeries(ArrayList values) {
    ArrayList<Double> arrayList = new ArrayList();
    int i = values.size();
    values = padEdges(values);
    // k runs over the padded list from 2 to size+1, so the output is as long as the input.
    // Example: [1,2,3] pads to [1,1,1,2,3,3,3] and yields 1.6, 2.0 and 2.4; a single value 5
    // yields 5.
    int j = 2 + i;
    for (int k = 2; k < j; k++) {
      List list = values.subList(k - 2, k + 3);
      Double sum = Double.valueOf(0.0D);
      Iterator<Double> iterator = list.iterator();
      while (iterator.hasNext()) {
        double d = iterator.next().doubleValue();
        sum = Double.valueOf(sum.doubleValue() + d);
      } 
      sum = Double.valueOf(sum.doubleValue() / list.size());
      arrayList.add(sum);
    } 
    return arrayList;
  }
  
  // Repeats the first and last value twice at each end.
  public static ArrayList padEdges(ArrayList<Double> values) {
    ArrayList<Double> arrayList = new ArrayList();
    // An empty input throws IndexOutOfBoundsException at get(0), so callers must pass at least one
    // value.
    arrayList.add(values.get(0));
    arrayList.add(values.get(0));
    arrayList.addAll(values);
    arrayList.add(values.get(values.size() - 1));
    arrayList.add(values.get(values.size() - 1));
    return arrayList;
  }
}
