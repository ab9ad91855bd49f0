/*
 * Hosts the Home sections in one fragment container under a toolbar and bottom bar, and turns
 * HomeViewModel's state into screen changes. onCreate starts two collectors that run only while
 * the activity is started: one passes each side effect to handleSideEffect, and the other passes
 * each non-null set of feature flags to setupBottomBar and handleExtras. currentSection is the
 * state they share: it is restored from the saved bundle, remapped by sectionFor whenever flags
 * arrive, updated by navigateToSection and saved again in onSaveInstanceState. The companion's
 * builders put extras on the start intent. handleExtras consumes the section extras, and the
 * SavedStateHandle getters read the others back for the ViewModel. Lifecycle callbacks are
 * forwarded to the ViewModel and to the in-app update helper.
 */
package com.dramebex.hole19.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.MoreFromScreen
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.analytics.WhatsNewSource
import com.dramebex.hole19.common.ads.AdPreferenceBundle
import com.dramebex.hole19.common.ads.AdPreferencesDialog
import com.dramebex.hole19.common.ads.AdsType
import com.dramebex.hole19.common.app.internals.activities.H19FragmentActivity
import com.dramebex.hole19.common.util.premium.PreemptivePromptDelegate
import com.dramebex.hole19.common.util.premium.PremiumSubscriptionUtil
import com.dramebex.hole19.data.network.utils.NetworkStateObserver
import com.dramebex.hole19.databinding.ActivityHomeBinding
import com.dramebex.hole19.domain.rounds.usecases.model.RatePromptData
import com.dramebex.hole19.features.local.FeatureGuard
import com.dramebex.hole19.features.local.QAPreferences
import com.dramebex.hole19.qa.featureguard.guards.MrStifGolfStatusModalDialogFragment
import com.dramebex.hole19.analytics.ActivatePremiumScreen
import com.dramebex.hole19.ui.community.CommunityFragment
import com.dramebex.hole19.ui.home.coursereview.AddCourseReviewDialogFragment
import com.dramebex.hole19.ui.home.coursereview.CourseReviewArgs
import com.dramebex.hole19.ui.home.more.MoreActivity
import com.dramebex.hole19.ui.home.more.newsFeed.NewsFeedActivity
import com.dramebex.hole19.ui.premium.preemptiveprompt.PreemptivePromptFromScreen
import com.dramebex.hole19.ui.premium.redeem.RedeemCodeDialog
import com.dramebex.hole19.ui.premium.welcomepremium.WelcomeSubscriptionActivity
import com.dramebex.hole19.ui.ratedialog.RateDialogFlow
import com.dramebex.hole19.ui.ratedialog.UserRatingActions
import com.dramebex.hole19.ui.rounds.play.RoundPlayActivity
import com.dramebex.hole19.ui.rounds.scheduled.details.RoundDetailsActivity
import com.dramebex.hole19.ui.rounds.scheduled.details.RoundId
import com.dramebex.hole19.ui.rounds.scheduled.details.RoundInviter
import com.dramebex.hole19.ui.social.feed.home.HomeFeedFragment
import com.dramebex.hole19.ui.social.posts.create.CreatePostActivity
import com.dramebex.hole19.ui.splash.InAppUpdateHelper
import com.dramebex.hole19.ui.splash.InAppUpdateListener
import com.dramebex.hole19.ui.whatsnew.WhatsNewActivity
import com.dramebex.hole19.ui.whatsnew.WhatsNewContent
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import com.dramebex.hole19.uilegacy.premium.getPremium.ProPaywallActivity
import com.dramebex.hole19.common.util.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import hole19.sharedLegacy.utils.playstore.PlayStoreUtils
import hole19.ui.widgets.dialogs.alert.H19AlertDialog
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * The app's main screen: the bottom bar with the Home sections, the toolbar with its offline alert,
 * and the start-up checks that HomeViewModel turns into side effects.
 */
@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity<ActivityHomeBinding>(R.id.fragmentContainer), BottomBarNavigator,
    NetworkStateObserver, InAppUpdateListener {

    @Inject
    lateinit var preemptivePromptDelegate: PreemptivePromptDelegate

    /**
     * Serves both the RATE_US sub-section and the ShowRateAppPromptDialog side effect, through
     * showRateAppPrompt.
     */
    @Inject
    lateinit var rateDialogFlow: RateDialogFlow

    /**
     * Checked on every onStart, so the MR_STIF_GOLF_STATUS dialog opens again each time the
     * activity comes back to the foreground while that guard is on.
     */
    @Inject
    lateinit var qaPreferences: QAPreferences

    @Inject
    lateinit var playStoreUtils: PlayStoreUtils

    /**
     * Checking starts only with the InitInAppUpdate side effect. The helper also gets the resume,
     * pause and activity-result callbacks, and it reports back through setInAppUpdateShown.
     */
    @Inject
    lateinit var inAppUpdateHelper: InAppUpdateHelper

    /**
     * Built on first access through the store, factory and extras producers passed here. The
     * side-effect and flags collectors and the version checks in onCreate all go through this one
     * instance.
     */
    internal val viewModel: HomeViewModel by ViewModelLazy(
        HomeViewModel::class,
        HomeActivityViewModelStoreProducer(this),
        HomeActivityViewModelFactoryProducer(this),
        HomeActivityViewModelExtrasProducer(null, this),
    )

    /**
     * The section on screen; kept across re-creation in the saved state.
     */
    var currentSection: HomeSection = HomeSection.default
        /**
         * Changed only inside the activity: restored in onCreate, remapped in setupBottomBar and
         * set in navigateToSection. The flags collector reads it to show the default section.
         */
        private set

    /**
     * The feed's add-friend action in the toolbar, where the feed shows its add-friends tooltip.
     */
    val addFriendTooltipAnchor: View?
        get() = findViewById(R.id.menu_action_feed_add_buddy)

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ActivityHomeBinding =
        ActivityHomeBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sections keep their fragments: switching shows the one already added.
        setRetainState(true)
        // With no bundle, or no section stored under the key, currentSection keeps
        // HomeSection.default.
        savedInstanceState?.let {
            BundleCompat.getParcelable(it, STATE_CURRENT_SECTION, HomeSection::class.java)
        }?.let { currentSection = it }

        setSupportActionBar(binding.mainToolbarLayout.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // The menu has to exist before setupBottomBar runs, because it finds items by id and a
        // missing item just gives null.
        binding.bottomBar.inflateMenu(R.menu.menu_home_bottom_bar)

        // repeatOnLifecycle inside the collector stops collection when the activity stops and
        // starts it again on the next start, so side effects are only acted on while the UI is
        // visible.
        lifecycleScope.launch {
            HomeActivitySideEffectCollector(this@HomeActivity, viewModel.sideEffects, Lifecycle.State.STARTED)
                .invoke(this)
        }
        // featureFlags can hold null (onNewIntent reads its value as nullable). Null is filtered
        // out, so the bottom bar and intent extras wait until real flags arrive.
        // savedInstanceState tells the collector whether this is a first creation.
        lifecycleScope.launch {
            HomeActivityFeatureFlagsCollector(
                this@HomeActivity,
                viewModel.featureFlags.filterNotNull(),
                Lifecycle.State.STARTED,
                savedInstanceState,
            ).invoke(this)
        }

        // Runs once per creation, not on each start, unlike the checks in onStart.
        viewModel.checkAppVersionUpdate(this)
        viewModel.checkSDKVersion()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Stored so that a later flags emission, which reads activity.intent, sees the new extras
        // and not the old ones.
        setIntent(intent)
        // If flags are not loaded yet, nothing happens here; the collector handles the same extras
        // from the stored intent once flags come in.
        viewModel.featureFlags.value?.let { flags -> handleExtras(intent, flags) }
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
        // Runs on every start; a failed re-authentication comes back as the ShowReAuthFailedAlert
        // side effect.
        viewModel.checkSessionIntegrity()
        if (qaPreferences.isFeatureEnabled(FeatureGuard.MR_STIF_GOLF_STATUS)) {
            MrStifGolfStatusModalDialogFragment().launch(supportFragmentManager)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
        inAppUpdateHelper.handleOnResume()
    }

    override fun onPause() {
        // The helper is paused before super.onPause, the reverse of onResume, where it resumes
        // after super.
        inAppUpdateHelper.handleOnPause()
        super.onPause()
    }

    override fun onDestroy() {
        // The ViewModel is told before the activity's own teardown in super.onDestroy.
        viewModel.onDestroy()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate with the same key and class.
        outState.putParcelable(STATE_CURRENT_SECTION, currentSection)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request and result codes reach the helper; the data intent is not passed on.
        inAppUpdateHelper.onActivityResult(requestCode, resultCode)
    }

    // region bottom bar

    /**
     * Shows the items of the sections the flags allow (Challenges lives inside Community when
     * Community is on) and marks the current section.
     */
    fun setupBottomBar(flags: HomeFeatureFlags) {
        // Hidden when Community is on, because Challenges is then a tab inside Community (see
        // sectionFor).
        binding.bottomBar.menu.findItem(R.id.action_bottom_bar_challenges)?.isVisible = !flags.isCommunityEnabled
        // A section restored or left over from an earlier flags value is remapped. For example,
        // Feed becomes Community once Community is enabled.
        currentSection = sectionFor(currentSection, flags)
        // Setting selectedItemId fires the item-selected listener. Removing it first keeps this
        // selection made in code from counting as a tap in onOptionTap and from navigating. The
        // collector decides the navigation itself.
        binding.bottomBar.setOnItemSelectedListener(null)
        binding.bottomBar.selectedItemId = currentSection.id
        // A new listener on each call, so taps always use the latest flags.
        binding.bottomBar.setOnItemSelectedListener(HomeActivityNavigationListener(this, flags))
        // Tapping the item already selected scrolls the shown section to the top, if its fragment
        // implements HomeScreenSectionView.
        binding.bottomBar.setOnItemReselectedListener {
            (currentFragment() as? HomeScreenSectionView)?.scrollToTop()
        }
    }

    fun handleBottomBarSelection(flags: HomeFeatureFlags, item: MenuItem) {
        // The flags take part in the mapping, so the same menu id can give a different section
        // when Community is on or off.
        val section = HomeSection.mapMenuItem(item.itemId, flags)
        viewModel.onOptionTap(section)
        when (section) {
            // Each of these two sections also clears its own badge state in the ViewModel before
            // the fragment is shown.
            HomeSection.Challenges -> viewModel.handleChallengeSectionClicked()
            HomeSection.Performance -> viewModel.clearRoundBreakdownBadge()
            else -> Unit
        }
        navigateToSection(section)
    }

    override fun navigateToTab(destinationId: Int) {
        // Once setupBottomBar has installed its listener, this goes through
        // handleBottomBarSelection like a tap. Before that, it only changes the selected item.
        binding.bottomBar.selectedItemId = destinationId
    }

    /**
     * Shows the section's fragment (the one already added, if any) and its toolbar colour.
     */
    fun navigateToSection(section: HomeSection) {
        currentSection = section
        // The section's name is the fragment tag, so a fragment added earlier is found and shown
        // again instead of a new one being created.
        addFragment(findFragmentByTag(section.name) ?: section.fragment(), section.name)
        binding.mainToolbarLayout.setBackgroundColor(getColor(section.toolbarBackgroundColor))
        // This lines the bar up when navigation comes from code, such as intent extras or a
        // restore, and not from a tap. Checking the menu item, rather than setting selectedItemId,
        // avoids going back through handleBottomBarSelection.
        if (binding.bottomBar.selectedItemId != section.id) {
            binding.bottomBar.menu.findItem(section.id)?.isChecked = true
        }
        // Rebuilds the toolbar menu for the section now shown, which is where the feed's
        // add-friend anchor comes from.
        invalidateOptionsMenu()
    }

    // endregion

    // region intent extras

    /**
     * Opens the section (and sub-section, course review) an intent asks for. Returns false when the
     * intent names no section. The extras are consumed, so a later call does not repeat them.
     */
    fun handleExtras(intent: Intent?, flags: HomeFeatureFlags): Boolean {
        // A null intent or no section extra returns false. The flags collector then shows
        // currentSection, but only on first creation.
        val requested = intent?.let {
            IntentCompat.getParcelableExtra(it, EXTRA_SECTION, HomeSection::class.java)
        } ?: return false
        val section = sectionFor(requested, flags)
        var subSection = IntentCompat.getSerializableExtra(intent, EXTRA_SUB_SECTION, SubSection::class.java)
        // With Community on, Challenges is a tab of Community.
        if (requested == HomeSection.Challenges && section == HomeSection.Community) {
            // For example, a request for Challenges with Community on opens Community and then
            // switches it to its Challenges tab.
            subSection = SubSection.CHALLENGES
        }
        val moreFromScreen = IntentCompat.getSerializableExtra(intent, EXTRA_MORE_FROM_SCREEN, MoreFromScreen::class.java)
        val courseReviewArgs = IntentCompat.getParcelableExtra(intent, EXTRA_COURSE_REVIEW_ARGS, CourseReviewArgs::class.java)
        // All four extras read above are removed, so the next flags emission finds no section and
        // returns false instead of navigating again.
        intent.removeExtra(EXTRA_SECTION)
        intent.removeExtra(EXTRA_SUB_SECTION)
        intent.removeExtra(EXTRA_MORE_FROM_SCREEN)
        intent.removeExtra(EXTRA_COURSE_REVIEW_ARGS)

        // The sub-sections that act on currentFragment() use as? casts. If another fragment is
        // current, they do nothing, so navigation comes first.
        navigateToSection(section)
        // A sub-section the section cannot reach is dropped without any message.
        subSection?.takeIf { section.hasNavigationTo(it) }?.let { openSubSection(it, moreFromScreen) }
        // The course review dialog opens whatever section was chosen.
        courseReviewArgs?.let {
            AddCourseReviewDialogFragment.newInstance(it.roundId, it.facilityId, it.fromScreen)
                .launch(supportFragmentManager)
        }
        return true
    }

    private fun openSubSection(subSection: SubSection, moreFromScreen: MoreFromScreen?) {
        when (subSection) {
            SubSection.RATE_US -> showRateAppPrompt()
            SubSection.NEW_POST -> startActivity(CreatePostActivity.buildRegularPostStartIntent(this))
            SubSection.NOTIFICATION_PROMPT ->
                (currentFragment() as? HomeFeedFragment)?.requestNotificationPermissionPrompt()
            SubSection.CHALLENGES -> (currentFragment() as? CommunityFragment)?.switchTabToChallenges()
            SubSection.APP_NEWS -> startActivity(NewsFeedActivity.buildIntent(this))
            // Without a caller-given screen, More is opened as coming from USER_PROFILE.
            SubSection.MORE -> startActivity(MoreActivity.buildIntent(this, moreFromScreen ?: MoreFromScreen.USER_PROFILE))
        }
    }

    /**
     * Feed and Community share a bottom bar item: the flags pick the one shown, and Challenges is
     * inside Community when Community is on.
     */
    private fun sectionFor(section: HomeSection, flags: HomeFeatureFlags): HomeSection = when {
        // Community on: Feed and Challenges both resolve to Community. Community off: Community
        // resolves to Feed, and Challenges stays Challenges. Any other section passes through
        // unchanged.
        section == HomeSection.Feed && flags.isCommunityEnabled -> HomeSection.Community
        section == HomeSection.Challenges && flags.isCommunityEnabled -> HomeSection.Community
        section == HomeSection.Community && !flags.isCommunityEnabled -> HomeSection.Feed
        else -> section
    }

    // endregion

    // region side effects

    fun handleSideEffect(effect: HomeSideEffect) {
        when (effect) {
            is HomeSideEffect.NavigateToRoundDetails -> startActivity(
                RoundDetailsActivity.buildIntent(
                    context = this,
                    roundId = RoundId.RoundGroup(effect.roundGroupId),
                    roundInviter = effect.roundInviter,
                    hole19linkId = effect.hole19LinkId,
                ),
            )
            is HomeSideEffect.ShowRoundDetailsError -> ToastUtils.showLongToast(R.string.home_roundDetailsLinkNotOpened)
            is HomeSideEffect.RoundInProgress -> {
                // The play screen opens first. A non-blank redeem code then opens its dialog on
                // this activity's fragment manager, so it is waiting when the user returns.
                startActivity(RoundPlayActivity.buildStartIntent(this, effect.localId))
                effect.redeemCode?.takeIf { it.isNotBlank() }?.let(::showRedeemCodeDialog)
            }
            is HomeSideEffect.ShowReAuthFailedAlert -> H19AlertDialog.Builder()
                .title(R.string.home_sessionExpired_title)
                .message(R.string.home_sessionExpired_message)
                .positiveButton(R.string.general_ok, HomeActivityLogoutAction(viewModel))
                .cancelable(false)
                .show(supportFragmentManager)
            is HomeSideEffect.InitInAppUpdate -> inAppUpdateHelper.initChecking(this, effect.isInAppUpdateShown)
            is HomeSideEffect.SetupPerformanceSectionBadge -> setBadge(R.id.action_bottom_bar_performance, effect.show)
            is HomeSideEffect.SetupChallengeSectionBadge -> setBadge(R.id.action_bottom_bar_challenges, effect.hasNewChallenges)
            is HomeSideEffect.SetupNotificationBadge -> setBadge(R.id.action_bottom_bar_feed, effect.show)
            is HomeSideEffect.UpdateNotificationCounter -> if (effect.count > 0) {
                // The feed item shares its badge with SetupNotificationBadge, so whichever effect
                // comes last decides it. A count of 3 shows "3", and 0 or less removes the badge.
                binding.bottomBar.getOrCreateBadge(R.id.action_bottom_bar_feed).number = effect.count
            } else {
                binding.bottomBar.removeBadge(R.id.action_bottom_bar_feed)
            }
            is HomeSideEffect.SetToolbarMode ->
                binding.noConnectionAlertView.toggle(effect.isConnected, effect.forceShowAlert)
            is HomeSideEffect.ShowRateAppPromptDialog -> showRateAppPrompt()
            is HomeSideEffect.ShowMrStifGolfStatus -> MrStifGolfStatusModalDialogFragment().launch(supportFragmentManager)
            is HomeSideEffect.ShowPremiumSubscriptionConfirmation ->
                startActivity(WelcomeSubscriptionActivity.buildStartIntent(this))
            is HomeSideEffect.ShowUserReferralToast ->
                buildToast(title = effect.title.asString(resources), subtitle = effect.message.asString(resources)).show()
            is HomeSideEffect.ShowAutoFollowSuccess -> buildToast(
                subtitle = getString(
                    if (effect.isPrivate) R.string.inviteFriends_toast_friendshipMessage else R.string.inviteFriends_toast_followMessage,
                ),
            ).show()
            is HomeSideEffect.ShowWhatsNew -> startActivity(
                WhatsNewActivity.buildIntent(this, WhatsNewSource.PERFORMANCE_REVAMP_NAV_BAR, WhatsNewContent.PERFORMANCE_REVAMP),
            )
            is HomeSideEffect.OpenSubscriptionManagement ->
                PremiumSubscriptionUtil.openPremiumSubscriptionManagement(this, effect.subscriptionManagement)
            is HomeSideEffect.ShowReachAdsDialog -> showReachAdsDialog(effect.canDisableAds)
            is HomeSideEffect.ShowDeprecationAlertDialog -> H19AlertDialog.Builder()
                .title(R.string.home_appDeprecated_title)
                .message(R.string.home_appDeprecated_message)
                .positiveButton(R.string.general_update) { playStoreUtils.openHole19StorePage() }
                .negativeButton(R.string.home_later) { viewModel.setAppAsNotDeprecated() }
                .cancelable(false)
                .show(supportFragmentManager)
            is HomeSideEffect.ShowBelowMinimumSDKVersionDialog -> H19AlertDialog.Builder()
                .title(R.string.home_unsupportedAndroid_title)
                .message(R.string.home_unsupportedAndroid_message)
                .positiveButton(R.string.general_ok)
                .show(supportFragmentManager)
            is HomeSideEffect.ShowRedeemCodeDialog -> showRedeemCodeDialog(effect.redeemCode)
            is HomeSideEffect.ShowPreemptivePrompt -> lifecycleScope.launch {
                // Runs in lifecycleScope, so the prompt is cancelled if the activity is destroyed
                // while it is running.
                preemptivePromptDelegate.showPreemptivePrompt(this@HomeActivity, effect.preemptivePrompt)
            }
            is HomeSideEffect.ShowBillingGracePeriodAlert -> H19AlertDialog.Builder()
                .title(R.string.home_billingGracePeriod_title)
                .message(resources.getQuantityString(
                    R.plurals.home_billingGracePeriod_message,
                    effect.gracePeriodDaysLeft.toInt(),
                    effect.gracePeriodDaysLeft.toInt(),
                ))
                .positiveButton(R.string.home_billingGracePeriod_fix) { viewModel.onManageSubscriptionClick() }
                .negativeButton(R.string.home_later)
                .show(supportFragmentManager)
            is HomeSideEffect.RestartApp -> {
                // Relaunches the app's launch activity in a fresh task that replaces the current
                // one, then finishes Home.
                startActivity(packageManager.getLaunchIntentForPackage(packageName)?.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
                ))
                finish()
            }
        }
    }

    private fun setBadge(itemId: Int, show: Boolean) {
        if (show) {
            // clearNumber leaves a badge with no number, unlike the counter set by
            // UpdateNotificationCounter.
            binding.bottomBar.getOrCreateBadge(itemId).clearNumber()
        } else {
            binding.bottomBar.removeBadge(itemId)
        }
    }

    private fun showRateAppPrompt() {
        // Each of the three outcomes is reported to the ViewModel as its own UserRatingActions
        // value.
        rateDialogFlow.launch(
            activity = this,
            onPositiveClick = { viewModel.onUserRateApp(UserRatingActions.ENJOYING) },
            onNegativeClick = { viewModel.onUserRateApp(UserRatingActions.NOT_ENJOYING) },
            onFeedbackDismissed = { viewModel.onUserRateApp(UserRatingActions.MAYBE_LATER) },
        )
    }

    private fun showRedeemCodeDialog(redeemCode: String) {
        RedeemCodeDialog.newInstance(ActivatePremiumScreen.PAYWALL, redeemCode).launch(supportFragmentManager)
    }

    private fun showReachAdsDialog(canDisableAds: Boolean) {
        AdPreferencesDialog.newInstance(canDisableAds).apply {
            listener = object : AdPreferencesDialog.Listener {
                override fun submitOptions(options: AdPreferenceBundle) {
                    // Targeted comes before generic: with both options set the result is TARGETED,
                    // and with neither it is UNKNOWN. Turning ads off is passed on separately.
                    val adsType = when {
                        options.isTargetedAds -> AdsType.TARGETED
                        options.isGenericAds -> AdsType.GENERIC
                        else -> AdsType.UNKNOWN
                    }
                    viewModel.updateReachAds(adsType, options.isAdsDisabled)
                }

                override fun showPremiumTeaser() {
                    // The dialog's premium teaser opens the paywall for the no-ads feature, marked
                    // as coming from ad preferences.
                    startActivity(
                        ProPaywallActivity.buildIntent(this@HomeActivity, PremiumFeature.NO_ADS, PremiumFromScreen.AD_PREFERENCES),
                    )
                }
            }
        }.launch(supportFragmentManager)
    }

    // endregion

    override fun checkNetworkState(checkNetwork: Boolean) {
        // Called through NetworkStateObserver. The result comes back as SetToolbarMode, which
        // toggles the offline alert.
        viewModel.checkNetworkConnection(checkNetwork)
    }

    override fun setInAppUpdateShown(isShown: Boolean) {
        viewModel.setIsInAppUpdateShown(isShown)
    }

    /**
     * What a round-details link opens once Home is up.
     */
    @Parcelize
    data class OpenRoundDetailsArgs(
        val roundGroupId: String,
        val roundInviter: RoundInviter?,
        val hole19LinkId: String,
    ) : Parcelable

    companion object {
        /**
         * Key in the saved-state bundle, not an intent extra.
         */
        private const val STATE_CURRENT_SECTION = "state_current_section"
        /**
         * Intent extra keys. The section ones are read and removed by handleExtras, and the
         * getters below read others by the same keys from a SavedStateHandle.
         */
        private const val EXTRA_SECTION = "extra_section"
        private const val EXTRA_SUB_SECTION = "extra_sub_section"
        private const val EXTRA_PREMIUM_FROM_SCREEN = "extra_premium_from_screen"
        private const val EXTRA_MORE_FROM_SCREEN = "extra_more_from_screen"
        private const val EXTRA_COURSE_REVIEW_ARGS = "extra_course_review_args"
        private const val EXTRA_RATE_PROMPT_DATA = "extra_rate_prompt_data"
        private const val EXTRA_FROM_SIGNOUT = "extra_from_signout"
        private const val EXTRA_PREEMPTIVE_FROM_SCREEN = "extra_preemptive_from_screen"
        private const val EXTRA_REDEEM_CODE = "extra_redeem_code"
        private const val EXTRA_OPEN_ROUND_DETAILS = "extra_open_round_details"

        /** HomeViewModel reads the invited user's public id under this key. */
        private const val EXTRA_REFERRAL_ID = "referral_id"

        /**
         * NEW_TASK with CLEAR_TASK ends the current task, so Home becomes its only activity.
         */
        fun buildStartIntent(
            context: Context,
            fromSignout: Boolean = false,
            fromScreen: PreemptivePromptFromScreen? = null,
        ): Intent = Intent(context, HomeActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .putExtra(EXTRA_FROM_SIGNOUT, fromSignout)
            .putExtra(EXTRA_PREEMPTIVE_FROM_SCREEN, fromScreen)

        /**
         * Opens Home on [section] (and [subSection] when the section has it). With [clearBackStack]
         * Home starts a new task; without it an existing Home comes to the front with the new
         * intent.
         */
        fun buildRedirectToSectionIntent(
            context: Context,
            section: HomeSection,
            subSection: SubSection? = null,
            fromScreen: PremiumFromScreen? = null,
            moreFromScreen: MoreFromScreen? = null,
            courseReviewArgs: CourseReviewArgs? = null,
            ratePromptData: RatePromptData? = null,
            clearBackStack: Boolean = true,
        ): Intent = Intent(context, HomeActivity::class.java)
            .addFlags(
                if (clearBackStack) {
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                } else {
                    // CLEAR_TOP finishes the activities above an existing Home, and SINGLE_TOP
                    // hands it the intent through onNewIntent instead of creating a new one.
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                },
            )
            .putExtra(EXTRA_SECTION, section)
            .putExtra(EXTRA_SUB_SECTION, subSection)
            .putExtra(EXTRA_PREMIUM_FROM_SCREEN, fromScreen)
            .putExtra(EXTRA_MORE_FROM_SCREEN, moreFromScreen)
            .putExtra(EXTRA_COURSE_REVIEW_ARGS, courseReviewArgs)
            .putExtra(EXTRA_RATE_PROMPT_DATA, ratePromptData)

        /**
         * Built on the start intent, so the referral also opens Home in a cleared task.
         */
        fun buildUserInviteIntent(context: Context, args: HomeActivityReferralArgs): Intent =
            buildStartIntent(context).putExtra(EXTRA_REFERRAL_ID, args.userPublicId)

        fun buildRedeemCodeIntent(context: Context, redeemCode: String): Intent =
            buildStartIntent(context).putExtra(EXTRA_REDEEM_CODE, redeemCode)

        fun buildOpenRoundDetailsIntent(context: Context, args: OpenRoundDetailsArgs): Intent =
            buildStartIntent(context).putExtra(EXTRA_OPEN_ROUND_DETAILS, args)

        /**
         * These getters give null when the key is missing.
         */
        fun getRedeemCode(savedStateHandle: SavedStateHandle): String? = savedStateHandle[EXTRA_REDEEM_CODE]

        fun getOpenRoundDetailsArgs(savedStateHandle: SavedStateHandle): OpenRoundDetailsArgs? =
            savedStateHandle[EXTRA_OPEN_ROUND_DETAILS]

        fun getFromScreen(savedStateHandle: SavedStateHandle): PreemptivePromptFromScreen? =
            savedStateHandle[EXTRA_PREEMPTIVE_FROM_SCREEN]

        fun getHomeSection(savedStateHandle: SavedStateHandle): HomeSection? = savedStateHandle[EXTRA_SECTION]

        fun getRatePromptData(savedStateHandle: SavedStateHandle): RatePromptData? =
            savedStateHandle[EXTRA_RATE_PROMPT_DATA]

        /**
         * The section whose bottom bar item has this id, or null for any other id. Feed and
         * Community share an item; this gives Feed.
         */
        fun toSectionResult(id: Int): HomeSection? = listOf(
            HomeSection.PlayGolf,
            HomeSection.Feed,
            HomeSection.Performance,
            HomeSection.Challenges,
            HomeSection.Profile,
        ).firstOrNull { it.id == id }
    }
}
