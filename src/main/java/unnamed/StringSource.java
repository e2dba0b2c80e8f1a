package unnamed;

/**
 * A table of fixed strings that an instance gives through toString(), one text per index, as
 * ConfigStrings does. It declares nothing beyond Object's toString().
 */
public interface StringSource {
}
