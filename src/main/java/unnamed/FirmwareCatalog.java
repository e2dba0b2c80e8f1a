package unnamed;

/**
 * A firmware entry of the update page: the firmware's update info (versions, link, download
 * name), which the select buttons read as getInfo or getFirmware. Nothing in the checkout
 * creates one, so it holds the info it is given.
 */
public final class FirmwareCatalog {
    public final UpdateInfo firmware;

    public FirmwareCatalog(UpdateInfo firmware) {
        this.firmware = firmware;
    }

    public UpdateInfo getFirmware() {
        return this.firmware;
    }

    public UpdateInfo getInfo() {
        return this.firmware;
    }
}
