/*
 * Lazily parses one response header: kind 0 yields a DispositionHeader from Content-Disposition,
 * any other kind a ContentType from Content-Type, and either gives null when the header is absent.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class HeaderValueSupplier extends Lambda implements ValueSupplier {

    public final int kind;

    public final ResponseInfo response;

    public HeaderValueSupplier(ResponseInfo response, int kind) {
        super(0);
        this.kind = kind;
        this.response = response;
    }

    @Override
    public final Object getValue2() {
        int kind = this.kind;
        ParameterizedHeaderValue result = null;
        ResponseInfo response = this.response;
        switch (kind) {
            case 0:
                String m = response.headers.get("Content-Disposition");
                if (m != null) {
                    int i = ParameterizedHeaderValue.STATE;
                    // single throws unless parsing gives exactly one item, so a
                    // Content-Disposition that parses to zero or several items fails here rather
                    // than returning null.
                    HeaderValueItem item = (HeaderValueItem) kotlin.collections.CollectionsKt.single(CommonUtils2.parseHeaderValue(m));
                    result = new DispositionHeader(item.value, item.params);
                }
                return result;
            default:
                String m2 = response.headers.get("Content-Type");
                if (m2 != null) {
                    result = ContentType.Companion.parse(m2);
                }
                return result;
        }

    }
}
