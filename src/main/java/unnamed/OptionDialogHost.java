package unnamed;

/**
 * A screen that offers a choice in a dialog; DialogClickListener5 kind 5 picks its first option
 * and closes the dialog. Nothing in the checkout creates that kind or implements this type.
 */
public interface OptionDialogHost {
    void selectOption(int option);
}
