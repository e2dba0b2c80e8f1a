/*
 * Represents a media type as a type, a subtype and parameters. parse builds one from the first
 * element of a header value. matches tests it against a pattern that may use "*" wildcards. equals
 * and hashCode ignore case in type and subtype but compare parameters exactly.
 */
package unnamed

class ContentType : HeaderValueWithParameters {
    val type: String
    val subtype: String

    /**
     * existingContent is the text handed to the superclass; the shorter constructor builds it as
     * "type/subtype".
     */
    constructor(type: String, subtype: String, existingContent: String, parameters: List<HeaderValueParam>) : super(existingContent, parameters) {
        this.type = type
        this.subtype = subtype
    }

    constructor(type: String, subtype: String, parameters: List<HeaderValueParam> = emptyList()) : this(type, subtype, "$type/$subtype", parameters)

    fun matches(pattern: ContentType): Boolean {
        val patternSubtype = pattern.subtype
        val patternType = pattern.type
        if (patternType != "*" && !patternType.equals(type, ignoreCase = true)) {
            return false
        }
        if (patternSubtype != "*" && !patternSubtype.equals(subtype, ignoreCase = true)) {
            return false
        }
        for (param in pattern.parameters) {
            val name = param.name
            val value = param.value
            // A "*" name with a concrete value passes if any own parameter has that value under
            // any name; a "*" name with a "*" value is skipped.
            if (name == "*") {
                if (value == "*") {
                    continue
                }
                if (parameters.any { it.value.equals(value, ignoreCase = true) }) {
                    continue
                } else {
                    return false
                }
            }
            val ownValue = parameter(name)
            // A "*" value only requires the named parameter to exist; otherwise its value must
            // match ignoring case, and an absent parameter fails.
            if (value == "*") {
                if (ownValue == null) {
                    return false
                }
            } else if (!ownValue.equals(value, ignoreCase = true)) {
                return false
            }
        }
        return true
    }

    override fun equals(other: Any?): Boolean {
        return if (other is ContentType) {
            val otherType = other.type
            type.equals(otherType, ignoreCase = true) &&
                    subtype.equals(other.subtype, ignoreCase = true) &&
                    parameters == other.parameters
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Both parts are lowercased so that values equal under case-insensitive equals hash alike;
        // hashCode * 31 + hashCode weights the type hash by 32.
        val hashCode = type.toLowerCase().hashCode()
        return subtype.toLowerCase().hashCode() + hashCode * 31 + hashCode +
                parameters.hashCode() * 31
    }

    companion object {
        val ANY = ContentType("*", "*")

        /**
         * Only the first header element is used. "text/html; charset=utf-8" gives text and html;
         * "text/" and "a/b/c" throw.
         */
        fun parse(value: String): ContentType {
            val headerValue = HeaderValueParser.parseHeaderElements(value).first()
            val content = headerValue.name
            val parameters = headerValue.parameters
            val slash = content.indexOf('/', 0)
            if (slash == -1) {
                if (content.trim() != "*") {
                    throw BadContentTypeFormatException(value)
                }
                // A bare "*" returns ANY, so any parameters parsed with it are dropped.
                return ANY
            }
            val type = content.substring(0, slash).trim()
            if (type.isEmpty()) {
                throw BadContentTypeFormatException(value)
            }
            val subtype = content.substring(slash + 1).trim()
            if (subtype.isEmpty() || subtype.contains('/')) {
                throw BadContentTypeFormatException(value)
            }
            return ContentType(type, subtype, parameters)
        }
    }
}
