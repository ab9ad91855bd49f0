/*
 * Recognises universal links: router passes only when the URI host contains the string behind
 * hostUrlResId and the URI path contains path. Implementers supply path and route.
 */
package com.dramebex.hole19.system.deeplink.routes

import android.content.res.Resources
import android.net.Uri
import androidx.annotation.StringRes
import com.dramebex.hole19.R
import com.dramebex.hole19.system.deeplink.Routable
import hole19.core.extensions.orFalse

interface AppLinkRoutable : Routable {
    @get:StringRes
    val hostUrlResId: Int get() = R.string.universal_link_host

    val path: String

    private fun host(
        uri: Uri,
        resources: Resources
    ): Boolean = uri.host?.contains(resources.getString(hostUrlResId)).orFalse()

    /**
     * A substring test, so "/challenges/42" matches the path "/challenges".
     */
    fun path(uri: Uri): Boolean = uri.path?.contains(path).orFalse()

    override fun router(uri: Uri, resources: Resources): Boolean =
        host(uri, resources) && path(uri)
}
