package unnamed;

public class BandSyncCommandHandler {
}
