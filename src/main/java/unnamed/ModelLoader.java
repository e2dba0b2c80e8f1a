/*
 * Lets implementations report whether they accept a model and build sized load data for it.
 */
package unnamed;

public interface ModelLoader {
    boolean canHandle(Object model);

    ResourceBundle2 buildLoadData(Object model, int width, int height, FileContext options);
}
