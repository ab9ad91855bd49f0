/*
 * Gives the web screen the session's authorization token and adds a webview flag query parameter
 * to the URLs it loads.
 */
package com.dramebex.hole19.ui.webview

import com.dramebex.hole19.data.preferences.SessionPreferences
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.BaseViewModel
import javax.inject.Inject

@HiltViewModel
class H19WebViewViewModel @Inject constructor(
    private val sessionPreferences: SessionPreferences,
) : BaseViewModel() {

    companion object {
        const val WEBVIEW_QUERY = "?webview=true"
    }

    /**
     * Null when no session token is stored or it yields no authorization token; the activity then
     * sends no header.
     */
    suspend fun getAuthToken(): String? {
        return sessionPreferences.sessionToken()
            ?.authorizationToken()
    }

    /**
     * The flag is added before any fragment, so "page" becomes "page?webview=true"
     * and "page?a=1#top" becomes "page?a=1&webview=true#top".
     */
    fun withQuery(url: String): String {
        val fragmentStart = url.indexOf('#')
        val base = if (fragmentStart >= 0) url.substring(0, fragmentStart) else url
        val fragment = if (fragmentStart >= 0) url.substring(fragmentStart) else ""
        // Only the part before the first '#' is checked, so "page#a?b" becomes
        // "page?webview=true#a?b".
        val query = if (base.contains('?')) "&" + WEBVIEW_QUERY.removePrefix("?") else WEBVIEW_QUERY
        return "$base$query$fragment"
    }
}
