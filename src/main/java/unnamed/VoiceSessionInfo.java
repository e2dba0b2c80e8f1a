package unnamed;

/**
 * The band's request to start a voice session (command 1): its flags (byte 2), the audio format
 * (byte 3), the protocol version (byte 1), two optional texts and the chunk size.
 */
public final class VoiceSessionInfo {
    public final int flags;
    public final int format;
    public final int version;
    public final String language;
    public final String model;
    public final int chunkSize;

    public VoiceSessionInfo(byte flags, byte format, byte version, String language, String model, int chunkSize) {
        this.flags = flags & 0xff;
        this.format = format & 0xff;
        this.version = version & 0xff;
        this.language = language;
        this.model = model;
        this.chunkSize = chunkSize;
    }
}
