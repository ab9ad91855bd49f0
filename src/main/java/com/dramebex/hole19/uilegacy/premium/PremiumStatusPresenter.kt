/*
 * Loads the user's account, works out from its premium subscription which upgrade card and status
 * block to show, and pushes them to a View. It also fetches subscription-management data when the
 * user asks for it. `setup` must run before `start` or `onSubscriptionManageClick`, because both
 * use the lateinit `view`, and `start` also reads `fromScreen`. `stop` cancels whatever `start` or
 * a manage click left running.
 */
package com.dramebex.hole19.uilegacy.premium

import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.data.preferences.PremiumPreferences
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.premium.models.PremiumSubscriptionStore
import com.dramebex.hole19.domain.user.usecases.GetPremiumSubscriptionManagerUseCase
import com.dramebex.hole19.domain.user.usecases.PremiumSubscriptionManager
import hole19.core.extensions.addTo
import hole19.core.extensions.observeOnUi
import hole19.core.extensions.subscribeOnIo
import hole19.core.extensions.toUtcDate
import hole19.sharedLegacy.logging.Log
import io.reactivex.disposables.CompositeDisposable
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

class PremiumStatusPresenter @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val premiumPreferences: PremiumPreferences,
    private val getPremiumSubscriptionManagerUseCase: GetPremiumSubscriptionManagerUseCase
) {

    /**
     * `clear` rather than `dispose` is used in `stop`, so the container stays usable and `start`
     * can subscribe again after a `stop`.
     */
    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * Holds the store and product id of the last account loaded by `start`; it stays null until a
     * load succeeds.
     */
    private var subscriptionViewModel: SubscriptionViewModel? = null

    private lateinit var view: View
    private lateinit var fromScreen: PremiumFromScreen
    /**
     * When true, `start` sets up only the upgrade card and skips the subscription-status block.
     */
    private var minified: Boolean = false
    private var contextFeature: PremiumFeature? = null

    fun onSubscriptionManageClick() {
        // Results go only to `view.openSubscriptionManagement`; a failure is logged and the view
        // is not told.
        rxSingle(Dispatchers.Main) {
            getPremiumSubscriptionManagerUseCase()
        }
            .subscribeOnIo()
            .subscribe(
                { getSubscriptionManagementData ->
                    view.openSubscriptionManagement(getSubscriptionManagementData)
                },
                { error -> Log.e(error) }
            )
            .addTo(disposables)
    }

    private data class SubscriptionViewModel(
        val store: PremiumSubscriptionStore?,
        val productId: String?
    )

    fun setup(
        view: View,
        fromScreen: PremiumFromScreen,
        minified: Boolean,
        contextFeature: PremiumFeature?
    ) {
        this.view = view
        this.minified = minified
        this.fromScreen = fromScreen
        this.contextFeature = contextFeature
    }

    /**
     * `doOnSubscribe` shows the loading state, and `doFinally` hides it after success, after
     * error, or when `stop` clears the subscription. On error the view gets no card at all.
     */
    fun start() {
        rxSingle(Dispatchers.Main) {
            userAccountRepository.getUserAccount() to premiumPreferences.isEligibleForFreeTrial()
        }
            .subscribeOnIo()
            .observeOnUi()
            .doOnSubscribe { view.startLoading() }
            .doFinally { view.stopLoading() }
            .subscribe(
                { (userAccountRealm, eligibleForFreeTrial) ->
                    val subscription = userAccountRealm.premiumSubscription
                    val subscriptionStore = subscription?.store

                    val premiumLevel = PremiumLevel.mapFrom(subscription?.plan)

                    subscriptionViewModel = SubscriptionViewModel(
                        subscription?.store,
                        subscription?.productId
                    )

                    // A non-premium user or a PRO user always gets the upgrade offer. Any other
                    // premium level gets it only when the subscription was bought through GOOGLE:
                    // for example, a non-PRO premium plan from STRIPE gives false.
                    val showUpgradeProCta =
                        !premiumLevel.isPremium() || premiumLevel == PremiumLevel.PRO || subscriptionStore == PremiumSubscriptionStore.GOOGLE

                    val isPro = premiumLevel == PremiumLevel.PRO

                    val isLite = premiumLevel == PremiumLevel.LITE

                    // Read on each load, so a change in trial eligibility shows up at the next
                    // `start`.

                    view.setupPremiumProCard(
                        showUpgrade = showUpgradeProCta,
                        isPro = isPro,
                        isLite = isLite,
                        eligibleForFreeTrial = eligibleForFreeTrial,
                        fromScreen = fromScreen,
                    )

                    // The null check on the store means the status block is skipped when the plan
                    // is premium but the account has no store. It also lets `subscriptionStore` be
                    // passed as non-null.
                    if (premiumLevel.isPremium() && minified.not() && subscriptionStore != null) {
                        view.showSubscriptionStatus(
                            store = subscriptionStore,
                            endedAt = subscription?.endedAt?.toUtcDate(),
                            isGoogleOrStripe = listOf(PremiumSubscriptionStore.GOOGLE, PremiumSubscriptionStore.STRIPE).contains(
                                subscriptionStore
                            )
                        )
                    }
                },
                { error -> Log.e(error) }
            )
            .addTo(disposables)
    }

    fun stop() {
        disposables.clear()
    }

    /**
     * Callbacks for `start` arrive on the UI thread through `observeOnUi`. `startLoading` and
     * `stopLoading` bracket each load.
     */
    interface View {
        fun startLoading()
        fun stopLoading()
        fun setupPremiumProCard(
            showUpgrade: Boolean,
            isPro: Boolean,
            isLite: Boolean,
            eligibleForFreeTrial: Boolean,
            fromScreen: PremiumFromScreen
        )

        fun showSubscriptionStatus(
            store: PremiumSubscriptionStore,
            endedAt: Date?,
            isGoogleOrStripe: Boolean
        )

        fun openSubscriptionManagement(managementData: PremiumSubscriptionManager)
    }
}
