/*
 * Shows the user's premium state: a teaser card plus subscription details, with an injected
 * presenter deciding what to show. A host calls setup, which passes this view, the screen and the
 * minified flag to the presenter and then starts it. The overridden View methods are how the
 * screen gets updated: they toggle the loader, configure the card, and fill in the store, expiry
 * date and manage button. The minified flag is read when setup runs, so set it first through the
 * XML attribute or minify. Detaching from the window stops the presenter.
 */
package com.dramebex.hole19.uilegacy.premium

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.common.util.DateUtils
import com.dramebex.hole19.common.util.premium.PremiumSubscriptionUtil
import com.dramebex.hole19.databinding.ViewPremiumStatusBinding
import com.dramebex.hole19.domain.premium.models.PremiumSubscriptionStore
import com.dramebex.hole19.domain.user.usecases.PremiumSubscriptionManager
import dagger.hilt.android.AndroidEntryPoint
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toInvisible
import hole19.ui.extensions.toVisible
import hole19.ui.extensions.withTypedArray
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class PremiumStatusView : PremiumStatusPresenter.View, Hilt_PremiumStatusView {

    @Inject
    lateinit var presenter: PremiumStatusPresenter

    private val binding: ViewPremiumStatusBinding
    /**
     * The presenter receives this value once, in setup. setupPremiumProCard reads the current
     * value each time it runs.
     */
    private var minified: Boolean = false

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        binding = ViewPremiumStatusBinding.inflate(LayoutInflater.from(context), this, true)
        // The minified attribute defaults to false. When it is true, the card is shrunk right
        // here, before any setup call.
        withTypedArray(attrs, R.styleable.PremiumStatusView) {
            minified = it.getBoolean(R.styleable.PremiumStatusView_minified, false)
        }
        if (minified) {
            binding.premiumProCard.minify()
        }
    }

    /**
     * Passing false only records the flag and leaves the card's current look as it is. The new
     * value reaches the presenter only if setup runs afterwards.
     */
    fun minify(minified: Boolean) {
        this.minified = minified
        if (minified) {
            binding.premiumProCard.minify()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.stop()
    }

    override fun openSubscriptionManagement(subscriptionManager: PremiumSubscriptionManager) {
        PremiumSubscriptionUtil.openPremiumSubscriptionManagement(context, subscriptionManager)
    }

    /**
     * Pass the current minified value before starting the presenter, so any minify call must come
     * before this one.
     */
    fun setup(fromScreen: PremiumFromScreen, feature: PremiumFeature? = null) {
        presenter.setup(this, fromScreen, minified, feature)
        presenter.start()
    }

    /**
     * The card is GONE unless isCurrent is true. The upgrade label wins over the trial label when
     * both flags are true. A null label keeps the card's existing button text, because the card's
     * setup skips it.
     */
    override fun setupPremiumProCard(isCurrent: Boolean, isSubscribed: Boolean, isPro: Boolean, isTrialEligible: Boolean, fromScreen: PremiumFromScreen) {
        binding.premiumProCard.visibility = if (isCurrent) View.VISIBLE else View.GONE

        val buttonText = when {
            isPro -> context.getString(R.string.premium_upgrade)
            isTrialEligible -> context.getString(R.string.premium_startFreeTrial)
            else -> null
        }
        binding.premiumProCard.setup(fromScreen, minified, isSubscribed, buttonText)
    }

    /**
     * INVISIBLE keeps the container's space, so the layout does not jump while the loader shows.
     * stopLoading removes the loader with GONE and shows the container again.
     */
    override fun startLoading() {
        binding.premiumStatusContainer.toInvisible()
        binding.premiumStatusLoader.toVisible()
    }

    override fun stopLoading() {
        binding.premiumStatusLoader.toGone()
        binding.premiumStatusContainer.toVisible()
    }

    /**
     * This only ever makes views visible. A later call with a null date or showManage false leaves
     * any earlier expiry text and manage button showing. The label joins the store's text with a
     * fixed English "Subscription" word, and the manage click is forwarded to the presenter.
     */
    override fun showSubscriptionStatus(subscriptionStore: PremiumSubscriptionStore, expiryDate: Date?, showManage: Boolean) {
        binding.subscriptionData.toVisible()
        binding.subscriptionTypeText.toVisible()
        binding.subscriptionTypeText.text = "${subscriptionStore.getText()} Subscription"
        if (expiryDate != null) {
            binding.subscriptionExpiryText.toVisible()
            binding.subscriptionExpiryText.text = "(until ${DateUtils.getLocalizedDate(expiryDate)})"
        }
        if (showManage) {
            binding.subscriptionManageButton.toVisible()
            binding.subscriptionManageButton.setOnClickListener {
                presenter.onSubscriptionManageClick()
            }
        }
    }
}
