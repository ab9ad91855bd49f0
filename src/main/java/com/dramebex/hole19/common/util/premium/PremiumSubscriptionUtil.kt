/*
 * Opens the place where the user manages a premium subscription, chosen by the kind of
 * PremiumSubscriptionManager. Play Store subscriptions go to the store's subscription page for
 * this product and app. External ones open the manager's subscription URL in H19WebViewActivity,
 * which is passed the manage-subscription string resource.
 */
package com.dramebex.hole19.common.util.premium

import android.content.Context
import com.dramebex.hole19.R
import com.dramebex.hole19.common.util.ToastUtils
import com.dramebex.hole19.domain.user.usecases.PremiumSubscriptionManager
import com.dramebex.hole19.ui.webview.H19WebViewActivity
import hole19.core.extensions.openUrl

object PremiumSubscriptionUtil {

    const val PLAY_STORE_SUBSCRIPTION_DEEPLINK_URL = "https://play.google.com/store/account/subscriptions?sku=%s&package=%s"

    fun openPremiumSubscriptionManagement(context: Context, premiumSubscriptionManager: PremiumSubscriptionManager) {
        when (premiumSubscriptionManager) {
            is PremiumSubscriptionManager.PlayStore -> {
                // The first %s takes the productId and the second takes the app package name. If
                // openUrl reports a failure, a short generic error toast is shown.
                val url = String.format(PLAY_STORE_SUBSCRIPTION_DEEPLINK_URL, premiumSubscriptionManager.productId, context.packageName)
                context.openUrl(url, onFailToOpen = { ToastUtils.showShortToast(R.string.general_genericError) })
            }
            is PremiumSubscriptionManager.External -> {
                H19WebViewActivity.launch(
                    context,
                    premiumSubscriptionManager.externalSubscriptionUrl,
                    R.string.premium_subscription_manage,
                )
            }
        }
    }
}
