/*
 * Stateless string helpers for names, text-input edits, numeric suffix parsing, string resource
 * lookup and accent stripping. Each method works only on its arguments, and the Context overloads
 * also read the app's resources.
 */
package com.dramebex.hole19.common.util

import android.content.Context
import android.text.Spanned
import com.dramebex.hole19.R
import java.text.Normalizer

object StringUtils {

    /**
     * Fills the localized full-name template's {firstname} and {lastname} placeholders, turning a
     * null name into empty text.
     */
    @JvmStatic
    fun formatName(context: Context, firstName: String?, lastName: String?): String =
        context.getString(R.string.general_fullNameFormat)
            .replace("{firstname}", firstName ?: "")
            .replace("{lastname}", lastName ?: "")

    /**
     * The trim drops the trailing space left when lastName is null.
     */
    fun formatName(firstName: String, lastName: String?): String =
        "$firstName ${lastName ?: ""}".trim()

    @JvmStatic
    fun capitalizeTouchFirstLetterOnly(string: String?) =
        string?.takeIf { it.isNotEmpty() }
            ?.first()
            ?.takeUnless { it.isUpperCase() }
            ?.let { it.uppercaseChar() + string.substring(1) }
            ?: string.orEmpty()

    @JvmStatic
    fun composeAfterChange(source: CharSequence, dest: Spanned, dstart: Int, dend: Int): String {
        // Builds dest as it would read after replacing dstart until dend with source: dest
        // "hello", dstart 1, dend 3 and source "XY" give "hlo", then "hXYlo".
        val destBeforeStart = dest.toString().substring(0, dstart)
        val destAfterEnd = dest.toString().substring(dend, dest.length)
        return (destBeforeStart + destAfterEnd).run { substring(0, dstart) + source + substring(dstart) }
    }

    @JvmStatic
    fun convertFullNameToFirstAndLast(name: String): Pair<String, String?> {
        val trimmed = name.trim()
        // A limit of 2 keeps everything after the first whitespace run together, so " Ana Maria
        // Silva " gives ("Ana", "Maria Silva"), and blank input gives ("", null).
        val split = trimmed.split("\\s+".toRegex(), 2)
        val first = split.first()
        val last = if (split.size > 1) split.last() else null
        return first to last
    }

    /**
     * With suffix "kg", "12kg" gives 12 and a bare "kg" or empty input gives null. Other non-digit
     * text makes toInt throw NumberFormatException.
     */
    fun removeSuffix(string: String, suffix: CharSequence): Int? =
        if (string.isEmpty()) {
            null
        } else {
            string.removeSuffix(suffix)
                .takeIf { it.isNotEmpty() }
                ?.toInt()
        }

    @JvmStatic
    fun getStringResourceByName(context: Context, aString: String?): String? {
        val packageName = context.packageName
        val resId = context.resources.getIdentifier(aString, "string", packageName)
        if (resId == 0) {
            return null
        }
        return context.getString(resId)
    }

    @JvmStatic
    fun unaccent(accented: String?): String {
        val normalized = Normalizer.normalize(accented.orEmpty(), Normalizer.Form.NFD)
        // NFD splits "é" into "e" plus a combining mark, which this pattern drops. Other non-ASCII
        // characters are removed outright.
        val pattern = "[^\\p{ASCII}]".toRegex()
        return pattern.replace(normalized, "")
    }
}
