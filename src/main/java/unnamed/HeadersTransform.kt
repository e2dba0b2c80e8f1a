/*
 * Runs a suspend transform chosen by kind: kind 0 returns a read-only copy of its result, kind 1
 * returns the mutable copy it edited, and any other kind ignores the argument and transforms
 * input.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences

class HeadersTransform(
    private val kind: Int,
    private val transform: suspend (Any?) -> Any?,
    private val input: Any? = null,
) {
    suspend fun run(argument: Any?): Any? =
        when (kind) {
            0 -> {
                val result = transform(argument as Preferences) as Preferences
                // Handed back frozen: a read-only copy of the transform's result.
                result.toPreferences()
            }
            1 -> {
                val mutable = (argument as Preferences).toMutablePreferences()
                // The transform's return value is ignored; only its edits to mutable are handed
                // back.
                transform(mutable)
                mutable
            }
            else -> {
                transform(input)
            }
        }
}
