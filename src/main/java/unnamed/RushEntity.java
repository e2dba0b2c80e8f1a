package unnamed;

/**
 * Marks a model class that the local store maps to a table of its own (DatabaseBootstrap lists
 * them); the row methods themselves come from JsonModel.
 */
public interface RushEntity {
}
