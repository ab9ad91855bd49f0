package com.dramebex.hole19.common.util.web

import android.text.Spannable
import android.util.Patterns

class UrlDetector {

    private var urlPrefixes = arrayOf("http://", "https://")

    fun detectUrls(spannable: Spannable): List<UrlSpec> {
        val result = ArrayList<UrlSpec>()
        val rawLinkMatcher = Patterns.WEB_URL.matcher(spannable)
        while (rawLinkMatcher.find()) {
            val start = rawLinkMatcher.start()
            val end = rawLinkMatcher.end()
            val rawUrl = rawLinkMatcher.group(0)

            // start and end are offsets of the raw match, so the stored URL can be longer than the
            // text span it covers.
            val finalUrl = makeUrl(rawUrl)

            result.add(UrlSpec(finalUrl, start, end))
        }
        return result
    }

    fun makeUrl(url: String) = urlPrefixes.firstOrNull { prefix ->
        url.regionMatches(0, prefix, 0, prefix.length, true)
    }?.let { prefix ->
        if (url.regionMatches(0, prefix, 0, prefix.length, false)) {
            url
        } else {
            prefix + url.substring(prefix.length)
        }
    } ?: run { urlPrefixes[0] + url }
}
