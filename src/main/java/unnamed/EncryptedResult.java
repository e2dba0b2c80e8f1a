package unnamed;

/**
 * The outcome of an encrypted exchange with the band (BleCommands.sendEncrypted): whether it
 * failed, the band's answer as it was received (null when none came) and the answer's data.
 */
public final class EncryptedResult {
    public boolean failed;
    public BandResponse response;
    public byte[] data;
}
