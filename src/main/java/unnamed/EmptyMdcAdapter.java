package unnamed;

import org.slf4j.spi.MDCAdapter;

/**
 * Declares no members of its own.
 */
public class EmptyMdcAdapter implements MDCAdapter {
}
