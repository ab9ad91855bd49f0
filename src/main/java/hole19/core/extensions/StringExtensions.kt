/*
 * String helpers for null and blank checks, capitalization, country names from region codes and
 * initials.
 */
package hole19.core.extensions

import java.util.Locale

fun ifNotNullOrBlank(value: String?, block: (String) -> Unit) {
    if (value?.isNotBlank() == true) {
        block(value)
    }
}

/**
 * Splits on single spaces only, so runs of spaces leave empty words that survive the join
 * unchanged.
 */
fun String.capitalizeWords() = split(" ").joinToString(" ") { it.capitalize() }

fun String.capitalize(): String {
    var value = this
    if (value.isNotEmpty()) {
        val firstChar = value[0]
        val newValue = if (firstChar.isLowerCase()) {
            // titlecase returns a String, because some characters titlecase to more than one
            // character.
            firstChar.titlecase(Locale.getDefault())
        } else {
            firstChar.toString()
        }
        value = newValue + value.substring(1)
    }
    return value
}

fun String.displayCountry(): String? {
    // Treats the string as a region code, e.g. PT gives Portugal in an English locale, and returns
    // null when the display name comes back empty.
    return Locale("", this).displayCountry.takeIf { it.isNotEmpty() }
}

fun String.ifNotBlank(block: (String) -> Unit) = if (isNotBlank()) block(this) else Unit

fun String?.isPresent(): Boolean = !(this == null || isBlank())

fun String?.orDash() = this ?: "-"

fun String.initials(): String {
    if (isBlank()) return ""
    val words = trim().split("\\s+".toRegex())
    val initials = words.mapNotNull { it.firstOrNull { char -> char.isLetterOrDigit() }?.toString()?.uppercase() }
    // Initials of the first and last word, e.g. ana maria silva gives AS; a single word gives one
    // letter, and words with no letter or digit are skipped.
    return initials.firstOrNull().orEmpty() + (if (initials.size > 1) initials.last() else "")
}

fun String?.toIntOrZero(): Int {
    return this?.toIntOrNull() ?: 0
}

fun String?.validOrNull(): String? = this?.takeIf { it.isNotBlank() }

fun String.withPrefix(prefix: String): String = prefix + this
