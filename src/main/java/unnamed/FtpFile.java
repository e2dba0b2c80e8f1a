package unnamed;

/**
 * One entry of a directory listing of the FTP server: its name.
 */
public final class FtpFile {
    public final String name;

    public FtpFile(String name) {
        this.name = name;
    }
}
