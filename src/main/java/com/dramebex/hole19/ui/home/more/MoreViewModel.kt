/*
 * Backs the More screen: at creation it records which screen opened it and emits the app version,
 * then turns user taps into one-off side effects such as opening a link, restarting after logout
 * or showing the rate dialog. It also tracks the companion watch app's status, which comes either
 * from companion discovery or from a watch reply passed to isMismatchVersion. Every status goes
 * through setWatchStatus, which saves it to preferences before publishing it on watchAppStatus.
 */
package com.dramebex.hole19.ui.home.more

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.OnFailureListener
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.MoreFromScreen
import com.dramebex.hole19.analytics.RateSource
import com.dramebex.hole19.common.app.AppMetadata
import com.dramebex.hole19.data.network.utils.endpoint.Endpoint
import com.dramebex.hole19.data.network.utils.endpoint.EndpointManager
import com.dramebex.hole19.data.preferences.AppGeneralPreferences
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.authentication.usecases.LogoutUseCase
import com.dramebex.hole19.domain.wear.models.WatchAppStatus
import com.dramebex.hole19.domain.wear.usecases.GetWatchUpdateStatusUseCase
import com.dramebex.hole19.features.local.QAPreferences
import com.dramebex.hole19.ui.home.CompanionDiscoverability
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log
import hole19.wcp.api.WcpPath
import hole19.wcp.api.WearMessageData
import hole19.wcp.usecases.SendDataMessageUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@HiltViewModel
class MoreViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val appMetadata: AppMetadata,
    private val analyticsTracker: AnalyticsTracker,
    private val endpointManager: EndpointManager,
    private val logoutUseCase: LogoutUseCase,
    private val appGeneralPreferences: AppGeneralPreferences,
    private val sendDataMessageUseCase: SendDataMessageUseCase,
    private val getWatchUpdateStatusUseCase: GetWatchUpdateStatusUseCase,
    private val userAccountRepository: UserAccountRepository,
    private val qaPreferences: QAPreferences
) : SideEffectViewModel<MoreViewModel.SideEffect>() {

    /**
     * Resolved on first access and then cached for the ViewModel's lifetime, so later changes
     * inside endpointManager are not seen here.
     */
    val endpoint: Endpoint by lazy {
        endpointManager.getEndpoint()
    }

    /**
     * Null means no status is known yet; filterNotNull hides it, so collectors get nothing until
     * the first real status. As a StateFlow, setting the same status twice does not emit again.
     */
    private val _watchAppStatus = MutableStateFlow<WatchAppStatus?>(null)
    val watchAppStatus: Flow<WatchAppStatus> =
        _watchAppStatus.asStateFlow().filterNotNull()

    init {
        // The "from_screen" argument is required: if it is missing, the non-null assertion throws
        // and construction of the ViewModel fails.
        val entrySource = savedStateHandle.get<MoreFromScreen>("from_screen")!!
        analyticsTracker.track(AnalyticsEvent.MoreOpen(entrySource))
        setupAppVersion()
    }

    /**
     * Accepts a null reply and passes it to the use case; the result is not returned but delivered
     * through watchAppStatus.
     */
    fun isMismatchVersion(wearInfo: WearMessageData?) {
        val status = getWatchUpdateStatusUseCase.invoke(wearInfo)
        setWatchStatus(status)
    }

    fun logout() {
        // If logout throws, the handler only logs it and RestartApp is never emitted, since the
        // restart comes after logout completes.
        val handler = CoroutineExceptionHandler { _, t ->
            Log.e(t)
        }
        viewModelScope.launch(handler) {
            logoutUseCase.invoke()
            emitSideEffect(SideEffect.RestartApp)
        }
    }

    fun onBlogClick() = emitSideEffect(SideEffect.OpenUrl(BLOG_URL))

    /**
     * INSTALLED sends a query to the watch, MISSING maps to NOT_INSTALLED and NO_DEVICES maps to
     * NO_DEVICE. A successful send sets no status here; only a failed send sets NO_DEVICE.
     */
    fun onCompanionDiscovery(status: CompanionDiscoverability.CompanionDiscoverabilityStatus) {
        when (status) {
            CompanionDiscoverability.CompanionDiscoverabilityStatus.INSTALLED -> {
                val handler = CoroutineExceptionHandler { _, t ->
                    Log.e(t)
                }
                viewModelScope.launch(handler) {
                    // Asks the watch whether its app is outdated; a failed send means no reachable device
                    sendDataMessageUseCase.invoke(
                        SendDataMessageUseCase.Params(
                            WcpPath.FromHandheld.IsWatchAppOutdated,
                            qaPreferences.forceWearAppVersionMismatch(),
                            OnFailureListener {
                                setWatchStatus(WatchAppStatus.NO_DEVICE)
                            }
                        )
                    )
                }
            }
            CompanionDiscoverability.CompanionDiscoverabilityStatus.MISSING -> setWatchStatus(WatchAppStatus.NOT_INSTALLED)
            CompanionDiscoverability.CompanionDiscoverabilityStatus.NO_DEVICES -> setWatchStatus(WatchAppStatus.NO_DEVICE)
            else -> return
        }
    }

    fun onFollowInstagramClick() = emitSideEffect(SideEffect.OpenUrl(FOLLOW_INSTAGRAM_URL))

    fun onHelpClick() {
        // Help is the only link that is also tracked in analytics.
        emitSideEffect(SideEffect.OpenUrl(HELP_URL))
        analyticsTracker.track(AnalyticsEvent.MoreHelpClick)
    }

    fun onPressRateUs() {
        val handler = CoroutineExceptionHandler { _, t ->
            Log.e(t)
        }

        // The shown-dialog event is tracked before the UI is asked to display the dialog.
        viewModelScope.launch(handler) {
            analyticsTracker.track(AnalyticsEvent.RateReviewDialogShown(RateSource.MORE))
            emitSideEffect(SideEffect.LaunchRateDialog)
        }
    }

    fun onUserEnjoyingApp() {
        // Only records the event with source MORE; no side effect is emitted.
        analyticsTracker.track(AnalyticsEvent.RateReview(RateSource.MORE))
    }

    private fun setWatchStatus(status: WatchAppStatus) {
        val handler = CoroutineExceptionHandler { _, t ->
            Log.e(t)
        }
        viewModelScope.launch(handler) {
            // The status is stored by enum name, for example NO_DEVICE as "NO_DEVICE". Because the
            // write comes first, a failed write is logged and the flow keeps its previous value.
            appGeneralPreferences.setWearAppStatus(status.name)
            _watchAppStatus.value = status
        }
    }

    /**
     * Called only from init, so the version is emitted once per ViewModel.
     */
    private fun setupAppVersion() = emitSideEffect(SideEffect.SetAppVersion(appMetadata.appVersion))

    /**
     * One-off events for the screen to act on, sent through emitSideEffect.
     */
    sealed interface SideEffect {
        data object RestartApp : SideEffect
        data object LaunchRateDialog : SideEffect
        data class OpenUrl(val url: String) : SideEffect
        data class SetAppVersion(val version: String) : SideEffect
    }

    companion object {
        const val BLOG_URL = "https://blog.app.example"

        const val FOLLOW_INSTAGRAM_URL = "https://www.instagram.com/exampleapp"

        const val HELP_URL = "https://help.app.example"
    }
}
