/*
 * Shows a pro subscription paywall that picks a standard or video layout from the launch extras,
 * pages through premium feature images, lists pro plans and passes purchase, restore and transfer
 * actions to ProPaywallViewModel. The view model's flows drive the plan list, loaders, errors,
 * social proof and one-shot side effects. Each flow is collected in its own coroutine that runs
 * while the activity is at least CREATED. On conversion the activity sends BECOME_PREMIUM_ACTION
 * as a local broadcast and finishes with a result, or it hands off to the welcome subscription
 * screen. The companion builders write the extras that the activity and the SavedStateHandle
 * helpers read back.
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
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.common.util.premium.PreemptivePrompt
import com.dramebex.hole19.databinding.ActivityProPaywallBinding
import com.dramebex.hole19.ui.premium.welcomepremium.WelcomeSubscriptionActivity
import com.dramebex.hole19.ui.premium.welcomepremium.WelcomeSubscriptionArgs
import com.dramebex.hole19.uilegacy.premium.PremiumBanner
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import com.dramebex.hole19.uilegacy.premium.PremiumFeatureView
import com.dramebex.hole19.uilegacy.premium.PremiumProSubscriptionUi
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.dpToPxF
import hole19.core.extensions.postDelayed
import hole19.core.utils.TextResource
import hole19.design.compose.extensions.setComposableContent
import hole19.ui.extensions.setVisible
import hole19.ui.widgets.dialogs.alert.H19AlertDialog
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

@AndroidEntryPoint
class ProPaywallActivity : Hilt_ProPaywallActivity<ActivityProPaywallBinding>() {

    companion object {
        /**
         * Action string of the local broadcast sent by userConvertedToPremium; receivers must
         * register for exactly this value.
         */
        const val BECOME_PREMIUM_ACTION = "com.dramebex.hole19.round.become_premium"

        const val EXTRA_PREMIUM_FEATURE = "extra_premium_feature"
        const val EXTRA_SOURCE_SCREEN = "extra_source_screen"
        const val EXTRA_PREEMPTIVE_PROMPT = "extra_preemptive_prompt"
        const val EXTRA_VARIANT = "extra_variant"
        const val EXTRA_REFERRAL_CODE = "extra_referral_code"
        const val EXTRA_WELCOME_FLOW = "extra_welcomeFlow"
        const val EXTRA_SKIP_WELCOME = "extra_skipWelcome"

        //Result fields
        const val RESULT_IS_PREMIUM = "result_isPremium"
        const val RESULT_FROM_REGISTRATION = "result_from_registration"
        const val RESULT_REFERRAL_CODE = "result_referral_code"

        /**
         * Standard paywall with no preemptive prompt, so a later conversion reports false for
         * RESULT_FROM_REGISTRATION. The feature may be null and is only used to pick the pager's
         * starting page.
         */
        fun buildIntent(context: Context, feature: PremiumFeature?, sourceScreen: PremiumFromScreen) =
            Intent(context, ProPaywallActivity::class.java).putExtras(
                bundleOf(
                    EXTRA_PREMIUM_FEATURE to feature,
                    EXTRA_SOURCE_SCREEN to sourceScreen,
                    EXTRA_VARIANT to ProPaywallVariant.STANDARD
                )
            )

        /**
         * Video paywall whose source screen is derived from the prompt, so the two extras always
         * agree.
         */
        fun buildPreemptivePromptIntent(
            context: Context,
            preemptivePrompt: PreemptivePrompt,
            skipWelcome: Boolean = false,
            referralCode: String? = null,
        ) = Intent(context, ProPaywallActivity::class.java).putExtras(
            bundleOf(
                EXTRA_SOURCE_SCREEN to preemptivePrompt.toPremiumFromScreen(),
                EXTRA_VARIANT to ProPaywallVariant.VIDEO,
                EXTRA_PREEMPTIVE_PROMPT to preemptivePrompt,
                EXTRA_SKIP_WELCOME to skipWelcome,
                EXTRA_REFERRAL_CODE to referralCode,
            )
        )

        /**
         * putExtras overwrites keys that are already present. So EXTRA_SOURCE_SCREEN ends up as
         * the prompt's screen rather than WELCOME, and the variant ends up VIDEO rather than the
         * STANDARD that buildIntent set.
         */
        fun buildWelcomeIntent(context: Context, preemptivePrompt: PreemptivePrompt) = buildIntent(
            context,
            null,
            PremiumFromScreen.WELCOME
        ).putExtras(
            bundleOf(
                EXTRA_WELCOME_FLOW to true,
                EXTRA_SKIP_WELCOME to true,
                EXTRA_SOURCE_SCREEN to preemptivePrompt.toPremiumFromScreen(),
                EXTRA_VARIANT to ProPaywallVariant.VIDEO,
                EXTRA_PREEMPTIVE_PROMPT to preemptivePrompt,
            )
        )

        /**
         * A missing key or a stored null both give false.
         */
        fun getSkipWelcome(savedStateHandle: SavedStateHandle) =
            savedStateHandle.get<Boolean?>(EXTRA_SKIP_WELCOME) ?: false

        /**
         * The !! throws if the key is absent; every builder above sets it.
         */
        fun getFromScreen(savedStateHandle: SavedStateHandle) =
            savedStateHandle.get<PremiumFromScreen>(EXTRA_SOURCE_SCREEN)!!

        /**
         * Falls back to STANDARD when the key is absent, the same default the activity's own
         * variant property uses.
         */
        fun getVariant(savedStateHandle: SavedStateHandle) =
            savedStateHandle.get<ProPaywallVariant>(EXTRA_VARIANT) ?: ProPaywallVariant.STANDARD
    }

    private val viewModel: ProPaywallViewModel by viewModels()
    internal val adapter = PremiumFeatureImageAdapter()
    /**
     * Read lazily from the intent on first use. API 33+ uses the typed overload, older versions a
     * safe cast, and the result is null for intents built without a prompt.
     */
    private val preemptivePrompt: PreemptivePrompt? by lazy {
        @Suppress("DEPRECATION")
        if (Build.VERSION.SDK_INT >= 33) intent.getSerializableExtra(
            EXTRA_PREEMPTIVE_PROMPT,
            PreemptivePrompt::class.java
        ) else intent.getSerializableExtra(EXTRA_PREEMPTIVE_PROMPT) as? PreemptivePrompt
    }
    private val variant: ProPaywallVariant by lazy {
        @Suppress("DEPRECATION")
        (if (Build.VERSION.SDK_INT >= 33) intent.getSerializableExtra(
            EXTRA_VARIANT,
            ProPaywallVariant::class.java
        ) else intent.getSerializableExtra(EXTRA_VARIANT) as? ProPaywallVariant)
            ?: ProPaywallVariant.STANDARD
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // animatePlansView must run before the first layout pass so its global layout listener
        // sees the plans view's measured height.
        onSystemBarsInsets(autoTopInsets = true)
        animatePlansView()
        setup()

        with(binding) {
            toolbarComposeView.setComposableContent { TopAppBar(::finish) }
            premiumFeaturePager.adapter = adapter

            @Suppress("DEPRECATION")
            val feature = if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra(EXTRA_PREMIUM_FEATURE, PremiumFeature::class.java)
            } else {
                intent.getSerializableExtra(EXTRA_PREMIUM_FEATURE) as? PremiumFeature
            }

            // setCurrentItem with smooth scrolling is only applied once the pager is attached.
            // Otherwise a one-shot listener does it on attach and then removes itself.
            if (premiumFeaturePager.isAttachedToWindow) {
                premiumFeaturePager.setCurrentItem(adapter.getCurrentItem(feature), true)
            } else {
                premiumFeaturePager.addOnAttachStateChangeListener(
                    object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {
                            premiumFeaturePager.setCurrentItem(
                                adapter.getCurrentItem(feature = feature),
                                true
                            )
                            premiumFeaturePager.removeOnAttachStateChangeListener(this)
                        }

                        override fun onViewDetachedFromWindow(v: View) {
                            // no-op
                        }
                    })
            }

            // The empty configure callback leaves the tabs blank, so the tab layout acts only as a
            // page indicator. attach needs the pager adapter, which is set above.
            TabLayoutMediator(pagerIndicator, premiumFeaturePager, { _, _ -> }).attach()
            // Registered here and removed in onDestroy so the callback does not outlive the
            // binding.
            premiumFeaturePager.registerOnPageChangeCallback(onPageChangeCallback)

            // The plan picked in the plans view is forwarded to the view model together with this
            // activity.
            premiumPlansView.bind { viewModel.onProPurchase(this@ProPaywallActivity, it) }

            addFeatures(
                layout = otherFeaturesLayout,
                features = PremiumFeature.proFeatures(),
                style = PremiumFeatureView.Style.BANNER
            )

            lifecycleScope.launch {
                // repeatOnLifecycle(CREATED) keeps collecting while the activity is stopped and
                // cancels only when it is destroyed.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.proProducts.collect { addProProducts(it) }
                }
            }
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.isLoading.collect { isLoading ->
                        premiumPlansView.toggleLoading(isLoading)
                    }
                }
            }
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    viewModel.isPurchaseLoading.collect { togglePurchaseLoader(it) }
                }
            }
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // Only true shows the verification message; false never clears an error
                    // already shown.
                    viewModel.hasPendingPurchases.collect { has ->
                        if (has) showSubscriptionError(TextResource.fromStringId(R.string.premium_registerToUnlockVerificationNeeded))
                    }
                }
            }
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // Only a false value acts, hiding social proof; true leaves the plans view as
                    // it is.
                    viewModel.showSocialProof.collect { showSocialProof ->
                        if (!showSocialProof) {
                            binding.premiumPlansView.showSocialProof(false)
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // One-shot events from the view model, each mapped to a screen action or an error
                // message.
                viewModel.sideEffects.collect {
                    when (it) {
                        is ProPaywallSideEffect.ShowSubscriptionError -> showSubscriptionError(
                            it.message ?: TextResource.fromStringId(R.string.premium_errorTryAgainDescription)
                        )
                        ProPaywallSideEffect.NavigateToWelcomePremium -> navigateToWelcomePremium()
                        ProPaywallSideEffect.UserConvertedToPremium -> userConvertedToPremium()
                        ProPaywallSideEffect.ShowActiveSubscriptionNotFound -> showSubscriptionError(
                            TextResource.fromStringId(R.string.premium_subscription_noActiveDescription)
                        )
                        is ProPaywallSideEffect.ShowTransferSubscriptionAction -> showTransferSubscriptionAction(
                            it.message
                        )
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.premiumFeaturePager.unregisterOnPageChangeCallback(onPageChangeCallback)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the video restarts after the activity returns from the
        // background.
        binding.onboardingVideo.start()
    }

    internal fun navigateToWelcomePremium() {
        // Only the REGISTRATION prompt counts as coming from registration; a null prompt gives
        // false.
        val isFromRegistration = preemptivePrompt == PreemptivePrompt.REGISTRATION
        val refCode = intent.getStringExtra(EXTRA_REFERRAL_CODE)
        val args = WelcomeSubscriptionArgs(isFromRegistration, refCode)
        startActivity(WelcomeSubscriptionActivity.buildStartIntent(this, args))
        // Finishing removes the paywall from the back stack, so back does not return to it.
        finish()
    }

    private fun setup() {
        val isVideo = variant == ProPaywallVariant.VIDEO

        with(binding) {
            // The text info and feature list and the video are mutually exclusive; only the video
            // variant loads a video URI.
            infoContainer.isVisible = !isVideo
            proFeaturesRoot.isVisible = !isVideo

            onboardingVideo.isVisible = isVideo
            if (isVideo) setupVideo()
        }

    }

    /**
     * Restore clicks in the plans view go to the view model's onRestorePremiumClick.
     */
    fun setupRestorePurchase() {
        binding.premiumPlansView.restoreSubscription {
            viewModel.onRestorePremiumClick()
        }
    }

    private fun setupVideo() {
        val fileName = R.raw.onboarding_video
        val packageName = resources.getResourcePackageName(fileName)
        val typeName = resources.getResourceTypeName(fileName)
        val entryName = resources.getResourceEntryName(fileName)
        // Builds a resource URI from package, type and entry names. For R.raw.onboarding_video the
        // type is "raw" and the entry is "onboarding_video".
        val intentUri =
            String.format("android.resource://%s/%s/%s", packageName, typeName, entryName)
        binding.onboardingVideo.run {
            setVideoURI(Uri.parse(intentUri))
            // Looping is enabled once the media player is prepared, so the video replays
            // continuously.
            setOnPreparedListener { it.isLooping = true }
        }
    }

    internal fun showSubscriptionError(info: TextResource) {
        binding.premiumPlansView.showError(info)
    }

    /**
     * Joins the server message and the transfer description with a blank line. OK starts the
     * transfer; Cancel only dismisses the dialog.
     */
    internal fun showTransferSubscriptionAction(info: TextResource) {
        val mainMessage = info.asString(resources)
        val subMessage = getString(R.string.premium_transferSubscriptionDescription)

        H19AlertDialog.Builder()
            .message(TextResource.fromText("$mainMessage\n\n$subMessage"))
            .positiveButton(R.string.general_ok) { viewModel.transferSubscription() }
            .negativeButton(R.string.general_cancel)
            .show(supportFragmentManager)
    }

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        // An empty item shows the general feature list. A non-empty item shows its banner
        // description instead, and the two views are never visible together.
        override fun onPageSelected(position: Int) {
            val item = adapter.getItem(position)
            with(binding) {
                premiumFeatureDescription.visibility =
                    if (item.isNotEmpty()) View.VISIBLE else View.GONE
                otherFeaturesLayout.visibility =
                    if (item.isEmpty()) View.VISIBLE else View.GONE
            }

            if (item.isNotEmpty()) {
                // The !! throws if PremiumBanner has no mapping for a non-empty item.
                binding.premiumFeatureDescription.setText(PremiumBanner.mapFrom(item)!!.description)
            }
        }
    }

    private fun addFeatures(layout: LinearLayout, features: List<PremiumFeature>, style: PremiumFeatureView.Style) {
        // Each feature gets its own view, padded 11dp top and bottom, and is appended in list
        // order.
        features.forEach { feature ->
            PremiumFeatureView(this).apply {
                bind(feature, style)
                root.setPadding(0, 11.dpToPxF.toInt(), 0, 11.dpToPxF.toInt())
                layout.addView(this)
            }
        }
    }

    /**
     * Switches the plans view to pro mode, then appends each product in the order received.
     */
    internal fun addProProducts(products: List<PremiumProSubscriptionUi>) {
        with(binding) {
            premiumPlansView.showProProducts()
            products.forEach(premiumPlansView::addProProduct)
        }
    }

    /**
     * The purchase button is disabled whenever the loader is shown, which blocks repeat purchases
     * during one.
     */
    internal fun togglePurchaseLoader(value: Boolean) {
        binding.loadingLayout.root.setVisible(value)
        binding.premiumPlansView.enablePurchaseButton(!value)
    }

    override fun inflateViewBinding(inflater: LayoutInflater) =
        ActivityProPaywallBinding.inflate(inflater)

    fun animatePlansView() {
        // On the first layout, the plans view is pushed down by its own height, off screen. The
        // scroll view's bottom padding is set to that height plus 20dp: a 600px view at density 2
        // gives 640px. The listener then removes itself so this runs once.
        binding.rootView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    with(binding) {
                        val viewHeight = premiumPlansView.height.toFloat()
                        premiumPlansView.animate()
                            .translationY(viewHeight)
                        scrollView.setPadding(
                            0, 0, 0, (viewHeight.toInt() + 20.dpToPxF.toInt()))
                    }
                    binding.rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        // After 500ms the plans view slides back to its laid-out position over 300ms.
        postDelayed(500.milliseconds) {
            binding.premiumPlansView.animate()
                .translationY(0f)
                .setDuration(300)
        }
    }

    fun userConvertedToPremium() {
        // The broadcast goes out before the result is set, so in-app listeners learn of the
        // conversion even if the caller ignores the result.
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(Intent(BECOME_PREMIUM_ACTION))

        val intent = Intent().apply {
            putExtra(RESULT_IS_PREMIUM, true)
            putExtra(
                RESULT_FROM_REGISTRATION,
                preemptivePrompt == PreemptivePrompt.REGISTRATION
            )
            // Passes back the referral code the paywall was started with, or null if there was
            // none.
            putExtra(RESULT_REFERRAL_CODE, getIntent().getStringExtra(EXTRA_REFERRAL_CODE))
        }
        setResult(RESULT_OK, intent)
        finish()
    }
}
