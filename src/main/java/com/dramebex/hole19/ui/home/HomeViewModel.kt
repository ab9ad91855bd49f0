/*
 * Runs the home screen's startup and lifecycle work and turns repository, preference and use-case
 * results into HomeSideEffect values that the screen reacts to. The init block queues the
 * background workers, then starts separate coroutines for feature flags, referral auto-follow, the
 * grace-period alert, the notification, challenge and round-breakdown badges, the rate prompt,
 * network state, the in-app update flag and the choice of what to show first. The screen's
 * lifecycle calls onStart, onResume and onDestroy, which re-check the session, pending purchases
 * and the notification receiver. Boolean flags stop repeated onStart calls from registering or
 * collecting twice. Launch arguments are read from savedStateHandle through HomeActivity helpers.
 * Only featureFlags is exposed as state; every other result leaves as a side effect.
 */
package com.dramebex.hole19.ui.home

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsProperty
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.FollowSource
import com.dramebex.hole19.analytics.RateSource
import com.dramebex.hole19.analytics.mixpanel.MixpanelApiManager
import com.dramebex.hole19.common.ads.AdsType
import com.dramebex.hole19.common.util.premium.PreemptivePromptDelegate
import com.dramebex.hole19.data.managers.RoundBreakdownIndicatorManager
import com.dramebex.hole19.data.network.utils.NetworkConnectivityManager
import com.dramebex.hole19.data.preferences.AppGeneralPreferences
import com.dramebex.hole19.data.preferences.PremiumPreferences
import com.dramebex.hole19.data.preferences.SessionPreferences
import com.dramebex.hole19.data.preferences.UserGeneralPreferences
import com.dramebex.hole19.data.repository.ChallengesRepository
import com.dramebex.hole19.data.repository.Hole19LinkRepository
import com.dramebex.hole19.data.repository.InstallReferrerInMemoryRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.account.workers.SyncUserWorker
import com.dramebex.hole19.domain.ads.usecases.UpdateUserReachAdsUseCase
import com.dramebex.hole19.domain.authentication.usecases.LogoutUseCase
import com.dramebex.hole19.domain.challenges.models.PromotedChallengeModel
import com.dramebex.hole19.domain.challenges.usecases.SetChallengesSectionClickedUseCase
import com.dramebex.hole19.domain.challenges.usecases.UpdateCachedPromotedChallengesUseCase
import com.dramebex.hole19.domain.hole19link.models.LinkableAction
import com.dramebex.hole19.domain.home.usecases.ObserveUnseenNotificationsCountUseCase
import com.dramebex.hole19.domain.premium.usecases.onetime.RestoreOneTimePurchaseUseCase
import com.dramebex.hole19.domain.premium.usecases.subscriptions.ProcessUnregisteredPremiumPurchasesUseCase
import com.dramebex.hole19.domain.premium.usecases.subscriptions.RefreshFreeTrialEligibilityUseCase
import com.dramebex.hole19.domain.rounds.usecases.GetRatePromptDataUseCase
import com.dramebex.hole19.domain.rounds.usecases.model.RatePromptData
import com.dramebex.hole19.domain.rounds.usecases.model.RatePromptState
import com.dramebex.hole19.domain.social.FollowUserDelegate
import com.dramebex.hole19.domain.user.usecases.GetPremiumSubscriptionManagerUseCase
import com.dramebex.hole19.domain.user.usecases.GetRemoteUserProfileUseCase
import com.dramebex.hole19.domain.user.usecases.SetUserKochavaIdRemotely
import com.dramebex.hole19.features.UpdateFeaturesStatusUseCase
import com.dramebex.hole19.features.local.FeatureGuard
import com.dramebex.hole19.features.local.QAPreferences
import com.dramebex.hole19.system.workers.RegisterDeviceWorker
import com.dramebex.hole19.ui.ratedialog.UserRatingActions
import com.dramebex.hole19.ui.rounds.scheduled.details.toRoundInviter
import com.dramebex.hole19.ui.rounds.sync.FixMultiplayerRoundInvalidStrokesWorker
import com.dramebex.hole19.ui.rounds.sync.FixSimpleInputRoundsWithoutHolesWorker
import com.dramebex.hole19.ui.rounds.sync.SyncRoundsWorker
import com.dramebex.hole19.ui.social.common.UserFollowStatus
import com.dramebex.hole19.ui.social.notifications.InAppNotificationReceiverOld
import com.dramebex.hole19.ui.whatsnew.WhatsNewManager
import com.dramebex.hole19.uilegacy.courses.CourseUpdateWorker
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import com.kochava.tracker.Tracker
import com.kochava.tracker.TrackerApi
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.core.extensions.daysBetween
import hole19.core.utils.PackageManagerUtils
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log
import java.time.LocalDateTime
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * Most methods wrap one suspend call in launch and report the outcome only through emitSideEffect,
 * so callers get no return values apart from getUnseenNotificationsCount.
 */
@HiltViewModel
internal class HomeViewModel @Inject constructor(
    private val roundRepository: RoundRepository,
    private val notificationsReceiver: InAppNotificationReceiverOld,
    private val analyticsTracker: AnalyticsTracker,
    private val userAccountRepository: UserAccountRepository,
    private val networkConnectivityManager: NetworkConnectivityManager,
    private val updateUserReachAdsUseCase: UpdateUserReachAdsUseCase,
    private val sessionPreferences: SessionPreferences,
    private val preemptivePromptDelegate: PreemptivePromptDelegate,
    private val qaPreferences: QAPreferences,
    private val appGeneralPreferences: AppGeneralPreferences,
    private val setUserKochavaIdRemotely: SetUserKochavaIdRemotely,
    private val processUnregisteredPremiumPurchasesUseCase: ProcessUnregisteredPremiumPurchasesUseCase,
    private val premiumPreferences: PremiumPreferences,
    private val mixpanelApiManager: MixpanelApiManager,
    private val logoutUseCase: LogoutUseCase,
    private val userGeneralPreferences: UserGeneralPreferences,
    private val observeUnseenNotificationsCountUseCase: ObserveUnseenNotificationsCountUseCase,
    private val challengesRepository: ChallengesRepository,
    private val updateCachedPromotedChallengesUseCase: UpdateCachedPromotedChallengesUseCase,
    private val setChallengesSectionClickedUseCase: SetChallengesSectionClickedUseCase,
    private val getPremiumSubscriptionManagerUseCase: GetPremiumSubscriptionManagerUseCase,
    private val followUserDelegate: FollowUserDelegate,
    private val getRemoteUserProfileUseCase: GetRemoteUserProfileUseCase,
    private val getRatePromptDataUseCase: GetRatePromptDataUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val whatsNewManager: WhatsNewManager,
    private val installReferrerInMemoryRepository: InstallReferrerInMemoryRepository,
    private val hole19LinkRepository: Hole19LinkRepository,
    private val restoreOneTimePurchaseUseCase: RestoreOneTimePurchaseUseCase,
    private val updateFeaturesStatusUseCase: UpdateFeaturesStatusUseCase,
    private val refreshFreeTrialEligibilityUseCase: RefreshFreeTrialEligibilityUseCase,
    private val roundBreakdownIndicatorManager: RoundBreakdownIndicatorManager,
) : SideEffectViewModel<HomeSideEffect>() {
    private var hasShownMrStiffGolfStatus = false

    // Holds null until initFeatureFlags has run, so collectors of featureFlags must treat null as
    // "not known yet" rather than "all disabled".
    private val _featureFlags = MutableStateFlow<HomeFeatureFlags?>(null)

    val featureFlags = _featureFlags.asStateFlow()

    private var trackedDiscoveryBadgeAnalytics = false

    private var isBottomBarUpdated = false

    // True from the register call in setupInAppNotificationCountHandling until onDestroy, so
    // repeated onStart calls register the receiver only once per start/destroy cycle.
    private var isNotificationsReceiverRegistered = false

    // Set once and never reset, not even in onDestroy, so the receiver's count stream is collected
    // at most once for the life of this ViewModel.
    private var isNotificationsCountCollected = false

    init {
        initFeatureFlags()
        handleReferralInvite()
        // The worker enqueues run synchronously every time a HomeViewModel is created, before any
        // of the launched work below.
        RegisterDeviceWorker.enqueue()
        SyncUserWorker.enqueue()

        SyncRoundsWorker.enqueue()
        CourseUpdateWorker.enqueue()
        FixMultiplayerRoundInvalidStrokesWorker.enqueue()
        FixSimpleInputRoundsWithoutHolesWorker.enqueue()
        analyticsTracker.timeToRoundTimerStart()
        registerKochavaIdentity()
        checkSubscriptionGracePeriod()
        observeNotifications()
        observeRoundBreakdown()
        updatePromotedChallenges()
        // Rate data passed through the saved state takes priority; when it is absent,
        // checkAppRatePrompt falls back to the use case.
        checkAppRatePrompt(HomeActivity.getRatePromptData(savedStateHandle))
        observeNetworkConnection()
        initInAppUpdate()
        checkInitialState()
    }

    // Picks exactly one first action, by priority: an open round, then a redeem code, then
    // round-details arguments, then an install-referrer link, and otherwise the preemptive prompt
    // followed by What's New or the ads check. For example, with an open round and a redeem code
    // both present, only RoundInProgress is emitted, and it carries the redeem code.
    private fun checkInitialState() {
        launch {
            val redeemCode = HomeActivity.getRedeemCode(savedStateHandle)
            // A failed lookup is treated as "no open round". CancellationException is rethrown
            // first so that cancelling the coroutine still stops it.
            val openRound = try {
                roundRepository.findOpenRound()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                null
            }
            val roundDetailsArgs = HomeActivity.getOpenRoundDetailsArgs(savedStateHandle)
            // Called on every pass, before the branch is chosen, so it runs even when an earlier
            // branch wins and the id is never used.
            val linkId = installReferrerInMemoryRepository.consumeLinkId()

            when {
                openRound != null -> {
                    // Race condition where a round is in progress, but another Round's details link is opened
                    // In this case, we want to show the open round and inform the user that the round details
                    // link was not opened.
                    if (roundDetailsArgs != null) emitSideEffect(HomeSideEffect.ShowRoundDetailsError)
                    // The redeem code travels with the round event because the redeem-code branch
                    // below is skipped whenever a round is open.
                    emitSideEffect(HomeSideEffect.RoundInProgress(openRound.localId, redeemCode))
                }

                // Null and blank codes both fall through to the next check.
                !redeemCode.isNullOrBlank() -> emitSideEffect(HomeSideEffect.ShowRedeemCodeDialog(redeemCode))

                roundDetailsArgs != null -> emitSideEffect(
                    HomeSideEffect.NavigateToRoundDetails(
                        roundGroupId = roundDetailsArgs.roundGroupId,
                        roundInviter = roundDetailsArgs.roundInviter,
                        hole19LinkId = roundDetailsArgs.hole19LinkId
                    )
                )

                // Only RoundGroupInvite links lead anywhere; any other decoded action ends the
                // pass with nothing emitted.
                linkId != null -> {
                    val link = hole19LinkRepository.decodeLink(linkId)
                    if (link.action == LinkableAction.RoundGroupInvite) {
                        // Waits 300 ms before the navigation event is emitted.
                        delay(300)
                        emitSideEffect(
                            HomeSideEffect.NavigateToRoundDetails(
                                roundGroupId = link.linkableId,
                                roundInviter = link.referrer?.toRoundInviter(),
                                hole19LinkId = linkId
                            )
                        )
                    }
                }

                else -> {
                    val from = HomeActivity.getFromScreen(savedStateHandle)
                    // A preemptive prompt, if one is returned, is emitted and then followed in the
                    // same pass by either What's New or the ads check.
                    preemptivePromptDelegate.getHomePreemptivePrompt(from)?.let { preemptivePrompt ->
                        emitSideEffect(HomeSideEffect.ShowPreemptivePrompt(preemptivePrompt))
                    }
                    when {
                        shouldShowWhatsNew() -> {
                            // What's New is emitted one second after the decision is made.
                            delay(1.seconds)
                            emitSideEffect(HomeSideEffect.ShowWhatsNew)
                        }

                        else -> checkAdsProfile()
                    }
                }
            }
        }
    }

    // Asks the manager only when the requested section is PlayGolf, Feed, Profile or none at all;
    // any other section returns false without consulting it.
    private suspend fun shouldShowWhatsNew(): Boolean {
        when (HomeActivity.getHomeSection(savedStateHandle)) {
            HomeSection.PlayGolf, HomeSection.Feed, HomeSection.Profile, null -> {
                return whatsNewManager.shouldShowWhatsNew()
            }
            else -> return false
        }
    }

    private fun initInAppUpdate() {
        launch {
            // The stored flag is reset to false by checkAppVersionUpdate after an upgrade and set
            // by setIsInAppUpdateShown.
            val isInAppUpdateShown = appGeneralPreferences.inAppUpdateShown()
            emitSideEffect(HomeSideEffect.InitInAppUpdate(isInAppUpdateShown))
        }
    }

    fun onOptionTap(section: HomeSection) {
        // Each HomeSection carries its own analytics event, so adding a section means giving it an
        // event.
        analyticsTracker.track(section.event)
    }

    // Offers the ads dialog only to users whose ads are enabled and whose AdsType is still
    // UNKNOWN. A pending rate prompt suppresses the dialog, so the rating request wins. The dialog
    // is told whether the account has NO_ADS access.
    @VisibleForTesting
    fun checkAdsProfile() {
        launch {
            val profile = userAccountRepository.getUserAccount()
            val shouldCheckAds = !profile.adsDisabled && profile.adsType == AdsType.UNKNOWN
            if (!shouldCheckAds) return@launch

            // If rate request returns any rate source, we want to always prioritize the app rating the discovering other ads
            val hasRatePromptToBeShown = getRatePromptRateSource() != null
            if (!hasRatePromptToBeShown) {
                emitSideEffect(HomeSideEffect.ShowReachAdsDialog(profile.hasAccessTo(PremiumFeature.NO_ADS)))
            }
        }
    }

    fun updateReachAds(adsType: AdsType, disableAds: Boolean) {
        launch {
            updateUserReachAdsUseCase(adsType, disableAds)
        }
    }

    fun checkNetworkConnection(animate: Boolean) {
        // Reads isConnected at call time, so the toolbar reflects the current state rather than
        // any value passed in.
        emitSideEffect(HomeSideEffect.SetToolbarMode(networkConnectivityManager.isConnected, animate))
    }

    fun checkSessionIntegrity() {
        launch {
            checkSessionValidity()
        }
    }

    // Refreshes feature statuses first, then reads the COMMUNITY flag from qaPreferences, so the
    // published flags come from the refreshed state whenever the refresh succeeds.
    private fun initFeatureFlags() {
        launch {
            try {
                updateFeaturesStatusUseCase()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Failures are ignored; the flags are still published below.
            }
            _featureFlags.update {
                HomeFeatureFlags(
                    isCommunityEnabled = qaPreferences.isFeatureEnabled(FeatureGuard.COMMUNITY),
                )
            }
        }
    }

    fun checkSDKVersion() {
        launch { }
    }

    // Returns validity for callers such as onStart and emits the re-auth alert as a side effect
    // whenever the session is invalid.
    private suspend fun checkSessionValidity(): Boolean {
        val isSessionValid = sessionPreferences.isSessionValid()
        if (!isSessionValid) {
            emitSideEffect(HomeSideEffect.ShowReAuthFailedAlert)
        }

        return isSessionValid
    }

    // Shows the billing grace-period alert at most twice: once when no alert has been recorded,
    // and again when at most one day is left, the last alert came before the end date, and
    // daysBetween reports more than one day between that alert and the end.
    private fun checkSubscriptionGracePeriod() {
        launch {
            val subscription = userAccountRepository.getUserAccount().premiumSubscription ?: return@launch
            if (!subscription.isInGracePeriod) return@launch
            val lastAlertShownAt = premiumPreferences.getLastGracePeriodAlertShownAt()
            // Both values are asserted non-null here, which relies on any subscription in its
            // grace period always having an end date and a days-left count.
            val gracePeriodEnd = subscription.gracePeriodEnd!!
            val daysLeft = subscription.gracePeriodDaysLeft!!
            // Show the alert the first time, and once more when the grace period is about to end
            if (lastAlertShownAt == null || (lastAlertShownAt < gracePeriodEnd && daysLeft <= 1L &&
                        lastAlertShownAt.daysBetween(gracePeriodEnd) > 1L)
            ) {
                emitSideEffect(HomeSideEffect.ShowBillingGracePeriodAlert(daysLeft))
                // Recording the current time after the second alert leaves daysBetween to the end
                // at one day or less, so the second-alert condition fails on later starts.
                premiumPreferences.setLastGracePeriodAlertShownAt(LocalDateTime.now())
            }
        }
    }

    fun clearRoundBreakdownBadge() {
        launch {
            // Only the stored seen state changes here; the badge is hidden when
            // observeRoundBreakdown sees showHomeBadge change.
            roundBreakdownIndicatorManager.markHomeBadgeSeen()
        }
    }

    suspend fun getUnseenNotificationsCount() = userGeneralPreferences.getTotalUnseenNotificationsCount()

    // Records the click before hiding the badge, so the badge is cleared only after the click has
    // been saved.
    fun handleChallengeSectionClicked() {
        launch {
            setChallengesSectionClickedUseCase()
            emitSideEffect(HomeSideEffect.SetupChallengeSectionBadge(false))
        }
    }

    // Called from onStart, and only after the session check passes.
    private fun setupInAppNotificationCountHandling() {
        if (!isNotificationsReceiverRegistered) {
            notificationsReceiver.register()
            isNotificationsReceiverRegistered = true
        }

        if (isNotificationsCountCollected) return
        isNotificationsCountCollected = true
        launch {
            // listen to in-app notifications events so we can update the badge count.
            notificationsReceiver.getUnseenNotificationsCountEvents().collectLatest { unseenCount ->
                emitSideEffect(HomeSideEffect.SetupNotificationBadge(unseenCount > 0))
            }
        }
    }

    // Records an app upgrade once. For example, a stored version of 120 and an installed version
    // code of 125 tracks 120 to 125, stores 125 and resets the in-app update flag. Equal or lower
    // installed versions, and a missing version code, do nothing.
    fun checkAppVersionUpdate(context: Context) {
        launch {
            val currentVersion = appGeneralPreferences.getCurrentAppVersion()
            val currentInstalledAppVersion =
                PackageManagerUtils.getPackageVersionCode(context.packageName, context.packageManager)
                    ?: -1
            val isNeedTrackVersionUpdated = (currentInstalledAppVersion != -1)
                    && (currentVersion < currentInstalledAppVersion)

            // track version update event
            if (isNeedTrackVersionUpdated) {
                analyticsTracker.track(
                    AnalyticsEvent.AppVersionUpdated(
                        fromVersion = currentVersion.toString(),
                        toVersion = currentInstalledAppVersion.toString()
                    )
                )
                appGeneralPreferences.setCurrentAppVersion(currentInstalledAppVersion)
                appGeneralPreferences.setInAppUpdateShown(false)
            }
        }
    }

    private fun checkAppRatePrompt(data: RatePromptData? = null) {
        launch {
            // A null source means no prompt is due, so nothing is shown.
            val source = (data ?: getRatePromptDataUseCase()).source ?: return@launch
            // RateSource.valueOf matches by name, so every RatePromptData.Source name must also
            // exist in RateSource, or this throws IllegalArgumentException.
            showRateAppPromptDialog(RateSource.valueOf(source.name))
        }
    }

    // Queries the prompt source again at tap time and asserts it is non-null, so this must only
    // run while a prompt is still due.
    fun onUserRateApp(ratingActions: UserRatingActions) {
        launch {
            val currentRate = getRatePromptRateSource()!!.let { RateSource.valueOf(it.name) }
            // The attempt time is stored for every rating action, including ones that leave the
            // prompt state unchanged.
            appGeneralPreferences.setLastAppRateAttemptAt(System.currentTimeMillis())
            when (ratingActions) {
                UserRatingActions.ENJOYING -> appGeneralPreferences.setAppRatePromptState(RatePromptState.USER_RATED_APP)
                // Feedback and "maybe later" stop future prompts only when the prompt came from
                // APP_OPEN_AFTER_ROUND_4; from other sources the state is left as it was.
                UserRatingActions.SEND_FEEDBACK, UserRatingActions.MAYBE_LATER ->
                    if (currentRate == RateSource.APP_OPEN_AFTER_ROUND_4) {
                        appGeneralPreferences.setAppRatePromptState(RatePromptState.NO_RATE_PROMPT)
                    }

                else -> {}
            }

            analyticsTracker.trackUserRateApp(
                currentRate,
                ratingActions,
            )
        }
    }

    private suspend fun getRatePromptRateSource(): RatePromptData.Source? {
        return getRatePromptDataUseCase().source
    }

    @VisibleForTesting
    fun observeNotifications() {
        launch {
            observeUnseenNotificationsCountUseCase().collectLatest { count ->
                val isUnseenNotification = count != null && count > 0
                emitSideEffect(HomeSideEffect.SetupNotificationBadge(isUnseenNotification))
            }
        }
    }

    //region observe for challenges

    private fun updatePromotedChallenges() {
        // Fetches promoted challenges and hands them to the cache step, which launches its own
        // coroutine.
        launch {
            val remotePromotedChallenges = challengesRepository.getPromoted()
            updateCachedPromotedChallenges(remotePromotedChallenges)
        }
    }

    private fun updateCachedPromotedChallenges(remotePromotedChallenges: List<PromotedChallengeModel>) {
        launch {
            val cachedChallenges = updateCachedPromotedChallengesUseCase(remotePromotedChallenges)
            // The badge turns on if any cached challenge is unseen; an empty list gives false.
            val hasUnseenChallenges = cachedChallenges.any { !it.hasBeenSeen }
            emitSideEffect(HomeSideEffect.SetupChallengeSectionBadge(hasUnseenChallenges))
        }
    }

    // Runs on every resume. Purchase processing and one-time purchase restoring are launched
    // separately, so the restore does not wait for the confirmation check.
    fun onResume() {
        launch {
            // A non-null result means a purchase made outside the app was processed, so the user
            // is shown the premium confirmation.
            processUnregisteredPremiumPurchasesUseCase.invoke()?.let { purchase ->
                Log.i("Processed out-of-app Google Play subscription: $purchase")
                emitSideEffect(HomeSideEffect.ShowPremiumSubscriptionConfirmation)
            }
        }
        restoreOneTimePurchases()
    }

    private fun restoreOneTimePurchases() {
        launch {
            restoreOneTimePurchaseUseCase.invoke()
        }
    }

    // Links the account's server id and the Mixpanel distinct id to the Kochava tracker, then
    // calls setUserKochavaIdRemotely.
    private fun registerKochavaIdentity() {
        launch {
            val account = userAccountRepository.getUserAccount()
            val tracker: TrackerApi = Tracker.getInstance()
            tracker.registerIdentityLink("user_id", account.serverId.toString())
            tracker.registerIdentityLink("mixpanel_id", mixpanelApiManager.getDistinctId())
            setUserKochavaIdRemotely()
        }
    }

    private fun observeNetworkConnection() {
        launch {
            networkConnectivityManager
                .isConnectedFlow(this)
                .collectLatest { checkNetworkConnection(false) }
        }
    }

    private fun observeRoundBreakdown() {
        // distinctUntilChanged means the performance badge side effect is emitted only when
        // showHomeBadge actually changes.
        roundBreakdownIndicatorManager.observe()
            .map { data -> data.showHomeBadge }
            .distinctUntilChanged()
            .onEach { homeBadgeData ->
                emitSideEffect(HomeSideEffect.SetupPerformanceSectionBadge(homeBadgeData))
            }
            .launch()
    }

    fun onStart() {
        launch {
            // An invalid session stops the remaining start-up steps; the alert has already been
            // emitted by checkSessionValidity.
            if (!checkSessionValidity()) return@launch
            setupInAppNotificationCountHandling()

            // Emitted on every start while the stored flag stays set; setAppAsNotDeprecated is the
            // call shown here that clears it.
            if (appGeneralPreferences.isAppDeprecated()) {
                emitSideEffect(HomeSideEffect.ShowDeprecationAlertDialog)
            }
            refreshFreeTrialEligibilityUseCase()
        }
        qaPreferences.isFeatureEnabled(FeatureGuard.MR_STIF_GOLF_STATUS)
    }

    fun onManageSubscriptionClick() {
        launch {
            emitSideEffect(
                HomeSideEffect.OpenSubscriptionManagement(getPremiumSubscriptionManagerUseCase())
            )
        }
    }

    // The analytics property is updated for both answers, but the preference is only ever set to
    // true here and never cleared.
    fun setNotificationPermission(hasNotificationPermission: Boolean) {
        launch {
            analyticsTracker.update(AnalyticsProperty.AllowNotification(hasNotificationPermission))
            if (hasNotificationPermission) {
                userGeneralPreferences.setHasSeenNotificationPermission(true)
            }
        }
    }

    fun setLocationPermission(isAllow: Boolean) {
        analyticsTracker.update(AnalyticsProperty.AllowLocation(isAllow))
    }

    fun logout() {
        launch {
            // The restart is emitted only after logoutUseCase returns; if it throws, no RestartApp
            // side effect is emitted.
            logoutUseCase()
            emitSideEffect(HomeSideEffect.RestartApp)
        }
    }

    fun setAppAsNotDeprecated() {
        launch {
            appGeneralPreferences.setIsAppDeprecated(false)
        }
    }

    // Auto-follows the user named by the "referral_id" saved-state argument. The invited profile
    // is fetched before the self-check, and a referral to oneself stops after that fetch.
    private fun handleReferralInvite() {
        launch {
            val userPublicId = savedStateHandle.get<String>("referral_id") ?: return@launch
            val invitedUser = getRemoteUserProfileUseCase.invoke(userPublicId)
            val isInvitedUserPrivate = invitedUser.isPrivate
            val signInUserAccount = userAccountRepository.getUserAccount()
            // user cannot follow themselves
            if (signInUserAccount.publicId == userPublicId) return@launch
            // A private profile is sent as PRIVATE_NOT_FOLLOWING and a public one as
            // PUBLIC_NOT_FOLLOWING, so the delegate can treat the follow as a request or a direct
            // follow.
            val inviteState = if (isInvitedUserPrivate) {
                UserFollowStatus.PRIVATE_NOT_FOLLOWING
            } else UserFollowStatus.PUBLIC_NOT_FOLLOWING
            followUserDelegate.onAutoFollowRequest(
                userPublicId,
                inviteState,
                FollowSource.AUTO_INVITE_OUTBOUND
            )?.onSuccess {
                // The success message receives the privacy flag; a null result from
                // onAutoFollowRequest skips both callbacks.
                emitSideEffect(HomeSideEffect.ShowAutoFollowSuccess(isInvitedUserPrivate))
            }?.onFailure { }
        }
    }

    fun setIsInAppUpdateShown(isShown: Boolean) {
        launch {
            appGeneralPreferences.setInAppUpdateShown(isShown)
        }
    }

    fun onDestroy() {
        // Resetting the flag lets the next onStart register again, while
        // isNotificationsCountCollected stays true, so no second collector is started.
        notificationsReceiver.unregister()
        isNotificationsReceiverRegistered = false
    }

    private fun showRateAppPromptDialog(rateSource: RateSource) {
        launch {
            // The analytics event is tracked before the dialog side effect is emitted, so it is
            // recorded even if the dialog is never displayed.
            analyticsTracker.track(
                AnalyticsEvent.RateReviewDialogShown(
                    rateSource
                )
            )
            emitSideEffect(HomeSideEffect.ShowRateAppPromptDialog)
        }
    }
}
