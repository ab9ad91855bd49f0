/*
 * Reports the device locale either as a full language tag or as an upper-case language code taken
 * from a fixed list.
 */
package com.dramebex.hole19.common.util

import java.util.Locale

object LocaleUtils {
    fun getDefault(): String {
        return Locale.getDefault().toLanguageTag()
    }

    fun getAppDisplayLanguage(): String {
        val localeLanguage = Locale.getDefault().language.lowercase()
        val madWorldSupportedLanguages = "cs,da,de,es,fi,fr-CA,fr,it,ja,ko,nb,nl,pt-BR,pt-PT,pt,sv,en".split(",").toTypedArray()

        // Only the bare language is compared. A German device returns "DE", and any language not
        // in the list falls back to "EN".
        for (language in madWorldSupportedLanguages) {
            if (language == localeLanguage) return localeLanguage.uppercase()
        }

        return ENGLISH_LANGUAGE_CODE
    }

    const val ENGLISH_LANGUAGE_CODE = "EN"
}
