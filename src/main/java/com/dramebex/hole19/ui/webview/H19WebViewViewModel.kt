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
     * Null when no session token is stored.
     */
    suspend fun getAuthToken(): String? {
        return sessionPreferences.sessionToken()
            ?.authorizationToken()
    }

    /**
     * The flag is appended as is, so "page" becomes "page?webview=true".
     */
    fun withQuery(url: String): String {
        return "$url$WEBVIEW_QUERY"
    }
}
