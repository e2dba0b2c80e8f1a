package unnamed;

/**
 * A notification's content that TaskRunnable6 kind 21 loads and then shows. Nothing creates that
 * kind and the content's source is not in the checkout, so both steps do nothing.
 */
public class NotificationContent {

    public void load() {
    }

    public void display() {
    }
}
