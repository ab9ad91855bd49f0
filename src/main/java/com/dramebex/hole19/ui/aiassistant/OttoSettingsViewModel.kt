/*
 * Backs the Otto settings screen. It loads the user's Otto profile from the repository and the
 * auto-generate-reports preference, then publishes them as a Loading, Success or Error state
 * through a StateFlow. Creating it also starts a background purchase restore and records an
 * analytics event. Toggling auto reports only writes the preference.
 */
package com.dramebex.hole19.ui.aiassistant

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.preferences.UserGeneralPreferences
import com.dramebex.hole19.data.repository.OttoRepository
import com.dramebex.hole19.domain.premium.usecases.onetime.RestoreOneTimePurchaseUseCase
import com.dramebex.hole19.ui.aiassistant.models.OttoSettingsUi
import com.dramebex.hole19.ui.aiassistant.models.OttoSettingsUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.BaseViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OttoSettingsViewModel @Inject constructor(
    private val ottoRepository: OttoRepository,
    private val restoreOneTimePurchaseUseCase: RestoreOneTimePurchaseUseCase,
    private val userGeneralPreferences: UserGeneralPreferences,
    analyticsTracker: AnalyticsTracker,
) : BaseViewModel() {

    /**
     * Starts as Loading, so observers see progress before the first fetch completes. Only this
     * class writes it; the UI reads the read-only view below.
     */
    private val _ottoSettingsUiState =
        MutableStateFlow<OttoSettingsUiState>(OttoSettingsUiState.Loading)
    val ottoSettingsUiState: StateFlow<OttoSettingsUiState> = _ottoSettingsUiState.asStateFlow()

    init {
        fetchOttoUserProfile()
        // The restore runs separately from the profile fetch. A failure is only logged and never
        // changes the screen state.
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            Log.e(exception)
        }) {
            // Fire and forget
            restoreOneTimePurchaseUseCase.invoke()
        }

        analyticsTracker.track(AnalyticsEvent.OttoSettingsOpened)
    }

    fun fetchOttoUserProfile() {
        // A failure in the repository or preference call lands here. The Error state is then set
        // from a new coroutine in viewModelScope.
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            Log.e(exception)
            viewModelScope.launch {
                _ottoSettingsUiState.value = OttoSettingsUiState.Error(
                    error = exception.asH19Exception(),
                )
            }
        }) {
            // Resetting to Loading lets a retry after an Error show progress again.
            _ottoSettingsUiState.value = OttoSettingsUiState.Loading
            val profile = ottoRepository.getOttoUserProfile()
            val isAutoReportsEnabled = userGeneralPreferences.isOttoAutoGenerateReportsEnabled()
            // Success needs both the profile and the preference read; if either throws, the
            // handler above emits Error instead.
            _ottoSettingsUiState.value = OttoSettingsUiState.Success(
                ottoSettingsUi = OttoSettingsUi(
                    availableReports = profile.availableReports,
                    isAutoGenerateReportEnabled = isAutoReportsEnabled,
                    hasUnlimitedReports = profile.hasUnlimitedReports,
                )
            )
        }
    }

    /**
     * The current Success state is not updated here. It keeps the old flag until
     * fetchOttoUserProfile runs again.
     */
    fun setAutoGenerateReportEnabled(enabled: Boolean) {
        viewModelScope.launch(CoroutineExceptionHandler { _, exception ->
            Log.e(exception)
        }) {
            userGeneralPreferences.setOttoAutoGenerateReportsEnabled(enabled)
        }
    }

}
