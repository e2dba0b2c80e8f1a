/*
 * Plain holder for a public minimum and maximum int.
 */
package unnamed;

public class IntRange3 implements FieldHolder {

    public int minValue;
    public int maxValue;

}
