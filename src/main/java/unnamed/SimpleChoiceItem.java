package unnamed;

/**
 * A choice shown by its title alone; type identifies it.
 */
public class SimpleChoiceItem extends ChoiceItem {

    public SimpleChoiceItem(String title, int type) {
        super(type, title, "");
    }
}
