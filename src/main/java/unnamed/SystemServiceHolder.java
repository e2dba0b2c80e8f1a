/*
 * Passes the context's service named by Logger4.serviceName, converted by Logger4.asService, to
 * SystemServiceBase.
 */
package unnamed;

import android.content.Context;

public final class SystemServiceHolder extends SystemServiceBase {

	public SystemServiceHolder(Context context) {
		super(Logger4.asService(context.getSystemService(Logger4.serviceName())));
	}
}
