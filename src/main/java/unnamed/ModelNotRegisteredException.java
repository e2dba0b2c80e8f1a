package unnamed;

/**
 * Thrown when a model class is used with the database before it has been registered (it has no
 * table info).
 */
public class ModelNotRegisteredException extends RuntimeException {
    public ModelNotRegisteredException(Class cls) {
        super(cls.getName() + " has not been registered as a database model");
    }
}
