package unnamed;

import java.util.Map;

import org.slf4j.spi.MDCAdapter;

/**
 * An MDC adapter that keeps nothing: puts are dropped, reads give null.
 */
public class EmptyMdcAdapter implements MDCAdapter {
    @Override
    public void put(String key, String val) {
    }

    @Override
    public String get(String key) {
        return null;
    }

    @Override
    public void remove(String key) {
    }

    @Override
    public void clear() {
    }

    @Override
    public Map<String, String> getCopyOfContextMap() {
        return null;
    }

    @Override
    public void setContextMap(Map<String, String> contextMap) {
    }
}
