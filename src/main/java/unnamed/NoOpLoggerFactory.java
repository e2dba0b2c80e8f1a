/*
 * SLF4J logger factory that returns the shared no-operation logger for every name, so all logging
 * is discarded.
 */
package unnamed;

import org.slf4j.ILoggerFactory;

public class NoOpLoggerFactory implements ILoggerFactory {
    @Override // org.slf4j.ILoggerFactory
    public final org.slf4j.Logger getLogger(String name) {
        return org.slf4j.helpers.NOPLogger.NOP_LOGGER;
    }
}
