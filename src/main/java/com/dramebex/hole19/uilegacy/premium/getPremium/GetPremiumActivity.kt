/*
 * Shows a paywall that presents premium features, lists pro subscription products and reports a
 * successful upgrade back to the caller. onCreate wires the feature pager, the plans view and five
 * collectors of view-model flows. The view model drives loading states, product lists and side
 * effects, and the activity turns each side effect into a dialog, a navigation or a result. Intent
 * extras written by the companion builders decide the layout: a preemptive prompt swaps the
 * feature info for a looping onboarding video. On conversion a local broadcast is sent, RESULT_OK
 * is set with premium, registration and referral extras, and the activity finishes.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.dramebex.hole19.analytics.ActivatePremiumScreen
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.common.util.premium.PreemptivePrompt
import com.dramebex.hole19.databinding.ActivityGetPremiumBinding
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.premium.welcomepremium.WelcomePremiumActivity
import com.dramebex.hole19.ui.premium.welcomepremium.WelcomePremiumArgs
import com.dramebex.hole19.ui.utils.DialogUtils
import com.dramebex.hole19.uilegacy.premium.PremiumBanner
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import com.dramebex.hole19.uilegacy.premium.PremiumFeatureView
import com.dramebex.hole19.uilegacy.premium.PremiumProSubscriptionUiModel
import com.dramebex.hole19.uilegacy.premium.redeem.RedeemCodeDialog
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.dpToPxF
import hole19.core.extensions.postDelayed
import hole19.core.extensions.setFragmentResultListener
import hole19.core.utils.TextResource
import hole19.ui.extensions.setVisible
import hole19.ui.widgets.dialogs.alert.H19AlertDialog
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GetPremiumActivity : Hilt_GetPremiumActivity<ActivityGetPremiumBinding>() {

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityGetPremiumBinding {
        return ActivityGetPremiumBinding.inflate(inflater)
    }

    /**
     * The companion's getFromScreen and getSkipWelcome read this activity's extras from a
     * SavedStateHandle, so every builder below must set EXTRA_SOURCE_SCREEN.
     */
    private val viewModel: GetPremiumViewModel by viewModels()
    private val adapter = PremiumFeatureImageAdapter()

    /**
     * On API 33 and above the typed getSerializableExtra is used. Below that, the as? cast yields
     * null when the extra is missing or of another type. A null prompt means the regular paywall
     * layout.
     */
    private val preemptivePrompt by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(EXTRA_PREEMPTIVE_PROMPT, PreemptivePrompt::class.java)
        } else {
            intent.getSerializableExtra(EXTRA_PREEMPTIVE_PROMPT) as? PreemptivePrompt
        }
    }

    /**
     * An empty pager item means the page has no banner text, so the list of other features is
     * shown in its place. For example, a page whose item is "" hides the description and shows
     * otherFeaturesLayout.
     */
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val description = adapter.getItem(position)
            binding.premiumFeatureDescription.isVisible = description.isNotEmpty()
            binding.otherFeaturesLayout.isVisible = description.isEmpty()

            if (description.isNotEmpty()) {
                val premiumBanner = PremiumBanner.mapFrom(description)
                binding.premiumFeatureDescription.text = premiumBanner!!.description
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onSystemBarsInsets(top = true, bottom = true)

        // The global-layout listener has to be registered before the first layout pass so that it
        // can measure the plans view and hide it below the screen before it is drawn.
        animatePlansView()
        setup()

        with(binding) {
            closeButton.setOnClickListener {
                viewModel.trackWelcomeFlowPremiumCancelled()
                finish()
            }

            premiumFeaturePager.adapter = adapter

            val targetFeature = if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra(EXTRA_PREMIUM_FEATURE, PremiumFeature::class.java)
            } else {
                intent.getSerializableExtra(EXTRA_PREMIUM_FEATURE) as? PremiumFeature
            }

            // adapter.getCurrentItem maps the requested feature, which may be null, to a page
            // index. The jump is deferred until the pager is attached, and the listener removes
            // itself so the jump happens only once.
            if (premiumFeaturePager.isAttachedToWindow) {
                binding.premiumFeaturePager.setCurrentItem(adapter.getCurrentItem(targetFeature), true)
            } else {
                premiumFeaturePager.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        premiumFeaturePager.removeOnAttachStateChangeListener(this)
                        binding.premiumFeaturePager.setCurrentItem(adapter.getCurrentItem(targetFeature), true)
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                    }
                })
            }

            // The empty tab configuration leaves the tabs as page-indicator dots that follow the
            // pager's page count.
            TabLayoutMediator(pagerIndicator, premiumFeaturePager) { _, _ -> }.attach()
            premiumFeaturePager.registerOnPageChangeCallback(onPageChangeCallback)

            // The purchase callback passes this activity along with the chosen product to the view
            // model.
            premiumPlansView.bind(
                onProSubscriptionPurchase = { viewModel.onProPurchase(this@GetPremiumActivity, it) },
                onHavingCodeClick = { showRedeemDialog() },
            )

            addFeatures(otherFeaturesLayout, viewModel.otherFeatures, PremiumFeatureView.Style.BANNER)

            // Each collector runs from creation until the lifecycle is destroyed. collectLatest
            // cancels work on an older value as soon as a newer one arrives.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.proProducts.collectLatest {
                        addProProducts(it)
                    }
                }
            }

            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.isLoading.collectLatest { show ->
                        premiumPlansView.toggleLoading(show)
                    }
                }
            }

            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.isPurchaseLoading.collectLatest { show ->
                        togglePurchaseLoader(show)
                    }
                }
            }

            // Only a true value sets up restore. A later false does not remove a restore action
            // that has already been set.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.hasPendingPurchases.collectLatest { hasPendingPurchases ->
                        if (hasPendingPurchases) setupRestorePurchase()
                    }
                }
            }

            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.sideEffects.collectLatest { effect ->
                        when (effect) {
                            is GetPremiumSideEffect.ShowSubscriptionError -> {
                                showSubscriptionError(effect.message)
                            }

                            is GetPremiumSideEffect.ShowTransferSubscriptionAction -> {
                                showTransferSubscriptionAction(effect.message)
                            }

                            is GetPremiumSideEffect.NavigateToWelcomePremium -> {
                                navigateToWelcomePremium()
                            }

                            is GetPremiumSideEffect.UserConvertedToPremium -> {
                                userConvertedToPremium()
                            }

                            is GetPremiumSideEffect.RedeemCodeEnabled -> {
                                binding.premiumPlansView.setRedeemCodeVisibility(isEnabled = effect.isEnabled)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each feature becomes its own PremiumFeatureView with 11dp top and bottom padding, appended
     * to the layout in list order.
     */
    private fun addFeatures(
        layout: LinearLayout,
        features: List<PremiumFeature>,
        style: PremiumFeatureView.Style,
    ) {
        features.forEach {
            PremiumFeatureView(this).apply {
                bind(it, style)
                root.setPadding(0, 11.dpToPxF.toInt(), 0, 11.dpToPxF.toInt())
                layout.addView(this)
            }
        }
    }

    /**
     * The product section is revealed first, then each product is added in list order.
     */
    private fun addProProducts(products: List<PremiumProSubscriptionUiModel>) {
        binding.premiumPlansView.showProProducts()
        products.forEach {
            binding.premiumPlansView.addProProduct(proUiModel = it)
        }
    }

    /**
     * On the first layout the plans view is pushed down by its own height, off its resting place.
     * The scroll view gets bottom padding of that height plus 20dp so content is not hidden behind
     * the panel. For example, a 400px panel at density 2 gives 440px of padding. The listener
     * removes itself so this runs once. After 500ms the panel slides back to 0 over 300ms.
     */
    private fun animatePlansView() {
        binding.rootView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val offsetY = binding.premiumPlansView.height
                binding.premiumPlansView.animate().translationY(offsetY.toFloat())
                binding.scrollView.setPadding(0, 0, 0, offsetY + 20.dpToPxF.toInt())
                binding.rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        postDelayed(500.toDuration(DurationUnit.MILLISECONDS)) {
            binding.premiumPlansView.animate().translationY(0F)
                .setDuration(300)
        }
    }

    /**
     * The video is restarted every time the screen becomes visible again.
     */
    override fun onStart() {
        super.onStart()
        binding.onboardingVideo.start()
    }

    /**
     * A preemptive prompt hides the info container and feature list and shows the video instead.
     * Otherwise the video stays hidden and setupVideo is never called.
     */
    private fun setup() {
        val isPreemptivePrompt = preemptivePrompt != null

        with(binding) {
            infoContainer.isVisible = !isPreemptivePrompt
            proFeaturesRoot.isVisible = !isPreemptivePrompt
            onboardingVideo.isVisible = isPreemptivePrompt

            if (isPreemptivePrompt) {
                setupVideo()
            }
        }
    }

    /**
     * Registers the click that asks the view model to restore the purchase.
     */
    private fun setupRestorePurchase() {
        binding.premiumPlansView.restoreSubscription {
            viewModel.onRestorePremiumClick()
        }
    }

    /**
     * Builds an android.resource URI from the package, type and entry names of the raw onboarding
     * video. Looping is set once the player is prepared.
     */
    private fun setupVideo() {
        val videoUri = Uri.parse(
            "android.resource://" + resources.getResourcePackageName(R.raw.onboarding_video) +
                "/" + resources.getResourceTypeName(R.raw.onboarding_video) +
                "/" + resources.getResourceEntryName(R.raw.onboarding_video)
        )
        binding.onboardingVideo.apply {
            setVideoURI(videoUri)
            setOnPreparedListener { it.isLooping = true }
        }
    }

    /**
     * The dialog reports back through the "resultKey_redeemCodeDialog" fragment result. A missing
     * "redeemCode_result" key reads as false, so no success dialog appears. On success, dismissing
     * the success dialog opens the welcome-premium screen.
     */
    private fun showRedeemDialog() {
        val dialog = RedeemCodeDialog.newInstance(activateFrom = ActivatePremiumScreen.PAYWALL)
        dialog.launch(supportFragmentManager)

        setFragmentResultListener("resultKey_redeemCodeDialog") {
            val isRedeemed = it.getBoolean("redeemCode_result")
            if (isRedeemed) {
                DialogUtils.Premium.showPremiumSuccessDialog(supportFragmentManager) {
                    navigateToWelcomePremium()
                }
            }
        }
    }

    private fun showSubscriptionError(message: TextResource) {
        binding.premiumPlansView.showError(message)
    }

    /**
     * The dialog text is the localized error, a blank line, and then the transfer explanation. OK
     * asks the view model to transfer the subscription. Cancel has no action attached here.
     */
    private fun showTransferSubscriptionAction(message: TextResource) {
        val errorMessage = message.asString(resources)
        val description = getString(R.string.premium_transferSubscriptionDescription)

        H19AlertDialog.Builder().apply {
            message(TextResource.fromText("$errorMessage\n\n$description"))
            positiveButton(R.string.general_ok) {
                viewModel.transferSubscription()
            }
            negativeButton(R.string.general_cancel)
        }.show(supportFragmentManager)
    }

    /**
     * While a purchase is loading, the overlay is shown and the purchase button is disabled, so a
     * second purchase cannot be started from the plans view.
     */
    private fun togglePurchaseLoader(show: Boolean) {
        binding.loadingLayout.setVisible(show)
        binding.premiumPlansView.enablePurchaseButton(!show)
    }

    /**
     * BECOME_PREMIUM_ACTION goes only to local receivers in this app process.
     * RESULT_FROM_REGISTRATION is true only for the REGISTRATION prompt. The referral code is
     * copied from the starting intent and is null when it was never supplied.
     */
    private fun userConvertedToPremium() {
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(Intent(BECOME_PREMIUM_ACTION))

        val intent = Intent().apply {
            putExtra(RESULT_IS_PREMIUM, true)
            putExtra(RESULT_FROM_REGISTRATION, preemptivePrompt == PreemptivePrompt.REGISTRATION)
            putExtra(RESULT_REFERRAL_CODE, this@GetPremiumActivity.intent.getStringExtra(EXTRA_REFERRAL_CODE))
        }

        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Detaches the page callback registered in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.premiumFeaturePager.unregisterOnPageChangeCallback(onPageChangeCallback)
    }

    /**
     * Extra and result keys shared with callers and with the view model's SavedStateHandle.
     */
    companion object {
        const val RESULT_IS_PREMIUM = "result_isPremium"
        const val EXTRA_WELCOME_FLOW = "extra_welcomeFlow"
        const val EXTRA_SKIP_WELCOME = "extra_skipWelcome"
        const val RESULT_FROM_REGISTRATION = "result_from_registration"
        const val BECOME_PREMIUM_ACTION = "com.dramebex.hole19.round.become_premium"

        const val EXTRA_PREMIUM_FEATURE = "extra_premium_feature"
        const val EXTRA_SOURCE_SCREEN = "extra_source_screen"
        const val EXTRA_PREEMPTIVE_PROMPT = "extra_preemptive_prompt"
        const val EXTRA_REFERRAL_CODE = "extra_referral_code"
        const val RESULT_REFERRAL_CODE = "result_referral_code"


        /**
         * Sets no preemptive prompt, so the activity shows the regular feature layout. A null
         * targetFeature is passed through as is.
         */
        fun buildIntent(
            context: Context,
            targetFeature: PremiumFeature?,
            sourceScreenName: PremiumFromScreen,
        ): Intent {
            return Intent(context, GetPremiumActivity::class.java)
                .putExtras(
                    bundleOf(
                        EXTRA_PREMIUM_FEATURE to targetFeature,
                        EXTRA_SOURCE_SCREEN to sourceScreenName,
                    ),
                )
        }

        /**
         * Throws when EXTRA_SOURCE_SCREEN is absent. Every builder here sets it.
         */
        fun getFromScreen(savedStateHandle: SavedStateHandle): PremiumFromScreen {
            return savedStateHandle.get<PremiumFromScreen>(EXTRA_SOURCE_SCREEN)!!
        }

        /**
         * Defaults to false when the extra was never set, as in buildIntent.
         */
        fun getSkipWelcome(savedStateHandle: SavedStateHandle): Boolean {
            return savedStateHandle.get<Boolean>(EXTRA_SKIP_WELCOME) ?: false
        }

        /**
         * The source screen is derived from the prompt itself, so callers only choose the prompt,
         * whether to skip the welcome screen and an optional referral code.
         */
        fun buildPreemptivePromptIntent(
            context: Context,
            preemptivePrompt: PreemptivePrompt,
            skipWelcome: Boolean = false,
            referralCode: String? = null,
        ): Intent {
            val sourceScreenName = preemptivePrompt.toPremiumFromScreen()
            return Intent(context, GetPremiumActivity::class.java)
                .putExtras(
                    bundleOf(
                        EXTRA_SOURCE_SCREEN to sourceScreenName,
                        EXTRA_PREEMPTIVE_PROMPT to preemptivePrompt,
                        EXTRA_SKIP_WELCOME to skipWelcome,
                        EXTRA_REFERRAL_CODE to referralCode,
                    ),
                )
        }

        /**
         * Starts from buildIntent with no target feature and WELCOME as the source, then adds the
         * welcome-flow and skip-welcome flags, both set to true.
         */
        fun buildWelcomeIntent(
            context: Context,
        ): Intent {
            return buildIntent(
                context,
                targetFeature = null,
                sourceScreenName = PremiumFromScreen.WELCOME,
            ).putExtras(
                bundleOf(
                    EXTRA_WELCOME_FLOW to true,
                    EXTRA_SKIP_WELCOME to true,
                ),
            )
        }
    }

    /**
     * Opens the welcome-premium screen on top of this one without finishing it. The registration
     * flag and the referral code follow the same rules as the result extras in
     * userConvertedToPremium.
     */
    private fun navigateToWelcomePremium() {
        val fromRegistration = preemptivePrompt == PreemptivePrompt.REGISTRATION
        startActivity(
            WelcomePremiumActivity.buildStartIntent(this, WelcomePremiumArgs(fromRegistration, referralCode = intent.getStringExtra(EXTRA_REFERRAL_CODE))),
        )
    }
}
