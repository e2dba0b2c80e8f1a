package unnamed;

import java.io.IOException;

public class InvalidProtocolBufferException2 extends IOException {
}
