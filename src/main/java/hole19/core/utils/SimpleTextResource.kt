/*
 * Literal text variant of TextResource, returned unchanged by asString.
 */
package hole19.core.utils

data class SimpleTextResource(
    val text: String
) : TextResource()
