/*
 * Handles universal links whose path contains "users/confirmation". The route reads the
 * confirmation token from the query string and stacks the profile settings email validation screen
 * above Home.
 */
package com.dramebex.hole19.system.deeplink.routes

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.settings.ProfileSettingsActivity

object EmailVerificationAppLink : AppLinkRoutable {

    override val path: String = "users/confirmation"

    /**
     * The query key whose value becomes the token passed to the validation screen.
     */
    const val TOKEN = "confirmation_token"

    override fun route(context: Context, uri: Uri, intent: Intent?): Array<Intent>? =
        uri.getQueryParameter(TOKEN).let { token ->
            if (token == null) null else {
                arrayOf(
                    HomeActivity.buildStartIntent(
                        context = context,
                        fromSignout = false
                    ),
                    ProfileSettingsActivity.buildValidateEmailIntent(
                        context = context,
                        token = token
                    )
                )
            }
        }
}
