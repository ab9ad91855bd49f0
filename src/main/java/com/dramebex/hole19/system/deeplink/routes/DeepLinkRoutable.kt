/*
 * Recognises custom-scheme links. router requires the scheme to contain the deeplink_scheme
 * string, the host to contain host and the path to contain path, checked left to right with
 * short-circuiting.
 */
package com.dramebex.hole19.system.deeplink.routes

import android.content.res.Resources
import android.net.Uri
import com.dramebex.hole19.R
import com.dramebex.hole19.system.deeplink.Routable
import hole19.core.extensions.orFalse

interface DeepLinkRoutable : Routable {

    val host: String

    val path: String

    /**
     * These are substring tests, so an empty host or path value in an implementer matches any
     * non-null one.
     */
    private fun host(uri: Uri): Boolean = uri.host?.contains(host).orFalse()

    private fun path(uri: Uri): Boolean = uri.path?.contains(path).orFalse()

    private fun scheme(
        uri: Uri,
        resources: Resources
    ): Boolean = uri.scheme?.contains(resources.getString(R.string.deeplink_scheme)).orFalse()

    override fun router(uri: Uri, resources: Resources): Boolean =
        scheme(uri, resources) && host(uri) && path(uri)
}
