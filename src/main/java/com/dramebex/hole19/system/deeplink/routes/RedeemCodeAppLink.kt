package com.dramebex.hole19.system.deeplink.routes

import android.content.Context
import android.net.Uri
import android.content.Intent
import androidx.annotation.StringRes
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.home.HomeActivity

object RedeemCodeAppLink : AppLinkRoutable {
    override val path = "/redeem"
    @get:StringRes
    override val hostUrlResId = R.string.universal_link_host

    /**
     * Index 1 is the segment after "redeem", so /redeem/ABC gives "ABC"; /redeem?code=ABC gives it
     * too. Without a code, plain home starts, so the array is never empty.
     */
    override fun route(context: Context, uri: Uri, intent: Intent?): Array<Intent> =
        arrayOf(
            (uri.pathSegments.getOrNull(1) ?: uri.getQueryParameter("code"))
                ?.let { HomeActivity.buildRedeemCodeIntent(context, it) }
                ?: HomeActivity.buildStartIntent(context)
        )
}
