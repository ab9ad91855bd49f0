/*
 * View model behind the ad preferences screen. On creation it loads the user account and publishes
 * the account's ads type and disabled flag through adsUiState, which starts as Initial. Its two
 * suspend functions return one-shot results to the caller and do not change that state:
 * onDisableAds chooses between finishing and showing the premium teaser, and submitOptions saves
 * the chosen ads type.
 */
package com.dramebex.hole19.common.ads

import androidx.lifecycle.viewModelScope

import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.ads.usecases.UpdateUserReachAdsUseCase
import com.dramebex.hole19.uilegacy.premium.PremiumFeature

import dagger.hilt.android.lifecycle.HiltViewModel

import hole19.shared.ui.BaseViewModel

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AdPreferencesViewModel @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val updateUserReachAdsUseCase: UpdateUserReachAdsUseCase,
) : BaseViewModel() {

    private val _adsUiState = MutableStateFlow<AdsUiState>(AdsUiState.Initial)
    val adsUiState: StateFlow<AdsUiState> = _adsUiState.asStateFlow()

    init {
        // The handler is given no onError, so a failed account load is only logged and the state
        // stays Initial.
        viewModelScope.launch(
            AdPreferencesViewModelExceptionHandler(
                viewModel = this,
            ),
        ) {
            val account = userAccountRepository.getUserAccount()

            _adsUiState.update {
                AdsUiState.Ads(
                    adsType = account.adsType,
                    adsDisabled = account.adsDisabled,
                )
            }
        }
    }

    suspend fun onDisableAds(): DisableAdsUiState {
        val account = userAccountRepository.getUserAccount()
        val hasNoAds = account.hasAccessTo(PremiumFeature.NO_ADS)

        // Owning the NO_ADS feature or already having ads disabled completes; only an account with
        // neither gets the teaser.
        return if (hasNoAds || account.adsDisabled) {
            DisableAdsUiState.Completed.INSTANCE
        } else {
            DisableAdsUiState.ShowPremiumTeaser.INSTANCE
        }
    }

    suspend fun submitOptions(options: AdPreferenceBundle): SubmitAdsUiState {
        // Targeted wins when both flags are set, and neither gives UNKNOWN. For example, a bundle
        // with only generic checked maps to GENERIC.
        val type = when {
            options.isTargetedAds -> AdsType.TARGETED
            options.isGenericAds -> AdsType.GENERIC
            else -> AdsType.UNKNOWN
        }

        return try {
            updateUserReachAdsUseCase(
                type = type,
                adsDisabled = options.isAdsDisabled,
            )
            SubmitAdsUiState.Completed.INSTANCE
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            SubmitAdsUiState.Error.INSTANCE
        }
    }
}
