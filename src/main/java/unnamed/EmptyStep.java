package unnamed;

/** A blank text frame (mode 0 header, spaces) that clears the text last shown on the band. */
public class EmptyStep extends SchemeData {
    public EmptyStep() {
        this(TextCommand.createCommand(0, TextCommand.newSpacePadding()));
    }

    private EmptyStep(SchemeData blankText) {
        super(blankText.uuid, blankText.getData());
    }
}
