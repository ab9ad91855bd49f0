package com.dramebex.hole19.common.util

import com.dramebex.hole19.ui.onboarding.landing.QueryParam
import java.net.URLDecoder

/**
 * Reads the Play install referrer, a query string such as "utm_source=google-play&hole19_link_id=abc".
 */
object InstallReferrerUtils {

    /**
     * The decoded value of the first parameter named key, or null when the referrer has none.
     */
    fun String.getQueryParam(key: String): String? =
        split('&')
            .map { it.split('=', limit = 2) }
            .firstOrNull { it[0] == key }
            ?.let { URLDecoder.decode(it.getOrElse(1) { "" }, "UTF-8") }

    fun String.hasKnownQueryParam(): Boolean =
        QueryParam.entries.any { getQueryParam(it.key) != null }
}
