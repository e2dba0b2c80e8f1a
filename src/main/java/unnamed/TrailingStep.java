package unnamed;

import java.util.UUID;

/** The packet that closes a flash sequence; removed together with the step before it. */
public class TrailingStep extends SchemeData {
    public TrailingStep(UUID uuid, byte[] data) {
        super(uuid, data);
    }
}
