/*
 * Holds text that is either literal or drawn from Android string and plural resources, and waits
 * to build a String until asString receives a Resources. Each companion factory builds one
 * subtype, and resolve picks a subtype from a runtime value. asString branches on the subtype.
 * Placeholder maps and format args may hold TextResources, which asString resolves first,
 * recursively.
 */
package hole19.core.utils

import android.content.res.Resources
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

sealed class TextResource {

    companion object {
        /**
         * An Int becomes a string-id resource, a String becomes literal text, and a TextResource
         * passes through unchanged; any other type, such as a Long or a StringBuilder, throws
         * IllegalStateException.
         */
        fun resolve(value: Any): TextResource {
            return when (value) {
                is Int -> IdTextResource(value)
                is String -> fromText(value)
                is TextResource -> value
                else -> throw IllegalStateException("Invalid type: ${value::class.simpleName}")
            }
        }

        fun fromText(text: String): TextResource {
            return SimpleTextResource(text)
        }

        fun fromStringId(@StringRes id: Int): TextResource {
            return IdTextResource(id)
        }

        fun fromResourceFormatter(@StringRes id: Int, @StringRes resIdValue: Int): TextResource {
            return FormattedResource(id, resIdValue)
        }

        fun fromPlural(@PluralsRes pluralId: Int, quantity: Int): TextResource {
            return PluralTextResource(pluralId, quantity)
        }

        fun fromFormatter(@StringRes id: Int, vararg args: Any): TextResource {
            return FormattedTextResource(id, *args)
        }

        fun fromParams(@StringRes id: Int, vararg args: Any): TextResource {
            return ParamsTextResource(id, *args)
        }

        fun fromParameterized(
            @StringRes id: Int,
            placeholderMap: Map<String, TextResource>,
        ): TextResource {
            return ParameterizedTextResource(id, placeholderMap)
        }
    }

    fun asString(resources: Resources): String {
        return when (this) {
            is SimpleTextResource -> {
                text
            }

            is IdTextResource -> {
                resources.getString(id)
            }

            is PluralTextResource -> {
                // The quantity is passed twice, once to pick the plural form and once as its
                // format argument, so a form "%d holes" with quantity 3 gives "3 holes".
                resources.getQuantityString(pluralId, quantity, quantity)
            }

            is ParameterizedTextResource -> {
                var result = resources.getString(id)

                // Keys are replaced in map order, each at every occurrence, so a later key can
                // also match text inserted by an earlier replacement.
                placeholderMap.forEach { (placeholderKey, value) ->
                    if (result.contains(placeholderKey)) {
                        result = result.replace(placeholderKey, value.asString(resources))
                    }
                }

                result
            }

            is ParamsTextResource -> {
                resources.getString(id, *args)
            }

            is FormattedTextResource -> {
                // Nested TextResource args become strings before formatting; all other args pass
                // through as they are.
                val formattedArgs = args.map {
                    when (it) {
                        is TextResource -> it.asString(resources)
                        else -> it
                    }
                }.toTypedArray()

                String.format(resources.getString(id), *formattedArgs)
            }

            is FormattedResource -> {
                String.format(
                    resources.getString(this.id),
                    resources.getString(this.resIdValue)
                )
            }
        }
    }
}
