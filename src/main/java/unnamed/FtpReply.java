package unnamed;

/**
 * A reply of the FTP server: its three-digit code and its text lines.
 */
public class FtpReply {
    public int code;
    public String[] lines;
}
