/*
 * Registers the URI as a trigger on the step's loader.
 */
package unnamed

import android.net.Uri

class UriFetchStep(
    private val step: MeasurementFutures.MeasurementFuturesImpl,
    private val uri: Uri,
) {
    suspend fun invokeSuspend() {
        step.loader.registerTrigger(uri)
    }
}
