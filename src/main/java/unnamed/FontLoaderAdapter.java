/*
 * Final FontLoader subclass that only forwards its callback to the FontLoader constructor.
 */
package unnamed;

public final class FontLoaderAdapter extends FontLoader {
    public FontLoaderAdapter(ResultCallback2 resultCallback2) {
        super(resultCallback2);
    }
}
