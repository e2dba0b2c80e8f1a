package unnamed;

/**
 * Makes the model loader of one model class and data class; the registry it is given builds the
 * loaders that this loader hands on to.
 */
public interface ModelLoaderFactory {
    ModelLoader build(ModelRegistry registry);
}
