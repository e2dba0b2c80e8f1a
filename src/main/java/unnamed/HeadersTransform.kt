package unnamed

class HeadersTransform(
    private val kind: Int,
    private val transform: suspend (Any?) -> Any?,
    private val input: Any? = null,
) {
    /**
     * Kind 0 freezes the transform's result before returning it. Other kinds above 1 ignore the
     * argument and use input.
     */
    suspend fun run(argument: Any?): Any? =
        when (kind) {
            0 -> {
                val result = transform(argument as Headers) as Headers
                (result as MutableHeaders).frozen.set(true)
                result
            }
            1 -> {
                val map = (argument as Headers).asMap()
                // Copied so the transform's edits never reach the argument's map.
                val copy = LinkedHashMap(map)
                val mutable = MutableHeaders(copy, false)
                transform(mutable)
                mutable
            }
            else -> {
                transform(input)
            }
        }
}
