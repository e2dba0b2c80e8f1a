package unnamed;

/**
 * A model field that only refers to another stored model. The id collector passes over such
 * fields: the model they point at is not deleted with the one that holds them.
 */
public interface RefModel {
}
