package unnamed;

/** A blank text frame (mode 0 header, spaces) that clears the text last shown on the band. */
public class EmptyStep extends SchemeData {
    public EmptyStep() {
        super(BleUuids.COMMAND_UUID, TextCommand.createCommand(0, TextCommand.newSpacePadding()).getData());
    }
}
