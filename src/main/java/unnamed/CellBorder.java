/*
 * Five border positions of a cell: four sides and a diagonal.
 */
package unnamed;

public enum CellBorder
{
    TOP,
    LEFT,
    BOTTOM,
    RIGHT,
    DIAGONAL;
}
